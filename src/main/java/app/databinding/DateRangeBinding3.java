/*
 * Drives a date-range picker from four observables: start and end dates as
 * ObservableField<RangeDayUiState> and start and end selection flags as ObservableBoolean. Each
 * setter registers its observable in a fixed slot and sets a dirty bit, and later changes to that
 * observable come back through onFieldChange and set the same bit. executeBindings takes a
 * snapshot of the bits and recomputes only the sections they touch. It then applies text, colours,
 * tints and circle drawables to the two date inputs, their titles, the OK button and two marker
 * circles. Every read and write of mDirtyFlags happens under the object's monitor, so a bit set
 * during a pass is kept for the next pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.bindings.TicketBindings;
import androidx.appcompat.content.res.AppCompatResources;
import com.ralrolor.helpdesk.databinding.FragmentDateRangeSelectorBinding;
import com.ralrolor.helpdesk.presentation.servicetask.uistate.RangeDayUiState;
import com.ralrolor.helpdesk.ui.common.bindings.ServiceTaskBindingsKt;

public class DateRangeBinding3 extends FragmentDateRangeSelectorBinding  {

    /**
     * Views with no binding expression are found by id into slots 8 to 12 of the 13-slot array
     * that mapBindings fills; slots 0 to 7 hold the root and the views with expressions, which
     * mapBindings finds by their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateRangeHeaderLayout, 8);
        sViewsWithIds.put(R.id.dateRangeTitleText, 9);
        sViewsWithIds.put(R.id.circleDesignLayout, 10);
        sViewsWithIds.put(R.id.dateRangeCalendar, 11);
        sViewsWithIds.put(R.id.dateCancelBtn, 12);
    }
    // views
    private final LinearLayout rootLayout;
    private final ImageView startCircle;
    private final ImageView endCircle;

    public DateRangeBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DateRangeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one per variable; the casts follow the
        // parameter order of the base constructor, not slot order.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (MaterialCalendarView) bindings[11]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (EditText) bindings[6]
            , (TextView) bindings[5]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            );
        // Each tag that mapBindings relied on is cleared once the view is captured, leaving the
        // view's tag free after binding.
        this.dateOkBtn.setTag(null);
        this.endDateEditText.setTag(null);
        this.startDateTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startCircle = (ImageView) bindings[1];
        this.startCircle.setTag(null);
        this.endCircle = (ImageView) bindings[2];
        this.endCircle.setTag(null);
        this.startDateEditText.setTag(null);
        this.endDateTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views show the initial state even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every section mask (0x13, 0x14, 0x1c, 0x12, 0x18), so a full
                // invalidation recomputes every section; the start circle branch keys on 0x20,
                // which the start date section sets within the same pass.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in the setters: 0 start flag, 1
        // start date, 2 end flag, 3 end date. Returning true tells the base class to schedule a
        // rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onStartEnabledChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onStartDateChanged((ObservableField<RangeDayUiState>) object, fieldId);
            case 2 :
                return onEndEnabledChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onEndDateChanged((ObservableField<RangeDayUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onStartEnabledChanged(ObservableBoolean m, int fieldId) {
        // ObservableBoolean and ObservableField report a set as fieldId 0, and only that marks the
        // variable dirty; any other property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStartDateChanged(ObservableField<RangeDayUiState> m, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndEnabledChanged(ObservableBoolean m, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndDateChanged(ObservableField<RangeDayUiState> m, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStartSelectedState(ObservableBoolean startDateEnabled) {
        // updateRegistration stops listening to the observable previously held in slot 0 and
        // listens to the new one, so the old flag object no longer drives these views after it is
        // replaced.
        updateRegistration(0, startDateEnabled);
        this.mStartSelectedState = startDateEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setStartDateState(ObservableField<RangeDayUiState> startDate) {
        updateRegistration(1, startDate);
        this.mStartDateState = startDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setEndSelectedState(ObservableBoolean endDateEnabled) {
        updateRegistration(2, endDateEnabled);
        this.mEndSelectedState = endDateEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setEndDateState(ObservableField<RangeDayUiState> endDate) {
        updateRegistration(3, endDate);
        this.mEndDateState = endDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so a caller that sets variables by id can tell this binding
        // ignored the value; a value of the wrong type for a known id fails on the cast.
        boolean variableSet = true;
        if (154 == variableId) {
            setStartSelectedState((ObservableBoolean) variable);
        }
        else if (153 == variableId) {
            setStartDateState((ObservableField<RangeDayUiState>) variable);
        }
        else if (45 == variableId) {
            setEndSelectedState((ObservableBoolean) variable);
        }
        else if (44 == variableId) {
            setEndDateState((ObservableField<RangeDayUiState>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets a fresh bit and causes another pass, rather than being wiped before it
            // is seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every section below works from the same
        // objects even if a setter replaces one during the pass.
        ObservableBoolean startDateEnabled = this.mStartSelectedState;
        ObservableField<RangeDayUiState> startDate = this.mStartDateState;
        ObservableBoolean endDateEnabled = this.mEndSelectedState;
        ObservableField<RangeDayUiState> endDate = this.mEndDateState;
        // 0x13 covers a full rebind, a start date change or a start flag change. Example: a start
        // flag change alone (0x1) still re-reads the date, so the start circle can be recomputed
        // further down.
        long startDateFlags = dirtyFlags & 0x13L;
        boolean startDateEnabledGet = false;
        RangeDayUiState startDateGet;
        boolean startDateIsEmpty;
        boolean startDateNotEmpty;
        if (startDateFlags != 0L) {
            if (startDate != null) {
                startDateGet = startDate.get();
            } else {
                startDateGet = null;
            }
            // A null observable or a null value counts as not empty, so it takes the non-empty
            // branch (0x20) below.
            if (startDateGet != null) {
                startDateIsEmpty = startDateGet.isEmpty();
            } else {
                startDateIsEmpty = false;
            }
            if (startDateFlags != 0L) {
                // 0x40 marks an empty start date and 0x20 a non-empty one; only the 0x20 branch
                // reads the start flag to pick the start circle.
                if (startDateIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Computed only when the date or a full rebind is dirty, because it feeds only
            // dateOkBtn, which is applied under the same 0x12 mask. Example: a non-empty start day
            // gives true, so dateOkBtn gets the active style.
            startDateNotEmpty = (dirtyFlags & 0x12L) != 0L ? !startDateIsEmpty : false;
        } else {
            startDateGet = null;
            startDateNotEmpty = false;
            startDateIsEmpty = false;
        }
        long endEnabledFlags = dirtyFlags & 0x14L;
        int dateLabelColor;
        int startInputColor;
        int endInputColor;
        boolean endDateEnabledGet;
        // 0x14 covers a full rebind or an end flag change; a null ObservableBoolean reads as
        // false.
        if (endEnabledFlags != 0L) {
            if (endDateEnabled != null) {
                endDateEnabledGet = endDateEnabled.get();
            } else {
                endDateEnabledGet = false;
            }
            if (endEnabledFlags != 0L) {
                if (endDateEnabledGet) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L | 0x80000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                if (endDateEnabledGet) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                dirtyFlags |= endDateEnabledGet ? 0x10000L : 0x8000L;
            }
            // Example: an end flag of true gives endDateTitle whiteOpacity55, endDateEditText a
            // white tint, and startDateEditText whiteOpacity55 for both text and tint; false swaps
            // each to the other colour. These colours are applied only under the same 0x14 mask,
            // so the 0 values in the else branch are never applied.
            dateLabelColor = endDateEnabledGet ? getColorFromResource(endDateTitle, R.color.whiteOpacity55)
                    : getColorFromResource(endDateTitle, R.color.white);
            startInputColor = endDateEnabledGet ? getColorFromResource(endDateEditText, R.color.white)
                    : getColorFromResource(endDateEditText, R.color.whiteOpacity55);
            if (endDateEnabledGet) {
                endInputColor = getColorFromResource(startDateEditText, R.color.whiteOpacity55);
            } else {
                endInputColor = getColorFromResource(startDateEditText, R.color.white);
            }
        } else {
            dateLabelColor = 0;
            startInputColor = 0;
            endInputColor = 0;
            endDateEnabledGet = false;
        }
        // 0x1c covers a full rebind, an end date change or an end flag change; the flag is
        // included because the end circle depends on both values.
        long endDateFlags = dirtyFlags & 0x1cL;
        RangeDayUiState endDateGet;
        boolean endDateIsEmpty;
        if (endDateFlags != 0L) {
            if (endDate != null) {
                endDateGet = endDate.get();
            } else {
                endDateGet = null;
            }
            if (endDateGet != null) {
                endDateIsEmpty = endDateGet.isEmpty();
            } else {
                endDateIsEmpty = false;
            }
            if (endDateFlags != 0L) {
                // 0x1000 marks an empty end date and later selects the border drawable; 0x800
                // marks a non-empty one and selects the filled drawable.
                if (endDateIsEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            endDateGet = null;
            endDateIsEmpty = false;
        }
        // 0x20 is set only in this pass, when the start date was evaluated and found not empty, so
        // the start flag is read only then; otherwise startDateEnabledGet stays false.
        long startEnabledFlags = dirtyFlags & 0x20L;
        Drawable startCircleDrawable;
        if (startEnabledFlags != 0L) {
            if (startDateEnabled != null) {
                startDateEnabledGet = startDateEnabled.get();
            }
            if (startEnabledFlags != 0L) {
                dirtyFlags |= startDateEnabledGet ? 0x40000L : 0x20000L;
            }
            Context context = startCircle.getContext();
            // Example: a non-empty start date with the flag true gives
            // color_surface_circle_filled; with the flag false it gives
            // color_secondary_circle_filled.
            startCircleDrawable = startDateEnabledGet ? AppCompatResources.getDrawable(context, R.drawable.color_surface_circle_filled)
                    : AppCompatResources.getDrawable(context, R.drawable.color_secondary_circle_filled);
        } else {
            startCircleDrawable = null;
        }
        Drawable endCircleFilledDrawable;
        Drawable endCircleBorderDrawable;
        // Runs whenever the end date section ran, because that section always sets 0x800 or
        // 0x1000. The flag is read again because the earlier read happens only under 0x14; after
        // an end date change alone, endDateEnabledGet would still be false.
        if ((dirtyFlags & 0x1800L) != 0L) {
            if (endDateEnabled != null) {
                endDateEnabledGet = endDateEnabled.get();
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                if (endDateEnabledGet) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L | 0x80000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                if (endDateEnabledGet) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                dirtyFlags |= endDateEnabledGet ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                Context context = endCircle.getContext();
                endCircleFilledDrawable = endDateEnabledGet ? AppCompatResources.getDrawable(context, R.drawable.color_surface_circle_filled)
                        : AppCompatResources.getDrawable(context, R.drawable.color_secondary_circle_filled);
            } else {
                endCircleFilledDrawable = null;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                Context context = endCircle.getContext();
                // An empty end date shows color_surface_circle_filled when the end flag is true
                // and color_secondary_circle_border otherwise; a non-empty one shows surface
                // filled or secondary filled.
                endCircleBorderDrawable = endDateEnabledGet ? AppCompatResources.getDrawable(context, R.drawable.color_surface_circle_filled)
                        : AppCompatResources.getDrawable(context, R.drawable.color_secondary_circle_border);
            } else {
                endCircleBorderDrawable = null;
            }
        } else {
            endCircleFilledDrawable = null;
            endCircleBorderDrawable = null;
        }
        long startCircleFlags = dirtyFlags & 0x13L;
        if (startCircleFlags != 0L) {
            // An empty start date replaces the flag-based choice with color_surface_circle_filled;
            // when the 0x13 mask is clear, the circle is not touched below.
            if (startDateIsEmpty) {
                startCircleDrawable = AppCompatResources.getDrawable(startCircle.getContext(), R.drawable.color_surface_circle_filled);
            }
        } else {
            startCircleDrawable = null;
        }
        long endCircleFlags = dirtyFlags & 0x1cL;
        // Example: an empty end date with the flag false takes the 0x1000 branch and gives the
        // secondary border outline.
        Drawable endCircleDrawable = endCircleFlags != 0L ? endDateIsEmpty ? endCircleBorderDrawable : endCircleFilledDrawable : null;
        // dateOkBtn style and startDateEditText text follow the start date, while endDateEditText below shows the
        // end date.
        if ((dirtyFlags & 0x12L) != 0L) {
                TicketBindings.setActiveTextStyle(this.dateOkBtn, startDateNotEmpty);
                ServiceTaskBindingsKt.dateDisplay(this.startDateEditText, startDateGet);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // setBackgroundTintList on View needs API 21, so older devices keep their existing
            // tint, while the alpha and text colours below are applied at every level.
            if (getBuildSdkInt() >= 21) {
                this.endDateEditText.setBackgroundTintList(Converters.convertColorToColorStateList(startInputColor));
                this.startDateEditText.setBackgroundTintList(Converters.convertColorToColorStateList(endInputColor));
            }
                TicketBindings.setEditAlpha(this.endDateEditText, endDateEnabledGet);
                TicketBindings.setEnabledAlpha(this.startDateTitle, endDateEnabledGet);
                this.startDateEditText.setTextColor(endInputColor);
                this.endDateTitle.setTextColor(dateLabelColor);
        }
        // 0x18 covers a full rebind or an end date change; the end text does not depend on the end
        // flag.
        if ((dirtyFlags & 0x18L) != 0L) {
                ServiceTaskBindingsKt.dateDisplay(this.endDateEditText, endDateGet);
        }
        // Each drawable is applied only when its mask is dirty, so the null computed for an
        // untouched section never clears a circle.
        if (startCircleFlags != 0L) {
                ImageViewBindingAdapter.setImageDrawable(this.startCircle, startCircleDrawable);
        }
        if (endCircleFlags != 0L) {
                ImageViewBindingAdapter.setImageDrawable(this.endCircle, endCircleDrawable);
        }
    }
    // dirty flag: bits 0-3 mark the four variables, bit 4 a full rebind,
    // higher bits record which conditional branches need evaluating
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

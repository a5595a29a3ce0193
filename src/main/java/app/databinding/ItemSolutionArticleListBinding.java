/*
 * Binds one solution-article list row: an item model drives the label text, the visibility of two
 * icons and the end icon's drawable. Four click targets forward to an ArticleActionListener.
 * Setters record what changed as bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears those bits under the object lock and updates only the views those bits cover. The
 * item, the listener, endIcon, startIcon and label all come from ImageActionBinding. The listener
 * is read only when a click arrives, so changing it needs no view update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.settings.ArticleActionListener;
import app.settings.SolutionArticleItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSolutionArticleListBinding extends ImageActionBinding
    implements ClickHandler.Listener
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    /**
     * Bit 1 marks the item changed, bit 2 the listener and bit 4 a full rebind; executeBindings
     * uses higher bits only as scratch values within a single pass.
     */
    private long mDirtyFlags;
    /**
     * These four are ClickHandler instances despite their names; each carries the source id that
     * onClick switches on.
     */
    private final View.OnClickListener mboundView0;
    private final View.OnClickListener mboundView1;
    private final View.OnClickListener mboundView2;
    private final View.OnClickListener mboundView3;
    private final RelativeLayout mboundView4;

    public ItemSolutionArticleListBinding(DataBindingComponent bindingComponent, View view)
    {
        // mapBindings collects the five tagged views of this layout into an array indexed 0 to 4,
        // which the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemSolutionArticleListBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        super(bindingComponent, view, 0, (ImageView)bindings[4], (ImageView)bindings[3], (TextView)bindings[2]);
        // -1 sets every bit until invalidateAll at the end of the constructor replaces it with 4.
        mDirtyFlags = -1L;
        endIcon.setTag(null);
        startIcon.setTag(null);
        cardView = (CardView)bindings[0];
        cardView.setTag(null);
        mboundView4 = (RelativeLayout)bindings[1];
        mboundView4.setTag(null);
        label.setTag(null);
        setRootTag(view);
        // Source ids map to actions in onClick and to views in executeBindings: 4 is wired to
        // endIcon and removes, 3 to startIcon and opens, 1 to mboundView4 and 2 to label, and both
        // of those reorder.
        mboundView0 = new ClickHandler(this, 4);
        mboundView2 = new ClickHandler(this, 2);
        mboundView3 = new ClickHandler(this, 3);
        mboundView1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns 4 rather than ORing it in; because executeBindings tests item-driven updates
            // with mask 5, bit 4 alone reruns the click wiring and every item-driven view update.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view)
    {
        // Each branch copies the listener and item to locals before the call; a null listener
        // makes the click do nothing, while a null item is passed to the listener as it is.
        if (sourceId == 1)
        {
            ArticleActionListener listener = mListener;
            SolutionArticleItem item = mItem;
            if (listener != null)
            {
                listener.onArticleReordered(item);
            }
        } else
        if (sourceId == 2)
        {
            ArticleActionListener listener = mListener;
            SolutionArticleItem item = mItem;
            if (listener != null)
            {
                listener.onArticleReordered(item);
            }
        } else
        if (sourceId == 3)
        {
            ArticleActionListener listener = mListener;
            SolutionArticleItem item = mItem;
            if (listener != null)
            {
                listener.onArticleOpened(item);
            }
        } else
        if (sourceId == 4)
        {
            ArticleActionListener listener = mListener;
            SolutionArticleItem item = mItem;
            if (listener != null)
            {
                listener.onArticleRemoved(item);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value)
    {
        // 78 selects the item and 57 the listener; any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (78 == variableId)
        {
            setItem((SolutionArticleItem)value);
        } else
        {
            if (57 != variableId)
            {
                return false;
            }
            setListener((ArticleActionListener)value);
        }
        return true;
    }

    @Override
    public void setItem(SolutionArticleItem item)
    {
        // The field is written before the dirty bit is set, so the rebind that this bit triggers
        // sees the new item.
        mItem = item;
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setListener(ArticleActionListener listener)
    {
        mListener = listener;
        synchronized (this)
        {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean expanded = false;
        String title = null;
        int endIconVisibility = 0;
        int startIconVisibility = 0;
        boolean selected = false;
        boolean folder = false;
        boolean useArrowIcon = false;
        Drawable drawable = null;
        TicketResponseUiState.SolutionArticleListItemType type = null;
        SolutionArticleItem item = mItem;
        // Mask 5 is bit 1 (item changed) plus bit 4 (full rebind), so item-driven views update in
        // either case.
        long modelDirty = dirtyFlags & 5L;
        if (modelDirty != 0L)
        {
            // A null item keeps the defaults: not expanded, not selected, a null type and a null
            // title. These hide both icons, clear the label and pick the article drawable.
            if (item != null)
            {
                title = item.getTitle();
                expanded = item.isExpanded();
                type = item.getType();
                selected = item.isSelected();
            }
            if (modelDirty != 0L)
            {
                if (expanded)
                {
                    dirtyFlags |= 16L;
                } else
                {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 5L) != 0L)
            {
                if (selected)
                {
                    dirtyFlags |= 64L;
                } else
                {
                    dirtyFlags |= 32L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE; the end icon shows only when the item is
            // expanded, and the start icon only when it is selected.
            if (expanded)
            {
                endIconVisibility = 0;
            } else
            {
                endIconVisibility = 8;
            }
            folder = type == TicketResponseUiState.SolutionArticleListItemType.FOLDER;
            if (selected)
            {
                startIconVisibility = 0;
            } else
            {
                startIconVisibility = 8;
            }
            if ((dirtyFlags & 5L) != 0L)
            {
                if (folder)
                {
                    dirtyFlags |= 1024L;
                } else
                {
                    dirtyFlags |= 512L;
                }
            }
        }
        // Folders and categories both show the arrow icon.
        if ((dirtyFlags & 512L) != 0L && type == TicketResponseUiState.SolutionArticleListItemType.CATEGORY)
        {
            useArrowIcon = true;
        }
        if ((dirtyFlags & 5L) != 0L)
        {
            if (folder)
            {
                useArrowIcon = true;
            }
            if ((dirtyFlags & 5L) != 0L)
            {
                if (useArrowIcon)
                {
                    dirtyFlags |= 256L;
                } else
                {
                    dirtyFlags |= 128L;
                }
            }
            // useArrowIcon true loads the right-arrow folder drawable and false loads the article
            // drawable, resolved through endIcon's context.
            drawable = AppCompatResources.getDrawable(endIcon.getContext(),
                    useArrowIcon ? R.drawable.ic_canned_response_folder_right_arrow : R.drawable.ic_insert_response_article);
        }
        // Click listeners are attached only on the full-rebind bit, which is set after
        // construction or invalidateAll, and not on every item change, because the handlers read
        // the item when the click happens.
        if ((4L & dirtyFlags) != 0L)
        {
            endIcon.setOnClickListener(mboundView0);
            startIcon.setOnClickListener(mboundView3);
            mboundView4.setOnClickListener(mboundView1);
            label.setOnClickListener(mboundView2);
        }
        if ((dirtyFlags & 5L) != 0L)
        {
            endIcon.setVisibility(endIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(endIcon, drawable);
            startIcon.setVisibility(startIconVisibility);
            // each button's word sits with it in its column and goes with it
            ((View) endIcon.getParent()).setVisibility(endIconVisibility);
            ((View) startIcon.getParent()).setVisibility(startIconVisibility);
            // title stays null when the item is null, which clears the label.
            TextViewBindingAdapter.setText(label, title);
        }
    }

}

/*
 * Binds a draft row. The holder supplies the author name, avatar data, attachment list and an HTML
 * body with font settings. An observable flag dims and disables two icons, while two click
 * listeners and a checked flag configure those icons. Each setter stores its value, ORs a bit into
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views tied to them. The flag
 * ObservableBoolean is watched through local field slot 0, which is registered in setObservable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.IconBindings;
import app.bindings.LayoutBindings2;
import app.bindings.WebViewBindings;
import app.settings.TicketActionListener;
import app.ticketdetail.TicketDraftState;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.dorvalin.editor.TouchyWebView;
import com.dorvalin.threads.attachment.Attachment;
import com.google.android.material.chip.Chip;

import java.util.List;

public class DraftItemBinding extends ProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 1 flag observable, 4 secondary click listener, 8 holder, 16 primary click listener, 32
     * checked, 64 full rebind; the constructor's -1 is replaced by 64 in invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_draft, 7);
        sViewsWithIds.put(R.id.webView_holder, 8);
    }

    public DraftItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are collected: indices 0 to 6 are tagged views, and the chip at 7 and the
        // linear layout at 8 are found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DraftItemBinding(DataBindingComponent bindingComponent, View root, Object[] obj) {
        super(bindingComponent, root, 1, (TextView) obj[2], (LinearLayout) obj[6], (TouchyWebView) obj[5], (ImageView) obj[3], (Chip) obj[7], (ImageView) obj[4], (ProfileView) obj[1], (LinearLayout) obj[8]);
        mDirtyFlags = -1L;
        name.setTag(null);
        container.setTag(null);
        webView.setTag(null);
        avatar.setTag(null);
        mboundView0 = (ConstraintLayout) obj[0];
        mboundView0.setTag(null);
        this.attachmentIcon.setTag(null);
        profile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeObservable(ObservableBoolean obj, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        onPrimaryClick = listener;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 16L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public void setModel(@Nullable TicketActionListener model) {
        // setModel only stores the value: it sets no dirty bit, notifies nothing and requests no
        // rebind.
        header = model;
    }

    public void setHolder(@Nullable TicketDraftState holder) {
        this.holder = holder;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 passes every mask in executeBindings (0x41, 0x44, 0x48, 0x50, 0x60), so a full
            // rebind refreshes all views.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObservable((ObservableBoolean) obj, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each recognised id matches the id its setter notifies with; an unknown id returns false
        // and changes nothing.
        if (132 == variableId) {
            setModel((TicketActionListener) variable);
        } else if (99 == variableId) {
            setObservable((ObservableBoolean) variable);
        } else if (106 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (155 == variableId) {
            setHolder((TicketDraftState) variable);
        } else if (109 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            if (37 != variableId) {
                return false;
            }
            setBoolean((Boolean) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        float f = 0.0f;
        ObservableBoolean observableBoolean = isLoading;
        View.OnClickListener onClickListener = onSecondaryClick;
        TicketDraftState ticketDraftState = holder;
        View.OnClickListener onClickListener2 = onPrimaryClick;
        Boolean bool = checked;
        // 0x41 is bit 1 or the full-rebind bit 64; a null observable counts as false.
        long enabledFlags = j & 0x41L;
        boolean j2;
        if (enabledFlags != 0L) {
            if (observableBoolean != null) {
                j2 = observableBoolean.get();
            } else {
                j2 = false;
            }
            j = enabledFlags != 0L ? j | (j2 ? 256L : 128L) : j;
            // dimmed while disabled
            f = j2 ? 1.0f : 0.38f;
        } else {
            j2 = false;
        }
        long clickListenerFlags = j & 0x44L;
        // This mask is holder bit 8 or bit 64. With a null holder, every string and the list
        // become null and are passed on as null to the name, attachments, body and profile
        // bindings.
        long holderFlags = j & 0x48L;
        List<Attachment> list;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        if (holderFlags != 0L && ticketDraftState != null) {
            str = ticketDraftState.getImage();
            str2 = ticketDraftState.getName();
            str3 = ticketDraftState.getColorCode();
            str4 = ticketDraftState.getFontFamily();
            str5 = ticketDraftState.getFontSize();
            str6 = ticketDraftState.getHtml();
            list = ticketDraftState.getAttachments();
        } else {
            list = null;
            str = null;
            str2 = null;
            str3 = null;
            str6 = null;
            str5 = null;
            str4 = null;
        }
        long listenerFlags = j & 0x50L;
        long checkedFlags = j & 0x60L;
        if (holderFlags != 0L) {
            TextViewBindingAdapter.setText(this.name, str2);
            LayoutBindings2.setAttachments(this.container, list, null, null, false);
            WebViewBindings.loadHtmlWithSettings(this.webView, str6, true, true, str5, str4);
            IconBindings.setProfileData(this.profile, str, str3, str2);
        }
        if ((0x41L & j) != 0L) {
            // View.setAlpha exists from API 11, hence the guard; the enabled state is set on every
            // build.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.avatar.setAlpha(f);
                this.attachmentIcon.setAlpha(f);
            }
            // Example: a false flag gives alpha 0.38 and disables both the avatar and the icon,
            // while true gives alpha 1.0 and enables them.
            this.avatar.setEnabled(j2);
            this.attachmentIcon.setEnabled(j2);
        }
        // The avatar takes the secondary listener (bit 4) and the attachment icon the primary one
        // (bit 16), each set only when its own bit or 64 is present.
        if (clickListenerFlags != 0L) {
            this.avatar.setOnClickListener(onClickListener);
        }
        if (listenerFlags != 0L) {
            this.attachmentIcon.setOnClickListener(onClickListener2);
        }
        if (checkedFlags != 0L) {
            // checked may be null; what is shown for null is decided inside IconBindings.
            IconBindings.setMoreOrDeleteIcon(this.attachmentIcon, bool);
        }
    }

    public void setBoolean(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 32L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setObservable(@Nullable ObservableBoolean observable) {
        // Registration happens before the field is stored, so slot 0 follows the new observable,
        // and its later changes come through onFieldChange as bit 1.
        updateRegistration(0, observable);
        isLoading = observable;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        onSecondaryClick = clickListener;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
}

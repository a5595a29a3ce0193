/*
 * Declares the data-binding contract for a compose layout with To, Cc and Bcc recipient token
 * fields, a sender spinner, a body editor and attach, send, cancel and close icons. Public final
 * fields point at the views; protected fields are slots for the observable values the layout's
 * expressions use. The class is abstract and its constructor protected, so instances come only
 * from a concrete subclass. That subclass implements the setters and decides how each value is
 * stored and which views it refreshes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.attachment3.AttachmentItemUiState;
import com.bralelio.errors.ErrorUiState;
import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.dorvalin.editor.TouchyEditableWebView;

public abstract class NewTicketBinding extends ViewDataBinding {

    /**
     * Raw ObservableArrayList with no element type, so nothing here limits what the address, tag
     * and attachment lists contain.
     */
    protected ObservableArrayList bccAddresses;

    protected ObservableArrayList ccAddresses;

    protected ObservableBoolean showCc;

    protected ErrorUiState composeState;

    protected AttachmentItemUiState.AttachmentRemoveListener contactSuggestion;

    protected ObservableBoolean showBcc;

    protected ObservableBoolean showAttachments;

    protected ObservableBoolean showSend;

    protected ObservableBoolean showEditor;

    @NonNull
    public final FrameLayout filterContainer;

    /**
     * Raw ObservableField, so the subject's value type is not fixed by this class.
     */
    protected ObservableField subject;

    @NonNull
    public final FrameLayout attachmentContainer;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected ObservableArrayList emailTags;

    /**
     * The included layout is reached through its own TitleBinding, so its views are not repeated
     * as fields here.
     */
    @NonNull
    public final TitleBinding offlineLayout;

    @NonNull
    public final LinearLayout recipientsLayout;

    /**
     * The To, Cc and Bcc token fields each have a matching LinearLayout field (toLayout, ccLayout,
     * bccLayout) that holds them.
     */
    @NonNull
    public final FDTokenCompleteTextView toTokenView;

    @NonNull
    public final FDTokenCompleteTextView ccTokenView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final Spinner senderSpinner;

    @NonNull
    public final LinearLayout bccLayout;

    @NonNull
    public final ImageView attachIcon;

    @NonNull
    public final ImageView sendIcon;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final TouchyEditableWebView bodyEditor;

    @NonNull
    public final FDTokenCompleteTextView bccTokenView;

    @NonNull
    public final LinearLayout ccLayout;

    protected ObservableArrayList attachmentList;

    @NonNull
    public final LinearLayout toLayout;

    protected ObservableArrayList toAddresses;


    /**
     * obj is the binding component and i2 goes to ViewDataBinding as the number of observables the
     * binding tracks locally. Views are assigned by argument position, so a subclass must pass
     * them in exactly this order: for instance, the fifth LinearLayout becomes bccLayout, the
     * seventh ccLayout and the eighth toLayout.
     */
    protected NewTicketBinding(Object obj, View view, int i2, FrameLayout frameLayout, FrameLayout frameLayout2, FragmentContainerView fragmentContainerView, TitleBinding titleBinding, LinearLayout linearLayout, FDTokenCompleteTextView fDTokenCompleteTextView, LinearLayout linearLayout2, FDTokenCompleteTextView fDTokenCompleteTextView2, LinearLayout linearLayout3, ScrollView scrollView, ImageView imageView, Spinner spinner, LinearLayout linearLayout4, LinearLayout linearLayout5, ImageView imageView2, ImageView imageView3, ImageView imageView4, TouchyEditableWebView touchyEditableWebView, FDTokenCompleteTextView fDTokenCompleteTextView3, LinearLayout linearLayout6, TextView textView, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9) {
        super(obj, view, i2);
        this.filterContainer = frameLayout;
        this.attachmentContainer = frameLayout2;
        this.fragmentContainer = fragmentContainerView;
        this.offlineLayout = titleBinding;
        this.recipientsLayout = linearLayout;
        this.toTokenView = fDTokenCompleteTextView;
        this.ccTokenView = fDTokenCompleteTextView2;
        this.scrollView = scrollView;
        this.closeIcon = imageView;
        this.senderSpinner = spinner;
        this.bccLayout = linearLayout5;
        this.attachIcon = imageView2;
        this.sendIcon = imageView3;
        this.cancelIcon = imageView4;
        this.bodyEditor = touchyEditableWebView;
        this.bccTokenView = fDTokenCompleteTextView3;
        this.ccLayout = linearLayout7;
        this.toLayout = linearLayout8;
    }

    public abstract void setBccAddresses(@Nullable ObservableArrayList observableArrayList);

    public abstract void setCcAddresses(@Nullable ObservableArrayList observableArrayList);

    public abstract void setShowCc(@Nullable ObservableBoolean observableBoolean);

    public abstract void setComposeState(@Nullable ErrorUiState activityComponent);

    public abstract void setContactSuggestion(@Nullable AttachmentItemUiState.AttachmentRemoveListener attachmentRemoveListener);

    public abstract void setShowBcc(@Nullable ObservableBoolean observableBoolean);

    public abstract void setShowAttachments(@Nullable ObservableBoolean observableBoolean);

    public abstract void setShowSend(@Nullable ObservableBoolean observableBoolean);

    public abstract void setEmailTags(@Nullable ObservableArrayList observableArrayList);

    public abstract void setShowEditor(@Nullable ObservableBoolean observableBoolean);

    public abstract void setAttachmentList(@Nullable ObservableArrayList observableArrayList);

    public abstract void setToAddresses(@Nullable ObservableArrayList observableArrayList);

    public abstract void setSubject(@Nullable ObservableField observableField);
}

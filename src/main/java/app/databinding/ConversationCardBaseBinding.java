/*
 * Declares the abstract binding for a conversation card. A subclass locates the layout's views and
 * passes them to this constructor, which keeps them in final public fields. The subclass then
 * implements the setters that store each bound value. The protected fields hold the current bound
 * values, including three ObservableBoolean flags, for the subclass to read when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bralelio.errors.ErrorUiState;
import app.settings.TicketListState2;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

public abstract class ConversationCardBaseBinding extends ViewDataBinding {
    public final LinearLayout mAttachmentsLayout;
    public final LinearLayout mBodyLayout;
    public final FrameLayout mFooterLayout;
    public final LinearLayout mHeaderLayout;
    public final RecyclerView mMessageList;
    protected ErrorUiState mReplyBar;
    public final TextView mSenderView;
    public final SwipeRefreshLayout mSwipeRefresh;
    public final TextView mSubjectView;
    /**
     * Bound values live in protected fields so that a subclass's setters and its binding code can
     * share them.
     */
    protected TicketListState2 mConversation;
    protected ObservableBoolean mIsEditing;
    protected ObservableBoolean mIsExpanded;
    protected ObservableBoolean mIsLoading;
    protected ObservableFlag mUser;
    public final TextView mStatusView;
    public final TextView mTimeView;

    public abstract void setConversation(TicketListState2 ConversationState);

    public abstract void setIsEditing(ObservableBoolean editFlag);

    public abstract void setIsExpanded(ObservableBoolean expandedFlag);

    public abstract void setIsLoading(ObservableBoolean loadingFlag);

    public abstract void setReplyBar(ErrorUiState replyBar);

    public abstract void setUser(ObservableFlag user);

    /**
     * The first three arguments go straight to ViewDataBinding: the binding component, the root
     * view, and the count of observed local fields. The remaining arguments are the views to keep.
     */
    protected ConversationCardBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, FrameLayout frameLayout, LinearLayout linearLayout4, RecyclerView recyclerView, TextView textView3, TextView textView4, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        super(obj, view, i);
        this.mHeaderLayout = linearLayout;
        this.mBodyLayout = linearLayout2;
        this.mAttachmentsLayout = linearLayout3;
        this.mSubjectView = textView;
        this.mSenderView = textView2;
        this.mFooterLayout = frameLayout;
        this.mMessageList = recyclerView;
        this.mTimeView = textView3;
        this.mStatusView = textView4;
        this.mSwipeRefresh = swipeRefreshLayout;
    }
}

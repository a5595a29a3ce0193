/*
 * Shows one solution article and lets the user insert it into a reply, as content or as a link, or
 * download its attachments. setupContent branches on the intent action: GLOBAL_SOLUTION_DETAIL
 * builds the module with an empty ticket id and true, while SOLUTION_DETAIL passes the ticket id
 * and false and hides insert options for social-media tickets. View model LiveData fill observable
 * fields bound to the layout. An ArticleSelection event received on the event bus finishes the
 * activity with RESULT_OK and two insert extras. An attachment tap either shows a disabled dialog
 * or stores the download in pendingDownload. From there it is either registered with the picker
 * directly or resumed after a storage permission result.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.attachment3.AttachmentItemUiState;
import app.databinding.DetailViewBindingBase;
import com.dorvalin.attachment.util.ActivityResultCallback;
import com.bralelio.errors.ErrorUiState;
import app.errors.ErrorMessage;
import org.greenrobot.eventbus.EventBus;
import com.ralrolor.helpdesk.ui.common.UiConstants;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenImageFromDevice;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.SendDownloadRequest;
import app.ticket.state.ArticleSelection;
import events.AttachmentPermissionEvent;
import messages.ShowErrorEvent;
import app.di4.SolutionModule;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.SolutionArticleViewModel;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.keyence.fragment.AttachmentDisabledDialogFragment;
import com.dorvalin.attachment.RequestUserPermissionActivity;
import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.ralrolor.backend.Article;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.google.android.material.snackbar.Snackbar;
import com.heapanalytics.android.internal.HeapInternal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SolutionArticleDetailActivity extends LoggedInBaseActivity implements ErrorUiState.RetryHandler, AttachmentItemUiState.AttachmentClickListener {

    /**
     * Request code accepted by onActivityResult, alongside the storage permission request code.
     */
    private static final int ATTACHMENT_PICKER_REQUEST_CODE = 1001;
    /**
     * createIntent and setupContent use the same string literal as this key instead of the
     * constant.
     */
    public static final String EXTRA_KEY_TICKET_ID = "EXTRA_KEY_TICKET_ID";
    /**
     * This key and EXTRA_KEY_INSERT_SOLUTION_ARTICLE have the same string values as the matching
     * keys in SolutionArticleSearchActivity, which reads them from this screen's result.
     */
    public static final String EXTRA_KEY_IS_INSERT_PATH = "EXTRA_KEY_IS_INSERT_PATH";
    public static final String EXTRA_KEY_INSERT_SOLUTION_ARTICLE = "EXTRA_KEY_INSERT_SOLUTION_ARTICLE";
    /**
     * The intent action selects which branch setupContent takes; createIntent sets this action and
     * createGlobalIntent sets GLOBAL_SOLUTION_DETAIL.
     */
    public static final String SOLUTION_DETAIL = "com.ralrolor.helpdesk.action.solutiondetail";
    /**
     * Both actions carry the article under this one key.
     */
    public static final String EXTRA_KEY_GLOBAL_SOLUTION_ARTICLE = "EXTRA_KEY_GLOBAL_SOLUTION_ARTICLE";
    public static final String EXTRA_KEY_IS_SOCIAL_MEDIA_TICKET = "EXTRA_KEY_IS_SOCIAL_MEDIA_TICKET";
    public static final String GLOBAL_SOLUTION_DETAIL = "com.ralrolor.helpdesk.action.globalsolutiondetail";

    ViewModelProvider.Factory viewModelFactory;
    private SolutionArticleViewModel viewModel;
    private DetailViewBindingBase binding;
    EventBus eventBus;
    ErrorUiState errorState;
    /**
     * Download waiting on the picker or on a permission result. retryDownload reuses it once
     * permission is granted.
     */
    private ActivityResultCallback pendingDownload;
    AttachmentPicker attachmentPicker;
    UserAbilities userAbilities;
    private final ObservableBoolean showContent = new ObservableBoolean();
    private final ObservableBoolean showError = new ObservableBoolean();
    private final ObservableBoolean showAttachments = new ObservableBoolean();
    /**
     * Starts true; only the SOLUTION_DETAIL branch can turn it off, for social-media tickets.
     */
    private final ObservableBoolean showInsertOptions = new ObservableBoolean(true);
    private final ObservableField<Article> currentArticle = new ObservableField();

    private void showArticle(Article article) {
        currentArticle.set(article);
        // TextUtils.isEmpty treats both null and "" as empty, so an article with no path hides the
        // attachment section.
        showAttachments.set(!TextUtils.isEmpty(article.getPath()));
    }

    private void showMessage(ErrorMessage errorMessage) {
        Snackbar.make(binding.secondFrame, errorMessage.resolve(this), Snackbar.LENGTH_SHORT).show();
    }

    private void showAttachmentDisabledDialog() {
        // The tag string identifies this dialog in the fragment manager.
        new AttachmentDisabledDialogFragment().show(getSupportFragmentManager(), "AttachmentDisabledFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void askAttachmentPermission(AttachmentPermissionEvent event) {
        throw null;
    }

    @Override
    public void onAttachmentClick(String attachmentId, String attachmentUrl, String filename) {
        // The attachment-disabled ability is checked before any download starts; when it is set,
        // only the dialog appears.
        if (PresentationUtilsKt.unbox(userAbilities.getAttachmentDisabled())) {
            showAttachmentDisabledDialog();
        } else {
            // The callback takes the id, filename and url in that order, which differs from the
            // order of this method's parameters.
            queueDownload(new ActivityResultCallback(attachmentId, filename, attachmentUrl));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enqueueDownloadRequest(SendDownloadRequest event) {
        DownloadManager downloadManager = (DownloadManager) getSystemService("download");
        throw null;
    }

    @Override
    protected void setupContent(Bundle bundle) {
        String action = getIntent().getAction();
        // With no action, or an action that matches neither constant, both branches are skipped.
        if (action != null) {
            if (action.equals(GLOBAL_SOLUTION_DETAIL)) {
                Article article = (Article) getIntent().getParcelableExtra(EXTRA_KEY_GLOBAL_SOLUTION_ARTICLE);
                // A global article has no ticket, so the module gets an empty ticket id and true.
                FdApplication.from2(this).getLoggedInComponent().solutionArticleDetailInjector(new SolutionModule(this, "", true, article)).inject(this);
            } else if (action.equals(SOLUTION_DETAIL)) {
                Article article = (Article) getIntent().getParcelableExtra(EXTRA_KEY_GLOBAL_SOLUTION_ARTICLE);
                String ticketId = getIntent().getStringExtra("EXTRA_KEY_TICKET_ID");
                boolean isSocialMediaTicket = getIntent().getBooleanExtra(EXTRA_KEY_IS_SOCIAL_MEDIA_TICKET, false);
                // For a social-media ticket, insert options are hidden. For example, passing true
                // to createIntent sets this field to false.
                showInsertOptions.set(!isSocialMediaTicket);
                // The ticket-scoped path uses the caller's ticket id and false.
                FdApplication.from2(this).getLoggedInComponent().solutionArticleDetailInjector(new SolutionModule(this, ticketId, false, article)).inject(this);
            }
        }
        // Must come after the injection above, which fills viewModelFactory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SolutionArticleViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_solution_article_detail);
        binding.setShowContent(showContent);
        binding.setShowAttachments(showAttachments);
        binding.setShowProgress(showInsertOptions);
        binding.setErrorState(errorState);
        binding.setShowError(showError);
        binding.setItemField(currentArticle);
        // This activity is the attachment click listener, so taps in the layout reach
        // onAttachmentClick.
        binding.setAttachmentItem(this);
        viewModel.isLoading().observe(this, showContent::set);
        viewModel.isFinished().observe(this, showError::set);
        viewModel.getArticleData().observe(this, this::showArticle);
        // ErrorUiState is updated in place, and the binding reads the same instance that was
        // passed to setErrorState.
        viewModel.getErrorState().observe(this, errorState::update);
        // Picker failures appear as a snackbar, just like view model errors.
        attachmentPicker.getPickerError().observe(this, this::showMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Event bus subscribers are active only between onResume and onPause.
        eventBus.register(this);
    }

    /**
     * Only RESULT_OK (-1) results for ATTACHMENT_PICKER_REQUEST_CODE or the storage permission
     * request (4001) go on. handlePermissionResult checks RESULT_OK a second time.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == ATTACHMENT_PICKER_REQUEST_CODE || requestCode == UiConstants.REQUEST_CODE_REQUEST_STORAGE_PERMISSION)) {
            handlePermissionResult(resultCode, data);
        }
    }

    @Override
    protected void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowError(TextValue textValue) {
        Snackbar.make(binding.secondFrame, textValue.value, Snackbar.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openImageFromDevice(OpenImageFromDevice event) {
        Intent intent = new Intent("android.intent.action.VIEW");
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowError(ShowErrorEvent event) {
        FrameLayout layout = binding.secondFrame;
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInsertCloseActivity(ArticleSelection selection) {
        Intent intent = new Intent();
        // Puts the selection flag under the insert-path key. SolutionArticleSearchActivity reads
        // this flag to decide between preview and selection.
        intent.putExtra(EXTRA_KEY_IS_INSERT_PATH, selection.isSelected());
        intent.putExtra(EXTRA_KEY_INSERT_SOLUTION_ARTICLE, selection.getArticle());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClickRetry() {
    }

    /**
     * Content insertion passes false, and link insertion in onInsertLink passes true.
     */
    public void onInsertContent(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onInsertContent");
        viewModel.selectArticle(false);
    }

    public void onInsertLink(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onInsertLink");
        viewModel.selectArticle(true);
    }

    public static Intent createGlobalIntent(Context context, Article article) {
        Intent intent = new Intent(context, SolutionArticleDetailActivity.class);
        intent.setAction(GLOBAL_SOLUTION_DETAIL);
        intent.putExtra(EXTRA_KEY_GLOBAL_SOLUTION_ARTICLE, article);
        return intent;
    }

    /**
     * Builds the ticket-scoped intent; the social-media flag only controls whether the insert
     * options are visible.
     */
    public static Intent createIntent(Context context, String ticketId, boolean isSocialMediaTicket, Article article) {
        Intent intent = new Intent(context, SolutionArticleDetailActivity.class);
        intent.setAction(SOLUTION_DETAIL);
        intent.putExtra(EXTRA_KEY_GLOBAL_SOLUTION_ARTICLE, article);
        intent.putExtra("EXTRA_KEY_TICKET_ID", ticketId);
        intent.putExtra(EXTRA_KEY_IS_SOCIAL_MEDIA_TICKET, isSocialMediaTicket);
        return intent;
    }

    public void onCancelClick(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onCancelClick");
        // Calls the superclass back handling directly, which closes the screen without setting a
        // result here.
        super.onBackPressed();
    }

    private void queueDownload(ActivityResultCallback activityResultCallback) {
        // Replaces any earlier pending download, so only the most recent tap is kept.
        pendingDownload = activityResultCallback;
        downloadAttachment();
    }

    private void downloadAttachment() {
        // On Q (API 29) and later the callback goes straight to the picker. Older versions first
        // ask for WRITE_EXTERNAL_STORAGE, and the answer arrives in onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            attachmentPicker.registerCallback(pendingDownload);
        } else {
            startActivityForResult(RequestUserPermissionActivity.createIntent(this, "android.permission.WRITE_EXTERNAL_STORAGE"), UiConstants.REQUEST_CODE_REQUEST_STORAGE_PERMISSION);
        }
    }

    private void handlePermissionResult(int resultCode, Intent data) {
        // A null data intent is ignored. The grant flag defaults to false, so a missing extra
        // counts as a denial.
        if (resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("IS_PERMISSION_GRANTED", false)) {
                retryDownload();
            } else {
                onPermissionDenied();
            }
        }
    }

    /**
     * A denial does nothing; pendingDownload stays set until the next tap replaces it.
     */
    private void onPermissionDenied() {
        // ignore
    }

    private void retryDownload() {
        // The null check covers a permission result that arrives with no download recorded.
        if (pendingDownload != null) {
            viewModel.registerAttachmentCallback(pendingDownload);
        }
    }
}

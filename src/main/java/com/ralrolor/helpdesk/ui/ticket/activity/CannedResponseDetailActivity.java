/*
 * Shows one canned response for a ticket, lets the agent trigger insertion, and handles downloads
 * of its attachments. setupContent builds the injection module from the intent's ticket and
 * response ids, injects, creates CannedResponseViewModel3 and copies its LiveData into observable
 * fields that the layout reads. An attachment click passes an ability check and then either
 * registers a download callback directly or goes through a storage permission activity whose
 * result resumes the download. EventBus events arrive on the main thread only between onResume and
 * onPause, and a CannedResponseHolder event finishes the activity with the chosen response as its
 * result.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import messages.ShowErrorEvent;
import app.databinding.WebViewBinding;
import app.di4.CannedResponseModule;
import com.bralelio.errors.ErrorUiState;
import app.errors.ErrorMessage;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenImageFromDevice;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.SendDownloadRequest;
import events.AttachmentPermissionEvent;
import app.ticket.state.CannedResponseHolder;

import app.attachment3.AttachmentItemUiState;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.CannedResponseViewModel3;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.keyence.fragment.AttachmentDisabledDialogFragment;
import com.dorvalin.attachment.RequestUserPermissionActivity;
import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.ralrolor.backend.CannedResponseItem;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.ui.UtilsKt;
import com.google.android.material.snackbar.Snackbar;

import com.dorvalin.attachment.util.ActivityResultCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CannedResponseDetailActivity extends LoggedInBaseActivity
        implements ErrorUiState.RetryHandler, AttachmentItemUiState.AttachmentClickListener {
    /**
     * Intent extra keys. The result key's string is also read verbatim by
     * CannedResponseListActivity when it started this activity with REQUEST_CODE_CANNED_RESPONSE.
     */
    private static final String KEY_TICKET_ID = "CannedResponseDetailActivity:metaData:ticketId";
    private static final String KEY_RESPONSE_ID = "CannedResponseDetailActivity:metaData:responseId";
    private static final String INSERT_CANNED_RESPONSE_RESULT = "CannedResponseDetailActivity:metaData:insertCannedResponse";
    /**
     * Tags the RequestUserPermissionActivity launch so that onActivityResult can tell its result
     * apart.
     */
    private static final int PERMISSION_REQUEST_CODE = 4001;

    /**
     * The package-visible fields without modifiers are filled by the logged-in component's
     * injector in setupContent and stay null until it runs.
     */
    ErrorUiState errorState;

    ViewModelProvider.Factory viewModelFactory;

    AttachmentPicker attachmentManager;

    org.greenrobot.eventbus.EventBus eventBus;

    UserAbilities userAbilities;

    private CannedResponseViewModel3 viewModel;

    private WebViewBinding binding;

    private final ObservableBoolean isLoading = new ObservableBoolean();

    private final ObservableField<CannedResponseItem> cannedResponse = new ObservableField<>();

    /**
     * The attachment waiting to be downloaded, kept so the download can resume after the
     * permission activity returns, which only happens below Q. It is not cleared after use, so a
     * later grant reuses the last one set.
     */
    private ActivityResultCallback pendingDownload;

    /**
     * Stores the request before deciding, because both branches read pendingDownload rather than
     * the argument.
     */
    private void beginDownload(ActivityResultCallback downloadRequest) {
        this.pendingDownload = downloadRequest;
        downloadOrRequestPermission();
    }

    private void downloadOrRequestPermission() {
        // From API 29 (Q) on, no storage permission is requested and the callback goes straight to
        // the picker. Below that, the permission activity is started and the flow continues in
        // onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            attachmentManager.registerCallback(pendingDownload);
        } else {
            startActivityForResult(
                    RequestUserPermissionActivity.createIntent(this, Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Both ids are read back in setupContent to build the CannedResponseModule. A missing extra
     * arrives there as null.
     */
    public static Intent newIntent(Context context, String ticketId, String responseId) {
        Intent intent = new Intent(context, CannedResponseDetailActivity.class);

        intent.putExtra(KEY_TICKET_ID, ticketId);
        intent.putExtra(KEY_RESPONSE_ID, responseId);

        return intent;
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        String ticketId = getIntent().getStringExtra(KEY_TICKET_ID);
        String responseId = getIntent().getStringExtra(KEY_RESPONSE_ID);

        CannedResponseModule module = new CannedResponseModule(this, ticketId, responseId);

        // Injection must run before the ViewModelProviders call, because it sets viewModelFactory,
        // and before the binding, because it sets errorState.
        FdApplication.from2(this).getLoggedInComponent()
                .cannedResponseDetailInjector(module)
                .inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CannedResponseViewModel3.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_canned_response_detail);
        binding.setObservableBoolean(isLoading);
        binding.setObservableField(cannedResponse);
        binding.setViewModel(errorState);
        binding.setListener(this);

        // Each observer is tied to this activity's lifecycle, so it gets updates only while the
        // activity is at least started and stops once it is destroyed.
        viewModel.getLoading()
                 .observe(this, isLoading::set);

        viewModel.getErrorMessage()
                 .observe(this, errorState::update);

        viewModel.getCannedResponseItem()
                 .observe(this, cannedResponse::set);

        viewModel.getToastMessage()
                 .observe(this, e -> showToast(e));

        // Picker failures appear as a short snackbar on the top frame rather than as a toast.
        attachmentManager.getPickerError()
                .observe(this, e -> showSnackbar(e));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the permission activity is handled. Cancellation and other
        // request codes are ignored here and leave pendingDownload in place.
        if (requestCode == PERMISSION_REQUEST_CODE && resultCode == RESULT_OK) {
            onPermissionResult(resultCode, data);
        }
    }

    private void onPermissionResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            // The permission activity reports the outcome in the IS_PERMISSION_GRANTED extra, and
            // a missing extra counts as denied.
            if (data.getBooleanExtra("IS_PERMISSION_GRANTED", false)) {
                //download
                resumePendingDownload();
            } else {
                onPermissionDenied();
            }
        }
    }

    public void onCancelClick(View view) {
        //intercept back click
        super.onBackPressed();
    }

    /**
     * This only asks the view model to record the response as recently used. Finishing with a
     * result happens separately, in onInsertCloseActivity.
     */
    public void onInsertClick(View view) {
        viewModel.saveToRecentlyUsed();
    }

    private void onPermissionDenied() {
    }

    private void showToast(ErrorMessage e) {
        com.ralrolor.helpdesk.ExtensionsKt.toast(this, e.resolve(this), 0);
    }

    private void showSnackbar(ErrorMessage e) {
        Snackbar.make(binding.topFrame, e.resolve(this), Snackbar.LENGTH_SHORT).show();
    }

    private void showAttachmentDisabledDialog() {
        AttachmentDisabledDialogFragment fragment = new AttachmentDisabledDialogFragment();
        fragment.show(getSupportFragmentManager(), "AttachmentDisabledAlertFragment");
    }

    /**
     * Does nothing if no attachment was clicked first. Otherwise the stored callback goes to
     * viewModel.attachFile.
     */
    private void resumePendingDownload() {
        if (pendingDownload != null) {
            viewModel.attachFile(pendingDownload);
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void askAttachmentPermission(AttachmentPermissionEvent event) {
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enqueueDownloadRequest(SendDownloadRequest download) {
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openImageFromDevice(OpenImageFromDevice placeholderState) {
        new Intent(Intent.ACTION_VIEW);
        throw null;
    }

    /**
     * Packs the holder's canned response under INSERT_CANNED_RESPONSE_RESULT, sets RESULT_OK and
     * finishes, so the launching list activity receives it in onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInsertCloseActivity(CannedResponseHolder cannedResponseHolder) {
        Intent intent = new Intent();

        intent.putExtra(INSERT_CANNED_RESPONSE_RESULT, cannedResponseHolder.getCannedResponse());

        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * When the abilities report attachments as disabled, shows AttachmentDisabledDialogFragment
     * and starts no download. Otherwise it wraps the id, filename and URL into a callback and
     * starts the download flow.
     */
    @Override
    public void onAttachmentClick(String attachmentId, String attachmentUrl, String filename) {
        //check for agent abilities
        Boolean attachmentDisabled = userAbilities.getAttachmentDisabled();

        if (PresentationUtilsKt.unbox(attachmentDisabled)) {
            showAttachmentDisabledDialog();
            return;
        }

        beginDownload(new ActivityResultCallback(attachmentId, filename, attachmentUrl));
    }

    /**
     * EventBus picks among the onShowError overloads by event type. A TextValue event shows its
     * text in a short snackbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowError(TextValue message) {
        Snackbar.make(binding.topFrame, message.value, Snackbar.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowError(ShowErrorEvent messageResID) {
        FrameLayout layout = binding.topFrame;
        throw null;
    }

    /**
     * Unregistering before super.onPause, and registering after super.onResume, limits event
     * delivery to the resumed state. Events posted in between are not delivered to this activity.
     */
    @Override
    protected void onPause() {
        eventBus.unregister(this);

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        eventBus.register(this);
    }
}

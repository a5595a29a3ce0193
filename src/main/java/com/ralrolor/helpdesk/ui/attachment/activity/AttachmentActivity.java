/*
 * Runs a picker screen for attachments: during setup it injects its dependencies, obtains an
 * AttachmentViewModel, binds a horizontal recent-images list, and requests read access to images.
 * Camera, gallery and permission screens are started for a result, and onActivityResult routes
 * each returned Intent by request code to a handler that unpacks its extras into view model calls.
 * The view model's attachments and selectedCount streams are mirrored into the bound uiState and
 * selectedCount. While started, the activity listens on the EventBus: a list event returns the
 * attachments to the caller and finishes, and an error event shows a toast.
 */
package com.ralrolor.helpdesk.ui.attachment.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.ui.common.UiConstants;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.dorvalin.attachment.RequestUserPermissionActivity;
import com.dorvalin.attachment.camera.util.WeldaFenConstants;
import com.dorvalin.attachment.camera.view.impl.WeldaFenActivity;
import com.dorvalin.attachment.common.model.AttachmentFileDetail;
import com.dorvalin.attachment.file.util.FileAttachmentConstants;
import com.dorvalin.attachment.file.view.impl.FileAttachmentActivity;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.attachment3.AttachmentList;
import app.databinding.RecyclerToolbarBinding;
import app.attachmentevents.AttachmentErrorEvent;
import app.attachmentevents.AttachmentListEvent;
import app.di2.AttachmentModule;
import app.attachment4.AttachmentViewModel;

public class AttachmentActivity extends LoggedInBaseActivity {

    /**
     * Assigned in setupContent from viewModelFactory rather than by the injector. All result and
     * click handlers call it.
     */
    AttachmentViewModel attachmentViewModel;

    /**
     * Bound to the layout; replaceItems refills it each time the view model's attachments change.
     */
    AttachmentList uiState;

    RecentImagesAdapter recentImagesAdapter;

    /**
     * Observable mirror of the view model's selected count, so the bound layout updates through
     * data binding.
     */
    ObservableInt selectedCount;

    /**
     * Registered in onStart and unregistered in onStop.
     */
    EventBus eventBus;

    ViewModelProvider.Factory viewModelFactory;

    /**
     * A non-OK result or a null Intent is dropped with no call to the view model. The camera
     * returns at most one file, which is wrapped in a one-element list to match the view model's
     * list-based call; if the detail extra is absent, that list holds a single null.
     */
    private void onCameraResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean isAttachmentSuccessful = data.getBooleanExtra("KEY_IS_CAMERA_ATTACHMENT_SUCCESS", false);
            AttachmentFileDetail attachmentFileDetail = data.getParcelableExtra("KEY_CAMERA_ATTACHED_FILE_DETAIL");
            String errorCode = data.getStringExtra("KEY_CAMERA_ATTACHMENT_ERROR_CODE");
            WeldaFenConstants.ErrorCode weldaFenErrorCode = null;
            if (errorCode != null) {
                // valueOf throws IllegalArgumentException when the string names no ErrorCode
                // constant. An absent extra leaves the code null.
                weldaFenErrorCode = WeldaFenConstants.ErrorCode.valueOf(errorCode);
            }
            List<AttachmentFileDetail> attachmentFiles = new ArrayList<>();
            attachmentFiles.add(attachmentFileDetail);
            attachmentViewModel.onCameraResult(isAttachmentSuccessful, attachmentFiles, weldaFenErrorCode);
        }
    }

    /**
     * Same flow as onCameraResult, except the file picker returns an ArrayList directly. That list
     * is null when the extra is absent.
     */
    private void onFileResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean isAttachmentSuccessful = data.getBooleanExtra("KEY_IS_FILE_ATTACHMENT_SUCCESS", false);
            ArrayList<AttachmentFileDetail> attachmentFileDetails =
                    data.getParcelableArrayListExtra("KEY_ATTACHED_FILE_DETAILS");
            String errorCode = data.getStringExtra("KEY_FILE_ATTACHMENT_ERROR_CODE");
            FileAttachmentConstants.ErrorCode fileAttachmentErrorCode = null;
            if (errorCode != null) {
                fileAttachmentErrorCode = FileAttachmentConstants.ErrorCode.valueOf(errorCode);
            }

            attachmentViewModel.onFileResult(isAttachmentSuccessful, attachmentFileDetails, fileAttachmentErrorCode);
        }
    }

    /**
     * On a non-OK result or missing data, the view model is not told anything about storage
     * access.
     */
    private void onPermissionResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean isPermissionGranted = data.getBooleanExtra("IS_PERMISSION_GRANTED", false);
            attachmentViewModel.onStorageAccessChanged(isPermissionGranted);
        }
    }

    private void setupRecentImagesList(RecyclerToolbarBinding binding) {
        // Horizontal with reverseLayout true, so item 0 sits at the end edge and later items
        // extend toward the start.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(recentImagesAdapter);
    }

    private void requestStoragePermission() {
        Intent intent;
        // TIRAMISU is API 33. From that level on, image access is requested as READ_MEDIA_IMAGES;
        // below it, as READ_EXTERNAL_STORAGE. Both paths report back under
        // REQUEST_CODE_REQUEST_STORAGE_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = RequestUserPermissionActivity.createIntent(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES
            );
        } else {
            intent = RequestUserPermissionActivity.createIntent(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            );
        }
        startActivityForResult(intent, UiConstants.REQUEST_CODE_REQUEST_STORAGE_PERMISSION);
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {

        // Must run first: injection fills viewModelFactory, uiState, the adapter and
        // selectedCount, which the following lines use.
        FdApplication.from(this).getLoggedInComponent()
                .attachmentActivityInjector(new AttachmentModule())
                .inject(this);

        attachmentViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AttachmentViewModel.class);

        RecyclerToolbarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_attachment);
        // The request is only started here and the screen is built without waiting for it. The
        // answer arrives later through onActivityResult and onPermissionResult.
        requestStoragePermission();
        setupRecentImagesList(binding);
        binding.setAttachmentList(uiState);
        binding.setSelectedCount(selectedCount);

        // Both observers are tied to this activity's lifecycle. Each emitted list replaces
        // uiState's items, and each count is copied into selectedCount.
        attachmentViewModel.attachments.observe(this, uiState::replaceItems);
        attachmentViewModel.selectedCount.observe(this, selectedCount::set);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request codes not listed here go to the superclass, so results started elsewhere still
        // reach it.
        switch (requestCode) {
            case UiConstants.REQUEST_CODE_GALLERY_ATTACHMENT:
                onFileResult(resultCode, data);
                break;
            case UiConstants.REQUEST_CODE_CAMERA_ATTACHMENT:
                onCameraResult(resultCode, data);
                break;
            case UiConstants.REQUEST_CODE_REQUEST_STORAGE_PERMISSION:
                onPermissionResult(resultCode, data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    public void onAttachRecentImages(View view) {
        // Each click handler bound from the layout first records the click with HeapInternal under
        // the handler's name, then does its work.
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onAttachRecentImages");
        attachmentViewModel.loadExistingAttachments();
    }

    public void onBackPressed(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onBackPressed");
        // Falls through to normal back handling, so this layout click acts like the system back
        // button.
        super.onBackPressed();
    }

    public void onCameraOptionSelected(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onCameraOptionSelected");
        // The camera screen's result comes back under REQUEST_CODE_CAMERA_ATTACHMENT and is
        // unpacked by onCameraResult.
        startActivityForResult(WeldaFenActivity.Companion.createIntent(
                this,
                "Ralrolor",
                "Ralrolor"), UiConstants.REQUEST_CODE_CAMERA_ATTACHMENT);
    }

    public void onGalleryOptionSelected(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onGalleryOptionSelected");
        // The file picker's result comes back under REQUEST_CODE_GALLERY_ATTACHMENT and is
        // unpacked by onFileResult.
        startActivityForResult(FileAttachmentActivity.Companion.createIntent(this), UiConstants.REQUEST_CODE_GALLERY_ATTACHMENT);
    }

    /**
     * MAIN thread mode runs this handler on the UI thread, whichever thread posted the event, so
     * setResult and finish run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendAttachmentEvent(AttachmentListEvent event) {
        Intent data = new Intent();
        // Copied into a new ArrayList because this extra takes an ArrayList. The form field tag
        // from the launching Intent is echoed back, or -1 if it was absent, so the caller can
        // match the attachments to the field that asked.
        data.putParcelableArrayListExtra("EXTRA_ATTACHMENTS", new ArrayList<>(event.getAttachments()));
        data.putExtra("EXTRA_FORM_FIELD_TAG", getIntent().getIntExtra("EXTRA_FORM_FIELD_TAG", -1));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * A failed pick (a denied permission, no camera app) is reported by the view model; the
     * picker stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttachmentErrorEvent(AttachmentErrorEvent event) {
        Toast.makeText(this, event.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits delivery to the started period, so
        // events posted while stopped are not received. EventBus throws if the same subscriber
        // registers twice, so this pair must stay balanced.
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

}

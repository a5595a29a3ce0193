/*
 * Implements the file attachment screen as a passive view: the presenter created in onCreate
 * decides each step and calls back through FileAttachmentView. Storage permission is requested
 * through a separate permission activity, and files are picked through a system chooser. Both
 * answers arrive in onActivityResult, are told apart by request code and are handed to the
 * presenter. The presenter ends the flow by calling a send method, which sets the result intent
 * using the FileAttachmentConstants keys and finishes the activity.
 */
package com.ralrolor.attachment.file.view.impl;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrolor.helpdesk.R;
import com.ralrolor.attachment.common.fragment.FSProgressDialogFragment;
import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;
import com.ralrolor.helpdesk.attachment.common.util.AttachmentUtil;
import com.ralrolor.attachment.file.presenter.FileAttachmentPresenter;
import com.ralrolor.attachment.file.presenter.impl.FileAttachmentPresenterImpl;
import com.ralrolor.attachment.file.util.FileAttachmentConstants;
import com.ralrolor.attachment.file.view.FileAttachmentView;
import com.ralrolor.logger.FSLogger;
import com.dorvalin.attachment.RequestUserPermissionActivity;

import java.util.ArrayList;
import java.util.List;

public class FileAttachmentActivity extends AppCompatActivity implements FileAttachmentView {

    private static final String TAG = FileAttachmentActivity.class.getName();

    private static final String FRAGMENT_TAG_PROGRESS_DIALOG = "FRAGMENT_TAG_PROGRESS_DIALOG";

    /**
     * Request codes that let onActivityResult tell the permission answer (101) from the picker
     * answer (102), so the two values must stay distinct.
     */
    private static final int REQUEST_CODE_REQUEST_STORAGE_PERMISSION = 101;

    private static final int REQUEST_CODE_ATTACH_FILE = 102;

    private FileAttachmentPresenter presenter;

    public static Intent getIntent(Context context) {

        return new Intent(context, FileAttachmentActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Built before onViewCreated is called, because every later result handler and onDestroy
        // go through this field.
        presenter = new FileAttachmentPresenterImpl(this);
        presenter.onViewCreated(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_CODE_REQUEST_STORAGE_PERMISSION) {

            handleRequestStoragePermissionResult(resultCode, data);

        } else if (requestCode == REQUEST_CODE_ATTACH_FILE) {

            handleAttachFileResult(resultCode, data);

        } else {

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {

        presenter.onViewDestroyed();
        super.onDestroy();
    }

    @Override
    public void requestStoragePermission() {

        lRequestStoragePermission();
    }

    @Override
    public void launchIntentToAttachFile() {

        lLaunchIntentToAttachFiles();
    }

    @Override
    public void showGetAttachmentFileDetailsProgress() {

        showProgressDialog(null, getString(R.string.get_attachment_detail_message), false);
    }

    @Override
    public void hideGetAttachmentFileDetailsProgress() {

        hideProgressDialog();
    }

    @Override
    public void sendSuccessCallbackAndFinishTheScreen(List<AttachmentFileDetail> attachmentFileDetails) {

        lSendSuccessCallbackAndFinishTheScreen(attachmentFileDetails);
    }

    @Override
    public void sendErrorCallbackAndFinishTheScreen(FileAttachmentConstants.ErrorCode errorCode) {

        lSendErrorCallbackAndFinishTheScreen(errorCode);
    }

    @Override
    public void sendCancelledCallbackAndFinishTheScreen() {

        lSendCancelledCallbackAndFinishTheScreen();
    }

    private void lRequestStoragePermission() {

        Intent intent = RequestUserPermissionActivity.createIntent(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startActivityForResult(intent, REQUEST_CODE_REQUEST_STORAGE_PERMISSION);
    }

    private void handleRequestStoragePermissionResult(int resultCode, Intent data) {

        // A non-OK result or a missing intent is treated as the user backing out rather than as a
        // denial.
        if (resultCode != RESULT_OK || data == null) {

            presenter.onRequestStoragePermissionCancelled();

        } else {

            // A missing extra reads as false, so an intent without it counts as a denial.
            boolean isPermissionGranted = data.getBooleanExtra("IS_PERMISSION_GRANTED", false);
            presenter.onRequestStoragePermissionResult(isPermissionGranted);
        }
    }

    private void lLaunchIntentToAttachFiles() {

        Intent intent = new Intent(getAttachAction());
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // Multiple selection needs API 18, so on older devices the picker returns at most one
        // item.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        try {

            Intent chooseIntent = Intent.createChooser(intent, null);
            startActivityForResult(chooseIntent, REQUEST_CODE_ATTACH_FILE);

        } catch (ActivityNotFoundException e) {

            FSLogger.logError(TAG, e);
            // Thrown when no app on the device can handle the supplied action and mime-type.
            presenter.onNoApplicationAvailableToAttachFile();
        }
    }

    private String getAttachAction() {

        // On API 19 and later the document picker is used, and older devices fall back to
        // ACTION_GET_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Intent.ACTION_OPEN_DOCUMENT;
        } else {
            return Intent.ACTION_GET_CONTENT;
        }
    }

    private void handleAttachFileResult(int resultCode, Intent data) {

        if (resultCode != RESULT_OK || data == null) {

            presenter.onAttachFileCancelled();

        } else {

            // Filled from the picker result; it can end up empty, and the presenter still receives
            // it in that case.
            List<Uri> attachmentUris = new ArrayList<>();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

                // When several files are chosen they arrive as ClipData items, and null items or
                // items without a URI are skipped. For example, three items where one has no URI
                // yield two URIs.
                ClipData clipData = data.getClipData();
                if (clipData != null) {

                    for (int index = 0; index < clipData.getItemCount(); index++) {

                        ClipData.Item item = clipData.getItemAt(index);
                        if (item != null) {

                            Uri itemUri = item.getUri();
                            if (itemUri != null) {
                                attachmentUris.add(itemUri);
                            }
                        }
                    }

                } else {

                    // A single pick on API 18 and later comes back with no ClipData, so the URI is
                    // read from getData instead.
                    Uri dataUri = data.getData();
                    if (dataUri != null) {

                        attachmentUris.add(dataUri);
                    }
                }

            } else {

                Uri dataUri = data.getData();
                if (dataUri != null) {

                    attachmentUris.add(dataUri);
                }
            }

            presenter.onAttachFileResult(attachmentUris);
        }
    }

    protected void showProgressDialog(String title, String message, boolean isCancelable) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Any dialog already under this tag is removed in the same transaction, so at most one
        // progress dialog is shown.
        Fragment fragment = manager.findFragmentByTag(FRAGMENT_TAG_PROGRESS_DIALOG);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        Fragment dialog = new FSProgressDialogFragment.FSProgressDialogFragmentBuilder()
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isCancelable)
                .create();

        transaction.add(dialog, FRAGMENT_TAG_PROGRESS_DIALOG);
        // commitAllowingStateLoss avoids the IllegalStateException that a plain commit throws once
        // the activity's state has been saved.
        transaction.commitAllowingStateLoss();
    }

    protected void hideProgressDialog() {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(FRAGMENT_TAG_PROGRESS_DIALOG);
        // The isAdded check skips a fragment that is found by tag but not attached, and the
        // transaction is committed even when it removes nothing.
        if (prev != null && prev.isAdded()) {
            transaction.remove(prev);
        }

        transaction.commitAllowingStateLoss();
    }

    private void lSendSuccessCallbackAndFinishTheScreen(List<AttachmentFileDetail> attachmentFileDetails) {

        Intent data = new Intent();
        data.putExtra(FileAttachmentConstants.KEY_IS_FILE_ATTACHMENT_SUCCESS, true);
        // The cast selects the Serializable overload of putExtra, so the list passed in must
        // actually be an ArrayList or this line throws ClassCastException.
        data.putExtra(FileAttachmentConstants.KEY_ATTACHED_FILE_DETAILS, (ArrayList<AttachmentFileDetail>) attachmentFileDetails);

        // Runs after both extras are set and before setResult, so whatever it adds to the intent
        // is part of the returned result.
        AttachmentUtil.addAttachmentUriToTheIntentDataAndGrantUriPermission(data, attachmentFileDetails);

        setResult(RESULT_OK, data);
        finish();
    }

    private void lSendErrorCallbackAndFinishTheScreen(FileAttachmentConstants.ErrorCode errorCode) {

        Intent data = new Intent();
        data.putExtra(FileAttachmentConstants.KEY_IS_FILE_ATTACHMENT_SUCCESS, false);
        // The error code travels as its enum name string. The result code stays RESULT_OK, so the
        // false success flag is what marks the failure.
        data.putExtra(FileAttachmentConstants.KEY_FILE_ATTACHMENT_ERROR_CODE, errorCode.name());

        setResult(RESULT_OK, data);
        finish();
    }

    private void lSendCancelledCallbackAndFinishTheScreen() {

        // Cancellation returns no intent at all, so callers must check for RESULT_CANCELED before
        // reading any extras.
        setResult(RESULT_CANCELED);
        finish();
    }
}

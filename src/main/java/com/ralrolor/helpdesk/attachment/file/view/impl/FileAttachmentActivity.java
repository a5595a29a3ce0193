/*
 * Hosts the file-attachment flow and turns presenter decisions into Android calls and back.
 * onCreate builds the presenter and hands control to it. The presenter then calls the view methods
 * to ask for storage permission or open the document picker. Both run through
 * startActivityForResult, and onActivityResult routes each reply by request code to a handler that
 * reports to the presenter. The presenter ends the flow through one of the three send methods,
 * which set the activity result and finish. The progress dialog is shared state, found by a fixed
 * fragment tag so that hide removes what show added.
 */
package com.ralrolor.helpdesk.attachment.file.view.impl;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.attachment.common.fragment.FSProgressDialogFragment;
import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;
import com.ralrolor.helpdesk.attachment.common.util.AttachmentUtil;
import com.ralrolor.helpdesk.attachment.file.presenter.FileAttachmentPresenter;
import com.ralrolor.helpdesk.attachment.file.presenter.impl.FileAttachmentPresenterImpl;
import com.ralrolor.helpdesk.attachment.file.util.FileAttachmentConstants;
import com.ralrolor.helpdesk.attachment.file.view.FileAttachmentView;
import com.ralrolor.logger.FSLogger;
import com.dorvalin.attachment.RequestUserPermissionActivity;

import java.util.ArrayList;
import java.util.List;

public class FileAttachmentActivity extends AppCompatActivity implements FileAttachmentView {

    /**
     * The two request codes must differ, because onActivityResult tells the permission reply from
     * the picker reply only by this value.
     */
    private static final int REQUEST_CODE_REQUEST_STORAGE_PERMISSION = 101;
    private static final int REQUEST_CODE_ATTACH_FILE = 102;
    private static final String FRAGMENT_TAG_PROGRESS_DIALOG = "FRAGMENT_TAG_PROGRESS_DIALOG";

    /**
     * Assigned in onCreate. Activity results are forwarded to it, so it must exist before any
     * result arrives.
     */
    private FileAttachmentPresenter presenter;

    private static final String TAG = FileAttachmentActivity.class.getName();

    public static Intent getIntent(Context context){
        return new Intent(context, FileAttachmentActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built with this activity as its view before onViewCreated, because
        // onViewCreated may immediately call back into view methods such as
        // requestStoragePermission.
        presenter = new FileAttachmentPresenterImpl(this);
        presenter.onViewCreated(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_REQUEST_STORAGE_PERMISSION:
                handleRequestStoragePermissionResult(resultCode, data);
                break;
            case REQUEST_CODE_ATTACH_FILE:
                handleAttachFileResult(resultCode, data);
                break;
            default:
                // Codes this activity did not start are left to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is told before the superclass teardown runs, while the activity is still
        // intact.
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
        // A null title leaves only the message. Not cancellable, so the user cannot dismiss it
        // while details are being gathered.
        final String dialogTitle = null;
        final String dialogMessage = getString(R.string.get_attachment_detail_message);
        final boolean isCancellable = false;
        showProgressDialog(dialogTitle, dialogMessage, isCancellable);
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

    private void lRequestStoragePermission(){
        final String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        final Intent reqPermission = RequestUserPermissionActivity.createIntent(this,permission);
        // The helper activity's reply comes back through onActivityResult under code 101.
        startActivityForResult(reqPermission, REQUEST_CODE_REQUEST_STORAGE_PERMISSION);
    }

    private void handleRequestStoragePermissionResult(int resultCode, @Nullable Intent data){
        // Only RESULT_OK with data carries a decision. A missing extra defaults to false and
        // counts as denied. Any other outcome, such as back pressed, is reported as a cancellation
        // rather than a denial.
        if(resultCode == RESULT_OK && data != null){
            final boolean isPermissionGranted = data.getBooleanExtra("IS_PERMISSION_GRANTED", false);
            presenter.onRequestStoragePermissionResult(isPermissionGranted);
        }else{
            presenter.onRequestStoragePermissionCancelled();
        }
    }

    private void lLaunchIntentToAttachFiles(){
        // Opens any openable document of any MIME type with multi-select allowed, wrapped in a
        // chooser with no title.
        final Intent getChooserIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        getChooserIntent.addCategory(Intent.CATEGORY_OPENABLE);
        getChooserIntent.setType("*/*");
        getChooserIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        try {
            final Intent intent = Intent.createChooser(getChooserIntent, null);
            startActivityForResult(intent, REQUEST_CODE_ATTACH_FILE);
        }catch (ActivityNotFoundException ex){
            FSLogger.logError(TAG, ex);
            presenter.onNoApplicationAvailableToAttachFile();
        }
    }

    private void handleAttachFileResult(int resultCode, @Nullable Intent data){
        if(resultCode == RESULT_OK && data != null){
            final List<Uri> attachmentUriList = new ArrayList<>();

            // Multiple selections arrive as ClipData, a single one as the intent data
            final ClipData attachmentClipData = data.getClipData();
            // Null items and items without a Uri are skipped. For example, a ClipData of 3 items
            // where one lacks a Uri yields a list of 2.
            if(attachmentClipData != null){
                for(int index=0; index < attachmentClipData.getItemCount(); index++){
                    final ClipData.Item clipDataItem = attachmentClipData.getItemAt(index);
                    if(clipDataItem != null){
                        final Uri uri = clipDataItem.getUri();
                        if(uri != null){
                            attachmentUriList.add(uri);
                        }
                    }
                }
            }else{
                final Uri attachmentUriData = data.getData();
                if(attachmentUriData != null){
                    attachmentUriList.add(attachmentUriData);
                }
            }
            // The list is passed even when empty, so the presenter must handle zero files.
            presenter.onAttachFileResult(attachmentUriList);
        }else{
            // A non-OK result or OK without data is treated as the user backing out of the picker.
            presenter.onAttachFileCancelled();
        }
    }

    protected void showProgressDialog(@Nullable String title, @Nullable String message, boolean isCancellable){
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Removing any existing dialog in the same transaction as the add keeps at most one
        // progress dialog under this tag, so repeated show calls replace it rather than stack.
        final Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG_PROGRESS_DIALOG);
        if(fragment != null){
            fragmentTransaction.remove(fragment);
        }
        final Fragment dialogFragment = new FSProgressDialogFragment.FSProgressDialogFragmentBuilder()
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isCancellable)
                .create();
        fragmentTransaction.add(dialogFragment, FRAGMENT_TAG_PROGRESS_DIALOG);
        // commitAllowingStateLoss lets this commit run after the state has been saved without
        // throwing IllegalStateException, at the cost that the change may be lost if the activity
        // is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    protected void hideProgressDialog(){
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG_PROGRESS_DIALOG);
        // Calling hide when no dialog is showing commits an empty transaction and does nothing.
        if(fragment != null && fragment.isAdded()){
            fragmentTransaction.remove(fragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void lSendSuccessCallbackAndFinishTheScreen(List<AttachmentFileDetail> attachmentFileDetails){
        final Intent resultIntent = new Intent();
        resultIntent.putExtra("KEY_IS_FILE_ATTACHMENT_SUCCESS", true);
        // The cast selects the Serializable overload of putExtra and requires the presenter to
        // pass an ArrayList. Any other List implementation throws ClassCastException here.
        resultIntent.putExtra("KEY_ATTACHED_FILE_DETAILS", (ArrayList)attachmentFileDetails);
        // Runs before setResult so the intent is complete when it is handed back.
        AttachmentUtil.addAttachmentUriToTheIntentDataAndGrantUriPermission(resultIntent, attachmentFileDetails);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private void lSendErrorCallbackAndFinishTheScreen(FileAttachmentConstants.ErrorCode errorCode){
        final Intent resultIntent = new Intent();
        resultIntent.putExtra("KEY_IS_FILE_ATTACHMENT_SUCCESS", false);
        // An error is also sent as RESULT_OK, so callers read the boolean flag to tell success
        // from failure. The code travels as the enum constant's name and can be turned back with
        // ErrorCode.valueOf. RESULT_CANCELED is kept for user cancellation.
        resultIntent.putExtra("KEY_FILE_ATTACHMENT_ERROR_CODE", errorCode.name());
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private void lSendCancelledCallbackAndFinishTheScreen(){
        // No data intent is attached, so the caller receives null data.
        setResult(RESULT_CANCELED);
        finish();
    }
}

/*
 * Hosts the camera attachment flow as the view for WeldaFenPresenterImpl. It builds the presenter
 * from two intent extras, forwards each presenter request to a private helper, and routes each
 * activity result back to the presenter by request code. Permission prompts go through
 * RequestUserPermissionActivity, and capture goes through any app that handles
 * ACTION_IMAGE_CAPTURE, which writes to a FileProvider Uri. Both success and error return
 * RESULT_OK and are told apart by a boolean extra, while a cancel returns RESULT_CANCELED. The
 * presenter is released in onDestroy.
 */
package com.ralrolor.attachment.camera.view.impl;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrolor.helpdesk.R;
import com.ralrolor.attachment.camera.presenter.WeldaFenPresenter;
import com.ralrolor.attachment.camera.presenter.impl.WeldaFenPresenterImpl;
import com.ralrolor.attachment.camera.util.WeldaFenConstants;
import com.ralrolor.attachment.camera.view.WeldaFenView;
import com.ralrolor.attachment.common.fragment.FSProgressDialogFragment;
import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;
import com.ralrolor.helpdesk.attachment.common.util.AttachmentUtil;
import com.dorvalin.attachment.RequestUserPermissionActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WeldaFenActivity extends AppCompatActivity implements WeldaFenView {

    /**
     * These three request codes keep the startActivityForResult flows apart in onActivityResult,
     * so they must stay distinct.
     */
    private static final int REQUEST_CODE_REQUEST_STORAGE_PERMISSION = 101;
    private static final int REQUEST_CODE_REQUEST_CAMERA_PERMISSION = 102;
    private static final int REQUEST_CODE_TAKE_PICTURE = 103;
    /**
     * Extra keys shared by getIntent and initializeExtraData.
     */
    private static final String KEY_DIRECTORY_NAME = "KEY_DIRECTORY_NAME";
    private static final String KEY_FILE_PREFIX_NAME = "KEY_FILE_PREFIX_NAME";
    /**
     * Tag used to find, replace or remove the single progress dialog fragment.
     */
    private static final String FRAGMENT_TAG_PROGRESS_DIALOG = "FRAGMENT_TAG_PROGRESS_DIALOG";

    private WeldaFenPresenter presenter;

    private String directoryName;
    private String filePrefixName;

    /**
     * Either name may be null or empty, and the presenter then falls back to string-resource
     * defaults.
     */
    public static Intent getIntent(Context context, String directoryName, String filePrefixName) {
        Intent intent = new Intent(context, WeldaFenActivity.class);
        intent.putExtra(KEY_DIRECTORY_NAME, directoryName);
        intent.putExtra(KEY_FILE_PREFIX_NAME, filePrefixName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read before the presenter is built because its constructor copies both names.
        initializeExtraData(getIntent().getExtras());

        // A new presenter is made on every onCreate, so a recreated activity restarts the flow
        // from the storage request with no picture file set.
        presenter = new WeldaFenPresenterImpl(this, directoryName, filePrefixName);
        presenter.onViewCreated(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unknown request codes go to the superclass so other requests, such as from fragments,
        // still get their results.
        switch (requestCode) {
            case REQUEST_CODE_REQUEST_STORAGE_PERMISSION:
                handleRequestStoragePermissionResult(resultCode, data);
                break;
            case REQUEST_CODE_REQUEST_CAMERA_PERMISSION:
                handleRequestCameraPermissionResult(resultCode, data);
                break;
            case REQUEST_CODE_TAKE_PICTURE:
                handleTakePictureResult(resultCode, data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the presenter drops its view and disposes pending work
        // while the activity is still intact.
        presenter.onViewDestroyed();
        super.onDestroy();
    }

    @Override
    public void requestStoragePermission() {
        // Each view method below only forwards to a private helper or a dialog method and holds no
        // state of its own.
        lRequestStoragePermission();
    }

    @Override
    public void requestCameraPermission() {
        lRequestCameraPermission();
    }

    @Override
    public void launchIntentToTakePicture(File pictureFile) {
        lLaunchIntentToTakePicture(pictureFile);
    }

    @Override
    public void addPictureFileToGallery(File pictureFile) {
        lAddPictureFileToGallery(pictureFile);
    }

    @Override
    public void showGetAttachmentFileDetailProgress() {
        // The dialog has no title and cannot be cancelled, so it stays until
        // hideGetAttachmentFileDetailProgress removes it.
        showProgressDialog(null, getString(R.string.get_attachment_detail_message), false);
    }

    @Override
    public void hideGetAttachmentFileDetailProgress() {
        hideProgressDialog();
    }

    @Override
    public void sendSuccessCallbackAndFinishTheScreen(AttachmentFileDetail attachmentFileDetail) {
        lSendSuccessCallbackAndFinishTheScreen(attachmentFileDetail);
    }

    @Override
    public void sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode errorCode) {
        lSendErrorCallbackAndFinishTheScreen(errorCode);
    }

    @Override
    public void sendCancelledCallbackAndFinishTheScreen() {
        lSendCancelledCallbackAndFinishTheScreen();
    }

    /**
     * initialize class members with the data received through intent.
     *
     * @param bundle bundle containing the data passed through intent.
     */
    private void initializeExtraData(Bundle bundle) {
        // A missing bundle leaves both names null, which the presenter treats the same as empty.
        if (bundle != null) {
            this.directoryName = bundle.getString(KEY_DIRECTORY_NAME);
            this.filePrefixName = bundle.getString(KEY_FILE_PREFIX_NAME);
        }
    }

    /**
     * Launch intent for user to grant storage permission.
     */
    private void lRequestStoragePermission() {
        // Asks for WRITE_EXTERNAL_STORAGE through a helper activity, whose answer comes back in
        // onActivityResult under the storage request code.
        startActivityForResult(RequestUserPermissionActivity.createIntent(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_REQUEST_STORAGE_PERMISSION);
    }

    /**
     * Handle the result of user's decision to grant/reject storage permission.
     *
     * @param resultCode result code
     * @param data       intent returned from {@link RequestUserPermissionActivity}
     */
    private void handleRequestStoragePermissionResult(int resultCode, Intent data) {
        // A result other than RESULT_OK, or no data, counts as cancelled rather than denied; a
        // missing IS_PERMISSION_GRANTED extra counts as denied.
        if (resultCode == RESULT_OK && data != null) {
            boolean isGranted =
                    data.getBooleanExtra("IS_PERMISSION_GRANTED",
                            false);
            presenter.onRequestStoragePermissionResult(isGranted);
        } else {
            presenter.onRequestStoragePermissionCancelled();
        }
    }

    /**
     * Launch intent for user to grant camera permission.
     */
    private void lRequestCameraPermission() {
        startActivityForResult(RequestUserPermissionActivity.createIntent(this, Manifest.permission.CAMERA),
                REQUEST_CODE_REQUEST_CAMERA_PERMISSION);
    }

    /**
     * Handle the result of user's decisions to grant/reject camera permission.
     *
     * @param resultCode result code
     * @param data       intent returned from {@link RequestUserPermissionActivity}
     */
    private void handleRequestCameraPermissionResult(int resultCode, Intent data) {
        // Same rules as the storage result: no data or a non-OK result is a cancel, and a missing
        // flag is a denial.
        if (resultCode == RESULT_OK && data != null) {
            boolean isGranted =
                    data.getBooleanExtra("IS_PERMISSION_GRANTED",
                            false);
            presenter.onRequestCameraPermissionResult(isGranted);
        } else {
            presenter.onRequestCameraPermissionCancelled();
        }
    }

    /**
     * Launch intent for user to take a picture using camera.
     */
    private void lLaunchIntentToTakePicture(File pictureFile) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no activity handles ACTION_IMAGE_CAPTURE, capture is not started and the presenter
        // ends the screen with NO_CAMERA_APPLICATION.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // The camera app receives a content Uri from the FileProvider named by the
            // file_provider_authorities resource, so the picture file must lie under a path that
            // provider exposes.
            Uri fileUri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authorities),
                    pictureFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // On Lollipop and later the read and write grant flags are set on the intent itself;
            // on earlier versions the Uri is granted explicitly to each package that can handle
            // the intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(takePictureIntent,
                        PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION |
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            }
            // The outcome arrives in onActivityResult under REQUEST_CODE_TAKE_PICTURE.
            startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PICTURE);
        } else {
            presenter.onNoApplicationAvailableToTakePicture();
        }
    }

    /**
     * Handle the result received from the camera application.
     *
     * @param resultCode result code
     * @param data       data received
     */
    private void handleTakePictureResult(int resultCode, Intent data) {
        // Any result other than RESULT_OK ends as cancelled; the returned data is ignored because
        // the picture is written to the file given in EXTRA_OUTPUT.
        if (resultCode == RESULT_OK) {
            presenter.onTakePictureSuccess();
        } else {
            presenter.onTakePictureCancelled();
        }
    }

    /**
     * Add a picture to Android Gallery.
     *
     * @param pictureFile picture file
     */
    private void lAddPictureFileToGallery(File pictureFile) {
        // The media scan uses a plain file Uri of the picture, not the FileProvider Uri handed to
        // the camera app.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(pictureFile);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * show progress dialog.
     *
     * @param message message to display.
     * @param title   title view text.
     */
    protected void showProgressDialog(String title, String message, boolean cancelable) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction =
                supportFragmentManager.beginTransaction();
        // Any earlier dialog with the same tag is removed in the same transaction, so at most one
        // is shown.
        Fragment prev = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_PROGRESS_DIALOG);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        FSProgressDialogFragment fsProgressDialogFragment =
                new FSProgressDialogFragment.FSProgressDialogFragmentBuilder().setTitle(title)
                        .setMessage(message)
                        .setCancelable(cancelable)
                        .create();
        fragmentTransaction.add(fsProgressDialogFragment, FRAGMENT_TAG_PROGRESS_DIALOG);
        // commitAllowingStateLoss lets this run even after the activity state is saved, for
        // example when the lookup result arrives while the activity is in the background.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * hide progress dialog.
     */
    protected void hideProgressDialog() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction =
                supportFragmentManager.beginTransaction();
        Fragment progressDialogFragment =
                supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_PROGRESS_DIALOG);
        // The transaction is committed even when no dialog is found, and is then empty.
        if (progressDialogFragment != null && progressDialogFragment.isAdded()) {
            fragmentTransaction.remove(progressDialogFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The detail is put in the intent as an extra and also passed to AttachmentUtil as a one-item
     * list, before RESULT_OK is set and the activity finishes.
     */
    private void lSendSuccessCallbackAndFinishTheScreen(AttachmentFileDetail attachmentFileDetail) {
        Intent intent = new Intent();
        intent.putExtra(WeldaFenConstants.KEY_IS_CAMERA_ATTACHMENT_SUCCESS, true);
        intent.putExtra(WeldaFenConstants.KEY_CAMERA_ATTACHED_FILE_DETAIL, attachmentFileDetail);
        List<AttachmentFileDetail> attachmentFileDetails = new ArrayList<>();
        attachmentFileDetails.add(attachmentFileDetail);
        AttachmentUtil.addAttachmentUriToTheIntentDataAndGrantUriPermission(intent, attachmentFileDetails);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Errors also use RESULT_OK, so callers must check the success flag first and then read the
     * error code as the enum's name string.
     */
    private void lSendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode errorCode) {
        Intent intent = new Intent();
        intent.putExtra(WeldaFenConstants.KEY_IS_CAMERA_ATTACHMENT_SUCCESS, false);
        intent.putExtra(WeldaFenConstants.KEY_CAMERA_ATTACHMENT_ERROR_CODE,
                errorCode.name());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Cancellation carries no intent data, only RESULT_CANCELED.
     */
    private void lSendCancelledCallbackAndFinishTheScreen() {
        setResult(RESULT_CANCELED);
        finish();
    }
}

package com.ralrolor.helpdesk.attachment.camera.view.impl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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
import com.ralrolor.helpdesk.attachment.camera.presenter.WeldaFenPresenter;
import com.ralrolor.helpdesk.attachment.camera.presenter.impl.WeldaFenPresenterImpl;
import com.ralrolor.helpdesk.attachment.camera.util.WeldaFenConstants;
import com.ralrolor.helpdesk.attachment.camera.view.WeldaFenView;
import com.ralrolor.helpdesk.attachment.common.fragment.FSProgressDialogFragment;
import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;
import com.ralrolor.helpdesk.attachment.common.util.AttachmentUtil;
import com.dorvalin.attachment.RequestUserPermissionActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Camera Activity.
 * <p>
 * It is responsible to take picture using in built camera and return the captured file as
 * {@link AttachmentFileDetail}. It requests the storage and camera permissions through
 * {@link RequestUserPermissionActivity} when asked to by the presenter.
 * <p>
 * Input Required to open this Activity:
 * -----------------------------------
 * KEY_DIRECTORY_NAME - A File directory name which will be used to save the file.
 * <p>
 * KEY_FILE_PREFIX_NAME - Name which will be used as prefix when saving the file.
 * <p>
 * Output from this Activity:
 * -------------------------
 * 1. {@link Activity#RESULT_OK} - Operation has finished, see "KEY_IS_CAMERA_ATTACHMENT_SUCCESS"
 * for whether it succeeded.
 * <p>
 * 2. {@link Activity#RESULT_CANCELED} - User has cancelled the capture.
 * <p>
 * 3. "KEY_IS_CAMERA_ATTACHMENT_SUCCESS" - A boolean value which represents whether the operation
 * is success or not.
 * <p>
 * 4. "KEY_CAMERA_ATTACHED_FILE_DETAIL" - {@link AttachmentFileDetail} object on success.
 * <p>
 * 5. "KEY_CAMERA_ATTACHMENT_ERROR_CODE" - On failure, the name of the corresponding
 * {@link WeldaFenConstants.ErrorCode}.
 */
public class WeldaFenActivity extends AppCompatActivity implements WeldaFenView {

    /**
     * Tag under which the single progress dialog is kept. Both show and hide look it up by this
     * tag, so they act on the same fragment.
     */
    private static final String FRAGMENT_TAG_PROGRESS_DIALOG = "FRAGMENT_TAG_PROGRESS_DIALOG";

    /**
     * These request codes route results in onActivityResult. They must stay distinct from each
     * other and from any other code this Activity starts with, or a result would reach the wrong
     * handler.
     */
    private static final int REQUEST_CODE_REQUEST_STORAGE_PERMISSION = 101;
    private static final int REQUEST_CODE_REQUEST_CAMERA_PERMISSION = 102;
    private static final int REQUEST_CODE_TAKE_PICTURE = 103;

    /**
     * Keys written by getIntent and read back by initializeExtraData. Both sides must use the same
     * strings.
     */
    private static final String KEY_DIRECTORY_NAME = "KEY_DIRECTORY_NAME";
    private static final String KEY_FILE_PREFIX_NAME = "KEY_FILE_PREFIX_NAME";

    /**
     * Stays null when the Activity is started without extras or without these keys, and is passed
     * to the presenter as is.
     */
    private String directoryName;
    private String filePrefixName;

    private WeldaFenPresenter presenter;

    /**
     * Gets an {@link Intent} which can be used to open this Activity.
     *
     * @param context        caller {@link Context}.
     * @param directoryName  directory name used to save the file.
     * @param filePrefixName prefix used for the file name.
     * @return {@link Intent} object with the necessary input parameters.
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

        // Extras must be read before the presenter is built, since its constructor takes
        // directoryName and filePrefixName.
        initializeExtraData(getIntent().getExtras());

        presenter = new WeldaFenPresenterImpl(this, directoryName, filePrefixName);
        // The presenter field is assigned before onViewCreated. View methods it may call back,
        // such as lLaunchIntentToTakePicture, use that field.
        presenter.onViewCreated(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the three codes this Activity issues are handled here. Any other code goes to super
        // so the framework can deliver it.
        switch (requestCode) {
            case REQUEST_CODE_REQUEST_STORAGE_PERMISSION:
                handleRequestStoragePermissionResult(resultCode, intent);
                break;

            case REQUEST_CODE_REQUEST_CAMERA_PERMISSION:
                handleRequestCameraPermissionResult(resultCode, intent);
                break;

            case REQUEST_CODE_TAKE_PICTURE:
                handleTakePictureResult(resultCode);
                break;

            default:
                super.onActivityResult(requestCode, resultCode, intent);
                break;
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
    public void requestCameraPermission() {
        lRequestCameraPermission();
    }

    @Override
    public void launchIntentToTakePicture(File intentData) {
        lLaunchIntentToTakePicture(intentData);
    }

    @Override
    public void showGetAttachmentFileDetailProgress() {
        // The dialog has no title, so its title area is dropped. It is not cancelable, so the user
        // cannot dismiss it while the file detail is being fetched.
        showProgressDialog(null, getString(R.string.get_attachment_detail_message),
                false);
    }

    @Override
    public void hideGetAttachmentFileDetailProgress() {
        hideProgressDialog();
    }

    @Override
    public void sendSuccessCallbackAndFinishTheScreen(AttachmentFileDetail fileDetail) {
        lSendSuccessCallbackAndFinishTheScreen(fileDetail);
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
     * Initializes the extra data required by this Activity.
     *
     * @param extra {@link Bundle} object containing the data passed to this Activity. Nothing is
     *              read if it is null.
     */
    private void initializeExtraData(Bundle extra) {

        if (extra != null) {
            directoryName = extra.getString(KEY_DIRECTORY_NAME);
            filePrefixName = extra.getString(KEY_FILE_PREFIX_NAME);
        }
    }

    /**
     * Delegates request permission to the user for requesting storage permission, if it is not
     * available already.
     * <p>
     * See {@link RequestUserPermissionActivity} class on how to request runtime permission.
     */
    private void lRequestStoragePermission() {

        // Input parameter
        String permissionName = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

        Intent intent = RequestUserPermissionActivity.createIntent(this, permissionName);
        startActivityForResult(intent, REQUEST_CODE_REQUEST_STORAGE_PERMISSION);
    }

    /**
     * Handles result of the request storage permission. It is called when the results comes from
     * {@link RequestUserPermissionActivity}.
     *
     * @param resultCode {@link android.app.Activity#RESULT_OK} on success otherwise
     *                   {@link android.app.Activity#RESULT_CANCELED}.
     * @param intent     {@link Intent#getBooleanExtra(String, boolean)} gives whether the
     *                   permission is granted or not.
     */
    private void handleRequestStoragePermissionResult(int resultCode, Intent intent) {

        boolean isCancelled = false;
        boolean isPermissionGranted = false;

        // A missing result intent counts as a cancellation, not as a denial. The presenter gets a
        // separate call for each of those outcomes.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // The key must match what RequestUserPermissionActivity writes. If the extra is
            // absent, the default false is read as denied.
            isPermissionGranted = intent.getBooleanExtra("IS_PERMISSION_GRANTED", false);
        } else {
            isCancelled = true;
        }

        if (isCancelled) {
            presenter.onRequestStoragePermissionCancelled();

        } else {
            presenter.onRequestStoragePermissionResult(isPermissionGranted);
        }
    }

    /**
     * Delegates request permission to the user for opening camera, if it is not available already.
     * <p>
     * See {@link RequestUserPermissionActivity} class on how to request runtime permission.
     */
    private void lRequestCameraPermission() {

        // Input parameter
        String permissionName = android.Manifest.permission.CAMERA;

        Intent intent = RequestUserPermissionActivity.createIntent(this, permissionName);
        startActivityForResult(intent, REQUEST_CODE_REQUEST_CAMERA_PERMISSION);
    }

    /**
     * Handles result of the request camera permission. It is called when the results comes from
     * {@link RequestUserPermissionActivity}.
     *
     * @param resultCode {@link android.app.Activity#RESULT_OK} on success otherwise
     *                   {@link android.app.Activity#RESULT_CANCELED}.
     * @param intent     {@link Intent#getBooleanExtra(String, boolean)} gives whether the
     *                   permission is granted or not.
     */
    private void handleRequestCameraPermissionResult(int resultCode, Intent intent) {

        boolean isCancelled = false;
        boolean isPermissionGranted = false;

        // Same rule as the storage branch: a non-OK code or a null intent means cancelled.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            isPermissionGranted = intent.getBooleanExtra("IS_PERMISSION_GRANTED", false);
        } else {
            isCancelled = true;
        }

        if (isCancelled) {
            presenter.onRequestCameraPermissionCancelled();

        } else {
            presenter.onRequestCameraPermissionResult(isPermissionGranted);
        }
    }

    /**
     * Starts Intent to take picture.
     * <p>
     * See {@link android.provider.MediaStore#ACTION_IMAGE_CAPTURE} for more information which
     * starts an Intent to take a picture.
     */
    private void lLaunchIntentToTakePicture(File intentData) {

        try {
            // Using implicit intent
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // This checks that a camera app exists before starting it, since
            // startActivityForResult would otherwise throw ActivityNotFoundException. With no such
            // app, the presenter is told instead.
            if (intent.resolveActivity(getPackageManager()) != null) {

                // The camera app writes the picture into intentData through this content URI.
                // getUriForFile throws IllegalArgumentException when the file is outside the paths
                // configured for the provider's authority.
                Uri fileUri = FileProvider.getUriForFile(
                        this,
                        getString(R.string.file_provider_authorities),
                        intentData);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

                // From Lollipop on, grant flags on the intent reach the EXTRA_OUTPUT URI. On older
                // versions, every package that can handle the intent must be granted write and
                // read access to the URI explicitly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                } else {
                    List<ResolveInfo> resInfoList = getPackageManager()
                            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                                Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }

                // The result returns through onActivityResult with REQUEST_CODE_TAKE_PICTURE.
                startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);

            } else {
                presenter.onNoApplicationAvailableToTakePicture();
            }

        } catch (ActivityNotFoundException ex) {
            Timber.e(ex);
        }
    }

    /**
     * Handles result of the take picture operation.
     * <p>
     *
     * @param resultCode {@link android.app.Activity#RESULT_OK} on success otherwise
     *                   {@link android.app.Activity#RESULT_CANCELED}.
     */
    private void handleTakePictureResult(int resultCode) {

        boolean isCancelled = false;

        // Any code other than RESULT_OK counts as cancelled. The returned intent is not read,
        // because the picture goes to the file passed as EXTRA_OUTPUT.
        if (resultCode != Activity.RESULT_OK) {
            isCancelled = true;
        }

        if (isCancelled) {
            presenter.onTakePictureCancelled();

        } else {
            presenter.onTakePictureSuccess();
        }
    }

    /**
     * Shows progress dialog for the processes which take long time.
     *
     * @param title      Message title which will be shown on top of the dialog.
     * @param message    Dialog message.
     * @param cancelable Sets whether this dialog is cancelable or not.
     */
    protected void showProgressDialog(String title, String message, boolean cancelable) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // An earlier dialog under the same tag is removed in the same transaction. Repeated calls
        // therefore leave one dialog on screen, not a stack.
        Fragment existingFrag = fm.findFragmentByTag(FRAGMENT_TAG_PROGRESS_DIALOG);

        if (existingFrag != null) {
            ft.remove(existingFrag);
        }

        FSProgressDialogFragment progressDialogFragment = new FSProgressDialogFragment.FSProgressDialogFragmentBuilder()
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .create();

        ft.add(progressDialogFragment, FRAGMENT_TAG_PROGRESS_DIALOG);
        // commitAllowingStateLoss avoids IllegalStateException when this runs after
        // onSaveInstanceState. The change can then be lost if the Activity state is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Hides progress dialog which is shown already using
     * {@link #showProgressDialog(String, String, boolean)} method.
     */
    protected void hideProgressDialog() {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        Fragment existingFrag = fm.findFragmentByTag(FRAGMENT_TAG_PROGRESS_DIALOG);

        // The fragment is removed only if it is found and added. When nothing is shown, an empty
        // transaction is committed.
        if (existingFrag != null && existingFrag.isAdded()) {
            ft.remove(existingFrag);
        }

        ft.commitAllowingStateLoss();
    }

    /**
     * Sends success callback to the caller activity and finish this activity using
     * {@link android.app.Activity#finish()} API.
     *
     * @param fileDetail {@link AttachmentFileDetail} object of the captured picture.
     *                   <p>
     *                   See {@link AttachmentFileDetail} class to understand what is being passed.
     */
    private void lSendSuccessCallbackAndFinishTheScreen(AttachmentFileDetail fileDetail) {

        Intent intent = new Intent();

        // These extra keys are the output contract described on the class, and the caller reads
        // them with the same strings.
        intent.putExtra("KEY_IS_CAMERA_ATTACHMENT_SUCCESS", true);
        intent.putExtra("KEY_CAMERA_ATTACHED_FILE_DETAIL", fileDetail);

        // Grant URI permission to read file to the caller activity + other applications which can open
        // same file.
        List<AttachmentFileDetail> attachmentFileDetailList = new ArrayList<>();
        attachmentFileDetailList.add(fileDetail);
        AttachmentUtil.addAttachmentUriToTheIntentDataAndGrantUriPermission(intent,
                attachmentFileDetailList);

        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    /**
     * Sends error code to the caller activity and finish this activity using
     * {@link android.app.Activity#finish()} API.
     *
     * @param errorCode An error code which caused the failure.
     *                  <p>
     *                  See {@link WeldaFenConstants.ErrorCode} class.
     */
    private void lSendErrorCallbackAndFinishTheScreen(WeldaFenConstants
                                                              .ErrorCode errorCode) {

        Intent intent = new Intent();

        intent.putExtra("KEY_IS_CAMERA_ATTACHMENT_SUCCESS", false);
        // The error code travels as its name() string. Renaming an ErrorCode constant changes the
        // value callers receive.
        intent.putExtra("KEY_CAMERA_ATTACHMENT_ERROR_CODE", errorCode.name());

        // Errors also return RESULT_OK, and the caller tells them apart by
        // KEY_IS_CAMERA_ATTACHMENT_SUCCESS being false. RESULT_CANCELED is reserved for a user
        // cancel.
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    /**
     * Sends cancelled callback to the caller activity and finish this activity using
     * {@link android.app.Activity#finish()} API.
     */
    private void lSendCancelledCallbackAndFinishTheScreen() {

        // No result intent is set, so the caller receives null data.
        setResult(Activity.RESULT_CANCELED);

        finish();
    }
}

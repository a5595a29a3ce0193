/*
 * Robolectric tests that carry a reply, a note or a forward through the attachment flow and check
 * what reaches the fake helpdesk backend. replyWithAttachment chains three screens: it opens the
 * response screen and clicks its attachment button, builds the attachment screen from the captured
 * intent, and answers that screen's permission request. It then clicks an option, builds the
 * screen that option starts and lets a Device callback play the user and the system there. Finally
 * it hands each screen's result back outward. respondWithPickedFile supplies a Device that answers
 * a permission request and then the system chooser with a file. The tests count the attachment
 * rows on the reply, then read the last conversation's "attachments" array and the backend's
 * attachment list.
 */
package respond;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import com.dorvalin.attachment.RequestUserPermissionActivity;
import com.dorvalin.attachment.camera.view.impl.WeldaFenActivity;
import com.dorvalin.attachment.file.view.impl.FileAttachmentActivity;
import com.google.gson.JsonArray;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseType;
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Attachments on a reply: a picked file is uploaded, listed on the reply and sent with it. */
@RunWith(start.Start.Runner.class)
public class AttachmentTest {

    /** Runs the permission screen the activity started (the user has granted it) and hands its answer back. */
    static void grantAsked(Activity a) throws Exception {
        // This takes the next recorded start off the queue, and the assert checks that it is the
        // permission screen. If the screens start in a different order, the test fails here rather
        // than at some later, less clear step.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(RequestUserPermissionActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The permission screen is run with the very intent that requested it. The result code and
        // data it holds after setup are exactly what the requesting activity receives on the next
        // line.
        Activity p = Robolectric.buildActivity(RequestUserPermissionActivity.class, asked.intent).setup().get();
        // The original intent is passed so the shadow can match this result to the pending request
        // and deliver it to onActivityResult of a.
        shadowOf(a).receiveResult(asked.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        ReplyTest.settle();
    }

    /** The reply's attachment button, then "upload files", the system picker answering with the file. */
    static TicketResponseActivity replyWithPickedFile(File picked) throws Exception {
        // A reply uses the reply screen's own attachments button id. Notes and forwards pass their
        // own ids to respondWithPickedFile.
        return respondWithPickedFile(TicketResponseType.REPLY, R.id.reply_option_attachments, picked);
    }

    /** A response screen of the type (on ticket 1), its attachment button, then "upload files", the system picker answering with the file. */
    static TicketResponseActivity respondWithPickedFile(TicketResponseType type, int button, File picked) throws Exception {
        // The file screen first asks for a permission. Only after that answer does it start the
        // chooser, so grantAsked must run before the chooser intent is read.
        return replyWithAttachment(type, button, R.id.upload_files_option, FileAttachmentActivity.class, files -> {
            grantAsked(files);
            Intent chooser = shadowOf(files).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            shadowOf(files).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        });
    }

    /**
     * Device stands for whatever answers the third screen, which may be a picker or a camera. It
     * may throw so that it can call grantAsked.
     */
    interface Device {
        void answer(Activity screen) throws Exception;
    }

    /** The response screen's attachment button, then an option of the attachment screen, the device answering its screen. */
    static TicketResponseActivity replyWithAttachment(TicketResponseType type, int button, int option, Class<? extends Activity> screen, Device device) throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        // Both permissions are granted on the shadow application before any screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        TicketResponseActivity reply = Robolectric.buildActivity(TicketResponseActivity.class,
                ReplyTest.response(type, "1")).setup().get();
        ReplyTest.settle();
        reply.findViewById(button).performClick();
        ReplyTest.settle();
        // This intent is used twice: to build the attachment screen, and later to match the result
        // handed back to the response screen.
        Intent pickerIntent = shadowOf(reply).getNextStartedActivityForResult().intent;
        AttachmentActivity picker = Robolectric.buildActivity(AttachmentActivity.class, pickerIntent).setup().get();
        ReplyTest.settle();
        // The attachment screen asks for a permission as soon as it opens. That request is
        // answered before any of its options is clicked.
        grantAsked(picker);
        picker.findViewById(option).performClick();
        Intent filesIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The class passed as screen is what gets built from the option's intent. It has to be the
        // activity that this option starts.
        Activity files = Robolectric.buildActivity(screen, filesIntent).setup().get();
        ReplyTest.settle();
        device.answer(files);
        ReplyTest.settle();
        // Results are handed back innermost first. The attachment screen gets the third screen's
        // answer before its own result is read for the response screen.
        shadowOf(picker).receiveResult(filesIntent, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        ReplyTest.settle();
        shadowOf(reply).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ReplyTest.settle();
        return reply;
    }

    /**
     * Writes size zero bytes to a file of that name in the app's cache directory. Files.write
     * truncates by default, so a second call with the same name replaces the file.
     */
    static File deviceFile(String name, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    @Test
    public void pickedFileIsUploadedAndSentWithTheReply() throws Exception {
        // A 2048-byte PDF is picked on the reply screen. One row on the reply means it was
        // uploaded and listed.
        TicketResponseActivity reply = replyWithPickedFile(deviceFile("invoice.pdf", 2048));
        assertEquals(1, ((ViewGroup) reply.findViewById(R.id.reply_attachment)).getChildCount());
        ReplyTest.write(reply, R.id.reply_response_body, "The invoice is attached");
        reply.findViewById(R.id.send_reply_btn).performClick();
        ReplyTest.settle();
        JsonArray sent = ReplyTest.lastConversation("1").getAsJsonArray("attachments");
        assertEquals(1, sent.size());
        // Each entry of the sent array is an attachment id string. It is looked up in the
        // backend's "attachments" collection to confirm the stored name.
        assertEquals("invoice.pdf", backend.Helpdesk.get().find("attachments", "id", sent.get(0).getAsString()).get("name").getAsString());
    }

    /**
     * Both sends go to ticket 1. Each check reads the conversation just added there.
     */
    @Test
    public void pickedFileIsSentWithANoteAndAForwardAsWithAReply() throws Exception {
        TicketResponseActivity note = respondWithPickedFile(TicketResponseType.ADD_NOTE, R.id.note_option_attachments, deviceFile("log.txt", 512));
        ReplyTest.write(note, R.id.note_response_body, "Ready for pickup at desk 3");
        note.findViewById(R.id.send_note_btn).performClick();
        ReplyTest.settle();
        assertEquals(1, ReplyTest.lastConversation("1").getAsJsonArray("attachments").size());
        // The same file name is reused here, so deviceFile rewrites log.txt with the same 512
        // bytes.
        TicketResponseActivity forward = respondWithPickedFile(TicketResponseType.FORWARD, R.id.forward_option_attachments, deviceFile("log.txt", 512));
        com.tokenautocomplete.TokenCompleteTextView<?> to = forward.findViewById(R.id.forward_to_field);
        // A forward needs a recipient. Appending the address and calling performCompletion turns
        // the typed text into a token.
        to.getText().append("vendor@example.com");
        to.performCompletion();
        ReplyTest.write(forward, R.id.forward_response_body, "Please look");
        forward.findViewById(R.id.forward_option_send).performClick();
        ReplyTest.settle();
        assertEquals(1, ReplyTest.lastConversation("1").getAsJsonArray("attachments").size());
    }

    @Test
    public void removedAttachmentIsNotSent() throws Exception {
        TicketResponseActivity reply = replyWithPickedFile(deviceFile("draft.txt", 100));
        // Only one attachment row exists, so this finds the remove icon of the file just picked.
        reply.findViewById(R.id.remove_attachment_icon).performClick();
        ReplyTest.settle();
        assertEquals(0, ((ViewGroup) reply.findViewById(R.id.reply_attachment)).getChildCount());
        ReplyTest.write(reply, R.id.reply_response_body, "No file after all");
        reply.findViewById(R.id.send_reply_btn).performClick();
        ReplyTest.settle();
        // The array must still be present and empty. If the key were missing, getAsJsonArray would
        // yield null and size() would throw.
        assertEquals(0, ReplyTest.lastConversation("1").getAsJsonArray("attachments").size());
    }

    @Test
    public void fileOverTheSizeLimitIsRefused() throws Exception {
        // The test expects a file of 20,480,001 bytes to be over the app's size limit.
        TicketResponseActivity reply = replyWithPickedFile(deviceFile("video.mp4", 20_480_001));
        android.app.Dialog refusal = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        // texts collects the text shown in the dialog's window. The refusal must contain the app's
        // file-size error string.
        assertTrue(SolutionArticleTest.texts(refusal.getWindow().getDecorView())
                .contains(reply.getString(R.string.attachment_error_fileSizeErrorMessage)));
        assertEquals(0, ((ViewGroup) reply.findViewById(R.id.reply_attachment)).getChildCount());
        assertEquals(1, backend.Helpdesk.get().list("attachments").size()); // nothing uploaded (the seed's file only)
    }

    @Test
    public void photoTakenWithTheCameraIsUploaded() throws Exception {
        TicketResponseActivity reply = replyWithAttachment(TicketResponseType.REPLY, R.id.reply_option_attachments, R.id.camera_option, WeldaFenActivity.class, camera -> {
            // A handler is registered for ACTION_IMAGE_CAPTURE, so a package-manager query for
            // that intent finds one camera app.
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = "com.android.camera";
            app.activityInfo.name = "Camera";
            shadowOf(camera.getPackageManager()).addResolveInfoForIntent(capture, app);
            while (true) { // the storage and camera permissions, then the camera app
                ShadowActivity.IntentForResult next = shadowOf(camera).peekNextStartedActivityForResult();
                // peek leaves the intent on the queue. Permission screens are started with an
                // explicit component, while the capture intent has none, so a missing component
                // marks the camera step.
                if (next == null || next.intent.getComponent() == null) break;
                grantAsked(camera);
            }
            ShadowActivity.IntentForResult shot = shadowOf(camera).getNextStartedActivityForResult();
            // EXTRA_OUTPUT is the Uri where the screen asked the camera to write the photo.
            Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // the camera app writes the photo where it was asked to: the file behind the provider's pictures/ path
            File photo = new File(camera.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES),
                    output.getPath().substring("/pictures/".length()));
            Files.write(photo.toPath(), new byte[4096]);
            // The data intent is null because the photo is already at the EXTRA_OUTPUT location.
            shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, null);
        });
        assertEquals(1, ((ViewGroup) reply.findViewById(R.id.reply_attachment)).getChildCount());
        // Index 1 is read because index 0 is the seeded attachment. The size 4096 matches the
        // bytes written above.
        assertEquals(4096, backend.Helpdesk.get().list("attachments").get(1).getAsJsonObject().get("size").getAsInt());
    }

    /** The device's media store, as the gallery app fills it: one photo. */
    public static class Gallery extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query returns this single row, whatever the Uri, selection or sort.
         * MatrixCursor.addRow rejects a row of a different length, so the projection asked for
         * must have exactly three columns.
         */
        @Override public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor rows = new android.database.MatrixCursor(projection);
            // 42 matches the id appended to the photo Uri below, and 3000 matches the number of
            // bytes registered for that Uri.
            rows.addRow(new Object[] {"beach.jpg", 42L, 3000L});
            return rows;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Inserts, deletes and updates change nothing. insert returns null and the other two
         * report zero rows.
         */
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void recentImageIsPickedAndUploaded() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Registering the provider under the media store authority routes the app's
        // content-resolver queries for images to Gallery.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery());
        Uri photo = android.content.ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 42);
        // Opening the photo's Uri yields these 3000 zero bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(new byte[3000]));
        TicketResponseActivity reply = Robolectric.buildActivity(TicketResponseActivity.class,
                ReplyTest.response(TicketResponseType.REPLY, "1")).setup().get();
        ReplyTest.settle();
        reply.findViewById(R.id.reply_option_attachments).performClick();
        ReplyTest.settle();
        Intent pickerIntent = shadowOf(reply).getNextStartedActivityForResult().intent;
        AttachmentActivity picker = Robolectric.buildActivity(AttachmentActivity.class, pickerIntent).setup().get();
        ReplyTest.settle();
        grantAsked(picker);
        RecyclerView recent = SolutionArticleTest.rows(picker, R.id.list);
        // The first row of the recent-images list is the only photo Gallery reports. Its image
        // view is what selects it.
        recent.getChildAt(0).findViewById(R.id.requesterImage).performClick();
        ReplyTest.settle();
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // The button is reached by position, as the fourth child of the content root's first view.
        // A layout change there would move it.
        screen.getChildAt(3).performClick(); // "Attach (1)"
        ReplyTest.settle();
        // There is no third screen here. The attachment screen itself returns the chosen image to
        // the reply.
        shadowOf(reply).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ReplyTest.settle();
        assertEquals(1, ((ViewGroup) reply.findViewById(R.id.reply_attachment)).getChildCount());
        // Index 1 comes after the seeded attachment. The name comes from the Gallery row.
        assertEquals("beach.jpg", backend.Helpdesk.get().list("attachments").get(1).getAsJsonObject().get("name").getAsString());
    }

    /** The camera screen's progress dialog (shown while the taken photo is read) is shown again when the screen is recreated, as on a rotation. */
    @Test
    public void cameraProgressDialogIsShownAgainAfterARotation() throws Exception {
        org.robolectric.android.controller.ActivityController<WeldaFenActivity> camera = Robolectric.buildActivity(WeldaFenActivity.class,
                WeldaFenActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "attachments", "photo")).setup();
        // The message is captured before recreating, so it can be compared with the restored
        // dialog.
        camera.get().showProgress();
        ReplyTest.settle();
        String message = String.valueOf(shadowOf((android.app.ProgressDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getMessage());
        // recreate destroys and rebuilds the activity, as on a configuration change. The new
        // activity's fragment manager is asked for the dialog by its tag.
        camera.recreate();
        ReplyTest.settle();
        androidx.fragment.app.DialogFragment restored = (androidx.fragment.app.DialogFragment)
                camera.get().getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_PROGRESS_DIALOG");
        assertTrue(restored.getDialog().isShowing());
        assertEquals(message, String.valueOf(shadowOf((android.app.ProgressDialog) restored.getDialog()).getMessage()));
    }
}

/*
 * Binds a compose form layout holding an attachment list, two web-view editors, images, texts, a
 * send button and a bottom bar. bind walks twelve lookups in a fixed order, each guarded so the
 * first missing view stops the chain and is reported by resource name in a NullPointerException.
 * The root is cast to ConstraintLayout right after the thumbnail lookup. It is reused both as the
 * private root returned by getRoot and as the public container field. The included input section
 * is wrapped by ThreadDetailBinding before the remaining lookups run.
 */
package app.binding;

import android.view.View;
import com.ralrolor.helpdesk.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorvalin.editor.TouchyWebView;
import com.dorvalin.threads.attachment.AttachmentListView;
import com.google.android.material.button.MaterialButton;

public final class ComposeFormBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object as container.
     */
    private final ConstraintLayout root;

    public final AttachmentListView attachments;

    public final ImageView thumbnail;

    /**
     * Always the root view itself, not a child found by id, so changes made through it apply to
     * the whole layout.
     */
    public final ConstraintLayout container;

    public final TouchyWebView editor;

    public final ImageView image;

    public final TextView caption;

    public final ImageView icon;

    public final TouchyWebView secondEditor;

    public final ThreadDetailBinding inputSection;

    public final MaterialButton sendButton;

    public final TextView hint;

    public final TextView footer;

    public final ConstraintLayout bottomBar;

    private ComposeFormBinding(ConstraintLayout root, AttachmentListView attachments, ImageView thumbnail, ConstraintLayout container, TouchyWebView editor, ImageView image, TextView caption, ImageView icon, TouchyWebView secondEditor, ThreadDetailBinding inputSection, MaterialButton sendButton, TextView hint, TextView footer, ConstraintLayout bottomBar) {
        this.root = root;
        this.attachments = attachments;
        this.thumbnail = thumbnail;
        this.container = container;
        this.editor = editor;
        this.image = image;
        this.caption = caption;
        this.icon = icon;
        this.secondEditor = secondEditor;
        this.inputSection = inputSection;
        this.sendButton = sendButton;
        this.hint = hint;
        this.footer = footer;
        this.bottomBar = bottomBar;
    }

    public static ComposeFormBinding bind(View rootView) {
        // Updated before every lookup, so on the fall-through path it still holds the id of the
        // view that came back null.
        int viewId;
        viewId = R.id.attachments;
        AttachmentListView attachments = ViewBindings.findChildViewById(rootView, viewId);
        if (attachments != null) {
            // Unlike ComposeEditorBinding, the editor here is composeEditor.
            viewId = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, viewId);
            if (thumbnail != null) {
                // The cast happens before the editor lookup, so a root that is not a
                // ConstraintLayout throws ClassCastException even when later views are also
                // missing.
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                viewId = R.id.composeEditor;
                TouchyWebView editor = ViewBindings.findChildViewById(rootView, viewId);
                if (editor != null) {
                    viewId = R.id.image;
                    ImageView image = ViewBindings.findChildViewById(rootView, viewId);
                    if (image != null) {
                        viewId = R.id.caption;
                        TextView caption = ViewBindings.findChildViewById(rootView, viewId);
                        if (caption != null) {
                            viewId = R.id.icon;
                            ImageView icon = ViewBindings.findChildViewById(rootView, viewId);
                            if (icon != null) {
                                viewId = R.id.secondEditor;
                                TouchyWebView secondEditor = ViewBindings.findChildViewById(rootView, viewId);
                                if (secondEditor != null) {
                                    viewId = R.id.inputSection;
                                    View inputSection = ViewBindings.findChildViewById(rootView, viewId);
                                    if (inputSection != null) {
            // Wraps the included view in its own binding; any exception from
            // ThreadDetailBinding.bind leaves the sendButton, hint, footer and bottomBar lookups
            // unrun.
            ThreadDetailBinding inputSectionBinding = ThreadDetailBinding.bind(inputSection);
                                        viewId = R.id.sendButton;
                                        MaterialButton sendButton = ViewBindings.findChildViewById(rootView, viewId);
                                        if (sendButton != null) {
                                            viewId = R.id.hint;
                                            TextView hint = ViewBindings.findChildViewById(rootView, viewId);
                                            if (hint != null) {
                                                viewId = R.id.footer;
                                                TextView footer = ViewBindings.findChildViewById(rootView, viewId);
                                                if (footer != null) {
                                                    viewId = R.id.bottomBar;
                                                    ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (bottomBar != null) {
                                                        // rootLayout fills both the root and the container
                                                        // parameters, so getRoot() == container holds for
                                                        // every instance.
                                                        return new ComposeFormBinding(rootLayout, attachments, thumbnail, rootLayout, editor, image, caption, icon, secondEditor, inputSectionBinding, sendButton, hint, footer, bottomBar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, with every view present except hint, viewId equals R.id.hint here and the
        // message reads "Missing required view with ID:" followed by that id's full resource name.
        String missing = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    /**
     * Returns the same object that was passed to bind, already cast to ConstraintLayout.
     */
    public ConstraintLayout getRoot() { return root; }
}

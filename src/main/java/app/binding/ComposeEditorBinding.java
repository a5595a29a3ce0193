/*
 * Gathers the views of a compose editor layout into public final fields: two web-view editors, an
 * attachment list, images and texts, plus a nested ThreadDetailBinding for the included input
 * section. bind checks each id in a fixed order and returns only when all ten are present. The
 * first absent view ends the chain, and its resource name goes into a NullPointerException. The
 * root is cast to ConstraintLayout only at the end, after every lookup has succeeded.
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

public final class ComposeEditorBinding {
    public final AttachmentListView attachments;

    public final ImageView thumbnail;

    public final TouchyWebView editor;

    public final ImageView image;

    public final TextView caption;

    public final ImageView actionIcon;

    public final TouchyWebView secondEditor;

    public final ThreadDetailBinding inputSection;

    public final TextView label;

    public final TextView footer;

    private ComposeEditorBinding(ConstraintLayout root, AttachmentListView attachments, ImageView thumbnail, TouchyWebView editor, ImageView image, TextView caption, ImageView actionIcon, TouchyWebView secondEditor, ThreadDetailBinding inputSection, TextView label, TextView footer) {
        this.attachments = attachments;
        this.thumbnail = thumbnail;
        this.editor = editor;
        this.image = image;
        this.caption = caption;
        this.actionIcon = actionIcon;
        this.secondEditor = secondEditor;
        this.inputSection = inputSection;
        this.label = label;
        this.footer = footer;
    }

    public static ComposeEditorBinding bind(View rootView) {
        // Reassigned before each lookup so that, once the nested ifs fall through, it still holds
        // the id that came back null; the error path below depends on this ordering.
        int viewId;
        viewId = R.id.attachments;
        AttachmentListView attachments = ViewBindings.findChildViewById(rootView, viewId);
        if (attachments != null) {
            viewId = R.id.image;
            // thumbnail is bound to R.id.image, while the image field below uses
            // R.id.editorImage.
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, viewId);
            if (thumbnail != null) {
                viewId = R.id.editor;
                TouchyWebView editor = ViewBindings.findChildViewById(rootView, viewId);
                if (editor != null) {
                    viewId = R.id.editorImage;
                    ImageView image = ViewBindings.findChildViewById(rootView, viewId);
                    if (image != null) {
                        viewId = R.id.caption;
                        TextView caption = ViewBindings.findChildViewById(rootView, viewId);
                        if (caption != null) {
                            viewId = R.id.icon;
                            // actionIcon is looked up by R.id.icon.
                            ImageView actionIcon = ViewBindings.findChildViewById(rootView, viewId);
                            if (actionIcon != null) {
                                viewId = R.id.secondEditor;
                                TouchyWebView secondEditor = ViewBindings.findChildViewById(rootView, viewId);
                                if (secondEditor != null) {
                                    viewId = R.id.inputSection;
                                    // Fetched as a plain View because the included section is
                                    // wrapped by its own binding class rather than stored
                                    // directly.
                                    View inputSection = ViewBindings.findChildViewById(rootView, viewId);
                                    if (inputSection != null) {
            // Binds the included section before the hint and footer are checked; an exception
            // thrown inside ThreadDetailBinding.bind propagates out of this method, so those later
            // lookups never run.
            ThreadDetailBinding inputSectionBinding = ThreadDetailBinding.bind(inputSection);
                                        viewId = R.id.hint;
                                        // The label field is bound to R.id.hint.
                                        TextView label = ViewBindings.findChildViewById(rootView, viewId);
                                        if (label != null) {
                                            viewId = R.id.footer;
                                            TextView footer = ViewBindings.findChildViewById(rootView, viewId);
                                            if (footer != null) {
                                                // Reached only when all ten lookups succeeded; a
                                                // root that is not a ConstraintLayout fails here
                                                // with ClassCastException instead of the
                                                // missing-view error.
                                                return new ComposeEditorBinding((ConstraintLayout) rootView, attachments, thumbnail, editor, image, caption, actionIcon, secondEditor, inputSectionBinding, label, footer);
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

        // Turns the failed id into its full resource name, in the form package:id/name, for the
        // message; getResourceName throws Resources.NotFoundException for an id the resources do
        // not know.
        String missing = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}

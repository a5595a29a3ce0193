/*
 * Looks up the views of the signature form field by id and holds them in one object, with no
 * data-binding expressions involved. inflate creates the layout and hands its root to bind. bind
 * checks each required child in a fixed order and wraps the error view in its own binding. It then
 * either builds the holder or throws, naming the first id it could not find. Callers reach the
 * views through the public fields and getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;
import app.viewbinding.ViewFinder;

public final class SignatureFieldBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FormFieldErrorTextBinding errorView;

    @NonNull
    public final RelativeLayout addSignatureGroup;

    @NonNull
    public final RelativeLayout signatureGroup;

    @NonNull
    public final RelativeLayout signatureAddedGroup;

    @NonNull
    public final LinearLayout labelLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView signatureName;

    @NonNull
    public final TextView signatureSize;

    /**
     * Receives every view bind found; a missing one never gets here because bind throws first.
     */
    private SignatureFieldBinding(
            @NonNull LinearLayout rootView,
            @NonNull FormFieldErrorTextBinding errorView,
            @NonNull RelativeLayout addSignatureGroup,
            @NonNull RelativeLayout signatureGroup,
            @NonNull RelativeLayout signatureAddedGroup,
            @NonNull ImageView iconAddSignature,
            @NonNull ImageView iconSignatureType,
            @NonNull LinearLayout labelLayout,
            @NonNull View separator,
            @NonNull TextView signatureName,
            @NonNull TextView signatureSize
    ) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.addSignatureGroup = addSignatureGroup;
        this.signatureGroup = signatureGroup;
        this.signatureAddedGroup = signatureAddedGroup;
        this.labelLayout = labelLayout;
        this.separator = separator;
        this.signatureName = signatureName;
        this.signatureSize = signatureSize;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignatureFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent's layout parameters
        // apply to the root. Attaching is then done by addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.form_field_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Shares the lookup in bind, so an inflated layout that lacks a view fails the same way as
        // a bound one.
        return bind(root);
    }

    @NonNull
    public static SignatureFieldBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup returns null the code
        // below can report exactly that view.
        int id;
        id = R.id.errorView;
        View errorView = ViewFinder.findChildViewById(rootView, id);
        if (errorView != null) {
            // The error view is wrapped in its own FormFieldErrorTextBinding before the remaining
            // lookups run.
            FormFieldErrorTextBinding errorViewBinding = FormFieldErrorTextBinding.inflate(errorView);
            id = R.id.group_add_signature;
            RelativeLayout addSignatureGroup = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (addSignatureGroup != null) {
                id = R.id.group_signature;
                RelativeLayout signatureGroup = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                if (signatureGroup != null) {
                    id = R.id.group_signature_added;
                    RelativeLayout signatureAddedGroup = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                    if (signatureAddedGroup != null) {
                        id = R.id.icon_add_signature;
                        // The icons are checked like the other views, so a layout without either
                        // one fails the bind even though neither is stored.
                        ImageView iconAddSignature = (ImageView) ViewFinder.findChildViewById(rootView, id);
                        if (iconAddSignature != null) {
                            id = R.id.icon_signature_type;
                            ImageView iconSignatureType = (ImageView) ViewFinder.findChildViewById(rootView, id);
                            if (iconSignatureType != null) {
                                id = R.id.label;
                                LinearLayout labelLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                if (labelLayout != null) {
                                    id = R.id.separator;
                                    View separator = ViewFinder.findChildViewById(rootView, id);
                                    if (separator != null) {
                                        id = R.id.signature_name;
                                        TextView signatureName = (TextView) ViewFinder.findChildViewById(rootView, id);
                                        if (signatureName != null) {
                                            id = R.id.signature_size;
                                            TextView signatureSize = (TextView) ViewFinder.findChildViewById(rootView, id);
                                            if (signatureSize != null) {
                                                return new SignatureFieldBinding(
                                                        (LinearLayout)rootView,
                                                        errorViewBinding, 
                                                        addSignatureGroup, 
                                                        signatureGroup, 
                                                        signatureAddedGroup, 
                                                        iconAddSignature, 
                                                        iconSignatureType, 
                                                        labelLayout, 
                                                        separator, 
                                                        signatureName, 
                                                        signatureSize
                                                );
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
        // Reached only when a lookup returned null. For example, if group_signature is absent, id
        // still holds R.id.group_signature and the message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding for the fragment_freshchat_redirection layout: inflate builds the view tree and
 * bind looks up five required children by id, throwing a NullPointerException with the resource
 * name of the first one that is absent. The close view and the two buttons are kept as public
 * fields, and getRoot returns the ConstraintLayout the binding was built on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralrolor.helpdesk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FreshchatRedirectionBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView close;

	@NonNull
	public final MaterialButton editUrlButton;

	@NonNull
	public final MaterialButton openFreshChatButton;

	private FreshchatRedirectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
			@NonNull MaterialButton editUrl, @NonNull ImageView imageView,
			@NonNull MaterialButton openFreshChat, @NonNull MaterialTextView title) {
		this.rootView = rootView;
		this.close = close;
		this.editUrlButton = editUrl;
		this.openFreshChatButton = openFreshChat;
	}

	@NonNull
	public static FreshchatRedirectionBinding bind(@NonNull View rootView) {
		int id;
		// The labeled block sends every failed lookup to one shared throw; id is set before each
		// lookup so the message names the view that was missing.
		missingId: {
			id = R.id.close;
			ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
			if (close == null) {
				break missingId;
			}
			id = R.id.editUrl;
			MaterialButton editUrl = ViewBindings.findChildViewById(rootView, R.id.editUrl);
			if (editUrl == null) {
				break missingId;
			}
			id = R.id.imageView;
			ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
			if (imageView == null) {
				break missingId;
			}
			id = R.id.openFreshChat;
			MaterialButton openFreshChat = ViewBindings.findChildViewById(rootView, R.id.openFreshChat);
			if (openFreshChat == null) {
				break missingId;
			}
			id = R.id.title;
			MaterialTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
			if (title == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
			return new FreshchatRedirectionBinding((ConstraintLayout) rootView, close, editUrl, imageView,
					openFreshChat, title);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static FreshchatRedirectionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {

		// The view is inflated detached and added by hand only when attachToParent is true, so
		// parent must be non-null in that case or addView throws a NullPointerException; bind then
		// runs on the new root either way.
		View root = inflater.inflate(R.layout.fragment_freshchat_redirection, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
}

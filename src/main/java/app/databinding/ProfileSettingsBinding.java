/*
 * Binds the profile settings screen to three variables: a CurrentAgentViewModel, an
 * ObservableBoolean expanded flag and a ProfileSettingsViewModel. Setters and observable-change
 * callbacks OR bits into dirtyFlags and request a rebind. executeBindings then takes a snapshot of
 * the bits and refreshes only the views those bits cover. The included offline layout is a
 * contained binding: it is invalidated, checked for pending work and executed along with this one.
 * The sign-out row's clicks come back through onClick, which forwards them to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import agent.CurrentAgentViewModel;
import app.bindings.IconBindings;
import app.bindings.TicketTextBindings;
import app.callback.ClickHandler;
import app.settings.ProfileSettingsViewModel;
import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ui.AlertBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public class ProfileSettingsBinding extends AccountSettingsBinding implements ClickHandler.Listener {
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	private static final SparseIntArray VIEWS_WITH_IDS;
	/**
	 * Bit map: 1 local slot 0, 2 agent field, 4 expanded flag, 8 subtitle field, 16 settings
	 * model, 32 view model, 64 full refresh. The initial -1 sets all of them, so the first pass
	 * updates everything.
	 */
	private long dirtyFlags = -1L;
	/**
	 * Created with this binding and id 1 and attached only to signOutText, so onClick never needs
	 * to look at the source id.
	 */
	private final View.OnClickListener clickListener;
	private final TextView aboutText;
	private final FrameLayout profileFrame;
	private final TextView rateAppText;
	private final LinearLayout rootLayout;
	private final TextView signOutText;
	private final TextView threadsText;
	private final TextView userText;

	public ProfileSettingsBinding(DataBindingComponent root, View view) {
		// 44 is the slot count; slots 0 to 19 are tagged views or the include, and 20 to 43 come
		// from VIEWS_WITH_IDS.
		this(root, view, ViewDataBinding.mapBindings(root, view, 44, INCLUDES, VIEWS_WITH_IDS));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}

		// The included offline layout keeps its own flags, so a clean parent can still report
		// pending work.
		if (offlineLayout.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 64 is set. It falls inside every mask used in executeBindings (0x52, 0x58,
			// 0x44, 0x40), so each block reruns.
			dirtyFlags = 64;
		}

		offlineLayout.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int index, Object observableField, int fieldId) {
		// The index is the registration slot passed to updateRegistration: 1 agent field, 2
		// expanded flag, 3 subtitle field. It returns true only when the handler set a dirty bit.
		switch (index) {
			case 0:
				return onAgentChanged((TitleBinding) observableField, fieldId);
			case 1:
				return onAgentFieldChanged((ObservableField) observableField, fieldId);
			case 2:
				return onAvailabilityChanged((ObservableBoolean) observableField, fieldId);
			case 3:
				return onSubtitleChanged((ObservableField) observableField, fieldId);
		}
		return false;
	}

	@Override
	public final void onClick(int sourceId, View view) {
		// Reads the field at click time, so setting the view model needs no rebind for clicks to
		// reach it; a null model makes the click a no-op.
		ProfileSettingsViewModel model = viewModel;
		if (model != null) {
			model.onSignOutClick();
		}
	}

	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			// Copies and clears the flags under the lock, so changes that arrive during this pass
			// set fresh bits and schedule another pass rather than being lost.
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		CurrentAgentViewModel settings = settingsModel;
		ObservableBoolean expandedFlag = expanded;
		String name;
		String email;
		String avatar;
		String subtitle;
		String colorCode;
		// 0x5a is the union of the agent mask 0x52 and the subtitle mask 0x58. When neither
		// applies, all text values stay null, and the later guarded setters skip them.
		if ((0x5aL & flags) != 0L) {
			agentValues: {
				// 0x52 covers the agent field (2), a new settings model (16) and a full refresh
				// (64).
				if ((flags & 0x52L) != 0L) {
					ObservableField<Agent> agentField;
					if (settings != null) {
						agentField = settings.getAgent();
					} else {
						agentField = null;
					}
					// Replaces the listener in slot 1 with one on the current model's field, so a
					// swapped settings model stops reporting the old field's changes.
					updateRegistration(1, agentField);
					Agent agent;
					if (agentField != null) {
						agent = agentField.get();
					} else {
						agent = null;
					}
					if (agent != null) {
						colorCode = agent.getColorCode();
						name = agent.getName();
						email = agent.getEmail();
						avatar = agent.getAvatar();
						// Leaves the labelled block early so the fallback nulls below apply only
						// when the agent or its field is missing.
						break agentValues;
					}
				}
				avatar = null;
				colorCode = null;
				name = null;
				email = null;
			}
			// 0x58 covers the subtitle field (8), a new settings model (16) and a full refresh
			// (64).
			if ((flags & 0x58L) != 0L) {
				ObservableField<String> subtitleField;
				if (settings != null) {
					subtitleField = settings.getSubtitle();
				} else {
					subtitleField = null;
				}
				// Re-registers slot 3 for the same reason as slot 1 above; a null field clears the
				// registration.
				updateRegistration(3, subtitleField);
				if (subtitleField != null) {
					subtitle = subtitleField.get();
				} else {
					subtitle = null;
				}
			} else {
				subtitle = null;
			}
		} else {
			subtitle = null;
			avatar = null;
			colorCode = null;
			name = null;
			email = null;
		}
		// 0x44 is the expanded bit (4) plus a full refresh (64). For example, setExpanded with a
		// false flag gives flags 4: the agent and subtitle blocks are skipped, and this path hides
		// the avatar image.
		long expandedFlags = flags & 0x44L;
		int visibility;
		if (expandedFlags != 0L) {
			boolean isExpanded;
			if (expandedFlag != null) {
				isExpanded = expandedFlag.get();
			} else {
				isExpanded = false;
			}
			if (expandedFlags != 0L) {
				flags |= isExpanded ? 256L : 128L;
			}
			// A null flag counts as collapsed; 8 is View.GONE and 0 is View.VISIBLE.
			if (!isExpanded) {
				visibility = 8;
			} else {
				visibility = 0;
			}
		} else {
			visibility = 0;
		}
		// Icons and the click listener never change with the data, so they are applied only on a
		// full refresh (bit 64).
		if ((flags & 0x40L) != 0L) {
			TicketTextBindings.setIconDrawables(notifyLabel, 0, com.ralrolor.helpdesk.R.drawable.ic_keyboard_arrow_right);
			TicketTextBindings.setIconDrawables(emailLabel, com.ralrolor.helpdesk.R.drawable.ic_lock, com.ralrolor.helpdesk.R.drawable.ic_keyboard_arrow_right);
			TicketTextBindings.setIconDrawables(rateAppText, com.ralrolor.helpdesk.R.drawable.ic_star_rate_app, com.ralrolor.helpdesk.R.drawable.ic_keyboard_arrow_right);
			TicketTextBindings.setIconDrawables(aboutText, com.ralrolor.helpdesk.R.drawable.ic_about, 0);
			signOutText.setOnClickListener(clickListener);
			TicketTextBindings.setIconDrawables(threadsText, com.ralrolor.helpdesk.R.drawable.ic_threads, 0);
			TicketTextBindings.setIconDrawables(userText, com.ralrolor.helpdesk.R.drawable.ic_user, 0);
			TicketTextBindings.setIconDrawables(footerText, com.ralrolor.helpdesk.R.drawable.ic_notification_schedule_settings, com.ralrolor.helpdesk.R.drawable.ic_keyboard_arrow_right);
			TicketTextBindings.setIconDrawables(footerValue, com.ralrolor.helpdesk.R.drawable.ic_notifications_setting, com.ralrolor.helpdesk.R.drawable.ic_keyboard_arrow_right);
			TicketTextBindings.setIconDrawables(deleteText, com.ralrolor.helpdesk.R.drawable.ic_feedback, com.ralrolor.helpdesk.R.drawable.ic_keyboard_arrow_right);
			TicketTextBindings.setIconDrawables(exportText, com.ralrolor.helpdesk.R.drawable.ic_sync_icon_22x, 0);
			TicketTextBindings.setIconDrawables(versionText, com.ralrolor.helpdesk.R.drawable.ic_whats_new, 0);
		}
		if ((flags & 0x58L) != 0L) {
			TextViewBindingAdapter.setText(subtitleText, subtitle);
		}
		// The profile view receives the avatar, the color code and the same name that nameText
		// shows.
		if ((0x52L & flags) != 0L) {
			TextViewBindingAdapter.setText(mobileValue, email);
			TextViewBindingAdapter.setText(nameText, name);
			IconBindings.setProfileData(profileView, avatar, colorCode, name);
		}

		if ((flags & 0x44L) != 0L) {
			this.avatarImage.setVisibility(visibility);
		}

		// Runs any pending work in the included offline layout after this binding's own views are
		// updated.
		ViewDataBinding.executeBindingsOn(offlineLayout);
	}

	@Override
	public void setViewModel(ProfileSettingsViewModel model) {
		viewModel = model;
		synchronized (this) {
			// Bit 32 is not tested in executeBindings; the value is read later by onClick.
			dirtyFlags |= 32;
		}

		notifyPropertyChanged(89);
		super.requestRebind();
	}

	@Override
	public void setSettings(CurrentAgentViewModel settings) {
		settingsModel = settings;
		synchronized (this) {
			dirtyFlags |= 16;
		}
		notifyPropertyChanged(138);
		super.requestRebind();
	}

	@Override
	public void setExpanded(ObservableBoolean expandedFlag) {
		// Registers slot 2 before storing, so changes to the new flag's value also set bit 4
		// through onAvailabilityChanged.
		updateRegistration(2, expandedFlag);
		expanded = expandedFlag;
		synchronized (this) {
			dirtyFlags |= 4;
		}
		notifyPropertyChanged(49);
		super.requestRebind();
	}

	private boolean onAgentChanged(TitleBinding titleBinding, int fieldId) {
		// Only field id 0, meaning the whole object changed, marks the binding dirty; any other id
		// is ignored and reported as unhandled.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}


	private boolean onSubtitleChanged(ObservableField<String> field, int index) {
		if (index == 0) {
			synchronized (this) {
				dirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}


	private boolean onAgentFieldChanged(ObservableField<Agent> field, int index) {
		if (index == 0) {
			synchronized (this) {
				dirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	private boolean onAvailabilityChanged(ObservableBoolean field, int index) {
		if (index == 0) {
			synchronized (this) {
				dirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The ids match those passed to notifyPropertyChanged in the three setters; any other id
		// returns false so the caller knows it was not applied.
		if (138 == variableId) {
			setSettings((CurrentAgentViewModel) variable);
		} else if (49 == variableId) {
			setExpanded((ObservableBoolean) variable);
		} else {
			if (89 != variableId) {
				return false;
			}
			setViewModel((ProfileSettingsViewModel) variable);
		}
		return true;
	}

	private ProfileSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Four local observable slots (0 to 3); the base receives its views in its own parameter
		// order, not in slot order.
		super(bindingComponent, view, 4,
				(LinearLayout) bindings[39],
				(TextView) bindings[15],
				(LinearLayout) bindings[32],
				(TextView) bindings[10],
				(LinearLayout) bindings[28],
				(SwitchCompat) bindings[29],
				(TextView) bindings[6],
				(TextView) bindings[5],
				(TextView) bindings[23],
				(RelativeLayout) bindings[22],
				(LinearLayout) bindings[41],
				(LinearLayout) bindings[24],
				(ImageView) bindings[1],
				(TextView) bindings[4],
				(LinearLayout) bindings[30],
				(AlertBanner) bindings[25],
				(LinearLayout) bindings[31],
				(TextView) bindings[9],
				(TextView) bindings[8],
				(TitleBinding) bindings[19],
				(LinearLayout) bindings[35],
				(View) bindings[34],
				(LinearLayout) bindings[33],
				(TextView) bindings[11],
				(LinearLayout) bindings[40],
				(TextView) bindings[16],
				(LinearLayout) bindings[42],
				(SwitchCompat) bindings[43],
				(AppBarLayout) bindings[20],
				(Toolbar) bindings[21],
				(TextView) bindings[38],
				(ImageView) bindings[27],
				(ProfileView) bindings[3],
				(ShapeableImageView) bindings[26],
				(ConstraintLayout) bindings[37],
				(View) bindings[36],
				(TextView) bindings[13]);
		notifyLabel.setTag(null);
		emailLabel.setTag(null);
		subtitleText.setTag(null);
		mobileValue.setTag(null);

		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);

		rateAppText = (TextView) bindings[12];
		rateAppText.setTag(null);

		aboutText = (TextView) bindings[14];
		aboutText.setTag(null);

		signOutText = (TextView) bindings[17];
		signOutText.setTag(null);

		threadsText = (TextView) bindings[18];
		threadsText.setTag(null);

		profileFrame = (FrameLayout) bindings[2];
		profileFrame.setTag(null);

		userText = (TextView) bindings[7];
		userText.setTag(null);

		avatarImage.setTag(null);

		nameText.setTag(null);

		footerText.setTag(null);
		footerValue.setTag(null);

		// Links the included layout's lifecycle to this binding, which invalidateAll and
		// executeBindings rely on.
		setContainedBinding(offlineLayout);
		deleteText.setTag(null);
		exportText.setTag(null);

		profileView.setTag(null);
		versionText.setTag(null);

		setRootTag(view);

		// Must be built before invalidateAll so the listener exists when a full refresh attaches
		// it to signOutText.
		clickListener = new ClickHandler(this, 1);
		invalidateAll();
	}


	static {
		// Slot 2 (profileFrame) hosts one include, offline_layout, whose binding lands in slot 19.
		INCLUDES = new ViewDataBinding.IncludedLayouts(44);
		INCLUDES.setIncludes(2, new String[]{"offline_layout"}, new int[]{19}, new int[]{com.ralrolor.helpdesk.R.layout.offline_layout});
		VIEWS_WITH_IDS = new SparseIntArray();
		// Views found only by id fill slots 20 to 43, completing the 44 slots mapBindings was
		// given.
		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.ticket_list_app_bar, 20);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.toolbar, 21);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.layout_finish_setup, 22);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.finish_setup_header, 23);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.moreContent, 24);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.notificationAlert, 25);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.userOnline, 26);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.userCap, 27);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.availability, 28);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.availability_Switch, 29);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.notification, 30);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.notification_schedule, 31);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.app_lock, 32);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.review, 33);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.rateAppDivider, 34);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.rateApp, 35);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.whatsNewDivider, 36);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.whatsNew, 37);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.unreadCount, 38);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.about, 39);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.sync_recorder_layout, 40);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.logout, 41);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.thread_enable, 42);

		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.thread_enable_Switch, 43);
	}
}

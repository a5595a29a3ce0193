/*
 * Binds a list layout to an article-state holder, an ErrorUiState and a validation flag: the
 * holder's article list and query set the list layout's visibility and the query text, while the
 * form state's errorType, handler and contentVisibility, together with the validation flag's
 * enabled field, decide whether formLayout and attachmentsContainer show. Setters and change
 * callbacks OR bits into mDirtyFlags under the lock and request a rebind. executeBindings takes
 * the bits, re-registers the nested observables it reads in slots 0 to 4, and writes only the
 * views whose masks are dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import app.settings.SolutionArticlesState;
import app.ticketdetail.TimeLogItem;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.bralelio.errors.FdErrorType;
import com.google.android.material.appbar.AppBarLayout;

public class TicketListBinding3 extends ArticleDetailBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Id-only views fill slots 5 to 11; slots 0 to 4 come from binding tags, 12 slots in all.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {

		sViewsWithIds = new SparseIntArray();

		sViewsWithIds.put(R.id.ticket_list_app_bar, 5);

		sViewsWithIds.put(R.id.activity_search_view_check, 6);

		sViewsWithIds.put(R.id.toolbar, 7);

		sViewsWithIds.put(R.id.iv_open_drawer, 8);

		sViewsWithIds.put(R.id.add_time, 9);

		sViewsWithIds.put(R.id.list, 10);

		sViewsWithIds.put(R.id.add_time_empty_description, 11);

	}

	private final LinearLayout rootLayout;

	private final LinearLayout ticketListLayout;

	private final TextView queryText;

	/**
	 * Bits: 0x1 article list, 0x2 error type, 0x4 validation enabled, 0x8 form content visibility,
	 * 0x10 query, 0x20 validation state replaced, 0x40 article holder replaced, 0x80 form state
	 * replaced, 0x100 full rebind; higher bits record branch outcomes inside executeBindings.
	 * Starting at -1 keeps a bind pending until invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public TicketListBinding3(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private TicketListBinding3(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Five listener slots: 0 article list, 1 error type, 2 validation enabled, 3 form content
		// visibility, 4 query.
		super(bindingComponent, root, 5, (RelativeLayout) bindings[6],
				(ImageView) bindings[9], (TextView) bindings[11],
				(LinearLayout) bindings[3],
				(FrameLayout) bindings[4], (ImageView) bindings[8],
				(RecyclerView) bindings[10],
				(AppBarLayout) bindings[5],
				(Toolbar) bindings[7]);
		this.formLayout.setTag(null);
		this.attachmentsContainer.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.ticketListLayout = (LinearLayout) bindings[1];
		this.ticketListLayout.setTag(null);
		this.queryText = (TextView) bindings[2];
		this.queryText.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x100 is in every apply mask, so this single bit refreshes all five view updates.
			mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 2 carries validationState.enabled and slot 3 formState.contentVisibility, so their
		// handlers mark 0x4 and 0x8 respectively.
		switch (localFieldId) {
			case 0:
				return onChangeTickets((ObservableArrayList) object, fieldId);
			case 1:
				return onChangeError((ObservableField) object, fieldId);
			case 2:
				return onChangeLoading((ObservableBoolean) object, fieldId);
			case 3:
				return onChangeEmpty((ObservableBoolean) object, fieldId);
			case 4:
				return onChangeTitle((ObservableField) object, fieldId);
		}
		return false;
	}

	private boolean onChangeTickets(ObservableArrayList<TimeLogItem> object, int fieldId) {
		// fieldId 0 is a whole-observable change; other ids are reported as not handled.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeError(ObservableField<FdErrorType> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLoading(ObservableBoolean object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeEmpty(ObservableBoolean object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTitle(ObservableField object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only these three ids are accepted; any other returns false and changes nothing.
		boolean variableSet = true;
		if (168 == variableId) {
			setArticleHolder((SolutionArticlesState) variable);
		} else if (46 == variableId) {
			setFormState((ErrorUiState) variable);
		} else if (121 == variableId) {
			setValidationState((ObservableFlag) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setArticleHolder(@Nullable SolutionArticlesState articleHolder) {
		// The holder gets no listener of its own; its article list and query are registered in
		// slots 0 and 4 on the next bind.
		this.mArticleHolder = articleHolder;
		synchronized (this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(168);
		super.requestRebind();
	}

	@Override
	public void setFormState(@Nullable ErrorUiState formState) {
		this.mFormState = formState;
		synchronized (this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(46);
		super.requestRebind();
	}

	@Override
	public void setValidationState(@Nullable ObservableFlag validationState) {
		this.validationState = validationState;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(121);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Bits are taken and cleared together under the lock, so a change during the bind
		// schedules another pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ObservableFlag validationState = this.validationState;
		SolutionArticlesState articleHolder = this.mArticleHolder;
		ErrorUiState formState = this.mFormState;

		boolean ticketsEmpty;
		Object query;
		int ticketListVisibility;
		// 0x175 joins the list mask 0x165 and the query mask 0x150.
		if ((dirtyFlags & 0x175L) != 0L) {
			if ((dirtyFlags & 0x165L) != 0L) {
				ObservableArrayList<TimeLogItem> tickets;
				if (articleHolder != null) {
					tickets = articleHolder.getArticles();
				} else {
					tickets = null;
				}
				// With slot 0 registered, adding or removing articles later marks 0x1 and
				// recomputes size; a null holder or list gives size 0.
				updateRegistration(0, tickets);
				int size;
				if (tickets != null) {
					size = tickets.size();
				} else {
					size = 0;
				}
				// Example: three articles give hasTickets true and a VISIBLE (0) list layout; none
				// gives GONE (8).
				if ((dirtyFlags & 0x141L) != 0L) {
					boolean hasTickets = size > 0;
					dirtyFlags |= hasTickets ? 0x4000L : 0x2000L;
					ticketListVisibility = hasTickets ? 0 : 8;
				} else {
					ticketListVisibility = 0;
				}
				ticketsEmpty = size == 0;
				// The 0x400 bit for an empty list is one of the two that later cause the
				// validation flag to be read.
				dirtyFlags |= ticketsEmpty ? 0x400L : 0x200L;
			} else {
				ticketsEmpty = false;
				ticketListVisibility = 0;
			}
			if ((dirtyFlags & 0x150L) != 0L) {
				ObservableField queryField;
				if (articleHolder != null) {
					queryField = articleHolder.getQuery();
				} else {
					queryField = null;
				}
				updateRegistration(4, queryField);
				if (queryField != null) {
					query = queryField.get();
				} else {
					query = null;
				}
			} else {
				query = null;
			}
		} else {
			query = null;
			ticketsEmpty = false;
			ticketListVisibility = 0;
		}

		ErrorUiState.RetryHandler errorActions;
		FdErrorType errorType;
		boolean notFormLoading;
		// 0x1ae joins the error mask 0x182 and the content-visibility mask 0x1ac.
		if ((dirtyFlags & 0x1aeL) != 0L) {
			if ((dirtyFlags & 0x182L) != 0L) {
				ObservableField<FdErrorType> error;
				if (formState != null) {
					error = formState.errorType;
					// The handler is read alongside errorType and both go to showError; a null
					// form state passes null for both.
					errorActions = formState.handler;
				} else {
					error = null;
					errorActions = null;
				}
				updateRegistration(1, error);
				errorType = error != null ? error.get() : null;
			} else {
				errorType = null;
				errorActions = null;
			}
			if ((dirtyFlags & 0x1acL) != 0L) {
				ObservableBoolean loading;
				if (formState != null) {
					loading = formState.contentVisibility;
				} else {
					loading = null;
				}
				updateRegistration(3, loading);
				// A null contentVisibility counts as false, so notFormLoading becomes true and
				// 0x40000 is set.
				notFormLoading = !(loading != null ? loading.get() : false);
				dirtyFlags |= notFormLoading ? 0x40000L : 0x20000L;
			} else {
				notFormLoading = false;
			}
		} else {
			notFormLoading = false;
			errorType = null;
			errorActions = null;
		}

		// the validation flag is only read when the empty state or the error view needs it
		boolean notEnabled;
		// 0x400 means the article list is empty and 0x40000 that content is not visible; a null
		// validation state or enabled field yields notEnabled true.
		if ((dirtyFlags & 0x40400L) != 0L) {
			ObservableBoolean enabled;
			if (validationState != null) {
				enabled = validationState.enabled;
			} else {
				enabled = null;
			}
			updateRegistration(2, enabled);
			notEnabled = !(enabled != null ? enabled.get() : false);
		} else {
			notEnabled = false;
		}

		int emptyVisibility;
		if ((dirtyFlags & 0x165L) != 0L) {
			boolean showEmpty;
			// Example: an empty list with enabled false gives showEmpty true and a VISIBLE
			// formLayout; any article or enabled true gives GONE.
			if (ticketsEmpty) {
				showEmpty = notEnabled;
			} else {
				showEmpty = false;
			}
			dirtyFlags |= showEmpty ? 0x10000L : 0x8000L;
			emptyVisibility = showEmpty ? 0 : 8;
		} else {
			emptyVisibility = 0;
		}

		int errorVisibility;
		if ((dirtyFlags & 0x1acL) != 0L) {
			// This overwrite comes after emptyVisibility has used notEnabled, so the empty-state
			// result keeps the raw flag while the error view needs both content not visible and
			// enabled false.
			if (!notFormLoading) {
				notEnabled = false;
			}
			dirtyFlags |= notEnabled ? 0x1000L : 0x800L;
			errorVisibility = notEnabled ? 0 : 8;
		} else {
			errorVisibility = 0;
		}

		if ((dirtyFlags & 0x165L) != 0L) {
			this.formLayout.setVisibility(emptyVisibility);
		}
		if ((dirtyFlags & 0x1acL) != 0L) {
			this.attachmentsContainer.setVisibility(errorVisibility);
		}
		if ((dirtyFlags & 0x182L) != 0L) {
			// Runs on a full rebind, a new form state or an errorType change, on the same
			// container whose visibility was just set.
			ErrorViewBindings.showError(this.attachmentsContainer, errorType, null, errorActions);
		}
		if ((dirtyFlags & 0x141L) != 0L) {
			this.ticketListLayout.setVisibility(ticketListVisibility);
		}
		if ((dirtyFlags & 0x150L) != 0L) {
			// query comes from an untyped ObservableField, so it must hold a CharSequence or null
			// or this cast throws ClassCastException; a null holder or query field sets null text.
			TextViewBindingAdapter.setText(this.queryText, (CharSequence) query);
		}
	}
}

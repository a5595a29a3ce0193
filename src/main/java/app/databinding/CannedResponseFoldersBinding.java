/*
 * Binds a canned-response folder list screen: an item list, loading and refreshing flags, and an
 * ErrorUiState whose errorType and contentVisibility fields are watched drive the RecyclerView
 * items and the visibility of the loading, shimmer, empty, content, refreshing and error layouts.
 * Setters and change callbacks only OR bits into mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits, reads only the inputs whose bits are
 * set, and writes only the views whose masks match. Slot numbers used in setters,
 * updateRegistration and onFieldChange must agree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RecyclerViewBindings;
import app.bindings.ShimmerBindings;
import app.bindings.ViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.bralelio.errors.FdErrorType;

public class CannedResponseFoldersBinding extends MainBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Views that have an id but no binding expression go to slots 8 to 11 of the bindings array;
	 * slots 0 to 7 come from the layout's binding tags, giving the 12 slots passed to mapBindings.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {

		sViewsWithIds = new SparseIntArray();

		sViewsWithIds.put(R.id.canned_response_folders_toolbar, 8);

		sViewsWithIds.put(R.id.canned_response_folders_toolbar_back, 9);

		sViewsWithIds.put(R.id.canned_response_activity_title, 10);

		sViewsWithIds.put(R.id.canned_response_search_btn, 11);

	}

	private final ShimmerLayout shimmerLayout;

	private final LinearLayout emptyLayout;

	/**
	 * Bits: 0x1 items, 0x2 loading, 0x4 list-state error type, 0x8 list-state content visibility,
	 * 0x10 refreshing, 0x20 list state replaced, 0x40 full rebind; bits from 0x80 up are only set
	 * inside executeBindings to record which way a boolean went. Starting at -1 keeps
	 * hasPendingBindings true until invalidateAll replaces it.
	 */
	private long mDirtyFlags = -1L;

	public CannedResponseFoldersBinding(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private CannedResponseFoldersBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// 5 is the number of observable listener slots, 0 to 4, used by updateRegistration and
		// dispatched in onFieldChange.
		super(bindingComponent, root, 5, (TextView) bindings[10],
				(LinearLayout) bindings[0],
				(Toolbar) bindings[8],
				(ImageView) bindings[9],
				(RecyclerView) bindings[3],
				(LinearLayout) bindings[5],
				(ImageView) bindings[11],
				(FrameLayout) bindings[2],
				(LinearLayout) bindings[4],
				(FrameLayout) bindings[6]);
		this.rootLayout.setTag(null);
		this.recyclerView.setTag(null);
		this.loadingLayout.setTag(null);
		this.contentLayout.setTag(null);
		this.refreshingLayout.setTag(null);
		this.errorLayout.setTag(null);
		this.shimmerLayout = (ShimmerLayout) bindings[1];
		this.shimmerLayout.setTag(null);
		this.emptyLayout = (LinearLayout) bindings[7];
		this.emptyLayout.setTag(null);

		setRootTag(root);
		// Schedules the first bind, so every view gets its initial state even if no setter is ever
		// called.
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
			// Assigns rather than ORs: 0x40 is part of every apply mask in executeBindings, so
			// this one bit refreshes all bound views.
			mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Routes a change from listener slot N to its handler; a true result makes ViewDataBinding
		// schedule a rebind, and an unknown slot returns false.
		switch (localFieldId) {
			case 0:
				return onChangeItems((ObservableArrayList) object, fieldId);
			case 1:
				return onChangeEmptiesVisible((ObservableBoolean) object, fieldId);
			case 2:
				return onChangeListState((ObservableField) object, fieldId);
			case 3:
				return onChangeLoading((ObservableBoolean) object, fieldId);
			case 4:
				return onChangeRefreshing((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeItems(ObservableArrayList object, int fieldId) {
		// Only fieldId 0, the id a whole-observable change arrives with, marks the bit; any other
		// id is reported as not handled.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 1 holds the loading observable registered by setLoading, so a change here marks the
	 * loading bit 0x2.
	 */
	private boolean onChangeEmptiesVisible(ObservableBoolean object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 2 is listState.errorType and slot 3 below is listState.contentVisibility, both
	 * registered during executeBindings rather than by a setter.
	 */
	private boolean onChangeListState(ObservableField<FdErrorType> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLoading(ObservableBoolean object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRefreshing(ObservableBoolean object, int fieldId) {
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
		boolean variableSet = true;
		// Maps a variable id to its setter; an unlisted id changes nothing and returns false so
		// the caller knows it was not taken.
		if (82 == variableId) {
			setItems((ObservableArrayList) variable);
		} else if (87 == variableId) {
			setLoading((ObservableBoolean) variable);
		} else if (20 == variableId) {
			setRefreshing((ObservableBoolean) variable);
		} else if (46 == variableId) {
			setListState((ErrorUiState) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItems(@Nullable ObservableArrayList items) {
		// Moves slot 0's listener from the old list to the new one, or drops it for null, before
		// the field is replaced.
		updateRegistration(0, items);
		this.items = items;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(82);
		super.requestRebind();
	}

	@Override
	public void setLoading(@Nullable ObservableBoolean loading) {
		updateRegistration(1, loading);
		this.loading = loading;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(87);
		super.requestRebind();
	}

	@Override
	public void setRefreshing(@Nullable ObservableBoolean refreshing) {
		updateRegistration(4, refreshing);
		this.refreshing = refreshing;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Override
	public void setListState(@Nullable ErrorUiState listState) {
		// The ErrorUiState itself gets no listener; its errorType and contentVisibility are
		// registered in slots 2 and 3 on the next executeBindings.
		this.listState = listState;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(46);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Taking and clearing the bits in one locked step means changes that arrive during the
		// bind set fresh bits and cause another pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ObservableArrayList items = this.items;
		ObservableBoolean loading = this.loading;
		ObservableBoolean refreshing = this.refreshing;
		ErrorUiState listState = this.listState;

		// 0 and 8 are View.VISIBLE and View.GONE, so loading true shows the loading layout; a null
		// loading observable counts as false.
		long loadingFlags = dirtyFlags & 0x42L;
		int loadingVisibility;
		boolean isLoading;
		if (loadingFlags != 0L) {
			if (loading != null) {
				isLoading = loading.get();
			} else {
				isLoading = false;
			}
			if (isLoading) {
				dirtyFlags |= 0x100L;
			} else {
				dirtyFlags |= 0x80L;
			}
			loadingVisibility = isLoading ? 0 : 8;
		} else {
			loadingVisibility = 0;
			isLoading = false;
		}

		long refreshingFlags = dirtyFlags & 0x50L;
		int refreshingVisibility;
		if (refreshingFlags != 0L) {
			boolean isRefreshing;
			if (refreshing != null) {
				isRefreshing = refreshing.get();
			} else {
				isRefreshing = false;
			}
			dirtyFlags |= isRefreshing ? 0x4000L : 0x2000L;
			refreshingVisibility = isRefreshing ? 0 : 8;
		} else {
			refreshingVisibility = 0;
		}

		FdErrorType errorType;
		boolean stateLoading;
		boolean notStateLoading;
		// 0x6e is the union of the two masks below, so list-state fields are read only when the
		// list state, one of its fields, loading or a full rebind is dirty.
		if ((dirtyFlags & 0x6eL) != 0L) {
			if ((dirtyFlags & 0x64L) != 0L) {
				ObservableField<FdErrorType> error;
				if (listState != null) {
					error = listState.errorType;
				} else {
					error = null;
				}
				updateRegistration(2, error);
				if (error != null) {
					errorType = error.get();
				} else {
					errorType = null;
				}
			} else {
				errorType = null;
			}
			if ((dirtyFlags & 0x6aL) != 0L) {
				ObservableBoolean stateLoadingField;
				if (listState != null) {
					stateLoadingField = listState.contentVisibility;
				} else {
					stateLoadingField = null;
				}
				updateRegistration(3, stateLoadingField);
				if (stateLoadingField != null) {
					stateLoading = stateLoadingField.get();
				} else {
					stateLoading = false;
				}
				dirtyFlags |= stateLoading ? 0x400L : 0x200L;
				notStateLoading = !stateLoading;
				// One of 0x400 or 0x1000 is always set here, so the block below that rereads
				// loading runs whenever this branch ran.
				dirtyFlags |= notStateLoading ? 0x1000L : 0x800L;
			} else {
				stateLoading = false;
				notStateLoading = false;
			}
		} else {
			stateLoading = false;
			notStateLoading = false;
			errorType = null;
		}

		// the loading flag is read again when either list-state branch needs it
		boolean notLoading;
		if ((dirtyFlags & 0x1400L) != 0L) {
			if (loading != null) {
				isLoading = loading.get();
			}
			if ((dirtyFlags & 0x42L) != 0L) {
				if (isLoading) {
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x80L;
				}
			}
			notLoading = !isLoading;
		} else {
			notLoading = false;
		}

		long stateFlags = dirtyFlags & 0x6aL;
		boolean contentVisible;
		boolean errorVisible;
		if (stateFlags != 0L) {
			// Example: contentVisibility true with loading false shows content and hides the error
			// layout; contentVisibility false with loading false does the reverse; loading true
			// hides both.
			contentVisible = stateLoading ? notLoading : false;
			errorVisible = notStateLoading ? notLoading : false;
		} else {
			errorVisible = false;
			contentVisible = false;
		}

		if ((dirtyFlags & 0x41L) != 0L) {
			RecyclerViewBindings.setAdapterItems(this.recyclerView, items);
		}
		if ((dirtyFlags & 0x42L) != 0L) {
			this.loadingLayout.setVisibility(loadingVisibility);
			// isLoading goes to both the shimmer and the empty layout, so both follow the same
			// flag.
			ShimmerBindings.setShimmerActive(this.shimmerLayout, isLoading);
			ViewBindings.setGroupVisible(this.emptyLayout, isLoading);
		}
		if (stateFlags != 0L) {
			ViewBindings.setGroupVisible(this.contentLayout, contentVisible);
			ViewBindings.setGroupVisible(this.errorLayout, errorVisible);
		}
		if ((dirtyFlags & 0x50L) != 0L) {
			this.refreshingLayout.setVisibility(refreshingVisibility);
		}
		if ((dirtyFlags & 0x64L) != 0L) {
			// Runs on a full rebind, a new list state or an errorType change; a null list state
			// passes a null error type.
			ErrorViewBindings.showError(this.errorLayout, errorType, null, null);
		}
	}
}

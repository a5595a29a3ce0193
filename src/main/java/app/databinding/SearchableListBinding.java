/*
 * Abstract data-binding base for a searchable list layout: it holds the bound variables (a
 * Refreshable presenter, a folder list, loading, error and empty-state flags, an ErrorUiState and
 * a load-more state field) as protected fields and exposes the layout's containers, search field
 * and RecyclerView as public finals. Subclasses supply the setters for those variables, while the
 * constructor only stores view references and passes the component, root and slot count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.presentation.common.Refreshable;
import com.ralrolor.helpdesk.ui.common.customviews.ClearableEditText;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;

public abstract class SearchableListBinding extends ViewDataBinding {

	protected Refreshable presenter;

	protected ObservableArrayList folders;

	protected ObservableBoolean loadingVisible;

	protected ObservableBoolean errorVisible;

	protected ObservableBoolean emptyStateVisible;

	protected ErrorUiState viewState;

	protected ObservableField<FDLoadMoreAdapter.LoadMoreState> loadMoreState;

	public final FrameLayout rootLayout;

	public final LinearLayout contentLayout;

	public final FrameLayout searchLayout;

	public final LinearLayout listLayout;

	public final ClearableEditText searchEditText;

	public final RecyclerView recyclerView;

	public final LinearLayout headerLayout;

	public final LinearLayout bottomLayout;

	/**
	 * _localFieldCount sets how many observable listener slots a subclass may register through
	 * updateRegistration.
	 */
	protected SearchableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout rootLayout, LinearLayout contentLayout, FrameLayout searchLayout,
			LinearLayout listLayout, ClearableEditText searchEditText, RecyclerView recyclerView,
			LinearLayout headerLayout, LinearLayout bottomLayout, Toolbar actionBar,
			ImageView imageView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.contentLayout = contentLayout;
		this.searchLayout = searchLayout;
		this.listLayout = listLayout;
		this.searchEditText = searchEditText;
		this.recyclerView = recyclerView;
		this.headerLayout = headerLayout;
		this.bottomLayout = bottomLayout;
	}

	public abstract void setPresenter(@Nullable Refreshable presenter);

	public abstract void setFolders(@Nullable ObservableArrayList folders);

	public abstract void setLoadingVisible(@Nullable ObservableBoolean loadingVisible);

	public abstract void setErrorVisible(@Nullable ObservableBoolean errorVisible);

	public abstract void setEmptyStateVisible(@Nullable ObservableBoolean emptyStateVisible);

	public abstract void setViewState(@Nullable ErrorUiState viewState);

	public abstract void setLoadMoreState(
			@Nullable ObservableField<FDLoadMoreAdapter.LoadMoreState> loadMoreState);
}

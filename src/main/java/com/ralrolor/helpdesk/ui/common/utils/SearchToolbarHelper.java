/*
 * Drives a toolbar that holds a SearchView. It inflates the search menu, styles the close button,
 * text and cursor, and forwards every typed or submitted query to one listener. setupSearchToolbar
 * must run with a non-null toolbar before expandSearchView, because it sets the toolbar, menu and
 * item fields that method uses. Showing and hiding use AnimationUtil's circular reveal on API 21
 * and above and a plain visibility change below that. The navigation button and the collapse of
 * the search item both route to collapseSearchView.
 */
package com.ralrolor.helpdesk.ui.common.utils;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.ralrolor.helpdesk.R;

import java.lang.reflect.Field;

public class SearchToolbarHelper {

    private Toolbar mSearchToolbar;
    private MenuItem mItemSearch;
    private Menu mSearchMenu;
    private Context context;
    private SearchToolbarHelper.onSearchQueryTextChangeListener listener;

    public SearchToolbarHelper(Context context) {
        this.context = context;
    }

    /**
     * Receives the query on each text change and on submit.
     */
    public interface onSearchQueryTextChangeListener {
        void performScenarioSearch(String query);
    }

    public void setSearchQueryTextChangeListener(SearchToolbarHelper.onSearchQueryTextChangeListener listener) {
        this.listener = listener;
    }

    public void setupSearchToolbar(Toolbar mSearchToolbar) {
        this.mSearchToolbar = mSearchToolbar;
        if ( this.mSearchToolbar != null ) {
            this.mSearchToolbar.inflateMenu(R.menu.menu_search);
            mSearchMenu = mSearchToolbar.getMenu();
            this.mSearchToolbar.setNavigationOnClickListener(v -> collapseSearchView());
            mItemSearch = mSearchMenu.findItem(R.id.action_filter_search);
            // Returning true from both callbacks lets the item expand and collapse; a collapse
            // also hides the toolbar through collapseSearchView.
            MenuItemCompat.setOnActionExpandListener(mItemSearch, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true; // Return true to expand action view
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    collapseSearchView();
                    return true; // Return true to collapse action view
                }
            });
            initSearchView();
        }
    }

    public void expandSearchView() {
        // ViewAnimationUtils.createCircularReveal exists only from API 21, so older devices just
        // toggle visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // One action item plus the overflow button move the reveal centre in from the right
            // end of the toolbar.
            AnimationUtil.circleReveal(context,mSearchToolbar, 1, true, true);
        } else {
            mSearchToolbar.setVisibility(View.VISIBLE);
        }
        // Expanding the action view opens the SearchView for input; the expand listener allows
        // this by returning true.
        mItemSearch.expandActionView();
    }

    private void initSearchView(){
        final SearchView searchView =
                (SearchView) mSearchMenu.findItem(R.id.action_filter_search).getActionView();

        // Search settings
        searchView.setSubmitButtonEnabled(false);

        performCloseButtonStyling(searchView);

        performSearchPlateStyling(searchView);

        performCursorStyling(searchView);

        setTextChangedListener(searchView);

    }

    private void performCloseButtonStyling(SearchView searchView) {
        int closeButtonId = R.id.search_close_btn;
        ImageView closeButtonImage = searchView.findViewById(closeButtonId);
        closeButtonImage.setImageResource(R.drawable.ic_close_dark);
    }

    private void performSearchPlateStyling(SearchView searchView) {
        int searchTextId = R.id.search_src_text;
        EditText searchEditText = searchView.findViewById(searchTextId);
        searchEditText.setHint(context.getString(R.string.title_search));
        searchEditText.setHintTextColor(context.getResources().getColor(R.color.primary_color));
        searchEditText.setTextColor(context.getResources().getColor(R.color.primary_color));
    }

    private void performCursorStyling(SearchView searchView) {
        int autoCompleteTextViewID = R.id.search_src_text;
        AutoCompleteTextView searchTextView = searchView.findViewById(autoCompleteTextViewID);
        try {
            // TextView keeps the cursor drawable in a private field, so it is set through
            // reflection; any failure, such as the field being absent, is ignored and the default
            // cursor stays.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.search_cursor);
        } catch (Exception e) { }
    }

    private void setTextChangedListener(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the query as handled, so SearchView skips its default
                // submit action; clearFocus takes focus off the text box after a submit.
                listener.performScenarioSearch(query);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke triggers a search, so the listener must be set before the user
                // types.
                listener.performScenarioSearch(newText);
                return true;
            }
        });
    }

    private void collapseSearchView(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnimationUtil.circleReveal(context,mSearchToolbar, 1, true, false);
        } else {
            mSearchToolbar.setVisibility(View.GONE);
        }

    }
}

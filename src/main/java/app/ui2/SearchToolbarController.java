package app.ui2;

import android.content.Context;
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
import com.heapanalytics.android.internal.HeapInternal;

import java.lang.reflect.Field;

/**
 * Owns the toolbar's search item. attachToolbar must get a non-null toolbar before showSearch, or
 * menu and searchItem stay null.
 */
public class SearchToolbarController {

    private Context context;
    private Toolbar toolbar;
    private SearchQueryListener listener;
    private MenuItem searchItem;
    private Menu menu;

    public SearchToolbarController(Context context) {
        this.context = context;
    }

    /**
     * Hides the search toolbar with animation
     */
    private void animateHide() {
        // One action button plus overflow, so the collapse circle centres on the search button,
        // matching showSearch.
        CircularRevealUtils.animateReveal(context, toolbar, 1, true,  false);
    }

    /**
     * Styles the search view and sets the search query listener, which will be listening the user input
     */
    private void setupSearchView() {

        // Needs the menu inflated by attachToolbar.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_filter_search).getActionView();

        searchView.setSubmitButtonEnabled(false);

        styleCloseButton(searchView);
        styleSearchText(searchView);
        setCursorDrawable(searchView);
        setQueryListener(searchView);

    }

    /**
     * Only plays the hide animation; the search item itself is not collapsed here.
     */
    private void onNavigationClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        animateHide();
    }

    /**
     * Styling close button in the search view.
     */
    private void styleCloseButton(SearchView searchView) {
        final ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_dark);
    }

    /**
     * Sets a text cursor in the search view.
     */
    private void setCursorDrawable(SearchView searchView) {
        // Failure of the reflective write is ignored, leaving the default cursor in place.
        final AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.search_cursor);

        } catch (Exception exp) {
        }
    }

    private void styleSearchText(SearchView searchView) {
        final EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setHint(context.getString(R.string.title_search));
        searchEditText.setHintTextColor(context.getResources().getColor(R.color.primary_color));
        searchEditText.setTextColor(context.getResources().getColor(R.color.primary_color));
    }
    /**
     * Adds a listener for when the user types in the search view, and calls the callback when a search event occurs
     */
    private void setQueryListener(SearchView searchView) {
        // setListener must be called before the user types, since both callbacks call listener
        // directly.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                listener.onQueryChanged(query);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                listener.onQueryChanged(s);
                searchView.clearFocus();
                return true;
            }
        });
    }

    /**
     * Method to show search view with a circular reveal animation
     */
    public void showSearch() {
        // The reveal is started first, then the action view is expanded inside the now visible
        // toolbar.
        CircularRevealUtils.animateReveal(context, toolbar, 1, true, true);
        searchItem.expandActionView();
    }

    public void setListener(SearchQueryListener listener) {
        this.listener = listener;
    }


    public interface SearchQueryListener {
        void onQueryChanged(String query);
    }

    /**
     * Configure the toolbar: inflates the search menu and hides the search view when the search item collapses.
     */
    public void attachToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        // A null toolbar is stored and the method returns, leaving menu and searchItem unset.
        if(this.toolbar != null) {
            toolbar.inflateMenu(R.menu.menu_search);
            this.menu = this.toolbar.getMenu();
        } else {
            return;
        }

        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));

        // Menu item level setting of search menu.
        searchItem = menu.findItem(R.id.action_filter_search);
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search item also hides the toolbar with the same reverse
                // animation.
                animateHide();
                return true;
            }
        });

        // Runs last because it reads the menu inflated above.
        setupSearchView();

    }

}

package base;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base of the login screens that carry their own toolbar and show one fragment at a time in a
 * container.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The view must be the layout's Toolbar; it becomes the action bar.
     */
    protected void setupToolbar(View toolbar) {
        setSupportActionBar((Toolbar) toolbar);
    }

    protected void showBackButton(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }

    /**
     * Replaces what the container shows. With addToBackStack, back returns to the previous
     * fragment, so the back button is shown.
     */
    protected void addFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
            showBackButton(true);
        }
        transaction.commit();
    }

    /**
     * Up acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

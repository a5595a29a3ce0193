/*
 * Looks up the email activation screen's views once by id, including the ChangeEmailView, for the
 * caller to fill in and wire to listeners. The layout has no variables and no observed fields, so
 * the hooks below return fixed answers.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.mobileonboarding.ChangeEmailView;

/**
 * Data binding of layout_webonboarding_email_screen: the email to activate with its edit icon, the resend and
 * continue buttons and the back icon.
 * It has no variables.
 */
public class LayoutWebonboardingEmailScreenBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final TextView emailLabel;
    public final ChangeEmailView changeEmailView;
    public final TextView textButtonResendEmail;
    public final Button saveButton;

    public LayoutWebonboardingEmailScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        backIcon = root.findViewById(R.id.backIcon);
        emailLabel = root.findViewById(R.id.emailLabel);
        changeEmailView = root.findViewById(R.id.changeEmailView);
        textButtonResendEmail = root.findViewById(R.id.textButtonResendEmail);
        saveButton = root.findViewById(R.id.saveButton);
        setRootTag(root);
    }

    /**
     * False for any id, which tells a caller that tries to set a variable that the layout has
     * none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Never reports pending work; the view texts and listeners come only from the caller, through
     * the public fields.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

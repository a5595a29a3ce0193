/*
 * Abstract data binding base for the onboarding layout that receives nine views from a subclass
 * constructor and exposes five of them as public final fields. Subclasses supply the view model
 * handling through setOnboardingViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.mobileonboarding.OnboardingViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class OnboardingBinding2 extends ViewDataBinding {

  public final ImageView backdrop;
  public final LinearLayout mainContainer;
  public final ScrollView scrollView;
  public final TextView title;
  public final Button toolbarButton;

  protected OnboardingBinding2(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView backdrop
        , TextView extraInfoText
        , TextView headerText
        , LinearLayout mainContainer
        , AppBarLayout mainContentContainer
        , ScrollView scrollView
        , TextView title
        , Toolbar toolbar
        , Button toolbarButton
        ) {
    // localFieldCount comes from the subclass and is handed straight to ViewDataBinding, which
    // tracks that many observed fields.
    super(bindingComponent, root, localFieldCount
      );
    this.backdrop = backdrop;
    this.mainContainer = mainContainer;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbarButton = toolbarButton;
  }
  /**
   * Declared nullable, so an implementation must accept null to clear the view model.
   */
  public abstract void setOnboardingViewModel(@Nullable OnboardingViewModel OnboardingVM);
}

/*
 * Runs the home screen. It shows a ViewPager of tabs switched from the secondaryNav bottom bar, a
 * start-side drawer with ticket or customer views, and a second bar (bottomNavigationView) that
 * replaces secondaryNav during bulk selection. setupContent reads the launch intent's extras,
 * injects dependencies, gets HomeActivityViewModelImpl and observes its LiveData. When the tab
 * list arrives from the view model, the pager and the navigation items are built from it. EventBus
 * events are delivered on the main thread only between onStart and onStop, and they open or close
 * the drawer, toggle bulk mode and update the availability badge. The static factories build the
 * Intent whose extras setupContent reads back.
 */
package com.ralrolor.helpdesk.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.ralrolor.helpdesk.DisplayHelpers;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.UserAvailabilityStatus;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.home.HomeActivityViewModelImpl;
import com.ralrolor.helpdesk.presentation.home.OnboardingState;
import com.ralrolor.helpdesk.presentation.more.ErrorHolder;
import com.ralrolor.helpdesk.presentation.ticket.BulkActionMenuBuilder;
import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.ralrolor.helpdesk.ui.common.UiConstants;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity;
import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingPrefsKt;
import com.ralrolor.helpdesk.ui.mobileonboarding.CompleteOnBoardStepsActivity;
import com.ralrolor.helpdesk.ui.mobileonboarding.DialogShownMarker;
import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingWelcomeDialog;
import com.ralrolor.helpdesk.ProgressDialogController;
import com.ralrolor.helpdesk.ui.FragmentProgressDialogController;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt;
import com.dorvalin.ralrolor.backend.Customer;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.ralrolor.backend.home.HomeControllerImpl.HomeTabs;
import com.dorvalin.ralrolor.backend.search.SearchType;
import com.dorvalin.marketplace.GoodDataAppLoadListener;
import com.dorvalin.marketplace.MarketplaceApp;
import com.dorvalin.ui.UtilsKt;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.android.material.imageview.ShapeableImageView;

import com.ralrolor.helpdesk.presentation.ticket.eventmessage.CloseDrawer;
import app.ticket.state.ClearSelectionEvent;
import app.ticket.state.ListItemsAndActions;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenDrawer;
import app.ticket.state.TicketBatch;

import app.databinding.ActivityHomeBinding2;
import app.bindings.IconBindings;
import app.customer.events.BulkActionMenu;
import app.customer.events.SwitchToCustomerBulkActionMode;
import app.customer.events.UserAvailabilityChangeEvent;
import app.di2.ActivityModule;
import androidx.appcompat.app.ActionBarDrawerToggle;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.FdError;
import app.ui2.ViewUtils;
import analytics.ui.AnalyticsPreferences;
import home.pager.HomePagerAdapter;
import logging.Logger;
import livedata.SingleLiveEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields such as secondaryNav, currentAgent, userAbilities, errorState, loadingFlag,
 * homeViewModel, isAtHome and minimizeOnBack are not declared here, so they come from
 * HomeActivity2.
 */
public class HomeActivity extends HomeActivity2 implements ErrorUiState.RetryHandler, GoodDataAppLoadListener, HomeActivity2.NavigationCallbacks,
        HomeActivity2.NavigationHandler {
   private DrawerLayout drawerLayout;
   private FrameLayout drawerContainer;

   /**
    * Stays null until onTabsLoaded runs. selectTicketTab indexes into it, so the tabs must be
    * loaded before that method is called.
    */
   private List<HomeTabs> homeTabs;
   /**
    * Created once by initOnboardingHelper during setupContent. onPause calls isShowing on it,
    * which relies on setupContent having run first.
    */
   private ProgressDialogController onboardingHelper = null;
   private ViewPager viewPager;
   private boolean isAdmin;
   private ShapeableImageView userOnlineImage;
   private View userProfileView;
   /**
    * Read from the FILTER_ID extra and handed to the pager adapter each time the pager is rebuilt.
    */
   private String filterId;
   private BottomNavigationView bottomNavigationView;
   /**
    * A SingleLiveEvent that other code can post to. setupContent observes it and copies each value
    * into bulkModeFlag.
    */
   public MutableLiveData<Boolean> bulkModeChanges = new SingleLiveEvent<Boolean>();
   /**
    * Bound into the layout through setLoading. onBackPressed reads it so that back falls through
    * to the default handling while bulk mode is on.
    */
   ObservableBoolean bulkModeFlag = new ObservableBoolean(false);
   /**
    * Set by screens shown over the home tabs (What's new): true shows the tab navigation, false
    * hides it.
    */
   public MutableLiveData<Boolean> showNavigation = new MutableLiveData<>();

   /**
    * replace removes whatever fragment the container holds before adding this one. commit is
    * asynchronous, so the change is not applied before this method returns.
    */
   private void addFragmentToContainer(int container, Fragment fragment, String tag) {
      this.getSupportFragmentManager().beginTransaction().replace(container, fragment, tag).commit();
   }

   /**
    * This path is used when currentAgent.getShowRrToggle() unboxes to true. The badge then maps
    * availability and isAdmin to four states: available with isAdmin gives Busy, available without
    * it gives Online, unavailable with it gives Offline, and unavailable without it gives Away.
    * Otherwise the two-state fallback below is used. isAdmin holds the last value seen from
    * getNotificationsSnoozed.
    */
   private void updateUserOnlineIcon() {
      if (PresentationUtilsKt.unbox(currentAgent.getShowRrToggle())) {
         if (PresentationUtilsKt.unbox(currentAgent.getAvailable())) {
            if (this.isAdmin) {
               DisplayHelpers.applyAvailabilityStatus(this.userOnlineImage, UserAvailabilityStatus.Busy.INSTANCE, this.userOnlineImage.getContext());
            } else {
               DisplayHelpers.applyAvailabilityStatus(this.userOnlineImage, UserAvailabilityStatus.Online.INSTANCE, this.userOnlineImage.getContext());
            }
         } else if (this.isAdmin) {
            DisplayHelpers.applyAvailabilityStatus(this.userOnlineImage, UserAvailabilityStatus.Offline.INSTANCE, this.userOnlineImage.getContext());
         } else {
            DisplayHelpers.applyAvailabilityStatus(this.userOnlineImage, UserAvailabilityStatus.Away.INSTANCE, this.userOnlineImage.getContext());
         }
      } else {
         setUserOnlineStatusImage(this.isAdmin, this.userOnlineImage);
      }

   }

   /**
    * Translates a HomeTabs value from the view model into a menu id. Selecting an item through
    * setSelectedItemId fires the selection listener set in setupBottomNavigation, and that
    * listener switches the page. Tabs not listed leave the selection as it was.
    */
   private void selectBottomTab(HomeTabs id) {
      switch (id) {
         case TICKET:
            this.secondaryNav.setSelectedItemId(R.id.navigation_ticket);
            break;
         case CUSTOMERS:
            this.secondaryNav.setSelectedItemId(R.id.navigation_customer);
            break;
         case ANALYTICS:
            this.secondaryNav.setSelectedItemId(R.id.navigation_analytics);
            break;
         case NOTIFICATIONS:
            this.secondaryNav.setSelectedItemId(R.id.navigation_notifications);
            break;
         case MORE:
            this.secondaryNav.setSelectedItemId(R.id.navigation_more_main);
      }

   }

   private void setupViewPager(List<HomeTabs> homeTabs, String filterId, String action) {
      // Keeps up to four pages alive on each side of the current one. With the five tabs handled
      // here, no page is destroyed when the user switches tabs.
      this.viewPager.setOffscreenPageLimit(4);
      // The adapter always receives SUPPORT_AGENT, together with the contact selection flag and
      // phone number as they are at this moment.
      this.viewPager.setAdapter(new HomePagerAdapter(this.getSupportFragmentManager(), homeTabs, filterId, action, AgentType.SUPPORT_AGENT, this.isContactSelectionFlow, this.additionalPhoneNumber));
   }

   private void setupDrawerToggle() {
      // Closes the soft keyboard as soon as the drawer starts settling toward open or closed.
      ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.string.open, R.string.title_close) {
         @Override
         public void onDrawerStateChanged(int newState) {
            super.onDrawerStateChanged(newState);
            if (newState == DrawerLayout.STATE_SETTLING) {
               ViewUtils.hideKeyboard(HomeActivity.this);
            }

         }
      };
      this.drawerLayout.addDrawerListener(toggle);
   }

   /**
    * Index 0 shows the ticket views under tag "ViewsFragment" and index 1 shows the customer views
    * under tag "CustomerViewsFragment". Both are ViewsFragment instances. An existing fragment
    * found by its tag is reused, so its state survives tab switches. Any other index does nothing.
    */
   private void showDrawerFragment(int index) {
      if (index == 0) {
         this.addFragmentToContainer(R.id.lhs_drawer_container, this.getSupportFragmentManager().findFragmentByTag("ViewsFragment") == null ? com.ralrolor.helpdesk.ui.ticket.fragment.ViewsFragment.newInstance(index) : this.getSupportFragmentManager().findFragmentByTag("ViewsFragment"), "ViewsFragment");
      } else if (index == 1) {
         this.addFragmentToContainer(R.id.lhs_drawer_container, this.getSupportFragmentManager().findFragmentByTag("CustomerViewsFragment") == null ? com.ralrolor.helpdesk.ui.ticket.fragment.ViewsFragment.newInstance(index) : this.getSupportFragmentManager().findFragmentByTag("CustomerViewsFragment"), "CustomerViewsFragment");
      }

   }

   /**
    * Used when the availability toggle is hidden: isAdmin true gives Invisible and false gives
    * DoNotDisturb.
    */
   private static void setUserOnlineStatusImage(boolean isAdmin, ShapeableImageView profileImageView) {
      if (isAdmin) {
         DisplayHelpers.applyAvailabilityStatus(profileImageView, UserAvailabilityStatus.Invisible.INSTANCE, profileImageView.getContext());
      } else {
         DisplayHelpers.applyAvailabilityStatus(profileImageView, UserAvailabilityStatus.DoNotDisturb.INSTANCE, profileImageView.getContext());
      }

   }

   /**
    * Hides the items of tabs missing from the list. Analytics stays visible while GoodData is
    * available, even without its tab. The profile view is attached to the More item here only
    * while it has no parent, since a view can have only one parent.
    */
   private void setupBottomNavigation(List<HomeTabs> homeTabs) {
      if (!homeTabs.contains(HomeTabs.TICKET)) {
         this.secondaryNav.getMenu().findItem(R.id.navigation_ticket).setVisible(false);
      }

      if (!homeTabs.contains(HomeTabs.CUSTOMERS)) {
         this.secondaryNav.getMenu().findItem(R.id.navigation_customer).setVisible(false);
      }

      if (!homeTabs.contains(HomeTabs.ANALYTICS) && !AnalyticsPreferences.isGoodDataAvailable(this)) {
         this.secondaryNav.getMenu().findItem(R.id.navigation_analytics).setVisible(false);
      }

      // The lambda captures this call's tab list, so page indices are looked up in the same list
      // that built the pager.
      this.secondaryNav.setOnNavigationItemSelectedListener((item) -> {
         return this.onNavigationItemSelected(homeTabs, item);
      });
      if (this.userProfileView.getParent() == null) {
         ((BottomNavigationItemView)this.secondaryNav.findViewById(R.id.navigation_more_main)).addView(this.userProfileView);
      }
      // The avatar inside the More item is filled from the current agent's avatar, color code and
      // name.
      ProfileView avatar = (ProfileView)this.userProfileView.findViewById(R.id.userImage);
      IconBindings.setProfileData(avatar, this.currentAgent.getAvatar(), this.currentAgent.getColorCode(), this.currentAgent.getName());
   }

   /**
    * The cap view inside the profile badge is visible only while the Christmas theme ability
    * unboxes to true. This method runs once, from setupContent.
    */
   private void updateChristmasTheme() {
      View view = this.userProfileView.findViewById(R.id.userCap);
      if (PresentationUtilsKt.unbox(this.userAbilities.getChristmasThemeEnabled())) {
         view.setVisibility(View.VISIBLE);
      } else {
         view.setVisibility(View.GONE);
      }

   }

   private void unlockDrawer() {
      // 8388611 is Gravity.START
      if (this.drawerLayout.getDrawerLockMode(8388611) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
         this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
      }

   }

   /**
    * isAdmin comes from getAdminStatus. Admins trigger a fetch of onboarding steps and start
    * observing the onboarding state. Each call adds a new observer, and onPause removes them all.
    */
   private void handleOnboardingRequest(Boolean isAdmin) {
      if (isAdmin) {
         this.homeViewModel.fetchOnboardingSteps();
         this.homeViewModel.getOnboardingState().observe(this, (state) -> this.handleOnboardingState(state));
      } else {
         Logger.debug("User is not an admin! No concept of onboarding here.");
      }
   }

   public static Intent createIntent(Context context, String actionString) {
      // Uses an empty filter, no contact selection, an empty phone number and an empty source.
      return createIntentWithOptions(context, actionString, "", false, "");
   }

   public static Intent createIntentWithFilter(Context context, String actionString, String filterId) {
      return buildIntent(context, actionString, filterId, false, "", "");
   }

   public static Intent createIntentWithOptions(Context context, String actionString, String filterId, boolean isContactSelectionFlow, String additionalPhoneNumber) {
      return buildIntent(context, actionString, filterId, isContactSelectionFlow, additionalPhoneNumber, "");
   }

   private static Intent buildIntent(Context context, String actionString, String filterId, boolean isContactSelectionFlow, String additionalPhoneNumber, String source) {
      Intent intent = new Intent(context, HomeActivity.class);
      intent.putExtra("FILTER_ID", filterId);
      // SEARCH_TYPE is always TICKET, whichever factory method builds the intent.
      intent.putExtra("SEARCH_TYPE", SearchType.TICKET.name());
      intent.putExtra("IS_CONTACT_SELECTION_FLOW", isContactSelectionFlow);
      intent.putExtra("ADDITIONAL_PHONE_NUMBER", additionalPhoneNumber);
      intent.setAction(actionString);
      intent.setFlags(268533760);
      // setupContent reads this extra into source, and onResume compares it with
      // "DynamicLinkInterceptorActivity".
      intent.putExtra("EXTRA_SOURCE", source);
      return intent;
   }

   public static Intent createSourceIntent(String src, Context context, String actionString) {
      return buildIntent(context, actionString, "", false, "", src);
   }

   /**
    * Does the same as the navigation_ticket branch. It then checks menu item 0 directly instead of
    * calling setSelectedItemId, which would fire the selection listener again.
    */
   private void selectTicketTab() {
      this.unlockDrawer();
      this.showDrawerFragment(0);
      this.viewPager.setCurrentItem(this.homeTabs.indexOf(HomeTabs.TICKET), false);
      if (this.secondaryNav != null) {
         this.secondaryNav.getMenu().getItem(0).setChecked(true);
      }

   }

   private void initOnboardingHelper() {
      // The null check keeps repeated calls from creating a second controller.
      if (this.onboardingHelper == null) {
         this.onboardingHelper = FragmentProgressDialogController.create(this.getSupportFragmentManager());
      }
   }

   /**
    * Only state 3 is handled. Below step 6 it clears the onboarded preference and shows the
    * welcome dialog; for example, state 3 with step 2 shows the dialog. At step 6 or more it only
    * logs. Every other state is ignored.
    */
   private void handleOnboardingState(OnboardingState state) {
      if (state.getState() == 3) {
         if (state.getStep() < 6) {
            OnBoardingPrefsKt.setOnBoarded(this, false);
            this.onOnboardingComplete();
         } else {
            Logger.debug("User is admin but has already on boarded.");
         }
      }

   }

   /**
    * Adds ANALYTICS when GoodData is available and the tab is missing, which mutates the very list
    * the LiveData holds, so that list must be mutable. The pager is built before the navigation
    * because the selection listener indexes pages by this list. homeTabs is assigned last.
    */
   private void onTabsLoaded(List tabs) {
      if (AnalyticsPreferences.isGoodDataAvailable(this) && !tabs.contains(HomeTabs.ANALYTICS)) {
         tabs.add(HomeTabs.ANALYTICS);
      }

      this.setupViewPager(tabs, this.filterId, this.getIntent().getAction());
      this.setupBottomNavigation(tabs);
      this.setupTabs(this.viewPager, tabs);
      this.homeTabs = tabs;
   }

   private void handleErrorState(FdError it) {
      this.errorState.update(it);
   }

   /**
    * The flag arrives from getNotificationsSnoozed, and the badge is redrawn with it.
    */
   private void onAdminStateChanged(Boolean isAdmin) {
      this.isAdmin = isAdmin;
      this.updateUserOnlineIcon();
   }

   private void onBulkModeChanged(Boolean it) {
      this.bulkModeFlag.set(it);
   }

   /**
    * Welcomes an admin whose onboarding is not finished, once (DialogShownMarker): setting up opens
    * the checklist at the steps the helpdesk has not marked done.
    */
   private void onOnboardingComplete() {
      // After the dialog has been shown once, this method returns at once. markShown follows show,
      // so a repeat call in the same session also returns early.
      if (DialogShownMarker.isShown(this, "OnBoardingWelcomeDialog")) return;
      OnBoardingWelcomeDialog dialog = new OnBoardingWelcomeDialog();
      dialog.setListener(action -> {
         dialog.dismiss();
         if (action == OnBoardingWelcomeDialog.ON_SETUP) {
            // The step passed here is the current onboarding state's step, the same value
            // handleOnboardingState compared with 6.
            this.startActivity(new Intent(this, CompleteOnBoardStepsActivity.class)
                  .putExtra(CompleteOnBoardStepsActivity.EXTRA_COMPLETED_STEPS_WORD_OF_FLAGS, this.homeViewModel.getOnboardingState().getValue().getStep())
                  .putExtra(CompleteOnBoardStepsActivity.EXTRA_SOURCE, "HomeActivity"));
         }
      });
      dialog.show(this.getSupportFragmentManager(), "OnBoardingWelcomeDialog");
      DialogShownMarker.markShown(this, "OnBoardingWelcomeDialog");
   }

   /**
    * The ticket and customer items unlock the drawer and show their matching drawer list.
    * Analytics, notifications and More lock the drawer closed. Returning true marks the item as
    * selected. Unknown ids return false, which leaves the selection unchanged.
    */
   private boolean onNavigationItemSelected(List homeTabs, MenuItem item) {
      switch (item.getItemId()) {
         case R.id.navigation_ticket:
            this.unlockDrawer();
            this.showDrawerFragment(0);
            this.viewPager.setCurrentItem(homeTabs.indexOf(HomeTabs.TICKET), false);
            return true;
         case R.id.navigation_customer:
            this.unlockDrawer();
            this.showDrawerFragment(1);
            this.viewPager.setCurrentItem(homeTabs.indexOf(HomeTabs.CUSTOMERS), false);
            return true;
         case R.id.navigation_analytics:
            this.lockDrawer();
            this.viewPager.setCurrentItem(homeTabs.indexOf(HomeTabs.ANALYTICS), false);
            return true;
         case R.id.navigation_notifications:
            this.lockDrawer();
            this.viewPager.setCurrentItem(homeTabs.indexOf(HomeTabs.NOTIFICATIONS), false);
            return true;
         case R.id.navigation_more_main:
            this.lockDrawer();
            this.viewPager.setCurrentItem(homeTabs.indexOf(HomeTabs.MORE), false);
            return true;
         default:
            return false;
      }
   }

   private void lockDrawer() {
      this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
   }

   /**
    * available becomes true when any app's id equals the given id. An empty list leaves the stored
    * flag untouched, so a value saved by an earlier call survives.
    */
   @Override
   public void onAppsLoaded(List<MarketplaceApp> apps) {
      boolean available = false;
      for (MarketplaceApp mktpApp : apps) {
         available |= mktpApp.getId().equals("47739");
      }
      if (!apps.isEmpty()) {
         AnalyticsPreferences.setGoodDataAvailable(this, available);
      }
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void closeDrawer(CloseDrawer event) {
      // The drawer is checked first so that closing an already closed drawer does nothing.
      if (this.drawerLayout.isDrawerOpen(this.drawerContainer)) {
         this.drawerLayout.closeDrawer(this.drawerContainer);
      }

   }

   @Override
   public void showTicketTab() {
      this.selectTicketTab();
   }

   @Override
   public void refresh() {
      this.homeViewModel.refresh();
   }

   /**
    * The error view's retry reloads the tabs, as refresh does.
    */
   @Override
   public void onClickRetry() {
      this.refresh();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void goToTicketDetails(TicketBatch event) {
      // Opens ticket details for the batch count carried by the event. The second argument is
      // null.
      this.startActivity(TicketDetailActivityKt.newIntentForTickets(this, null, event.getCount()));
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void hideBulkActionMode(ClearSelectionEvent it) {
      // Ends bulk mode by swapping the bulk action bar back out for the tab bar.
      this.bottomNavigationView.setVisibility(View.GONE);
      this.secondaryNav.setVisibility(View.VISIBLE);
   }

   /**
    * Order matters here. The extras are read before injection because ActivityModule takes the
    * intent action. Injection has to finish before factory builds the view model. Views are bound
    * before any observer is registered, because the observers touch those views.
    * updateChristmasTheme needs userProfileView to be inflated already.
    */
   @Override
   public void setupContent(Bundle savedInstanceState) {
      super.setupContent(savedInstanceState);
      this.filterId = this.getIntent().getStringExtra("FILTER_ID");
      this.source = this.getIntent().getStringExtra("EXTRA_SOURCE");
      this.isContactSelectionFlow = this.getIntent().getBooleanExtra("IS_CONTACT_SELECTION_FLOW", false);
      this.additionalPhoneNumber = this.getIntent().getStringExtra("ADDITIONAL_PHONE_NUMBER");
      FdApplication.from(this).getLoggedInComponent().homeActivityInjector(new ActivityModule(this.getIntent().getAction(), this)).inject(this);
      this.homeViewModel = ViewModelProviders.of(this, factory).get(HomeActivityViewModelImpl.class);
      this.initOnboardingHelper();
      ActivityHomeBinding2 binding = (ActivityHomeBinding2) DataBindingUtil.setContentView(this, R.layout.activity_home);
      binding.setViewModel(this.loadingFlag);
      binding.setListener(this.errorState);
      binding.setLoading(this.bulkModeFlag);
      this.secondaryNav = binding.secondaryNav;
      // The tab bar is hidden during the contact selection flow.
      UtilsKt.setVisible(this.secondaryNav, !this.isContactSelectionFlow);
      this.bottomNavigationView = binding.bottomNav;
      this.drawerLayout = binding.drawer;
      this.drawerContainer = binding.container;
      this.viewPager = binding.viewPager;
      // The view is inflated with secondaryNav only for its layout parameters and is not attached.
      // setupBottomNavigation later attaches it to the More item.
      this.userProfileView = LayoutInflater.from(this).inflate(R.layout.user_custom, this.secondaryNav, false);
      this.userOnlineImage = (ShapeableImageView)this.userProfileView.findViewById(R.id.userOnline);
      this.bottomNavigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
      this.setupDrawerToggle();
      this.homeViewModel.getHomeTab().observe(this, (id) -> {
         this.selectBottomTab(id);
      });
      this.homeViewModel.getHomeTabs().observe(this, (tabs) -> this.onTabsLoaded(tabs));
      this.homeViewModel.getErrorMessage().observe(this, (it) -> {
         this.handleErrorState(it);
      });
      // Each loading value from the view model is written straight into loadingFlag, which the
      // layout binds as its view model.
      this.homeViewModel.getLoading().observe(this, this.loadingFlag::setEnabled);
      this.homeViewModel.getNotificationsSnoozed().observe(this, (isAdmin) -> {
         this.onAdminStateChanged(isAdmin);
      });
      this.bulkModeChanges.observe(this, (it) -> {
         this.onBulkModeChanged(it);
      });
      this.showNavigation.observe(this, (show) -> this.secondaryNav.setVisibility(show ? View.VISIBLE : View.GONE));
      this.updateChristmasTheme();
      this.setupBinding(binding);
      this.registerSession(this);

      // The notification permission is requested only on API 33 and later.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         this.requestNotificationPermission();
      }

   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only successful results are handled. A contact form result that carries data opens the new
      // customer's detail and finishes the home screen. Missing data is only logged. super is
      // called in every case.
      if(resultCode == RESULT_OK) {
         switch(requestCode) {
            case UiConstants.REQUEST_CODE_OPEN_CONTACT_FORM_ACTIVITY :
               if(data != null) {
                  Customer customer = Customer.buildCustomer(data.getStringExtra("CUSTOMER_ID"));
                  startActivity(CustomerDetailActivity.Companion.createIntent(this, customer));
                  finish();
               } else {
                  Logger.withTag("HomeActivity").error("Data is not available for Customer detail redirection");
               }
               break;
         }

      }
      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public void onBackPressed() {
      // Leaving the contact selection flow clears the flag and the phone number, shows the tab bar
      // again and rebuilds the pager. The new adapter gets the cleared values, and the screen
      // lands on the customers tab. If the tab list is not yet loaded, only the drawer changes.
      if (this.isContactSelectionFlow) {
         this.isContactSelectionFlow = false;
         this.additionalPhoneNumber = null;
         if (this.secondaryNav != null) {
            UtilsKt.setVisible(this.secondaryNav, true);
         }
         List<HomeTabs> homeTabs = this.homeViewModel.getHomeTabs().getValue();
         this.unlockDrawer();
         this.showDrawerFragment(1);
         if (homeTabs != null) {
            this.setupViewPager(homeTabs, this.filterId, this.getIntent().getAction());
            this.viewPager.setCurrentItem(homeTabs.indexOf(HomeTabs.CUSTOMERS), false);
         }
         return;
      }
      this.closeDrawer(new CloseDrawer());
      // Back uses the default handling when isAtHome is true or bulk mode is on. Otherwise it
      // either sends the task to the background or returns to the ticket tab, depending on
      // minimizeOnBack.
      if (!this.isAtHome && !this.bulkModeFlag.get()) {
         if (this.minimizeOnBack) {
            this.moveTaskToBack(false);
         } else {
            this.selectTicketTab();
         }
      } else {
         super.onBackPressed();
      }
   }

   @Override
   protected void onPause() {
      // Removes the observers that onResume and handleOnboardingRequest added, so each resume
      // starts without duplicates. Any open onboarding dialog is also hidden.
      this.homeViewModel.getOnboardingState().removeObservers(this);
      this.homeViewModel.getAdminStatus().removeObservers(this);
      if (this.onboardingHelper.isShowing()) {
         this.onboardingHelper.hide();
      }

      super.onPause();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onPerformLogoutAction(ErrorHolder event) {
      this.handleLogout(event.getCause());
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onPerformUserOnline(UserAvailabilityChangeEvent it) {
      // Uses the same four-way mapping as updateUserOnlineIcon, but takes availability from the
      // event and does not check the toggle.
      if (it.isAvailable()) {
         if (this.isAdmin) {
            DisplayHelpers.applyAvailabilityStatus(this.userOnlineImage, UserAvailabilityStatus.Busy.INSTANCE, this.userOnlineImage.getContext());
         } else {
            DisplayHelpers.applyAvailabilityStatus(this.userOnlineImage, UserAvailabilityStatus.Online.INSTANCE, this.userOnlineImage.getContext());
         }
      } else if (this.isAdmin) {
         DisplayHelpers.applyAvailabilityStatus(this.userOnlineImage, UserAvailabilityStatus.Offline.INSTANCE, this.userOnlineImage.getContext());
      } else {
         DisplayHelpers.applyAvailabilityStatus(this.userOnlineImage, UserAvailabilityStatus.Away.INSTANCE, this.userOnlineImage.getContext());
      }

   }

   /**
    * Set only from the EXTRA_SOURCE extra in setupContent.
    */
   private String source;
   private boolean isContactSelectionFlow;
   private String additionalPhoneNumber;

   @Override
   protected void onResume() {
      super.onResume();

      // The admin status is observed only when the screen was launched with source
      // "DynamicLinkInterceptorActivity".
      if (source != null && source.equals("DynamicLinkInterceptorActivity")) {
         homeViewModel.getAdminStatus().observe(this, isAdmin -> {
            this.handleOnboardingRequest(isAdmin);
         });
      }
   }

   @Override
   protected void onStart() {
      super.onStart();
      // Registration is paired with the unregister in onStop, so the @Subscribe handlers receive
      // events only while the activity is started.
      this.eventBus.register(this);
   }

   @Override
   protected void onStop() {
      this.eventBus.unregister(this);
      super.onStop();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void openDrawer(OpenDrawer event) {
      this.drawerLayout.openDrawer(this.drawerContainer);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void showBulkActionMode(ListItemsAndActions event) {
      // Swaps in the bulk action bar and fills it with the ticket items and actions from the
      // event.
      this.secondaryNav.setVisibility(View.GONE);
      this.bottomNavigationView.setVisibility(View.VISIBLE);
      new BulkActionMenuBuilder(this, this.eventBus, this.getSupportFragmentManager(), this.bottomNavigationView, event.getItems(), event.getActions());
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void showBulkActionMode(SwitchToCustomerBulkActionMode bulkAction) {
      // Does the same for customers, filling the bulk bar with the selected customers and their
      // eligible actions.
      this.secondaryNav.setVisibility(View.GONE);
      this.bottomNavigationView.setVisibility(View.VISIBLE);
      new BulkActionMenu(this, this.eventBus, this.bottomNavigationView, bulkAction.getCustomers(), bulkAction.getEligibleActions());
   }
}

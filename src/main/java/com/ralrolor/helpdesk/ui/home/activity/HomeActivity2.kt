/*
 * Adds tab, back, badge, orientation and notification-permission handling on top of
 * AbstractHomeActivity. setupTabs records where the ticket tab sits, so navigateBack either shows
 * that tab or moves the task to the background. setupTabs also registers a listener that locks the
 * screen to portrait during some swipes. setupBinding waits for layout, then positions and
 * animates a one-time info badge above the last navigation item, gated by a flag in deviceStore.
 * The notification request and its result handler share request code 225, and loadGoodDataApp
 * attaches a listener to the cached web view and loads its full-page apps five seconds later.
 */
package com.ralrolor.helpdesk.ui.home.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.viewpager.widget.ViewPager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.presentation.common.ObservableFlag
import com.ralrolor.helpdesk.presentation.home.HomeActivityViewModel
import com.ralrolor.helpdesk.ui.views.InfoBadge
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.UserAbilities
import com.dorvalin.ralrolor.backend.common.device.DeviceStore
import com.dorvalin.ralrolor.backend.home.HomeControllerImpl
import com.dorvalin.marketplace.GoodDataAppLoadListener
import com.dorvalin.marketplace.MarketplaceAppStore
import com.dorvalin.marketplace.MarketplaceWebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bralelio.errors.ErrorUiState
import app.databinding.ActivityHomeBinding2
import javax.inject.Inject
import com.dorvalin.ui.dpToPx

abstract class HomeActivity2 : AbstractHomeActivity() {
    @JvmField
    protected var deviceStore: DeviceStore? = null
    @JvmField
    protected var homeViewModel: HomeActivityViewModel? = null
    /**
     * This class only writes these two flags, from the scroll-state listener; portraitLocked is
     * true exactly while that listener has requested portrait.
     */
    protected var portraitLocked = false
    protected var orientationUnlocked = true

    /**
     * The tab bar. The info badge is laid out above its last item.
     */
    @JvmField
    protected var secondaryNav: BottomNavigationView? = null

    /**
     * True while the ticket tab is shown; back then leaves the screen.
     */
    @JvmField
    protected var isAtHome = true

    /**
     * True when there is no ticket tab to go back to, so back sends the app to the background.
     */
    @JvmField
    protected var minimizeOnBack = false

    interface Callback {
        fun onCallback()
    }

    /**
     * Implemented by the home screen; its pages call it to leave their own back handling.
     */
    interface NavigationHandler {
        fun navigateBack()
    }

    interface NavigationCallbacks {
        fun showTicketTab()
        fun refresh()
    }

    abstract fun showTicketTab()

    /**
     * minimizeOnBack is false until setupTabs finds no TICKET tab. While it is false, back calls
     * the subclass's showTicketTab.
     */
    fun navigateBack() {
        if (minimizeOnBack) {
            moveTaskToBack(false)
        } else {
            showTicketTab()
        }
    }



    @Inject
    lateinit var loadingFlag: ObservableFlag

    @Inject
    lateinit var errorState: ErrorUiState

    @Inject
    lateinit var marketplaceAppStore: MarketplaceAppStore

    @Inject
    lateinit var currentAgent: Agent

    @Inject
    lateinit var userAbilities: UserAbilities

    /**
     * Springs alpha and scale to 0 and slides the badge down by half the bar height, then sets
     * both views to GONE when the slide ends. If secondaryNav is null, nothing happens and the
     * badge stays visible.
     */
    private fun hideBadges(badge: InfoBadge, beamerBadge: InfoBadge) {
        secondaryNav?.let { navView ->
            val navBarHeight = navView.height

            // Animate badge (fade + position + scale)
            val badgeAlphaAnim = SpringAnimation(badge, DynamicAnimation.ALPHA, 0f)
            val badgeScaleXAnim = SpringAnimation(badge, DynamicAnimation.SCALE_X, 0f)
            val badgeScaleYAnim = SpringAnimation(badge, DynamicAnimation.SCALE_Y, 0f)
            val badgeTranslateAnim = SpringAnimation(badge, DynamicAnimation.TRANSLATION_Y, navBarHeight / 2f)

            // setSpring replaces each animation's spring with this shared one, so alpha and scale
            // settle at its final position of 0.
            val springForceBadge = SpringForce(0f).setStiffness(600f)

            badgeAlphaAnim.setStartValue(1f).setSpring(springForceBadge).start()
            badgeScaleXAnim.setStartValue(1f).setSpring(springForceBadge).start()
            badgeScaleYAnim.setStartValue(1f).setSpring(springForceBadge).start()
            // The translation keeps the spring built from its constructor target and only raises
            // its stiffness; for example, a 56 px bar makes the badge end 28 px lower.
            badgeTranslateAnim.setStartValue(0f).apply { spring.setStiffness(600f) }.start()

            // Hide both views AFTER the animation finishes
            badgeTranslateAnim.addEndListener { _, _, _, _ ->
                badge.visibility = View.GONE
                beamerBadge.visibility = View.GONE
            }
        }
    }

    /**
     * Sets scale to 0 before making the badge visible so it never appears at full size for a
     * frame. It then springs alpha and scale to 1 and slides the badge up by half of badgeHeight
     * to its laid-out place. The caller passes the navigation bar's height here.
     */
    private fun showBadge(badge: InfoBadge, badgeHeight: Int) {

        badge.scaleX = 0f
        badge.scaleY = 0f
        badge.visibility = View.VISIBLE

        // Animate badge (fade + position + scale)
        val badgeAlphaAnim = SpringAnimation(badge, DynamicAnimation.ALPHA, 1f)
        val badgeScaleXAnim = SpringAnimation(badge, DynamicAnimation.SCALE_X, 1f)
        val badgeScaleYAnim = SpringAnimation(badge, DynamicAnimation.SCALE_Y, 1f)
        val badgeTranslateAnim = SpringAnimation(badge, DynamicAnimation.TRANSLATION_Y, 0f)

        val springForceBadge =   SpringForce(1f).setStiffness(600f)

        badgeAlphaAnim.setStartValue(0f).setSpring(springForceBadge).start()
        badgeScaleXAnim.setStartValue(0f).setSpring(springForceBadge).start()
        badgeScaleYAnim.setStartValue(0f).setSpring(springForceBadge).start()
        // The constructor's target of 0 is kept and only the stiffness changes; a height of 56 px
        // starts the badge 28 px below its final place.
        badgeTranslateAnim.setStartValue(badgeHeight / 2f).apply { spring.setStiffness(600f) }.start()

    }

    /**
     * Constrains the view with id beamer_badge to the parent's end and bottom. The badge argument
     * only supplies the parent, and the cast throws ClassCastException if that parent is not a
     * ConstraintLayout.
     */
    private fun layoutBadge(navWidth: Int, itemCount: Int, badge: InfoBadge, navHeight: Int) {

        // Centre the badge above the last bottom navigation item
        val itemWidth = navWidth.toFloat() / itemCount
        val offset = (itemWidth / 2f ) - (dpToPx(44) / 2f)


        (badge.parent as ConstraintLayout).let { constraintLayout ->
            val constraintSet =
                ConstraintSet().apply {
                    // clone copies the current constraints first, so applyTo changes only the two
                    // connections set here.
                    clone(constraintLayout)
                    connect(
                        R.id.beamer_badge,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        offset.toInt()
                    )
                    // The bottom margin is the bar height less 6 dp, which places the badge's
                    // bottom 6 dp below the bar's top edge when the bar sits at the parent's
                    // bottom.
                    connect(
                        R.id.beamer_badge,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        navHeight - dpToPx(6).toInt()
                    )
                }

            constraintSet.applyTo(constraintLayout)
        }

    }


    /**
     * Locks portrait while settling if both ANALYTICS and CUSTOMERS tabs exist, or while dragging
     * if ANALYTICS exists without CUSTOMERS. Every other scroll state requests an unspecified
     * orientation.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun setupPageChangeListener(
        pager: ViewPager,
        homeTabs: List<HomeControllerImpl.HomeTabs>
    ) {
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                timber.log.Timber.i("To implement all members")
            }

            // position receives a ViewPager.SCROLL_STATE_* value. With tabs [TICKET, ANALYTICS], a
            // drag locks portrait. The settle that follows falls to the last branch and unlocks
            // with both flags false. Idle then sets orientationUnlocked true.
            override fun onPageScrollStateChanged(position: Int) {
                if (position == ViewPager.SCROLL_STATE_IDLE) {
                    portraitLocked = false
                    orientationUnlocked = true
                    requestedOrientation=  ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } else if (position == ViewPager.SCROLL_STATE_SETTLING && homeTabs.contains(
                        HomeControllerImpl.HomeTabs.ANALYTICS
                    ) && homeTabs.contains(
                        HomeControllerImpl.HomeTabs.CUSTOMERS
                    )
                ) {
                    portraitLocked = true
                    orientationUnlocked = false
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else if (position == ViewPager.SCROLL_STATE_DRAGGING && homeTabs.contains(
                        HomeControllerImpl.HomeTabs.ANALYTICS
                    ) && !homeTabs.contains(
                        HomeControllerImpl.HomeTabs.CUSTOMERS
                    )
                )  {
                    portraitLocked = true
                    orientationUnlocked = false
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    portraitLocked = false
                    orientationUnlocked = false
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }

            override fun onPageSelected(position: Int) {
                timber.log.Timber.i("To implement all members")
            }
        })
    }

    /**
     * Waits for the first global layout so the navigation bar has a size, then removes the
     * listener so the body runs once per call. A touch on the overlay hides the badge and the
     * overlay. The touch listener returns false, so the touch is not consumed. That listener is
     * installed even when the badge is never shown.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupBadgeLayout(binding: ActivityHomeBinding2) {
        val root = binding.root

        root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val overlay = binding.overlay
                overlay.setOnTouchListener { v, _ ->
                    hideBadges(binding.badge, binding.badge)
                    v.visibility = View.GONE
                    false
                }

                // Continues only when isInfoBadgeShown is exactly false; a null deviceStore or a
                // true flag both return here. The flag is set before anything is shown, so a later
                // launch skips the badge.
                if (deviceStore?.isInfoBadgeShown != false) return

                deviceStore?.setInfoBadgeShown()

                val badge = binding.badge

                // After 500 ms the badge is skipped if the bar still has zero width or height,
                // although the flag above is already set.
                Handler(Looper.getMainLooper()).postDelayed({
                    secondaryNav?.let { navView ->


                        val navWidth = navView.width
                        val navHeight = navView.height
                        // Only visible menu items are counted, so hidden tabs don't narrow the
                        // per-item width used to centre the badge.
                        val itemCount = (0 until navView.menu.size()).count { navView.menu.getItem(it).isVisible }

                        if (navWidth == 0 || navHeight == 0) return@postDelayed

                        layoutBadge(navWidth, itemCount, badge, navHeight)

                        overlay.visibility = View.VISIBLE
                        showBadge(badge, navHeight)


                        // Hides the badge after 5 seconds whether or not the overlay was touched;
                        // the overlay itself stays visible until it is touched.
                        Handler(Looper.getMainLooper()).postDelayed({
                            hideBadges(badge, binding.badge)
                        }, 5000)
                    }

                }, 500)


            }
        })
    }

    /**
     * Tracks which tab is shown for the back handling, and locks the orientation while swiping.
     */
    fun setupTabs(pager: ViewPager, homeTabs: List<HomeControllerImpl.HomeTabs>) {
        // indexOf gives -1 when there is no TICKET tab, which sets minimizeOnBack. isAtHome then
        // never becomes true, since pager positions are never negative.
        val ticketTab = homeTabs.indexOf(HomeControllerImpl.HomeTabs.TICKET)
        minimizeOnBack = ticketTab < 0
        isAtHome = pager.currentItem == ticketTab
        // Each call adds this listener and the orientation listener anew; neither replaces one
        // added earlier.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                isAtHome = position == ticketTab
            }
        })
        setupPageChangeListener(pager, homeTabs)
    }

    fun setupBinding(binding: ActivityHomeBinding2) {
        setupBadgeLayout(binding)
    }

    /**
     * Called once the home screen is set up: starts the session's offline sync and loads the
     * GoodData app, whose result goes to the listener.
     */
    fun registerSession(goodDataListener: GoodDataAppLoadListener) {
        // If sessionHandler is null, only the app load below runs.
        sessionHandler?.onConnected()
        loadGoodDataApp(goodDataListener)
    }

    /**
     * Requests POST_NOTIFICATIONS only when it is not yet granted. shouldShowNotificationRationale
     * matches the same request code, 225, in the result callback.
     */
    fun requestNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                225
            )
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (shouldShowNotificationRationale(requestCode, grantResults)) {
            showNotificationRationale()
        }
    }

    /**
     * True only for request 225 with a non-empty, denied first result, and only when the platform
     * says a rationale should be shown. An empty result array, as from an interrupted request,
     * shows nothing.
     */
    private fun shouldShowNotificationRationale(
        requestCode: Int,
        grantResults: IntArray
    ): Boolean {
        return requestCode == 225
                && grantResults.isNotEmpty()
                && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Allow repeats the same 225 request, so another denial can bring this dialog back while the
     * platform still asks for a rationale.
     */
    private fun showNotificationRationale() {
        MaterialAlertDialogBuilder(this, R.style.DualActionDialog)
            .setTitle(R.string.rationale_title)
            .setMessage(R.string.rationale_desc)
            .setPositiveButton(R.string.allow) { _, _ ->
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    225
                )
            }
            .setNegativeButton(R.string.do_not_allow) { dialog, _ ->
                dialog.cancel()
            }
            .show()
    }

    /**
     * The listener is set right away, but loadApps runs on the main thread 5 seconds later.
     */
    fun loadGoodDataApp(goodDataApp: GoodDataAppLoadListener) {
        val webView = cachedWebViewStore.getOrCreate(MarketplaceWebView.Factory())
        webView.goodDataAppLoadListener = goodDataApp

        Handler(Looper.getMainLooper()).postDelayed({
            webView.loadApps(MarketplaceWebView.Location.FULL_PAGE_APP)
        }, 5000)

    }


}

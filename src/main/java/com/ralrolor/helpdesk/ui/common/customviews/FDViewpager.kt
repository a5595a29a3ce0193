package com.ralrolor.helpdesk.ui.common.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the ticket and task detail screens (one page per ticket or task), declared in their
 * layouts.
 */
class FDViewpager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)

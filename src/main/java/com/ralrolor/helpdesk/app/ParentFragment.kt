package com.ralrolor.helpdesk.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base fragment whose view is the layout each screen names through getExtraLayoutId.
 */
abstract class ParentFragment : Fragment() {

    /**
     * The screen's layout; null leaves the fragment without a view.
     */
    @LayoutRes
    abstract fun getExtraLayoutId(): Int?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = getExtraLayoutId()?.let { inflater.inflate(it, container, false) }
}

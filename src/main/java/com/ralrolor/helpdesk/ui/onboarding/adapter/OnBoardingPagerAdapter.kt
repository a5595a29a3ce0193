/*
 * Feeds onboarding pages to a RecyclerView, where each OnBoardingDataComponent becomes one page
 * with a Lottie animation, a title and a subtitle. onCreateViewHolder inflates the page layout,
 * and the holder looks up its three views once. onBindViewHolder then copies the item at the
 * page's position into those views, so the page count always equals the list size.
 */
package com.ralrolor.helpdesk.ui.onboarding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.onboarding.activity.OnBoardingDataComponent

class OnBoardingPagerAdapter(private var onBoardingScreenList: List<OnBoardingDataComponent>) :
    RecyclerView.Adapter<OnBoardingPagerAdapter.OnBoardingViewHolder>() {

    class OnBoardingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val onBoardingAnimation: LottieAnimationView = itemView.findViewById(R.id.onBoardingAnimation)
        val onBoardingTitle: TextView = itemView.findViewById(R.id.onBoardingTitle)
        val onBoardingSubtitle: TextView = itemView.findViewById(R.id.onBoardingSubtitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself, while parent is
        // still passed so the item layout's layout params are resolved.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.activity_onboarding_content,
            parent,
            false
        )

        return OnBoardingViewHolder(view)
    }

    override fun getItemCount(): Int {
        return onBoardingScreenList.size
    }

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        holder.onBoardingAnimation.setAnimation(onBoardingScreenList[position].resource)
        holder.onBoardingTitle.text = onBoardingScreenList[position].title
        holder.onBoardingSubtitle.text = onBoardingScreenList[position].subTitle
    }


}

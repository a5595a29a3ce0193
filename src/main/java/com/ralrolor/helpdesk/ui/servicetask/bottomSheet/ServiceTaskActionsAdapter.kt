/*
 * Shows a fixed list of ServiceTaskAction entries as rows of a bottom sheet, each with a label and
 * icon chosen from the action by shared UI helpers. A tap on a row passes that row's action to the
 * optional listener. The list is read by position and never changes after construction, so the
 * item count stays the size given at creation.
 */
package com.ralrolor.helpdesk.ui.servicetask.bottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.utils.setImageResourcesForFieldAgentActions
import com.ralrolor.helpdesk.ui.common.utils.setTextResourceForFieldAgentAction
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction

class ServiceTaskActionsAdapter(
   private val items: List<ServiceTaskAction>,
   private val listener: OnItemClickListener?) :
   RecyclerView.Adapter<ServiceTaskActionsAdapter.ViewHolder>() {

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
      ViewHolder(
         (LayoutInflater.from(parent.context).inflate(
            R.layout.item_bottom_sheet_option_with_icon,
            parent,
            false
         ))
      )

   override fun getItemCount(): Int = items.size

   override fun onBindViewHolder(holder: ViewHolder, position: Int) =
      holder.bind(items[position], listener)

   /**
    * The text and icon views are looked up once per inflated row, and bind reuses them each time
    * the row is recycled.
    */
   class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
      private val action = view.findViewById<TextView>(R.id.name)
      private val actionIcon = view.findViewById<ImageView>(R.id.icon)

      fun bind(item: ServiceTaskAction, listener: OnItemClickListener?) {
         action.setTextResourceForFieldAgentAction(item)
         actionIcon.setImageResourcesForFieldAgentActions(item)
         // Each bind replaces the row's click listener, so a recycled row reports the item it
         // shows now; with a null listener a tap does nothing.
         view.setOnClickListener {
            listener?.onServiceTaskActionSelected(item)
         }
      }
   }

   interface OnItemClickListener {
      fun onServiceTaskActionSelected(item: ServiceTaskAction)
   }
}

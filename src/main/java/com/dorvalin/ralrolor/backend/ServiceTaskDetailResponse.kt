/*
 * Carries a service task's detail, its conversations, eligible actions and optional email draft
 * between Android components as a Parcelable. writeToParcel emits fields in a fixed sequence, and
 * createFromParcel consumes them in exactly that sequence, so the two methods must change
 * together. Nullable parts are preceded by a 0/1 presence int. Lists are preceded by their size.
 * Enum values travel as their constant names and are rebuilt with valueOf.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable
import com.dorvalin.threads.model.Action
import com.dorvalin.threads.model.Conversation

data class ServiceTaskDetailResponse(
    val serviceTask: ServiceTask,
    val conversations: List<Conversation>?,
    val count: Int = 0,
    val conversationSortOrder: ConversationSortOrder = ConversationSortOrder.UNKNOWN_SORT_ORDER,
    val eligibleActions: List<ServiceTaskAction>,
    val eligibleRespondActions: List<Action>,
    val draft: EmailTemplateModel?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ServiceTaskDetailResponse> {
        override fun createFromParcel(parcel: Parcel): ServiceTaskDetailResponse {
            val serviceTask = ServiceTask.CREATOR.createFromParcel(parcel)
            // A nonzero flag means a list follows; a 0 restores null rather than an empty list.
            val containsConversations = parcel.readInt() != 0
            var conversationList: ArrayList<Conversation>? = null
            if (containsConversations) {
                val size = parcel.readInt()
                conversationList = ArrayList(size)
                for (i in 0 until size) {
                    conversationList.add(parcel.readParcelable<Conversation>(ServiceTaskDetailResponse::class.java.classLoader)!!)
                }
            }
            val count = parcel.readInt()
            // valueOf throws if the written name matches no ConversationSortOrder constant, for
            // example after a rename.
            val conversationSortOrder = ConversationSortOrder.valueOf(parcel.readString()!!)

            //Parsing eligibleActions
            val sizeActions = parcel.readInt()
            val eligibleActions = ArrayList<ServiceTaskAction>(sizeActions)
            for (i in 0 until sizeActions) {
                // Each action was written as its enum name, so the reader rebuilds it by name; the
                // `!!` relies on the writer never emitting null.
                eligibleActions.add(ServiceTaskAction.valueOf(parcel.readString()!!))
            }

            val sizeEligibleRespondActions = parcel.readInt()
            val eligibleRespondActions = ArrayList<Action>(sizeEligibleRespondActions)
            for (i in 0 until sizeEligibleRespondActions) {
                // Respond actions are nested Parcelables loaded with this class's class loader;
                // the `!!` assumes no null entries were written.
                eligibleRespondActions.add(parcel.readParcelable<Action>(ServiceTaskDetailResponse::class.java.classLoader)!!)
            }
            val containsDraft = parcel.readInt() != 0
            var draft: EmailTemplateModel? = null
            if (containsDraft) {
                draft = EmailTemplateModel.CREATOR.createFromParcel(parcel)
            }

            return ServiceTaskDetailResponse(
                serviceTask,
                conversationList,
                count,
                conversationSortOrder,
                eligibleActions,
                eligibleRespondActions,
                draft
            )
        }

        override fun newArray(size: Int): Array<ServiceTaskDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must mirror createFromParcel exactly. For example, null conversations
     * produce a single 0, while two conversations produce 1, 2 and then both parcelables.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        serviceTask.writeToParcel(out, flags)
        if (conversations == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(conversations.size)
            for (conversation in conversations) {
                out.writeParcelable(conversation, flags)
            }
        }
        // count and the sort order are always written, so the reader can read them without a
        // presence flag.
        out.writeInt(count)
        out.writeString(conversationSortOrder.name)

        out.writeInt(eligibleActions.size)
        for (action in eligibleActions) {
            out.writeString(action.name)
        }

        out.writeInt(eligibleRespondActions.size)
        for (action in eligibleRespondActions) {
            out.writeParcelable(action, flags)
        }

        // The same 0/1 presence flag as for conversations tells the reader whether an
        // EmailTemplateModel follows.
        if (draft == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            draft.writeToParcel(out, flags)
        }
    }
}

/*
 * Builds the list of display tags for a ticket from its overdue and due-soon flags, falling back
 * to a code from TagGeneratorUseCase, then appends one tag per custom object reference name.
 * Label, id and colour for each numeric code come from the TicketTags helpers.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase

import com.dorvalin.ralrolor.backend.GenerateTag
import com.dorvalin.ralrolor.backend.Tag
import com.dorvalin.ralrolor.backend.ticket.helper.TicketTags.tagColor
import com.dorvalin.ralrolor.backend.ticket.helper.TicketTags.tagSLAId
import com.dorvalin.ralrolor.backend.ticket.helper.TicketTags.tagSLAText

class TicketTagsUseCase(private val tagGeneratorUseCase: TagGeneratorUseCase) {

    suspend fun mapTags(
        isOverdue: Boolean,
        is_due_soon: Boolean,
        tagRepository: GenerateTag,
        fsmCustomObjectReference: List<String>?
    ): List<Tag> {
        val tags = mutableListOf<Tag>()
        // The overdue and due-soon flags are checked in this order and each branch returns at
        // once, so custom object reference tags are added only on the generator path.
        if (isOverdue && is_due_soon) {
            tags.add(
                Tag(
                    tagSLAId(9),
                    tagSLAText(9),
                    tagColor(9)
                )
            )
            return tags
        } else if (isOverdue) {
            tags.add(
                Tag(
                    tagSLAId(7),
                    tagSLAText(7),
                    tagColor(7)
                )
            )
            return tags
        } else if (is_due_soon) {
            tags.add(
                Tag(
                    tagSLAId(8),
                    tagSLAText(8),
                    tagColor(8)
                )
            )
            return tags
        } else {
            val toBeShown = tagGeneratorUseCase.generateTag(tagRepository)
            // Code 1 yields two tags (codes 5 then 2), 0 yields none, and any other code becomes
            // one tag, e.g. 3 builds tagSLAId(3), tagSLAText(3), tagColor(3).
            when (toBeShown) {
                1 -> {
                    tags.add(
                        Tag(
                            tagSLAId(5),
                            tagSLAText(5),
                            tagColor(5)
                        )
                    )
                    tags.add(
                        Tag(
                            tagSLAId(2),
                            tagSLAText(2),
                            tagColor(2)
                        )
                    )
                }
                0 -> {
                    // no SLA tag to show
                }
                else -> {
                    tags.add(
                        Tag(
                            tagSLAId(toBeShown),
                            tagSLAText(toBeShown),
                            tagColor(toBeShown)
                        )
                    )
                }
            }
        }
        // Each reference name is used as the tag text, with id and colour taken for code -1; a
        // null list adds nothing.
        fsmCustomObjectReference?.forEach { name ->
            tags.add(
                Tag(
                    tagSLAId(-1),
                    name,
                    tagColor(-1)
                )
            )
        }
        return tags
    }
}

/*
 * Maps each agent category to a fixed integer through its value property.
 */
package com.dorvalin.ralrolor.backend

enum class AgentType(val value: Int) {
    ALL_AGENTS_EXCEPT_COLLABORATORS(0),
    SUPPORT_AGENTS(1),
    FIELD_TECHNICIANS(2),
    ALL_AGENTS(3)
}

/*
 * Converts ticket.model Scenario and ScenarioAction into this package's same-named types by
 * passing each field through unbox() positionally, so argument order must match the constructors.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.common.utils.unbox

fun com.dorvalin.ralrolor.backend.ticket.model.Scenario.toModel(): Scenario = Scenario(
    id.unbox(),
    name.unbox(),
    desc.unbox()
)

fun com.dorvalin.ralrolor.backend.ticket.model.ScenarioAction.toModel(): ScenarioAction = ScenarioAction(
    name.unbox(),
    value.unbox()
)

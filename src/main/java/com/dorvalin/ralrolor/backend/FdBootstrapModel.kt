/*
 * Converts bootstrap-layer models into the backend package's models of the same names, using
 * top-level extension functions. User.toModel is the entry point, and it builds its agent, account
 * and setting parts by calling their own toModel functions. GroupListResponse.toModel maps its
 * groups one element at a time through FdGroup.toModel, while Group.toModelGroup maps in the
 * opposite direction, back to the bootstrap type. Most scalar fields pass through unbox, but
 * features, launched, groupId and abilities are handed over unchanged. None of the functions keeps
 * state, so they can be called in any order.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.bootstrap.model.AccountModel
import com.dorvalin.ralrolor.backend.bootstrap.model.AgentModel
import com.dorvalin.ralrolor.backend.bootstrap.model.GroupListResponse
import com.dorvalin.ralrolor.backend.bootstrap.model.SettingModel
import com.dorvalin.ralrolor.backend.bootstrap.model.User
import com.dorvalin.ralrolor.backend.bootstrap.model.Group as FdGroup
import com.dorvalin.ralrolor.backend.common.utils.unbox

/**
 * Arguments are positional, so their order must match the backend User constructor; swapping two
 * fields of the same type would still compile.
 */
fun User.toModel(): com.dorvalin.ralrolor.backend.User {
    return com.dorvalin.ralrolor.backend.User(
        this.user_id.unbox(),
        this.full_domain.unbox(),
        this.portal_id.unbox(),
        this.iris_url.unbox(),
        this.iris_jwt.unbox(),
        this.timezone.unbox(),
        this.user_type.unbox(),
        this.ticket_scope.unbox(),
        this.launched,
        this.features,
        this.agentModel.toModel(),
        this.accountModel.toModel(),
        this.fresh_caller_enable.unbox(),
        this.setting_model.toModel()
    )
}

/**
 * Maps in the reverse direction, and copies id and name without unbox.
 */
fun Group.toModelGroup(): FdGroup {
    return FdGroup(
       this.id,
       this.name
    )
}

fun List<FdGroup>.toModelListFdGroup(): List<Group> {
    return this.map { it.toModel() }
}

/**
 * ticket_scope is converted with toInt instead of unbox.
 */
fun AgentModel.toModel(): com.dorvalin.ralrolor.backend.AgentModel {
    // The first three constructor parameters keep their default values.
    return com.dorvalin.ralrolor.backend.AgentModel(
        available = available.unbox(),
        latestNotesFirst = latestNotesFirst.unbox(),
        occasional = occasional.unbox(),
        id = id.unbox(),
        type = type.unbox(),
        ticketScope = ticket_scope.toInt(),
        signature = signature.unbox(),
        groupId = groupId,
        roleId = roleId,
        assumableAgents = assumableAgents,
        abilities = abilities,
        point = point.unbox(),
        scoreboardLevelID = scoreboardLevelID.unbox(),
        nextLevelID = nextLevelID.unbox(),
        autoRefreshUserHash = autorefreshUserHash.unbox(),
        showRRToggle = showRRToggle.unbox()
    )
}

/**
 * Also positional, so argument order must follow the backend AccountModel constructor.
 */
fun AccountModel.toModel(): com.dorvalin.ralrolor.backend.AccountModel {
    return com.dorvalin.ralrolor.backend.AccountModel(
        fullDomain.unbox(),
        helpdeskName.unbox(),
        name.unbox(),
        timeZone.unbox(),
        features,
        launched,
        verified.unbox(),
        refId.unbox(),
        language.unbox(),
        organisationDomain.unbox()
    )
}

fun SettingModel.toModel(): com.dorvalin.ralrolor.backend.SettingModel {
    return com.dorvalin.ralrolor.backend.SettingModel(
        loaction_tagging_enabled.unbox(),
        christ_mas_theme_enabled.unbox(),
        compose_email_enabled.unbox()
    )
}

/**
 * isEmpty is copied as given, not recomputed from the mapped groups.
 */
fun GroupListResponse.toModel(): com.dorvalin.ralrolor.backend.GroupListResponse {
    return com.dorvalin.ralrolor.backend.GroupListResponse(
        this.groups.toModelListFdGroup(),
        this.isEmpty
    )
}

/**
 * Only name goes through unbox; id is passed as is.
 */
fun FdGroup.toModel(): com.dorvalin.ralrolor.backend.Group {
    return com.dorvalin.ralrolor.backend.Group(
        id,
        name.unbox()
    )
}

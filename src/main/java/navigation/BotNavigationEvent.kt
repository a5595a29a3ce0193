package navigation

/**
 * Asks the service task home screen to open the bot screen for this agent (ServiceTaskListViewModel
 * builds it from the current agent; ServiceTaskHomeFragment hands both values to the bot action).
 */
data class BotNavigationEvent(val userEmail: String?, val responderId: String)

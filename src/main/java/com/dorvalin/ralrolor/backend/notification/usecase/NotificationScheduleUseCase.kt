/*
 * Reads and saves the notification schedule for the current agent. Each call first asks
 * AgentUseCase for the current agent's timezone, then passes it with the request to
 * NotificationScheduleRepository. The timezone lookup and the repository call sit inside the same
 * try, so a NotificationException from either becomes a Result.Error holding an FdBackendException
 * with the same message and status code.
 */
package com.dorvalin.ralrolor.backend.notification.usecase

import app.notifications.schedule.NotificationSchedule
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase
import com.dorvalin.ralrolor.backend.notification.error.Result
import com.dorvalin.ralrolor.backend.notification.repository.NotificationScheduleRepository
import com.dorvalin.notifications.NotificationException

class NotificationScheduleUseCase(
    private val notificationScheduleRepository: NotificationScheduleRepository,
    private val agentUseCase: AgentUseCase
) {

    suspend fun getNotificationSchedule(): Result<NotificationSchedule, FdBackendException> {
        return try {
            val tz = agentUseCase.getCurrentAgentsTimezone()
            Result.Success(notificationScheduleRepository.getSchedule(tz))
        } catch (error: NotificationException) {
            Result.Error(FdBackendException(error.message, error.statusCode))
        }
    }

    suspend fun setNotificationSchedule(schedule: NotificationSchedule): Result<Unit, FdBackendException> {
        return try {
            // The timezone is fetched again on each call rather than kept between calls.
            val tz = agentUseCase.getCurrentAgentsTimezone()
            Result.Success(notificationScheduleRepository.setSchedule(tz, schedule))
        } catch (error: NotificationException) {
            Result.Error(FdBackendException(error.message, error.statusCode))
        }
    }

}

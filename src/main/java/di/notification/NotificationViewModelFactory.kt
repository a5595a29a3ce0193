/*
 * Builds notification objects. createViewModel passes its four arguments straight into a new
 * NotificationTrayManager. createRepository pairs the Context given at construction with a
 * SettingStore to make a NotificationUtil.
 */
package di.notification

import android.content.Context
import com.ralrolor.helpdesk.ui.notification.service.NotificationUtil
import com.ralrolor.helpdesk.presentation.notification.viewmodel.NotificationTrayManager
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationServiceUseCase
import com.dorvalin.ralrolor.backend.settings.SettingStore

class NotificationViewModelFactory(
    private val serviceCtx: Context
) {
    /**
     * This uses the context argument, not serviceCtx, and each call returns a new instance.
     */
    fun createViewModel(
        settingStore: SettingStore,
        context: Context,
        domainUrlStore: DomainUrlStore,
        notificationServiceUseCase: NotificationServiceUseCase
    ): NotificationTrayManager {
        return NotificationTrayManager(
            settingStore,
            context,
            domainUrlStore,
            notificationServiceUseCase
        )
    }

    /**
     * Each call creates a new NotificationUtil bound to serviceCtx.
     */
    fun createRepository(settingStore: SettingStore): NotificationUtil {
        return NotificationUtil(serviceCtx, settingStore)
    }
}

package service

import android.app.Application
import com.dorvalin.ralrolor.backend.FdClient
import com.ralrolor.helpdesk.app.di.FdCommunicator

/**
 * Where the Go client keeps its files and which build type it talks to: FdCommunicator's settings,
 * built together with the client they serve.
 */
class ClientService(val context: Application, val client: FdClient) {

    private val communicator = FdCommunicator(context)

    fun buildType(): String = communicator.buildType()

    fun goStoragePath(): String = communicator.storagePath()
}

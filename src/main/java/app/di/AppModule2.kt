/*
 * Wires the backend layer: Retrofit creates the API interfaces, repository implementations are
 * built over them, and the higher-level clients are built from those repositories plus shared
 * caches. ThreadResponseCache is built from ThreadDetailAvatarUpdate and then passed to both
 * ThreadListClientImpl and ThreadsClientImpl. FdClient is in turn a dependency of the threads
 * client, so construction has to follow those parameter chains. Each method builds a new object on
 * every call.
 */
package app.di

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.IrisClientImpl
import com.dorvalin.ralrolor.backend.NativeFdClientImpl
import com.dorvalin.ralrolor.backend.ThreadsClientImpl
import com.dorvalin.ralrolor.backend.UserAbilitiesRepository
import com.dorvalin.ralrolor.backend.UserApiResponseCache
import com.dorvalin.ralrolor.backend.UserApiResponseCacheImpl
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepositoryImpl
import com.dorvalin.ralrolor.backend.common.ThreadDetailAvatarUpdate
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache
import com.dorvalin.ralrolor.backend.common.ThreadResponseCacheImpl
import com.dorvalin.ralrolor.backend.threads.ThreadListClientImpl
import com.dorvalin.ralrolor.backend.threads.ThreadsApi
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepositoryImpl
import com.dorvalin.threads.list.data.ThreadListApi
import com.dorvalin.threads.list.data.ThreadListRepository
import com.dorvalin.threads.list.data.ThreadListRepositoryImpl
import com.dorvalin.threads.list.domain.ThreadListClient
import app.threads.ThreadsRepository2
import retrofit2.Retrofit

class AppModule2 {

  /**
   * Always builds a NativeFdClientImpl over a new IrisClientImpl and the given user abilities
   * repository.
   */
  fun provideFdClient(
    remoteConfig: RemoteConfigReader,
    userAbilitiesRepository: UserAbilitiesRepository
  ): FdClient {
    return NativeFdClientImpl(IrisClientImpl(), userAbilitiesRepository)
  }

  /**
   * Retrofit generates the BootstrapApi implementation at runtime from the interface's
   * annotations, and the other create calls in this module work the same way.
   */
  fun provideBootstrapApi(retrofit: Retrofit): BootstrapApi {
    return retrofit.create(BootstrapApi::class.java)
  }

  fun provideBootstrapRepository(bootstrapApi: BootstrapApi): BootstrapRepository {
    return BootstrapRepositoryImpl(bootstrapApi)
  }

  fun provideThreadListApi(retrofit: Retrofit): ThreadListApi {
    return retrofit.create(ThreadListApi::class.java)
  }

  fun provideThreadResponseCache(
    threadDetailAvatarUpdate: ThreadDetailAvatarUpdate
  ): ThreadResponseCache {
    return ThreadResponseCacheImpl(threadDetailAvatarUpdate)
  }

  fun provideThreadsApi(retrofit: Retrofit): ThreadsApi {
    return retrofit.create(ThreadsApi::class.java)
  }

  fun provideUserApiResponseCache(): UserApiResponseCache {
    return UserApiResponseCacheImpl()
  }

  /**
   * The thread list client needs the response cache, agent lookups and bootstrap repository, so
   * those three must be resolvable before this provider can run.
   */
  fun provideThreadListClient(
    threadResponseCache: ThreadResponseCache,
    agentUseCase: AgentUseCase,
    bootstrapRepository: BootstrapRepository
  ): ThreadListClient {
    return ThreadListClientImpl(threadResponseCache, agentUseCase, bootstrapRepository)
  }

  fun provideThreadListRepository(threadListApi: ThreadListApi): ThreadListRepository {
    return ThreadListRepositoryImpl(threadListApi)
  }

  fun provideThreadsRepository(threadsApi: ThreadsApi): ThreadsRepository {
    return ThreadsRepositoryImpl(threadsApi)
  }

  /**
   * Declared to return ThreadsRepository2 but constructs ThreadsClientImpl, so anyone asking for
   * ThreadsRepository2 receives this client built over FdClient, the repository, avatar updates
   * and the cache.
   */
  fun provideThreadsClient(
    client: FdClient,
    threadsRepository: ThreadsRepository,
    threadDetailAvatarUpdate: ThreadDetailAvatarUpdate,
    threadResponseCache: ThreadResponseCache
  ): ThreadsRepository2 {
    return ThreadsClientImpl(
      client,
      threadsRepository,
      threadDetailAvatarUpdate,
      threadResponseCache
    )
  }
}

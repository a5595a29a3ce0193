/*
 * Static, null-checked path to a ThreadListClient. It passes a ThreadResponseCache, an
 * AgentUseCase and a BootstrapRepository to AppModule2.provideThreadListClient in that order, and
 * has no Provider wrapper of its own.
 */
package app.di;

import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache;
import com.dorvalin.threads.list.domain.ThreadListClient;

import dagger.internal.Preconditions;

public final class ThreadsUseCaseFactory {

    public static ThreadListClient provideThreadListClient(AppModule2 appModule2,
            ThreadResponseCache threadResponseCache, AgentUseCase agentUseCase,
            BootstrapRepository bootstrapRepository) {
        return Preconditions.checkNotNullFromProvides(
                appModule2.provideThreadListClient(threadResponseCache, agentUseCase, bootstrapRepository)
        );
    }

}

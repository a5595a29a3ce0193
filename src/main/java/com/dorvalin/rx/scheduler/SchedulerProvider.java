/*
 * Declares where reactive work runs. Implementations supply the io scheduler, the main-thread
 * scheduler and one io-to-main transformer for each RxJava type. Every default method below
 * forwards to one of those, except computation(), which goes straight to RxJava's shared
 * computation scheduler.
 */
package com.dorvalin.rx.scheduler;

import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app's work runs on: io for disk and network, the main thread for results.
 * Callers use the shorter names too; each maps onto the io or main thread scheduler.
 */
public interface SchedulerProvider {
    <T> ObservableTransformer<T, T> ioToMainObservableScheduler();

    <T> SingleTransformer<T, T> ioToMainSingleScheduler();

    /**
     * Completable emits no items, so its transformer has no type parameter.
     */
    CompletableTransformer ioToMainCompletableScheduler();

    <T> FlowableTransformer<T, T> ioToMainFlowableScheduler();

    <T> MaybeTransformer<T, T> ioToMainMaybeScheduler();

    /**
     * Every io alias below reads this one method, so an implementation sets the io scheduler for
     * all of them here.
     */
    Scheduler getIOThreadScheduler();

    Scheduler getMainThreadScheduler();

    /**
     * Differs from getIOThreadScheduler only in casing; both return the same scheduler.
     */
    default Scheduler getIoThreadScheduler() {
        return getIOThreadScheduler();
    }

    default Scheduler io() {
        return getIOThreadScheduler();
    }

    default Scheduler ioScheduler() {
        return getIOThreadScheduler();
    }

    default Scheduler background() {
        return getIOThreadScheduler();
    }

    default Scheduler network() {
        return getIOThreadScheduler();
    }

    /**
     * Skips the implementation, so a provider that replaces io and main still returns RxJava's
     * real computation pool here.
     */
    default Scheduler computation() {
        return Schedulers.computation();
    }

    default Scheduler ui() {
        return getMainThreadScheduler();
    }

    default Scheduler main() {
        return getMainThreadScheduler();
    }

    default Scheduler mainThread() {
        return getMainThreadScheduler();
    }

    default Scheduler mainScheduler() {
        return getMainThreadScheduler();
    }

    default Scheduler scheduler() {
        return getMainThreadScheduler();
    }

    default Scheduler resultScheduler() {
        return getMainThreadScheduler();
    }

    /**
     * Returns the Single transformer, so it composes only onto Single chains.
     */
    default <T> SingleTransformer<T, T> applySchedulers() {
        return ioToMainSingleScheduler();
    }

    default <T> SingleTransformer<T, T> singleScheduler() {
        return ioToMainSingleScheduler();
    }

    default <T> SingleTransformer<T, T> mainSingleScheduler() {
        return ioToMainSingleScheduler();
    }

    default <T> ObservableTransformer<T, T> mainObservableScheduler() {
        return ioToMainObservableScheduler();
    }

    default CompletableTransformer completableScheduler() {
        return ioToMainCompletableScheduler();
    }

    default CompletableTransformer applyCompletableSchedulers() {
        return ioToMainCompletableScheduler();
    }
}

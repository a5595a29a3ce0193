/*
 * Supplies RxJava 2 transformers, one for each reactive type: Observable, Single, Completable,
 * Flowable and Maybe. Each one moves upstream work onto the IO scheduler and delivers results on
 * the Android main thread. Every transformer looks up both schedulers through the two getter
 * methods when it is applied. A subclass that overrides those getters therefore changes all five
 * transformers.
 */
package com.dorvalin.rx.scheduler;

import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProviderImpl implements SchedulerProvider {
    @Override
    public <T> ObservableTransformer<T, T> ioToMainObservableScheduler() {
        // subscribeOn runs the subscription and upstream emissions on IO. observeOn is last, so
        // downstream callbacks, including operators the caller adds after compose, run on the main
        // thread.
        return observable -> observable.subscribeOn(getIOThreadScheduler())
                .observeOn(getMainThreadScheduler());
    }

    @Override
    public <T> SingleTransformer<T, T> ioToMainSingleScheduler() {
        return single -> single.subscribeOn(getIOThreadScheduler())
                .observeOn(getMainThreadScheduler());
    }

    @Override
    public CompletableTransformer ioToMainCompletableScheduler() {
        return completable -> completable.subscribeOn(getIOThreadScheduler())
                .observeOn(getMainThreadScheduler());
    }

    @Override
    public <T> FlowableTransformer<T, T> ioToMainFlowableScheduler() {
        return flowable -> flowable.subscribeOn(getIOThreadScheduler())
                .observeOn(getMainThreadScheduler());
    }

    @Override
    public <T> MaybeTransformer<T, T> ioToMainMaybeScheduler() {
        return maybe -> maybe.subscribeOn(getIOThreadScheduler())
                .observeOn(getMainThreadScheduler());
    }

    /**
     * Schedulers.io() is a shared, growing thread pool meant for blocking I/O rather than
     * CPU-bound work.
     */
    @Override
    public Scheduler getIOThreadScheduler() {
        return Schedulers.io();
    }

    /**
     * This scheduler posts work to the Android main Looper, and all five transformers use it as
     * their delivery thread.
     */
    @Override
    public Scheduler getMainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }
}

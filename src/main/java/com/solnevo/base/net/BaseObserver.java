package com.solnevo.base.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: the value goes to onSuccess, every error to onFailure as a ResultException.
 * onError may also be called directly, without a subscription (NetWorks' edition gate does so).
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected Disposable disposable;

    public abstract void onSuccess(T t);

    public abstract void onFailure(ResultException e);

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ResultException) onFailure((ResultException) e);
        else if (e.getCause() instanceof ResultException) onFailure((ResultException) e.getCause());
        else onFailure(new ResultException(e));
    }

    @Override
    public void onComplete() {
    }
}

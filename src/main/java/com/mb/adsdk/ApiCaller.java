/*
 * Runs a backend Single on the IO scheduler and delivers its result to an MbApiListener on the
 * Android main thread. Each subscription is added to a shared CompositeDisposable held by the
 * caller instance.
 */
package com.mb.adsdk;

import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.networks.response.ParentResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ApiCaller {

	public final CompositeDisposable disposables = new CompositeDisposable();

	public <T> void call(Single<ParentResponse<T>> single, MbApiListener<T> listener) {
		Disposable disposable = single
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						parentResponse -> {
							if (listener != null) {
								// Only code 200 counts as success. Any other server code, for
								// example 404, goes to onFailure unchanged, together with the
								// server's message.
								if (parentResponse.getCode() == 200) {
									listener.onSuccess(parentResponse.getData(), parentResponse.getMsg());
								} else {
									listener.onFailure(parentResponse.getCode(), parentResponse.getMsg());
								}
							}
						},
						throwable -> {
							// Transport or parsing errors have no server code, so they are
							// reported as 500, with "Unknown error" when the throwable has no
							// message. With a null listener the request still runs and its result
							// is dropped.
							if (listener != null) {
								listener.onFailure(500, throwable.getMessage() != null ? throwable.getMessage() : "Unknown error");
							}
						}
				);
		disposables.add(disposable);
	}
}

/*
 * Wraps a ResponseResultListener in an RxJava Subscriber that sorts each ResponseParent by
 * respCode. "00" passes data and message to success, "403" and "401" report failure and post a
 * login event on the default EventBus, and "300" is dropped. Any other code shows a toast before
 * reporting failure.
 */
package com.pelnoro.qwk.networds;

import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PosetSubscriber<T> {
    /**
     * 万能公共返回给观察者
     */
    public Subscriber getSubscriber(final ResponseResultListener listener) {
        return new Subscriber<ResponseParent<T>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors with no response report an empty code and the exception message.
                listener.failed("",e.getMessage());
            }

            @Override
            public void onNext(ResponseParent<T> result) {
                // A null respCode throws here, since equals is called on it.
                if (result.respCode.equals("00")) {
                    listener.success(result.data, result.respMsg);
                } else if (result.respCode.equals("403")) {
                    listener.failed(result.respCode, result.respMsg);
                    EventBus.getDefault().post(EventKey.LOGIN);
                }else if (result.respCode.equals("401")) {
                    listener.failed(result.respCode, result.respMsg);
                    EventBus.getDefault().post(EventKey.LOGINTOKEN);
                }else if(result.respCode.equals("300")){
                    // 300 不做处理
                }  else {
                    ToastUtils.show(result.respMsg);
                    listener.failed(result.respCode, result.respMsg);
                }
            }
        };
    }
}

/*
 * Callbacks for a ReAdResponse; adSuccess also passes a View and int, adFail two strings.
 */
package com.pelnoro.qwk.interfaces;

import android.view.View;

import com.pelnoro.qwk.networds.responses.ReAdResponse;

public interface AdViewClickLinstener {
    void adSuccess(View view,int adnum ,ReAdResponse adResponse);
    void adFail(ReAdResponse adResponse, String s1, String s2);
    void adShow(ReAdResponse adResponse);
    void adClose(ReAdResponse adResponse);
    void adClick(ReAdResponse adResponse);
}

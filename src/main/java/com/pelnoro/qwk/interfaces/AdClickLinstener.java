/*
 * Callbacks passing an AdResponse for success, failure, show, skip and click; adDel takes nothing.
 */
package com.pelnoro.qwk.interfaces;

import com.pelnoro.qwk.networds.responses.AdResponse;

public interface AdClickLinstener {

    void adSuccess(AdResponse adResponse);

    void adFail(AdResponse adResponse);

    void adShow(AdResponse adResponse);

    void adDel();

    void adSkip(AdResponse adResponse);

    void adClick(AdResponse adResponse);
}

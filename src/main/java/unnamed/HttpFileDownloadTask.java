/*
 * Downloads one file request over HTTP. It picks the URL, builds a transport download request with
 * optional cookie and tracking headers, submits it to the download executor, and blocks the
 * calling thread on the returned future until it finishes or times out. The outcome is mapped to a
 * numeric status and written into the response object, and the finally block always logs and
 * reports stats. The future is kept in a field so cancel can interrupt the download from another
 * thread. Progress comes back through the inner callback, which forwards whole-percent changes to
 * the base task.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.common.transport.download.DownloadRequest;
import com.alipay.mobile.common.transport.http.HttpUrlHeader;
import com.alipay.mobile.common.transport.http.HttpUrlResponse;
import com.alipay.mobile.common.transport.utils.ReadSettingServerUrl;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.PathUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Downloads a file over HTTP with a transport download request and
 * reports the result.
 */
public class HttpFileDownloadTask extends BaseFileDownloadTask {

    /**
     * Replaced by each call to downloadFile; cancel does nothing while it is still null.
     */
    public Future downloadFuture;

    @Override
    public void batchDownload(final List reqArr,
        List resultList, TaskCallback callback) {
        // Only the first request in the list is downloaded, and the file count is set to 1
        // whatever the list size; any exception is logged and swallowed, so the caller learns the
        // outcome only through what downloadFile wrote into the callback.
        if (reqArr != null && !reqArr.isEmpty()) {
            try {
                callback.setFileCount(1);
                downloadFile((APFileReq) reqArr.get(0), callback);
            } catch (Exception e) {
                FileLogger.e(e, "batchDownloadFile~");
            }
        }

    }

    @Override
    public void cancel() {
        if (downloadFuture != null) {
            downloadFuture.cancel(true);
        }
    }

    @Override
    public boolean useHttpDownload(APFileReq req, Bundle bMdn) {
        final boolean isForceUrl = req.getForceUrl();
        boolean isHttp = PathUtils.isHttp(req.getCloudId());
        boolean supportAfts = DownloadConfigManager.getInstance()
            .checkFileUrlHostSupportAfts(PathUtils.extractDomain(req.getCloudId()), req.getBizType(), req.getCloudId());

        // && binds tighter than ||, so a forced URL always selects this task; otherwise the cloud
        // id must be an http link whose host does not support afts, e.g. an http id on an
        // afts-capable host gives false.
        return isForceUrl || isHttp && !supportAfts; // http 链接
    }

    @Override
    public int priority() {
        return 90;
    }

    private static boolean isAftsFileId(String cloudId) {
        return PathUtils.isAftsId(cloudId);
    }

    /**
     * Download file by downloadFile request.
     *
     */
    public void downloadFile(APFileReq req, final APFileDownloadRsp rsp) {
        FileLogger.d("requestHttpFile req: " + req + ", rsp: " + rsp);
        // The generated path is written back into req, so the download target, MD5 check,
        // encryption check and caching below all use the same path.
        if (TextUtils.isEmpty(req.getSavePath())) {
            req.setSavePath(FileCacheHelper.genPath(req));
            final Class taskClass = getClass();
            FileLogger.d("savePath is empty, add genPath: " + req.getSavePath() + ";bMdn=" + taskClass.getSimpleName());
        }

        prepareDownload();
        DownloadRequest downloadRequest = createDownloadRequest(req, resolveDownloadUrl(req), req.getSavePath(), new ProgressCallback());
        // Cookies are attached only for forced-URL requests whose cloud id is an afts id; they are
        // read from the WebView cookie store for the gateway URL and skipped when empty.
        if (req.getForceUrl() && isAftsFileId(req.getCloudId())) {
            String gwfUrl = ReadSettingServerUrl.getInstance().getGWFURL(AppUtils.getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();
            String cookies = cookieManager.getCookie(gwfUrl);
            if(!CookieUtils.isEmpty(cookies)) {
                downloadRequest.addHeader("Cookie", cookies);
            }
        }
        // Submission returns at once; the rest of the method blocks on this future.
        downloadFuture = DownloadExecutor.submit(downloadRequest);

        final long timeout;

        final long startDownloadTime = System.currentTimeMillis();
        final long downloadTimeout = DownloadConfigManager.getConfig().dsFileDownloadTimeOut;
        // A request timeout is given in seconds and converted to milliseconds, e.g. 30 becomes
        // 30000; otherwise the configured value is used as milliseconds, and if that is not
        // positive the wait below has no limit.
        if (req.getTimeout() > 0) {
            timeout = req.getTimeout() * 1000;    // User timeout in second
        } else {
            timeout = downloadTimeout;
        }
        // Status and netcode start at -1, meaning not set; the branches below overwrite them with
        // the codes that end up in the response and stats.
        int status = -1;
        String errorDesc = null;
        Response response = null;
        int netcode = -1;
        long sizeInBytes = 0;
        try {
            try {
                if (timeout <= 0) {
                    response = (Response) downloadFuture.get();
                } else {
                    // Sync wait the downloadFuture
                    response = (Response) downloadFuture.get(timeout, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException ie) {
                // An interrupted wait leaves netcode at -1, so the response later gets the default
                // return code.
                status = 5;
                errorDesc = DownloadExecutor.getErrorMsg(ie);
            } catch (TimeoutException exp) {
                // Cancel immediately if user timeout occur,
                // we do not care the result of cancel
                status = 14;
                // On timeout the request is cancelled so it does not keep writing the file; a
                // failing cancel is only logged and the status stays 14.
                try {
                    downloadRequest.cancel("timeout to cancel");
                } catch (Exception ex) {
                    FileLogger.d("timeout cancel exp=" + ex.toString());
                }
                errorDesc = "requestHttpFile timeout exp after " + timeout + "ms";
            } catch (Exception e1) {
                // Any other failure, such as an execution error from the transport, takes its
                // network code from the exception; HTTP 429 is singled out as status 2000 so rate
                // limiting can be told apart.
                status = 1;
                errorDesc = DownloadExecutor.getErrorMsg(e1);
                netcode = DownloadExecutor.getErrorCode(e1);
                rsp.addExtra("netcode", String.valueOf(netcode));
                if (429 == netcode) {
                    status = 2000;
                    errorDesc = "download fail for limited current"; //快速判断流控失败的场景
                }
            }
            // The response is non-null only when the future returned normally, so all exception
            // paths go to the else branches below.
            if (response != null) {
                HttpUrlResponse httpUrlResponse = (HttpUrlResponse) response;
                // Size comes from the body bytes when they are held in memory, otherwise from the
                // content-length header; a missing or unparsable header leaves it at 0.
                if (null != httpUrlResponse.getResData())
                {
                    sizeInBytes = httpUrlResponse.getResData().length;
                } else {
                    HttpUrlHeader header = httpUrlResponse.getHeader();
                    if (null != header) {
                        try {
                            String length = (httpUrlResponse).getHeader().getHead("content-length");
                            if (!TextUtils.isEmpty(length)) {
                                sizeInBytes = Long.parseLong(length);
                            }
                        } catch (Exception exp) {
                            FileLogger.d("parse size exp=" + exp.toString());
                        }
                    }
                }
                // On a success code the saved file must pass the MD5 check (status 0, else 4); the
                // encryption check runs only after that, and caching only when both pass and
                // caching is requested.
                if (FileCacheHelper.isSuccessCode(httpUrlResponse.getCode())) {
                    boolean result = XFileUtils.checkFileByMd5(context, req.getSavePath(), true);
                    if (result) {
                        status = 0;
                        rsp.setRetCode(0);
                    }
                    if (!result) {
                        status = 4;
                        rsp.setRetCode(4);
                        rsp.setMsg("Http invoker md5 error :" + 4);
                    } else {
                        boolean encryptSuccess = true;
                        if (req.isEncrypt()) {
                            encryptSuccess = FileCacheHelper.isEncryptValid(req);
                            if (!encryptSuccess) {
                                status = 13;
                                rsp.setRetCode(13);
                                rsp.setMsg("file encrypt error");
                            }
                        }

                        if (encryptSuccess) {
                            if (req.isNeedCache()) {
                                FileCacheHelper.cacheFile(req);
                            }
                        }
                    }
                } else {
                    // A non-success HTTP code becomes the return code itself, e.g. 404, with
                    // status 10.
                    rsp.setRetCode(httpUrlResponse.getCode());
                    rsp.setMsg("Http invoker error :"
                        + httpUrlResponse.getCode());
                    status = 10;
                    rsp.addExtra("netcode", String.valueOf(httpUrlResponse.getCode()));
                }
            } else if (2000 == status) {
                rsp.setRetCode(status);
                rsp.setMsg("download fail for limited current");
            } else if (14 != status) {
                rsp.setRetCode(netcode != 0 && netcode != -1 ? netcode : DownloadRetCodes.DEFAULT);
                rsp.setMsg("Http invoker error : " + errorDesc);
            } else {
                rsp.setRetCode(status);
                rsp.setMsg(errorDesc);
            }
        } finally {
            // Runs even if an unexpected exception escapes, so stats are reported with whatever
            // status was reached; the elapsed time is cast to int milliseconds.
            final Class taskClass = getClass();
            FileLogger.d("requestHttpFile finally downloadRsp: " + rsp + ", req: " + req + ";bMdn= " + taskClass.getSimpleName());
            String errorCallGroup;
            errorCallGroup = reportDownloadResult(req, errorDesc, sizeInBytes, status, (int) (System.currentTimeMillis() - startDownloadTime));
            DownloadStatsReporter.report(status, netcode, req.getCallGroup(), sizeInBytes, req.getCloudId(), bizId, errorCallGroup, errorDesc, req.isHttps(), statsCategory(status));
        }
    }

    /**
     * Hook called from createDownloadRequest after the callback and bizId tag are set and before
     * the extra header is added; it does nothing here.
     */
    public void onRequestCreated(final String secureUrl, final DownloadRequest downloadRequest) {
    }

    /**
     * Construct download Request
     *
     */
    public DownloadRequest createDownloadRequest(APFileReq req, final String secureUrl, final String savePath, TransportCallback progressTransportCallback) {
        String extra = null;
        DownloadRequest downloadRequest = new DownloadRequest(secureUrl, savePath, null, null);
        downloadRequest.setTransportCallback(progressTransportCallback);
        downloadRequest.addTags("bizId", bizId);
        onRequestCreated(secureUrl, downloadRequest);
        BaseBundle baseBundle = req.getBundle();
        if (baseBundle != null) {
            // The extra header joins the bundle values with ^, e.g. ssid a and refid b give
            // "ssid=a^refid=b", only refid gives "refid=b", and it is omitted when both are empty.
            String ssid = baseBundle.getString("ssid");
            if (!TextUtils.isEmpty(ssid)) {
                extra = String.format("%s=%s", "ssid", ssid);
            }
            String jobNo = baseBundle.getString("refid");
            if (!TextUtils.isEmpty(jobNo)) {
                if (TextUtils.isEmpty(extra)) {
                    extra = String.format("%s=%s", "refid", jobNo);
                } else {
                    extra += String.format("^%s=%s", "refid", jobNo);
                }
            }
            if (!TextUtils.isEmpty(extra)) {
                downloadRequest.addHeader("X-MMDP-Extra", extra);
            }
        }

        return downloadRequest;
    }

    /**
     * lastProgress starts at 0, so an initial 0% update is never forwarded.
     */
    public class ProgressCallback implements TransportCallback {
        public int lastProgress;

        @Override
        public void onProgressUpdate(Request request, double dbProgress) {
            // The fraction is scaled and truncated, e.g. 0.456 becomes 45; repeats of the same
            // percent are dropped.
            final int progress = (int) (dbProgress * 100);
            if (lastProgress == progress) {
                return;
            }
            lastProgress = progress;
            HttpFileDownloadTask.this.onProgress(progress, -1, -1);
        }

        @Override
        public void onPostExecute(Request request, Response response) {
            // Only completion is forwarded; failures and cancellation are ignored here because
            // downloadFile learns of them through the future.
            HttpFileDownloadTask.this.onDownloadFinished();
        }

        @Override
        public void onPreExecute(Request arg0) {
            // NOP
        }

        @Override
        public void onFailed(Request arg0, int arg1, String arg2) {
            // NOP
        }

        @Override
        public void onCancelled(Request arg0) {
            // NOP
        }
    }

    public String resolveDownloadUrl(APFileReq req) {
        final String fileId = req.getCloudId();
        final boolean isForceUrl = req.getForceUrl();
        String url;
        // With a forced URL the request's own URL is used; otherwise the cloud id itself serves as
        // the URL.
        if (isForceUrl) { //自己传了URL
            url = req.getUrl();
        } else {
            url = fileId;
        }
        return url;
    }

    /**
     * Reports the download result when the request is in the stats group
     * and returns the error call group.
     *
     */
    public String reportDownloadResult(APFileReq req, String errorDesc, long sizeInBytes, final int status,
        final int costMps) {
        // The error call group is always "1"; the result is reported here only when the request is
        // in the stats group, and the value is returned for the general report in downloadFile's
        // finally block.
        String errorCallGroup = "1";
        if (DownloadStatsReporter.inGroup(req)) {
            DownloadStatsReporter.reportResult(String.valueOf(status), sizeInBytes, costMps, 0, errorDesc, "", req.getCloudId(), true, bizId, statsCategory(status), errorCallGroup);
        }

        return errorCallGroup;
    }

}

/*
 * Decides whether a file request should be downloaded over HTTP, and for such requests turns the
 * request into a download URL, tags the outgoing request and reports the result. useHttpDownload
 * selects requests by cloud id, host support, business type, encryption and global switches.
 * resolveDownloadUrl supplies the URL, and onRequestCreated adjusts each request before it is
 * sent. batchDownload hands a single request to the inherited downloadFile. reportDownloadResult
 * records the outcome.
 */
package unnamed;

import android.os.Bundle;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.mobile.common.transport.download.DownloadRequest;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import java.util.List;

public class AftsDownloader extends HttpFileDownloadTask
{

    public AftsDownloader()
    {
    }

    @Override
    public boolean useHttpDownload(APFileReq apfilereq, Bundle bundle)
    {
        boolean isHttp = PathUtils.isHttp(apfilereq.getCloudId());
        boolean hostSupportsAfts = DownloadConfigManager.getInstance().checkFileUrlHostSupportAfts(PathUtils.extractDomain(apfilereq.getCloudId()), apfilereq.getBizType(), apfilereq.getCloudId());
        boolean mdnId = !apfilereq.isEncrypt() && DownloadConfigManager.getInstance().isAftsFileSwitchOn(apfilereq.getBizType())
                && PathUtils.checkIdForMdn(apfilereq.getCloudId());
        // && binds tighter than ||, so any one of three paths gives true. The first is an http
        // cloud id whose host supports AFTS. The second is an unencrypted request with the AFTS
        // switch on that passes the MDN id check. The third is the global switch. For example, an
        // encrypted non-http id is still accepted when HttpDownloadSwitch is enabled.
        return isHttp && hostSupportsAfts || mdnId || HttpDownloadSwitch.isEnabled();
    }

    @Override
    public void batchDownload(List fileReqs, List extraList, TaskCallback callback)
    {
        // A null or empty list does nothing and leaves the callback untouched. Otherwise only the
        // first request is downloaded, and extraList is not read.
        if(fileReqs != null && !fileReqs.isEmpty())
        {
            try
            {
                // The status is set before the download starts, so it is already changed if
                // downloadFile throws.
                callback.setStatus(3);
                downloadFile((APFileReq)fileReqs.get(0), callback);
                return;
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestCreated(String s, DownloadRequest downloadrequest)
    {
        FileLogger.info((new StringBuilder("createDownloadRequest url=")).append(s).append(";").append("bMdn= true").toString());
        downloadrequest.addTags("alinet_tspi", "mmdp");
        downloadrequest.addTags("operationType", "django_http_request");
        // Retry on error HTTP status codes is only switched off here, and only when the net retry
        // switch is off.
        if(!DownloadConfigManager.getInstance().checkNetRetrySwitch())
        {
            FileLogger.info("setAllowRetryForErrorHttpStatusCode false");
            downloadrequest.setAllowRetryForErrorHttpStatusCode(false);
        }
    }

    @Override
    public String reportDownloadResult(APFileReq apfilereq, String message, long size, int code, int subCode)
    {
        if(DownloadStatsReporter.shouldReport(apfilereq))
            DownloadStatsReporter.report(String.valueOf(code), size, subCode, 0, message, "", apfilereq.getCloudId(), false, trackingId, getErrorMessage(code), "3");
        // "3" is returned whether or not a report was sent.
        return "3";
    }

    @Override
    public int priority()
    {
        return 80;
    }

    @Override
    public String resolveDownloadUrl(APFileReq apfilereq)
    {
        String s;
        // A forced URL is used verbatim. Otherwise the URL is generated from the cloud id and
        // business type.
        if(apfilereq.getForceUrl())
        {
            s = apfilereq.getUrl();
        } else
        {
            s = AftsUrlGenerator.getInstance().buildDownloadUrl(apfilereq.getCloudId(), apfilereq.getBizType());
            FileLogger.debug((new StringBuilder("genFileDlAftsUrl is: ")).append(s).toString());
        }
        return s;
    }
}

/*
 * Turns a request string into a download URL by classifying it and handing it to one of several
 * registered builders kept in a sparse array under keys 10 to 13. HTTP strings go to key 10;
 * Django paths and AFT ids go to key 11 or 12, depending on a runtime flag and the download
 * configuration. One shared instance is available through a holder class.
 */
package unnamed;

import android.util.SparseArray;

import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import java.net.URISyntaxException;

public class UrlBuilder implements UrlResolver {
    public static final Logger LOG = LoggerProvider.getLogger("UrlBuilder");
    public SparseArray urlBuilders;

    // Used by the instance holder.
    public UrlBuilder(byte marker) {
        this();
    }

    public abstract static class InstanceHolder {
        public static UrlBuilder INSTANCE = new UrlBuilder((byte) 0);

        public static UrlBuilder getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The checks run in order, so a string that is HTTP and also matches an AFT id is typed 0; -1
     * means unrecognised.
     */
    public static int getUriType(String str) {
        if (PathUtils.isHttp(str)) {
            return 0;
        }
        if (PathUtils.checkAftIdNew(str)) {
            return 2;
        }
        return PathUtils.isDjangoPath(str) ? 1 : -1;
    }

    public static UrlBuilder getInstance() {
        return InstanceHolder.getInstance();
    }

    public UrlBuilder() {
        (this.urlBuilders = new SparseArray<>()).clear();
        this.urlBuilders.put(10, new HttpUrlBuilder());
        this.urlBuilders.put(11, new AftsUrlBuilder());
        this.urlBuilders.put(12, new DjangoUrlBuilder());
        this.urlBuilders.put(13, new LocalUrlBuilder());
    }

    @Override
    public String buildUrl(String str, UrlRequest downloadTaskInfo) throws URISyntaxException {
        int resolveUrlType = resolveUrlType(str, downloadTaskInfo);
        UrlResolver urlResolver = (UrlResolver) this.urlBuilders.get(resolveUrlType);
        LOG.d("buildUrl urlType = " + urlResolver.getClass().getSimpleName());
        return urlResolver.buildUrl(str, downloadTaskInfo);
    }

    /**
     * Returns 10 for HTTP and throws IllegalArgumentException for unrecognised strings. For types
     * 1 and 2 it records the type on the request; HTTP requests leave urlType untouched.
     */
    public static int resolveUrlType(String str, UrlRequest downloadTaskInfo) {
        int uriType = getUriType(str);
        if (uriType == 0) {
            return 10;
        }
        if (uriType != 1 && uriType != 2) {
            throw new IllegalArgumentException("unknown uri type,  " + str);
        }
        downloadTaskInfo.urlType = uriType;
        if (PathUtils.isDjangoPath(str) || PathUtils.checkAftIdNew(str)) {
            // A Django path with the runtime flag on, or with the configuration allowing AFTS
            // URLs, returns 11; with both off it returns 12.
            return RuntimeFlags.isEnabled() || isBuildAftsUrl() ? 11 : 12;
        }
        throw new IllegalArgumentException("" + str + "");
    }

    public static boolean isBuildAftsUrl() {
        return DownloadConfigManager.getInstance().checkBuildAftsUrl();
    }
}

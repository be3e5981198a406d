/*
 * Turns a thrown download error into one integer error code. mapException sends HTTP errors to
 * mapErrorCode and IO errors to mapIoMessage, which reads the root cause's message. Any other
 * error keeps DownloadRetCodes.DEFAULT_ERROR. For HTTP code 0, mapErrorCode falls back to
 * parseNetCode, which scans the message for a status.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.mobile.common.transport.http.HttpException;
import com.alipay.mobile.common.transport.utils.MiscUtils;
import com.alipay.xmedia.common.biz.log.Logger;

import java.io.IOException;

public abstract class NetErrorMapper {

    public static int mapException(Throwable error) {

        int errorCode = DownloadRetCodes.DEFAULT_ERROR;

        //(1)解析exception
        Throwable cause = error.getCause();
        // Only the immediate cause is checked, so an HttpException wrapped directly in another
        // exception takes the HTTP path.
        if (null != cause && cause instanceof HttpException) {
            error = cause;
        }

        //(2)判断Http异常
        if (error instanceof HttpException) {
            HttpException ne = (HttpException) error;
            errorCode = mapErrorCode(ne.getCode(), error);

        } else if (error instanceof IOException) {
            //(3)判断IO异常
            Throwable rootCause = MiscUtils.getRootCause(error);
            // The root cause's text, not the outer IOException's, decides the disk-full and
            // permission cases.
            errorCode = mapIoMessage(rootCause.getMessage());
        }
        return errorCode;
    }


    public static int mapIoMessage(String message) {

        int errorCode = DownloadRetCodes.DEFAULT_ERROR;
        //磁盘不足
        if (!TextUtils.isEmpty(message)) {
            // Disk-full is tested first, so a message with both phrases yields 2100.
            if (message.contains("No space left on device")) {
                errorCode = 2100;
            } else if (message.contains("Permission denied")) {
                //权限不足
                errorCode = 2102;
            }
        }
        return errorCode;
    }

    public static int mapErrorCode(int retCode, Throwable error) {

        int errorCode = DownloadRetCodes.DEFAULT_ERROR;

        // Small codes map to fixed values: 14 maps to NET_ERROR_14, and 15 to 18 share 2100 with
        // disk-full. 429 and any other code from 300 to 599 pass through unchanged. Codes such as
        // 6, 12 or 600 stay DEFAULT_ERROR.
        switch (retCode) {
            case 0:
                // 从异常信息中解析状态码，解析不到时返回2200
                int netCode = parseNetCode(error.getMessage());
                // A message containing "code=404" yields 404, and one with no recognized status
                // yields 2200.
                errorCode = (netCode == -1) ? 2200 : netCode;
                break;
            case 1:
                errorCode = 2201;
                break;
            case 2:
                errorCode = 2202;
                break;
            case 3:
                errorCode = 2203;
                break;
            case 4:
                errorCode = 2204;
                break;
            case 5:
                errorCode = 2205;
                break;
            case 21:
                errorCode = 2101;
                break;
            case 429:
                errorCode = retCode;
                break;
            case 7:
                errorCode = 2207;
                break;
            case 8:
                errorCode = 2208;
                break;
            case 9:
                errorCode = 2209;
                break;
            case 10:
                errorCode = 2210;
                break;
            case 11:
                errorCode = 2211;
                break;
            case 13:
                errorCode = 2213;
                break;
            case 14:
                errorCode = DownloadRetCodes.NET_ERROR_14;
                break;
            case 15:
            case 16:
            case 17:
            case 18:
                errorCode = 2100;
                break;
            default:
                // For example, 302 or 503 is returned as is.
                if (retCode >= 300 && retCode < 600) {
                    errorCode = retCode;
                }
                break;
        }
        return errorCode;
    }


    public static int parseNetCode(String msg) {
        int code = -1;
        if (TextUtils.isEmpty(msg)) {
            return code;
        }

        // Only the first 150 characters are searched and logged.
        if (msg.length() > 150) {
            msg = msg.substring(0, 150);
        }

        // Checks run in this fixed order and the first substring match wins, so only these eight
        // statuses are recognized.
        if (msg.contains("code=400")) {
            code = 400;
        } else if (msg.contains("code=401")) {
            code = 401;
        } else if (msg.contains("code=403")) {
            code = 403;
        } else if (msg.contains("code=404")) {
            code = 404;
        } else if (msg.contains("code=416")) {
            code = 416;
        } else if (msg.contains("code=500")) {
            code = 500;
        } else if (msg.contains("code=502")) {
            code = 502;
        } else if (msg.contains("code=503")) {
            code = 503;
        }

        // The result, including -1 for no match, is logged with the truncated message.
        Logger.D("DiskExpUtils", "parseNetExceptionMsg code=" + code + " ;msg=" + msg);
        return code;
    }

}

package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageOriginalQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQueryResult;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageSourceCutQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageThumbnailQuery;

/**
 * Query the image
 *
 */
public interface ImageQueryService {

    /**
     * Queries a thumbnail of the image.
     *
     */
    APImageQueryResult queryThumbnail(APImageThumbnailQuery query);

    /**
     * Queries a cut of the source image.
     *
     */
    APImageQueryResult queryCut(APImageSourceCutQuery query);

    /**
     * Queries the original image.
     *
     */
    APImageQueryResult queryOriginal(APImageOriginalQuery query);

}

/*
 * Converts image-processing values between two parallel model sets, in both directions. Results
 * from the engine (image info, placeholder rects, decode, encode and colour results) are copied
 * into the AP-prefixed public types, and AP-prefixed option objects are copied into the engine's
 * option types before a call. Each method builds a fresh target object and assigns fields one by
 * one, so object-valued fields such as bitmaps, files and points end up referencing the same
 * instances as the source. Scale and crop modes are rebuilt per subtype, and unmapped modes keep
 * the target's default.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.APImageInfo;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.APImagePlaceHolderOptions;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.APImagePlaceHolderRect;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APCropOptions;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APDecodeOptions;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APDecodeResult;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.effect.APCalcColorResult;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APCenterCropMode;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APEncodeOptions;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APEncodeResult;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APMaxLenMode;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APMinLenMode;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APMode;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APSpecificCropMode;
import com.alipay.multimedia.img.ImageInfo;
import com.alipay.multimedia.img.ImageSize;
import com.alipay.multimedia.img.decode.CropOptions;
import com.alipay.multimedia.img.decode.DecodeOptions;
import com.alipay.multimedia.img.decode.DecodeResult;
import com.alipay.multimedia.img.encode.EncodeOptions;
import com.alipay.multimedia.img.encode.EncodeResult;
import com.alipay.multimedia.img.encode.mode.CenterCropMode;
import com.alipay.multimedia.img.encode.mode.MaxLenMode;
import com.alipay.multimedia.img.encode.mode.MinLenMode;
import com.alipay.multimedia.img.encode.mode.NoneScaleMode;
import com.alipay.multimedia.img.encode.mode.SpecificCropMode;
import com.alipay.multimedia.img.utils.ImageAssist;
import com.alipay.multimedia.img.utils.ImageFileType;
import com.alipay.streammedia.mmengine.filter.CalcColorResult;

public abstract class ImageModelConverter {
    /**
     * Returns null for a null input; otherwise copies width, height and orientation, then tries to
     * add a file-type suffix.
     */
    public static APImageInfo toApImageInfo(ImageInfo imageInfo){
        if (imageInfo != null) {
            APImageInfo apImageInfo = new APImageInfo(imageInfo.width, imageInfo.height, imageInfo.orientation);
            // Any exception from the suffix lookup is swallowed, so an unknown format still yields
            // an info object whose type keeps its default.
            try {
                apImageInfo.type = ImageFileType.getSuffixByType(imageInfo.format);
            } catch (Exception e) {
            }
            return apImageInfo;
        }
        return null;
    }
    /**
     * The input must be non-null, since its fields are read without a check; every rect field,
     * including retCode, is copied as is.
     */
    public static APImagePlaceHolderRect toApPlaceHolderRect(ImageAssist.ImagePlaceHolderRect imagePlaceHolderRect) {
        APImagePlaceHolderRect aPImagePlaceHolderRect = new APImagePlaceHolderRect();
        aPImagePlaceHolderRect.cropLeft = imagePlaceHolderRect.cropLeft;
        aPImagePlaceHolderRect.cropTop = imagePlaceHolderRect.cropTop;
        aPImagePlaceHolderRect.dstHeight = imagePlaceHolderRect.dstHeight;
        aPImagePlaceHolderRect.dstWidth = imagePlaceHolderRect.dstWidth;
        aPImagePlaceHolderRect.retCode = imagePlaceHolderRect.retCode;
        aPImagePlaceHolderRect.srcWidth = imagePlaceHolderRect.srcWidth;
        aPImagePlaceHolderRect.srcHeight = imagePlaceHolderRect.srcHeight;
        return aPImagePlaceHolderRect;
    }

    /**
     * The input must be non-null; bitmap and extra are shared references, not copies.
     */
    public static APDecodeResult toApDecodeResult(DecodeResult decodeResult){
        APDecodeResult apDecodeResult = new APDecodeResult();
        apDecodeResult.bitmap = decodeResult.bitmap;
        apDecodeResult.code = decodeResult.code;
        apDecodeResult.extra = decodeResult.extra;
        // Only width, height and orientation are carried into the nested info, so unlike
        // toApImageInfo no type suffix is set; a null srcInfo leaves the target's srcInfo unset.
        ImageInfo srcInfo = decodeResult.srcInfo;
        if (srcInfo != null) {
            apDecodeResult.srcInfo = new APImageInfo(srcInfo.width, srcInfo.height, srcInfo.orientation);
        }
        return apDecodeResult;
    }

    /**
     * Null in gives null out; otherwise the black, blue, green and red values are copied into a
     * new result.
     */
    public static APCalcColorResult toApCalcColorResult(CalcColorResult calcColorResult){
        if (calcColorResult != null) {
            APCalcColorResult apCalcColorResult = new APCalcColorResult();
            apCalcColorResult.black = calcColorResult.black;
            apCalcColorResult.blue = calcColorResult.blue;
            apCalcColorResult.green = calcColorResult.green;
            apCalcColorResult.red = calcColorResult.red;
            return apCalcColorResult;
        }
        return null;
    }

    /**
     * Same pattern as toApDecodeResult: top-level fields are copied and the nested info is rebuilt
     * from width, height and orientation only when present.
     */
    public static APEncodeResult toApEncodeResult(EncodeResult encodeResult){
        APEncodeResult apEncodeResult = new APEncodeResult();
        apEncodeResult.code = encodeResult.code;
        apEncodeResult.encodeData = encodeResult.encodeData;
        apEncodeResult.extra = encodeResult.extra;
        apEncodeResult.encodeFilePath = encodeResult.encodeFilePath;
        ImageInfo imageInfo = encodeResult.imageInfo;
        if (imageInfo != null) {
            apEncodeResult.imageInfo = new APImageInfo(imageInfo.width, imageInfo.height, imageInfo.orientation);
        }
        return apEncodeResult;
    }

    public static CropOptions toCropOptions(APCropOptions aPCropOptions) {
        CropOptions cropOptions = new CropOptions();
        // cutSize is rebuilt as a new ImageSize from its width and height, so it must be non-null;
        // startPoint is passed by reference.
        cropOptions.cutSize = new ImageSize(aPCropOptions.cutSize.getWidth(), aPCropOptions.cutSize.getHeight());
        cropOptions.autoUseAshmem = aPCropOptions.autoUseAshmem;
        cropOptions.startPoint = aPCropOptions.startPoint;
        cropOptions.autoRotate = aPCropOptions.autoRotate;
        cropOptions.inPreferredConfig = aPCropOptions.inPreferredConfig;
        cropOptions.smartFaceCut = aPCropOptions.smartFaceCut;
        cropOptions.usePreferSizeInstead = aPCropOptions.usePreferSizeInstead;
        cropOptions.inPreferQualityOverSpeed = aPCropOptions.inPreferQualityOverSpeed;
        cropOptions.scaleType = aPCropOptions.scaleType;
        cropOptions.inPerformance = aPCropOptions.inPerformance;
        cropOptions.forceRotate = aPCropOptions.forceRotate;
        cropOptions.canUseJpgThumbnailData = aPCropOptions.canUseJpgThumbnailData;
        return cropOptions;
    }
    public static DecodeOptions toDecodeOptions(APDecodeOptions aPDecodeOptions) {
        DecodeOptions decodeOptions = new DecodeOptions();
        decodeOptions.inPreferQualityOverSpeed = aPDecodeOptions.inPreferQualityOverSpeed;
        decodeOptions.inPreferredConfig = aPDecodeOptions.inPreferredConfig;
        decodeOptions.autoUseAshmem = aPDecodeOptions.autoUseAshmem;
        decodeOptions.autoRotate = aPDecodeOptions.autoRotate;
        decodeOptions.forceRotate = aPDecodeOptions.forceRotate;
        // A null mode or any subtype other than MaxLenMode and MinLenMode fails both instanceof
        // checks and leaves decodeOptions.mode at its default.
        APDecodeOptions.Mode mode = aPDecodeOptions.mode;
        if (mode instanceof APDecodeOptions.MaxLenMode) {
            decodeOptions.mode = new DecodeOptions.MaxLenMode(((APDecodeOptions.MaxLenMode) mode).len);
        } else if (mode instanceof APDecodeOptions.MinLenMode) {
            decodeOptions.mode = new DecodeOptions.MinLenMode(((APDecodeOptions.MinLenMode) mode).len);
        }
        return decodeOptions;
    }

    public static EncodeOptions toEncodeOptions(APEncodeOptions aPEncodeOptions) {
        EncodeOptions encodeOptions = new EncodeOptions();
        encodeOptions.quality = aPEncodeOptions.quality;
        encodeOptions.requireOutputInfo = aPEncodeOptions.requireOutputInfo;
        encodeOptions.outFormat = aPEncodeOptions.outFormat;
        encodeOptions.outputFile = aPEncodeOptions.outputFile;
        encodeOptions.autoRotate = aPEncodeOptions.autoRotate;
        encodeOptions.forceRotate = aPEncodeOptions.forceRotate;
        // The mode must be non-null, since its type field is read directly.
        APMode aPMode = aPEncodeOptions.mode;
        // The numeric type picks the cast, so it must match the mode's class or a
        // ClassCastException follows; for example a mode with type 3 is read as APSpecificCropMode
        // and its x, y, width and height become a SpecificCropMode. A type outside 0 to 4 leaves
        // the default mode.
        switch (aPMode.type) {
            case 0:
                encodeOptions.mode = new MaxLenMode(((APMaxLenMode) aPMode).len);
                break;
            case 1:
                encodeOptions.mode = new MinLenMode(((APMinLenMode) aPMode).len);
                break;
            case 2:
                encodeOptions.mode = new CenterCropMode(((APCenterCropMode) aPMode).width, ((APCenterCropMode) aPMode).height);
                break;
            case 3:
                encodeOptions.mode = new SpecificCropMode(((APSpecificCropMode) aPMode).x, ((APSpecificCropMode) aPMode).y, ((APSpecificCropMode) aPMode).width, ((APSpecificCropMode) aPMode).height);
                break;
            case 4:
                encodeOptions.mode = new NoneScaleMode();
                break;
        }
        return encodeOptions;
    }
    /**
     * Copies the source, target and bound dimensions, crop offsets and mode, rotation and mirror
     * flag; jpgFile is shared by reference.
     */
    public static ImageAssist.ImagePlaceHolderOptions toPlaceHolderOptions(APImagePlaceHolderOptions aPImagePlaceHolderOptions) {
        ImageAssist.ImagePlaceHolderOptions imagePlaceHolderOptions = new ImageAssist.ImagePlaceHolderOptions();
        imagePlaceHolderOptions.jpgFile = aPImagePlaceHolderOptions.jpgFile;
        imagePlaceHolderOptions.srcWidth = aPImagePlaceHolderOptions.srcWidth;
        imagePlaceHolderOptions.srcHeight = aPImagePlaceHolderOptions.srcHeight;
        imagePlaceHolderOptions.dstWidth = aPImagePlaceHolderOptions.dstWidth;
        imagePlaceHolderOptions.dstHeight = aPImagePlaceHolderOptions.dstHeight;
        imagePlaceHolderOptions.maxDimension = aPImagePlaceHolderOptions.maxDimension;
        imagePlaceHolderOptions.minDimension = aPImagePlaceHolderOptions.minDimension;
        imagePlaceHolderOptions.cropX = aPImagePlaceHolderOptions.cropX;
        imagePlaceHolderOptions.cropY = aPImagePlaceHolderOptions.cropY;
        imagePlaceHolderOptions.cropMode = aPImagePlaceHolderOptions.cropMode;
        imagePlaceHolderOptions.rotate = aPImagePlaceHolderOptions.rotate;
        imagePlaceHolderOptions.needMirror = aPImagePlaceHolderOptions.needMirror;
        return imagePlaceHolderOptions;
    }}

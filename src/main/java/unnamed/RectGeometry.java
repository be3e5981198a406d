/*
 * Static helpers for RectF geometry: the centre as an x,y pair, the four corners as a flat point
 * array, two side lengths measured from such an array, and the box enclosing a set of points.
 */
package unnamed;

import android.graphics.RectF;

public abstract class RectGeometry {
    public static float[] centerPoint(RectF rectF) {
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        return new float[]{centerX, centerY};
    }

    public static float[] corners(RectF rectF) {
        float left = rectF.left;
        float top = rectF.top;
        float right = rectF.right;
        float bottom = rectF.bottom;
        // Corners run top-left, top-right, bottom-right, bottom-left, so consecutive pairs trace
        // the edges clockwise with y pointing down.
        return new float[]{left, top, right, top, right, bottom, left, bottom};
    }

    public static float[] edgeLengths(float[] points) {
        // Reads only the first three points and needs at least six values; for a corners array of
        // a 4 by 3 rect it returns {4, 3}.
        return new float[]{(float) Math.sqrt(Math.pow(points[0] - points[2], 2.0d) + Math.pow(points[1] - points[3], 2.0d)), (float) Math.sqrt(Math.pow(points[2] - points[4], 2.0d) + Math.pow(points[3] - points[5], 2.0d))};
    }

    // Points are x,y pairs, rounded to one decimal place before being included.
    public static RectF boundingBox(float[] points) {
        // Starts inverted at the infinities so the first point sets every edge; with fewer than
        // two values the loop never runs and sort swaps the edges, leaving left and top at
        // negative infinity and right and bottom at positive infinity.
        RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < points.length; i += 2) {
            // Rounds to one decimal, e.g. 2.345 becomes 23.45, rounds to 23, giving 2.3; a
            // trailing unpaired value is skipped.
            float round = Math.round(points[i - 1] * 10.0f) / 10.0f;
            float round2 = Math.round(points[i] * 10.0f) / 10.0f;
            rectF.left = round < rectF.left ? round : rectF.left;
            rectF.top = round2 < rectF.top ? round2 : rectF.top;
            rectF.right = round > rectF.right ? round : rectF.right;
            rectF.bottom = round2 > rectF.bottom ? round2 : rectF.bottom;
        }
        rectF.sort();
        return rectF;
    }
}

/*
 * Draws a rounded progress bar whose fill and label come from three fields: progress (0 to 100),
 * running and failed. performAnimation, updateProgress, onFail and releaseAnimation change that
 * state and each calls invalidate, so onDraw repaints from it. releaseAnimation leaves failed set,
 * so the red failure look stays until performAnimation clears it.
 */
package com.pelnoro.qwk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 版本更新下载进度条：下载中显示百分比，失败时显示点击重试
 */
public class UpdateProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress = 0;
    private boolean failed = false;
    private boolean running = false;

    public UpdateProgressView(Context context) {
        this(context, null);
    }

    public UpdateProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Scaled by scaledDensity, so the 14 sp label follows the user's font-size setting.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 开始下载
     */
    public void performAnimation() {
        running = true;
        failed = false;
        invalidate();
    }

    /**
     * 重置进度
     */
    public void releaseAnimation() {
        running = false;
        progress = 0;
        invalidate();
    }

    public void onFail() {
        running = false;
        failed = true;
        invalidate();
    }

    public void updateProgress(int progress) {
        // Clamped into 0..100: 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public String getText() {
        // Label priority is failure, then 100 percent done, then the running percentage; otherwise
        // the label is empty.
        if (failed) {
            return "下载失败，点击重试";
        }
        if (progress >= 100) {
            return "下载完成";
        }
        return running ? "下载中 " + progress + "%" : "";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height makes fully round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Multiplied before dividing by 100f, so partial widths survive: width 600 at 45 percent
        // fills 270 px.
        rect.set(0, 0, getWidth() * progress / 100f, getHeight());
        paint.setColor(failed ? Color.parseColor("#E53935") : Color.parseColor("#1CBF50"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(failed ? Color.WHITE : Color.BLACK);
        // Ascent is negative, so subtracting half of descent plus ascent centres the text
        // vertically on the bar.
        canvas.drawText(getText(), getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}

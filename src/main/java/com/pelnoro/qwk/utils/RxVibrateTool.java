/*
 * Wraps the system Vibrator for a one-shot buzz, a repeating pattern, or cancelling; the last
 * Vibrator fetched is kept in a static field so vibrateStop can cancel it.
 */
package com.pelnoro.qwk.utils;

import android.content.Context;
import android.os.Vibrator;

public class RxVibrateTool {
    private static Vibrator vibrator;
    
    public static void vibrateOnce(Context context,int time){
        vibrator = (Vibrator)context.getSystemService(context.VIBRATOR_SERVICE);
        vibrator.vibrate(time);
    }

    public static void vibrateComplicated(Context context,long[] time,int repreat){
        vibrator = (Vibrator)context.getSystemService(context.VIBRATOR_SERVICE);
      // 第二个参数是开始重复的下标，-1为不重复,0从头一直重复
        vibrator.vibrate(time, repreat);
    }

    public static void vibrateStop(){
        // Does nothing until a vibrate method has run.
        if (vibrator!=null){
            vibrator.cancel();
        }
    }
}

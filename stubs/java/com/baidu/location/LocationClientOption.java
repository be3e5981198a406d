// Stand-in for the Baidu location SDK's LocationClientOption (not served): the options the app sets; the
// stand-in client reads the coordinate type and the scan span (0: one fix).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    String coorType = "gcj02";
    int scanSpan;

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setLocationNotify(boolean locationNotify) {
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
    }

    public void setWifiCacheTimeOut(int wifiCacheTimeOut) {
    }

    public void setEnableSimulateGps(boolean enableSimulateGps) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }
}

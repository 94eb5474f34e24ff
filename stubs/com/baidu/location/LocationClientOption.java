// Stand-in for Baidu location's LocationClientOption (the Baidu SDK is not served on Maven Central).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean openGps;
    private boolean locationNotify;
    private boolean needAddress;
    private boolean needLocationDescribe;
    private boolean needPoiList;
    private boolean ignoreKillProcess = true;

    public void setLocationMode(LocationMode mode) { this.locationMode = mode; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
    public void setLocationNotify(boolean notify) { this.locationNotify = notify; }
    public void setIsNeedAddress(boolean need) { this.needAddress = need; }
    public void setIsNeedLocationDescribe(boolean need) { this.needLocationDescribe = need; }
    public void setIsNeedLocationPoiList(boolean need) { this.needPoiList = need; }
    public void setIgnoreKillProcess(boolean ignore) { this.ignoreKillProcess = ignore; }

    public LocationMode getLocationMode() { return locationMode; }
    public String getCoorType() { return coorType; }
    public int getScanSpan() { return scanSpan; }
}

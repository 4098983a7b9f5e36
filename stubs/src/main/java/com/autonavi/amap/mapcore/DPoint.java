// Stand-in for AMap mapcore (not served): a map point in degrees (x longitude, y latitude).
package com.autonavi.amap.mapcore;

public class DPoint {
    public double x;
    public double y;
}

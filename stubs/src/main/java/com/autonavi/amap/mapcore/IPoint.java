// Stand-in for AMap mapcore (not served): an integer map point in world pixels.
package com.autonavi.amap.mapcore;

public class IPoint {
    public int x;
    public int y;
}

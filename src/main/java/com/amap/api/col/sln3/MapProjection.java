package com.amap.api.col.sln3;

import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;

/**
 * Web Mercator conversion between degrees and a 2^28-pixel-wide world grid (0 to 268435455 on each
 * axis).
 */
public final class MapProjection
{
    private static int counter = 1;

    private static double clamp(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }

    // Web Mercator: latitude/longitude in degrees to pixel coordinates
    public static IPoint latLngToPixel(double lat, double lng) {
        IPoint ipoint = new IPoint();
        // 85.0511287798 is the latitude where the Mercator square ends; clamping keeps the log
        // below finite.
        double latRad = clamp(lat, -85.0511287798D, 85.0511287798D) * Math.PI / 180D;
        double lngRad = clamp(lng, -180D, 180D) * Math.PI / 180D;
        double sin = Math.sin(latRad);
        // ln((1+s)/(1-s)) equals 2*atanh(s), so multiplying by half the earth radius gives the
        // Mercator Y in metres.
        double mercatorY = Math.log((sin + 1.0D) / (1.0D - sin)) * 3189068.5D;
        // Shift by half the circumference so X starts at 0, then divide by metres per pixel; +0.5
        // rounds.
        ipoint.x = (int) clamp((lngRad * 6378137D + 2.0037508342789244E+007D) / 0.14929107086948487D + 0.5D, 0.0D, 2.68435455E+008D);
        ipoint.y = (int) clamp((2.0037508342789244E+007D - mercatorY) / 0.14929107086948487D + 0.5D, 0.0D, 2.68435455E+008D);
        return ipoint;
    }

    // Web Mercator: pixel coordinates to latitude/longitude in degrees
    public static DPoint pixelToLatLng(long x, long y)
    {
        DPoint dpoint = new DPoint();
        // Inverse Mercator: latitude = pi/2 - 2*atan(exp(-y_m/R)), with y_m measured from the
        // equator.
        dpoint.y = 1.5707963267948966D - Math.atan(Math.exp(-(2.0037508342789244E+007D - y * 0.14929107086948487D) / 6378137D)) * 2D;
        dpoint.y = (dpoint.y * 57.29577951308232D);
        dpoint.x = (x * 0.14929107086948487D - 2.0037508342789244E+007D) / 6378137D;
        dpoint.x = (dpoint.x * 57.29577951308232D);
        return dpoint;
    }
}

package com.jalvivan.diary;

import com.amap.api.col.sln3.MapProjection;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job 13 of issue 11: MapProjection between degrees and the 2^28-pixel world grid. */
public class MapProjectionTest {

    @Test
    public void degreesToPixelsAndBack() {
        // x of longitude 0 is half the width: 20037508.34 m / 0.1492910708 m per pixel = 2^27;
        // and y of the equator is half the height too
        IPoint middle = MapProjection.latLngToPixel(0, 0);
        assertEquals(1 << 27, middle.x);
        assertEquals(1 << 27, middle.y);
        // the east edge is clamped to the last pixel
        assertEquals((1 << 28) - 1, MapProjection.latLngToPixel(0, 180).x);
        DPoint corner = MapProjection.pixelToLatLng(0, 0);
        assertEquals(-180, corner.x, 1e-9);
        assertEquals(85.0511287798, corner.y, 1e-9);

        double[][] places = {{39.9042, 116.4074}, {-33.8688, 151.2093}, {51.5072, -0.1276}};
        for (double[] place : places) {
            IPoint p = MapProjection.latLngToPixel(place[0], place[1]);
            DPoint back = MapProjection.pixelToLatLng(p.x, p.y);
            assertEquals(place[0], back.y, 1e-4);
            assertEquals(place[1], back.x, 1e-5);
        }
    }
}

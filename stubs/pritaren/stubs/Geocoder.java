package pritaren.stubs;

import pritaren.implementation.CabConsole.GPS;

/**
 * Class:            Geocoder.java
 * Description:      STAND-IN for a street geocoder: no street data can be had here, so an
 *                   address is placed at a repeatable point worked out from a hash of its text,
 *                   inside the given bounds and never on their max edges.
 */
public class Geocoder
{
    /**
     * Returns the point for the address, with x in [lower x, upper x) and y in
     * [lower y, upper y); the same text always gives the same point.
     */
    public static GPS locate(String address, GPS lower, GPS upper)
    {
        int hash = address.hashCode();
        double fx = (hash & 0xFFFF) / 65536.0;
        double fy = ((hash >>> 16) & 0xFFFF) / 65536.0;
        return new GPS((float)(lower.getGPSX() + fx * (upper.getGPSX() - lower.getGPSX())),
            (float)(lower.getGPSY() + fy * (upper.getGPSY() - lower.getGPSY())));
    }
}

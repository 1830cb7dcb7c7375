package pritaren.implementation;

import java.util.ArrayList;

import pritaren.implementation.CabConsole.GPS;
import pritaren.implementation.scheduler_stuff.ConvexPolygon;
import pritaren.implementation.scheduler_stuff.Edge;
import pritaren.implementation.scheduler_stuff.Vector2D;
import pritaren.publicinterface.MapperInterface;
import pritaren.stubs.Geocoder;

/**
 * Class:            Mapper.java
 * Description:      The map: its bounds and its zones, each a ConvexPolygon whose index is its
 *                   zone ID. Turns addresses into points and points into zone IDs.
 */
public class Mapper implements MapperInterface
{
    private GPS _lower;
    private GPS _upper;
    private ArrayList _zones;

    /**
     * Constructor for the square (-10,-10) to (10,10) and the two zones of createzonelist().
     */
    public Mapper()
    {
        this(new GPS(10, 10), new GPS(-10, -10), null);
        _zones = createzonelist();
    }

    /**
     * Constructor for the bounds given by two opposite corners, in either order, and the zones
     * (a list of ConvexPolygon, the zone ID being the index).
     */
    public Mapper(GPS upper, GPS lower, ArrayList zones)
    {
        _lower = new GPS(Math.min(upper.getGPSX(), lower.getGPSX()), Math.min(upper.getGPSY(), lower.getGPSY()));
        _upper = new GPS(Math.max(upper.getGPSX(), lower.getGPSX()), Math.max(upper.getGPSY(), lower.getGPSY()));
        _zones = zones;
    }

    /**
     * Returns the two halves of the square (-10,-10) to (10,10): the top half (zone 0), then
     * the bottom half (zone 1), sharing the edge on y = 0.
     */
    public ArrayList createzonelist()
    {
        Vector2D topLeft = new Vector2D(-10, 10);
        Vector2D topRight = new Vector2D(10, 10);
        Vector2D midLeft = new Vector2D(-10, 0);
        Vector2D midRight = new Vector2D(10, 0);
        Vector2D bottomLeft = new Vector2D(-10, -10);
        Vector2D bottomRight = new Vector2D(10, -10);
        ArrayList zones = new ArrayList();
        zones.add(polygon(new Vector2D[] { topLeft, topRight, midRight, midLeft }));
        zones.add(polygon(new Vector2D[] { midLeft, midRight, bottomRight, bottomLeft }));
        return zones;
    }

    /**
     * Returns the polygon with edges from each corner to the next, the last back to the first.
     */
    private static ConvexPolygon polygon(Vector2D[] corners)
    {
        ConvexPolygon polygon = new ConvexPolygon();
        for (int i = 0; i < corners.length; i++)
        {
            polygon.AddEdge(new Edge(corners[i], corners[(i + 1) % corners.length]));
        }
        return polygon;
    }

    /**
     * Returns the point of the address, from the geocoder.
     */
    public GPS address2gps(String address)
    {
        return Geocoder.locate(address, _lower, _upper);
    }

    /**
     * Returns the index of the first zone holding the point, or -1 where none does.
     */
    public int gps2zone(GPS gpsObj)
    {
        Vector2D p = new Vector2D(gpsObj.getGPSX(), gpsObj.getGPSY());
        for (int i = 0; i < _zones.size(); i++)
        {
            if (((ConvexPolygon)_zones.get(i)).IsInside(p))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the zone ID of the address, or -1 where no zone holds it.
     */
    public int address2zone(String address)
    {
        return gps2zone(address2gps(address));
    }

    /**
     * Returns the zone polygons, the zone ID being the index.
     */
    public ArrayList getZones()
    {
        return _zones;
    }

    /**
     * Returns the number of zones.
     */
    public int getNumZones()
    {
        return _zones.size();
    }

    /**
     * Returns the zone polygons that share an edge (the same two endpoints, in either
     * direction) with the given zone; an unknown zone ID gives an empty list.
     */
    public ArrayList getNeighboringZones(int zoneID)
    {
        ArrayList neighbours = new ArrayList();
        if (zoneID < 0 || zoneID >= _zones.size())
        {
            return neighbours;
        }
        ConvexPolygon zone = (ConvexPolygon)_zones.get(zoneID);
        for (int z = 0; z < _zones.size(); z++)
        {
            if (z != zoneID && sharesEdge(zone, (ConvexPolygon)_zones.get(z)))
            {
                neighbours.add(_zones.get(z));
            }
        }
        return neighbours;
    }

    /**
     * Returns whether an edge of a joins the same two points as an edge of b.
     */
    private static boolean sharesEdge(ConvexPolygon a, ConvexPolygon b)
    {
        for (int i = 0; i < a.getEdges().size(); i++)
        {
            for (int j = 0; j < b.getEdges().size(); j++)
            {
                if (((Edge)a.getEdges().get(i)).IsSameSegment((Edge)b.getEdges().get(j)))
                {
                    return true;
                }
            }
        }
        return false;
    }
}

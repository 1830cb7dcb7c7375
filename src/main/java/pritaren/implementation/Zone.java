package pritaren.implementation;

import java.io.Serializable;
import java.util.Vector;

/**
 * Class:            Zone.java
 * Description:      A zone of the map and the queue of open cabs waiting in it, first in
 *                   line first. A cab ID stands in the queue at most once.
 */
public class Zone implements Serializable
{
    private int _zoneID;
    private Vector _cabList = new Vector();

    /**
     * Constructor
     */
    public Zone(int zoneID)
    {
        _zoneID = zoneID;
    }

    /**
     * Puts the cab at the head of the queue, unless a cab with its ID is queued already.
     */
    public void addCabToFront(Cab cab)
    {
        if (getCab(cab.getCabID()) == null)
        {
            _cabList.add(0, cab);
        }
    }

    /**
     * Puts the cab at the end of the queue, unless a cab with its ID is queued already.
     */
    public void addCabToBack(Cab cab)
    {
        if (getCab(cab.getCabID()) == null)
        {
            _cabList.add(cab);
        }
    }

    /**
     * Returns the queued cab with the given ID, or null.
     */
    public Cab getCab(int cabID)
    {
        for (int i = 0; i < _cabList.size(); i++)
        {
            Cab cab = (Cab)_cabList.get(i);
            if (cab.getCabID() == cabID)
            {
                return cab;
            }
        }
        return null;
    }

    /**
     * Takes the cab at the head of the queue out of it and returns it; null when none waits.
     */
    public Cab getNextCab()
    {
        return _cabList.isEmpty() ? null : (Cab)_cabList.remove(0);
    }

    /**
     * Takes the cab with the given ID out of the queue and returns it; null when it is not queued.
     */
    public Cab removeCab(int cabID)
    {
        Cab cab = getCab(cabID);
        _cabList.remove(cab);
        return cab;
    }

    /**
     * Empties the queue.
     */
    public void clearCabList()
    {
        _cabList.clear();
    }

    /*********************************************************
    *
    * Gets & Sets
    *
    *********************************************************/
    public int getZoneID() { return _zoneID; }
    public int getNumCabs() { return _cabList.size(); }
    public Vector getCabList() { return _cabList; }
}

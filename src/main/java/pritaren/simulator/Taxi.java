package pritaren.simulator;

/**
 * Class:            Taxi.java
 * File:             Taxi.java
 * Description:      A Taxi object
 */

public class Taxi
{

  /**
   * Set only by the constructor and never reassigned, and it is stored as given, including null.
   */
  private String _taxiID;

  /**
   * Constructor
   */
  public Taxi(String taxiID)
  {
    _taxiID = taxiID;
  }


  /*********************************************************
  *
  * Gets & Sets
  *
  *********************************************************/
  public String getTaxiID()
  {
    return _taxiID;
  }
  
}

package pritaren.simulator;

/**
 * Class:            Dispatcher.java
 * File:             Dispatcher.java
 * Description:      A Dispatcher object
 */

public class Dispatcher
{

  /**
   * Set only by the constructor and never reassigned, and it is stored as given, including null.
   */
  private String _name;

  /**
   * Constructor
   */
  public Dispatcher(String name)
  {
    _name = name;
  }


  /*********************************************************
  *
  * Gets & Sets
  *
  *********************************************************/
  public String getName()
  {
    return _name;
  }

}

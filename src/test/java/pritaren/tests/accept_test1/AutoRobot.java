package pritaren.tests.accept_test1;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;

/**
 *  Robot object that simulates certain user interactions, such as "mouse clicks",
 *  at coordinates relative to the given bounds.
 *
 */
public class AutoRobot {
  /**
   * Set by the constructor, which throws IllegalStateException when the Robot cannot be created.
   */
  private Robot tester;
  private int DEFAULTPAUSE = 500;    // Default Milliseconds for pause between keystrokes, etc.
  private int QUICKPAUSE = 100;
  private Rectangle Bounds;

  public AutoRobot(Rectangle bounds) {
    Bounds = bounds;
    try{
      tester = new Robot();
      // Robot sleeps this many milliseconds after every event it generates, so each move, press
      // and release here waits 500 ms.
      tester.setAutoDelay(DEFAULTPAUSE);
    } catch (AWTException awte) {
      System.out.println("AWTException - if the platform configuration does not allow low-level input control");
      System.out.println("Contact our tech support or your local system administrator for help.");
      throw new IllegalStateException(awte);
    } catch (SecurityException sece) {
      System.out.println("SecurityException - if createRobot permission is not granted.");
      System.out.println("Contact our tech support or your local system administrator for help.");
      throw new IllegalStateException(sece);
    }
  }

  /**
  *  Clicks the left mouse button once at the given coordinates relative to the bounds.
  */
  public void singleClick (int x, int y) {
    move(x,y);
    tester.mousePress(InputEvent.BUTTON1_MASK);
    tester.mouseRelease(InputEvent.BUTTON1_MASK);
  }

  public void doubleClick (int x, int y) {
    move(x,y);
    // The shorter delay keeps the two press/release pairs close enough together to count as one
    // double click. The default delay is restored afterwards.
    tester.setAutoDelay(QUICKPAUSE);
    tester.mousePress(InputEvent.BUTTON1_MASK);
    tester.mouseRelease(InputEvent.BUTTON1_MASK);
    tester.mousePress(InputEvent.BUTTON1_MASK);
    tester.mouseRelease(InputEvent.BUTTON1_MASK);
    tester.setAutoDelay(DEFAULTPAUSE);
  }

  public void move (int x, int y) {
    // x and y are offsets from the top-left of Bounds. For example, with Bounds at (100, 50),
    // move(10, 20) goes to screen point (110, 70).
    tester.mouseMove(Bounds.x+x,Bounds.y+y);
 }

  public void wait(int msecs) {
    tester.delay(msecs);
  }
}

package pritaren.exceptions;

/**
 * Thrown when a method is given a parameter it cannot work with, such as a null reference or a
 * number that is not positive.
 */
public class BadParamException extends Exception
{
    /**
     * Constructor
     *
     * @param message what was wrong with the parameter.
     */
    public BadParamException(String message)
    {
        super(message);
    }
}

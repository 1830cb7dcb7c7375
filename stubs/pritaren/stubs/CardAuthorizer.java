package pritaren.stubs;

/**
 * STAND-IN for the card-authorisation (billing) service, which cannot be had here. It is not a
 * rebuild of that service: it declines every card.
 */
public class CardAuthorizer
{
    /**
     * Asks whether the card may be charged; the stand-in always answers no.
     */
    public static boolean isAccepted(double creditCardNumber, String customerName)
    {
        return false;
    }
}

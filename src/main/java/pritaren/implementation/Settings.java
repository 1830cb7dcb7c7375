package pritaren.implementation;

import java.io.InputStream;
import java.rmi.registry.LocateRegistry;
import java.util.Properties;

import pritaren.publicinterface.ModelRMIInterface;

/**
 * Class:            Settings.java
 * Description:      The programs' settings (RMI host, port and name, database URL, user and
 *                   password), read from pritaren.properties; a system property of the same
 *                   name overrides each.
 */
public class Settings
{
    private static final Properties FILE = new Properties();

    static
    {
        try (InputStream in = Settings.class.getResourceAsStream("/pritaren.properties"))
        {
            FILE.load(in);
        }
        catch (Exception e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns the setting of the given name.
     */
    public static String get(String name)
    {
        return System.getProperty(name, FILE.getProperty(name));
    }

    /**
     * Looks the model server up in the RMI registry the settings name.
     */
    public static ModelRMIInterface lookupModel() throws Exception
    {
        return (ModelRMIInterface)LocateRegistry.getRegistry(get("rmi.host"),
            Integer.parseInt(get("rmi.port"))).lookup(get("rmi.name"));
    }
}

// Stand-in for the LayaAir engine's settings: the engine can't be had here. init reads the
// key=value lines of config.ini; CheckNetwork=0 turns the network check off.
package layaair.game.config;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class config {
    private static final config sInstance = new config();

    public boolean m_bCheckNetwork = true;
    private final Properties mProperties = new Properties();

    public static config GetInstance() {
        return sInstance;
    }

    public void init(InputStream in) {
        mProperties.clear();
        try {
            mProperties.load(in);
            in.close();
        } catch (IOException e) {
            Log.e("config", "config.ini could not be read", e);
        }
        m_bCheckNetwork = !"0".equals(getProperty("CheckNetwork", "1"));
    }

    public String getProperty(String key, String defaultValue) {
        return mProperties.getProperty(key, defaultValue);
    }
}

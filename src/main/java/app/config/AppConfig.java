package app.config;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.MenuViewModel;

/**
 * Process-wide settings: the menu last loaded, the white list of URLs that open in the app, and
 * the values every API call sends.
 */
public class AppConfig {
    public static final AppConfig instance = new AppConfig();

    private static final String APP_ID = "com.keytalkweb.sp.browsingapp";

    public MenuViewModel menu;
    public boolean menuDirty;
    public List<String> whiteList = new ArrayList<>();
    public boolean useWhiteList;
    public String platform = "android";

    public static String getAppId() {
        return APP_ID;
    }
}

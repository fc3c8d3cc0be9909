/*
 * Holds mutable process-wide settings and the current session as public static fields that other
 * code reads and writes directly.
 */
package mitt.WBank.InfrastructureLayer.config;

import mitt.WBank.ApplicationLayer.model.CustomerInfo;

public class AppConfig {

    public static String password = "";
    public static String environment = "test";
    public static boolean isDebug = false;
    public static CustomerInfo session;
    public static int statusCode;
    public static String productId = "1000";
    public static int version = 0;

    public AppConfig() {

    }
}

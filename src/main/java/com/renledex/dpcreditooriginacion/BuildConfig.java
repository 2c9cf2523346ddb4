package com.renledex.dpcreditooriginacion;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.renledex.dpcreditooriginacion";
    // The system property BASE_URL points the app at another server, such as the stand-in of stubs/server.
    public static final String BASE_URL = System.getProperty("BASE_URL", "https://proxy.example/origination-api/");
    public static final String BUILD_CODE = "PRD";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 21;
    public static final String VERSION_NAME = "2.0.17";
}

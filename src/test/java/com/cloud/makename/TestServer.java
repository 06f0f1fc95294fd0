package com.cloud.makename;

import com.cloud.makename.stub.NameServer;

/**
 * Points the app at one server stand-in per Robolectric sandbox, and lets Retrofit deliver its callbacks on
 * the main looper as it does on a device (Retrofit picks that from java.vm.name, which is "Dalvik" there).
 */
public final class TestServer {
    private static NameServer server;

    private TestServer() {
    }

    public static synchronized NameServer get() {
        if (server == null) {
            try {
                server = NameServer.start(0);
                System.setProperty("makename.api.url", server.url());
                String vm = System.getProperty("java.vm.name");
                System.setProperty("java.vm.name", "Dalvik");
                Class.forName("retrofit2.Platform");
                System.setProperty("java.vm.name", vm);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }
}

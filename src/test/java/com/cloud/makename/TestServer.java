package com.cloud.makename;

import android.content.Context;
import com.cloud.makename.bean.LoginResponse;
import com.cloud.makename.http.NameHttpServices;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.LoginParams;
import com.cloud.makename.http.params.RegisterParams;
import com.cloud.makename.http.params.SendCodeParams;
import com.cloud.makename.stub.NameServer;
import com.cloud.makename.utils.SharedPreferencesHelper;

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

    /** Registers the number (password 123456) and stores its token and user as a login does. */
    public static LoginResponse login(Context context, String phone) {
        try {
            NameServer server = get();
            NameHttpServices api = NameNetUtils.getHttpService();
            SendCodeParams send = new SendCodeParams();
            send.mobile = phone;
            send.type = 1;
            api.sendCode(send).execute();
            RegisterParams register = new RegisterParams();
            register.mobile = phone;
            register.password = register._password = "123456";
            register.code = Integer.parseInt(server.lastCode(phone));
            api.register(register).execute();
            LoginParams login = new LoginParams();
            login.type = 3;
            login.mobile = phone;
            login.password = "123456";
            LoginResponse data = api.login(login).execute().body().getData();
            SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(context);
            prefs.put(SharedPreferencesHelper.USER_TOKEN_KEY, data.getToken());
            prefs.putObject(SharedPreferencesHelper.USER_INFO_KEY, data.getUser());
            return data;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

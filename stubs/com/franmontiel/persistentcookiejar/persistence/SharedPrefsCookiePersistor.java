// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar): stores persistent
// cookies in SharedPreferences, one entry per cookie, in Set-Cookie form.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {

    private final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object stored : preferences.getAll().values()) {
            String[] parts = String.valueOf(stored).split("\n", 2);
            // Parsed against its own origin, the cookie gets back its domain, host-only flag and path.
            HttpUrl origin = parts.length == 2 ? HttpUrl.parse(parts[0]) : null;
            Cookie cookie = origin != null ? Cookie.parse(origin, parts[1]) : null;
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    /** Stores the unexpired persistent cookies; a session or expired cookie deletes its stored one. */
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookies) {
            // The library's saveAll stores every cookie it is given, because its jar has already
            // dropped the session cookies.
            if (cookie.persistent() && cookie.expiresAt() >= now) {
                String origin = (cookie.secure() ? "https://" : "http://") + cookie.domain() + "/";
                // The library keys an entry by scheme, domain, path and name, and stores the
                // cookie Java-serialized as hex text.
                editor.putString(key(cookie), origin + "\n" + cookie);
            } else {
                editor.remove(key(cookie));
            }
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.apply();
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path() + "|" + cookie.hostOnly();
    }
}

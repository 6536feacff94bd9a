// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar): the in-memory cookie
// set, where a cookie replaces the one with the same name, domain, path and host-only flag.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            // Unlike the library, this key leaves out the secure flag.
            cookies.put(cookie.name() + "|" + cookie.domain() + "|" + cookie.path() + "|" + cookie.hostOnly(), cookie);
        }
    }

    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}

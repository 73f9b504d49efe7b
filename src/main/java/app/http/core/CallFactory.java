/*
 * Supplies a shared default call factory and, when the interface initializes, checks that the
 * default DNS resolver is non-null.
 */
package app.http.core;

import app.cast.NullChecks;

public interface CallFactory {

    CallFactory defaultFactory = new HttpUtils();

    boolean defaultDnsChecked = checkDefaultDns();

    static boolean checkDefaultDns() {
        NullChecks.checkParameter(DnsResolver.DEFAULT, "defaultDns");
        return true;
    }

    ConfigEntry newCall(HttpRequest request, ConfigSection configSection);
}

package app.http.core;

/** Finds the addresses of a host name. */
public interface DnsResolver {
    DnsResolver DEFAULT = new DnsResolver() {
    };
}

package crypto;

/** Gives the base URL that system property app.base.url names; it decodes nothing. */
public class UrlDecryptor {
    public static final String BASE_URL_PROPERTY = "app.base.url";

    public static String decrypt(String encrypted) throws Exception {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            throw new Exception("no base URL: set " + BASE_URL_PROPERTY);
        }
        return url;
    }
}

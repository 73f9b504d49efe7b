package internal;

/** The ResponseBody variant made on any other VM; keeps the label it was made for. */
public final class JvmVariant extends app.http.core.ResponseBody {
    public final String label;

    public JvmVariant(String label) {
        this.label = label;
    }
}

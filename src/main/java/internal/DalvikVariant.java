package internal;

/** The ResponseBody variant made on an Android (Dalvik) VM; keeps the label it was made for. */
public final class DalvikVariant extends app.http.core.ResponseBody {
    public final String label;

    public DalvikVariant(String label) {
        this.label = label;
    }
}

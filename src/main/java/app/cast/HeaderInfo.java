/*
 * Message type holding int fields, a long stamp, an Attachment title and a list of Attachment
 * items, with one shared default instance and a dispatch method that answers numeric codes with a
 * builder, a new object, the default or a layout description.
 */
package app.cast;

public final class HeaderInfo extends GeneratedMessageBase<HeaderInfo, HeaderInfoBuilder> implements DefaultInstanceProvider {
    private static final HeaderInfo DEFAULT_INSTANCE;
    private int flags;
    private Attachment title;
    private int x;
    private int y;
    private int z;
    private long stamp;
    private ValueProvider<Attachment> items;
    private int rank;

    static {
        registerDefaultInstance(HeaderInfo.class, DEFAULT_INSTANCE = new HeaderInfo());
    }

    public HeaderInfo() {
        // Each new instance starts with items set to the shared EmptyList.EMPTY; the cast through
        // the raw ValueProvider type fits it to the Attachment element type.
        items = (ValueProvider<Attachment>) (ValueProvider) EmptyList.EMPTY;
    }

    @Override
    public final Object dispatch(int method, Object arg, Object arg2) {
        // The request codes match the other messages, written here as nested ifs: method 2 gives
        // ordinal 1, fails every test and returns null, while method 1 returns (byte) 1.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        return new HeaderInfoBuilder();
                    }
                    if (ordinal != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new HeaderInfo();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", axisfields.AxisRegistries.REGISTRY, "", depthfields.DepthRegistries.REGISTRY, "", RankRegistries.REGISTRY, "", stampfields.StampRegistries.REGISTRY, "", "", Attachment.class});
        }
        return (byte) 1;
    }

    public static HeaderInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

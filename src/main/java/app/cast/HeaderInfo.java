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
        items = (ValueProvider<Attachment>) (ValueProvider) EmptyList.EMPTY;
    }

    @Override
    public final Object dispatch(final int n, final Object obj, final Object obj2) {
        int i2 = n - 1;
        HeaderInfo headerInfo = DEFAULT_INSTANCE;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        return new HeaderInfoBuilder();
                    }
                    if (i2 != 5) {
                        return null;
                    }
                    return headerInfo;
                }
                return new HeaderInfo();
            }
            Object[] objArr = {"", "", "", axisfields.AxisRegistries.REGISTRY, "", depthfields.DepthRegistries.REGISTRY, "", RankRegistries.REGISTRY, "", stampfields.StampRegistries.REGISTRY, "", "", Attachment.class};
            return new RawMessageInfo(headerInfo, "", objArr);
        }
        return (byte) 1;
    }

    public static HeaderInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

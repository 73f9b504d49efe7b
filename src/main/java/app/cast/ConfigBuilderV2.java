package app.cast;

public final class ConfigBuilderV2 extends MessageBuilderBase {
    public ConfigBuilderV2(final int n) {
        super((n != 1) ? ConfigStateA.defaultInstance() : DeviceInfoMessage.getDefaultInstance());
    }
    
    public ConfigBuilderV2() {
        super(ConfigStateDefault.defaultInstance());
    }
}

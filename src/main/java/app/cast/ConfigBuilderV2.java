package app.cast;

/** Builder of a ConfigStateA (kind 0), a DeviceInfoMessage (kind 1) or, made without a kind, a ConfigStateDefault. */
public final class ConfigBuilderV2 extends MessageBuilderBase {
    public ConfigBuilderV2(int kind) {
        super((kind != 1) ? ConfigStateA.defaultInstance() : DeviceInfoMessage.getDefaultInstance());
    }
    
    public ConfigBuilderV2() {
        super(ConfigStateDefault.defaultInstance());
    }
}

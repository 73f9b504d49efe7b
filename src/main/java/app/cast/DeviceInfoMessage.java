/*
 * Message type with four private int fields and a shared default instance registered at class
 * initialization. dispatch maps request 1 to byte 1, 3 to a RawMessageInfo carrying a session enum
 * verifier, 4 to a new empty message, 5 to a ConfigBuilderV2 built with argument 1, and 6 to the
 * default; code 2 and anything outside 1 to 6 return null.
 */
package app.cast;

public final class DeviceInfoMessage extends GeneratedMessageBase<DeviceInfoMessage, ConfigBuilderV2> implements DefaultInstanceProvider {
    private static final DeviceInfoMessage DEFAULT_INSTANCE;
    private int bits;
    private int channel;
    private int flags;
    private int port;

    static {
        registerDefaultInstance(DeviceInfoMessage.class, DEFAULT_INSTANCE = new DeviceInfoMessage());
    }

    @Override
    public final Object dispatch(int method, Object arg, Object arg2) {
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", sessionenums.SessionEnumVerifier.INSTANCE, "", ""});
            } else if (ordinal != 3) {
                Object result = null;
                if (ordinal == 4) {
                    result = new ConfigBuilderV2(1);
                } else if (ordinal == 5) {
                    result = DEFAULT_INSTANCE;
                }
                return result;
            } else {
                return new DeviceInfoMessage();
            }
        } else {
            return (byte) 1;
        }
    }

    public static DeviceInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

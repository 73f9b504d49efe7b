/*
 * Builder for HeaderInfo that starts from its shared default instance.
 */
package app.cast;

public final class HeaderInfoBuilder extends MessageBuilderBase<HeaderInfo, HeaderInfoBuilder> {
    public HeaderInfoBuilder() {
        super(HeaderInfo.defaultInstance());
    }
}

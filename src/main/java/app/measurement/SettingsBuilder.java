/*
 * Builder for MessageDefault. Both constructors start from MessageDefault's default instance.
 */
package app.measurement;

public final class SettingsBuilder extends AbstractBuilder<MessageDefault, SettingsBuilder> {
    public SettingsBuilder() {
        super(MessageDefault.defaultInstance());
    }

    public SettingsBuilder(Bridge bridge) {
        super(MessageDefault.defaultInstance());
    }
}

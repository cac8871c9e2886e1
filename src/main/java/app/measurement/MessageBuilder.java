/*
 * Base for message builders, typed on itself through BuilderType so clone and mergeFrom return the
 * concrete builder. Subclasses supply buildPartial, clone and merging from another message.
 */
package app.measurement;

public abstract class MessageBuilder<MessageType extends AbstractMessage<MessageType,BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> implements Cloneable, MessageLiteOrBuilder {
    public abstract MessageLite buildPartial();
    @Override
    public abstract BuilderType clone();
    public BuilderType mergeFrom(byte[] data, int offset, int length) throws ParseException {
        throw null;
    }
    public abstract BuilderType mergeFrom(MessageType message);
}

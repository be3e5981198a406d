/*
 * Fluent builder for a size message's width and height: each setter calls ensureMutable, writes
 * through a static setter, and returns this.
 */
package unnamed;

public final class MessageBuilder extends LiteBuilderBase implements MessageAccessor {
    public final MessageBuilder setWidth(int i) {
        ensureMutable();
        SizeMessage.setWidth((SizeMessage) this.message, i);
        return this;
    }

    public final MessageBuilder setHeight(int i) {
        ensureMutable();
        SizeMessage.setHeight((SizeMessage) this.message, i);
        return this;
    }

    public MessageBuilder(BuilderMarker marker) {
        // The marker is ignored; building starts from the shared default.
        super(SizeMessage.getDefaultInstance());
    }
}

/*
 * Builder for EventMessage that starts from its default instance. Each setter calls copyOnWrite
 * before changing the message, applies the built record or detail, and returns this for chaining.
 */
package unnamed;

public final class EventBuilder extends LiteBuilder implements LiteMessageOrBuilder {
    public EventBuilder(BuilderToken token) {
        super(EventMessage.getDefaultInstance());
    }

    public final EventBuilder setRecord(RecordBuilder record) {
        this.copyOnWrite();
        // The record is built at this call, so later changes to the RecordBuilder are not seen
        // here.
        EventMessage.applyRecord(((EventMessage)this.instance), ((RecordMessage)record.build()));
        return this;
    }

    public final EventBuilder setDetail(DetailBuilder detail) {
        this.copyOnWrite();
        EventMessage.applyDetail(((EventMessage)this.instance), ((DetailMessage)detail.build()));
        return this;
    }
}

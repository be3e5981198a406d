/*
 * Handler tied to a registry entry. It passes each item and its context to the consumer that
 * ConsumerHost.Binding.consumerOf returns for the owning binding.
 */
package unnamed;

public final class ConsumerBinder extends BoundHandler {
    public final ConsumerHost.Binding owner;

    public ConsumerBinder(ConsumerHost.Binding owner, HandlerRegistry.Entry parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final void handle(Envelope.Item item, ItemContext context) {
        ConsumerHost.Binding.consumerOf(this.owner).accept(item, context);
    }
}

/*
 * Singleton factory that builds a DependentComponent from the ComponentDependency it fetches from
 * the given lookup.
 */
package unnamed;

public final class DependentComponentFactory implements InstanceFactory {
    public static final DependentComponentFactory INSTANCE;

    static {
        INSTANCE = new DependentComponentFactory();
    }

    @Override  // unnamed.InstanceFactory
    public final Object create(ComponentLookup container) {
        // The cast relies on the lookup returning a ComponentDependency for that class key.
        return new DependentComponent(((ComponentDependency)container.get(ComponentDependency.class)));
    }
}

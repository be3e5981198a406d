/*
 * Immutable composite key built from a model, its type and a name, for use in hash-based
 * collections. The hash is computed once in the constructor from the same three fields that equals
 * compares, and those fields are final, so the cached value cannot go stale.
 */
package unnamed;

public final class ClientKey {
    public final Model config;
    public final Model.Type type;
    public final String name;
    public final int hash;

    public static ClientKey of(Model model, Model.Type type, String name) {
        return new ClientKey(model, type, name);
    }

    public ClientKey(Model model, Model.Type type, String name) {
        this.config = model;
        this.type = type;
        this.name = name;
        this.hash = Equality.hash(model, type, name);
    }

    public final String getConfigName() {
        return config.getName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientKey)) {
            return false;
        }
        ClientKey other = (ClientKey) obj;
        return Equality.equal(this.config, other.config) && Equality.equal(this.type, other.type) && Equality.equal(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}

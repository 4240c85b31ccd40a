/*
 * Value type for an encoding name: a null name is refused at construction, equality compares
 * names, and the hash is the name's hash XORed with 1000003.
 */
package app.transport;

import strings.StringHelper;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode use name without checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        String name = ((Encoding) o).name;
        return this.name.equals(name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringHelper.concat(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}

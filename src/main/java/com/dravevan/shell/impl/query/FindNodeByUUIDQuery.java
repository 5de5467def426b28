/*
 * Query for the stored Node whose uuid property equals the given string.
 */
package com.dravevan.shell.impl.query;

import com.dravevan.datastore.query.AbstractSingularQuery;
import com.dravevan.shell.api.model.Node;

/**
 * Looks up a single Node by its UUID.
 */
public class FindNodeByUUIDQuery extends AbstractSingularQuery<Node> {
    protected final String uuid;

    public FindNodeByUUIDQuery(final String uuid) {
        super(Node.class, false);

        this.uuid = uuid;
    }

    /**
     * The repository reads this getter as the key to compare against each node.
     */
    public String getUuid() {
        return uuid;
    }
}

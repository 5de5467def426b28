/*
 * Carries one address string as the criterion for looking up a single IPAddress, fixed at
 * construction and exposed through getAddress.
 */
package com.dravevan.shell.impl.query;

import com.dravevan.datastore.query.AbstractSingularQuery;
import com.dravevan.shell.api.model.IPAddress;

public class FindIPAddressByIPAddressQuery extends AbstractSingularQuery<IPAddress> {
    protected final String address;

    public FindIPAddressByIPAddressQuery(final String address) {
        super(IPAddress.class, false);

        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}

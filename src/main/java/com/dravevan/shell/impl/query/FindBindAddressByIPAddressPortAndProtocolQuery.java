/*
 * Carries the criteria for looking up a single BindAddress: an IPAddress, a port and a Protocol.
 * All three are set once in the constructor and read back through getters.
 */
package com.dravevan.shell.impl.query;

import com.dravevan.datastore.query.AbstractSingularQuery;
import com.dravevan.shell.api.enumeration.Protocol;
import com.dravevan.shell.api.model.BindAddress;
import com.dravevan.shell.api.model.IPAddress;

public class FindBindAddressByIPAddressPortAndProtocolQuery extends AbstractSingularQuery<BindAddress> {
    protected final IPAddress ipAddress;
    /**
     * Primitive int, so unlike the other two criteria it can never be null.
     */
    protected final int port;
    protected final Protocol protocol;


    public FindBindAddressByIPAddressPortAndProtocolQuery(final IPAddress ipAddress,
                                                          final int port,
                                                          final Protocol protocol) {
        // Passes false as the second argument, as FindIPAddressByIPAddressQuery does, while
        // FindMountPointByMountPointQuery passes true.
        super(BindAddress.class, false);

        this.ipAddress = ipAddress;
        this.port = port;
        this.protocol = protocol;
    }

    public IPAddress getIpAddress() {
        return ipAddress;
    }

    public int getPort() {
        return this.port;
    }

    public Protocol getProtocol() {
        return this.protocol;
    }
}

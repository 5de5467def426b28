/*
 * Looks up one MountPoint by another MountPoint instance, passing true to the base query where
 * both IP address queries pass false.
 */
package com.dravevan.shell.impl.query;

import com.dravevan.datastore.query.AbstractSingularQuery;
import com.dravevan.shell.api.model.MountPoint;

public class FindMountPointByMountPointQuery extends AbstractSingularQuery<MountPoint> {
    protected final MountPoint mountPoint;

    public FindMountPointByMountPointQuery(final MountPoint mountPoint) {
        super(MountPoint.class, true);

        this.mountPoint = mountPoint;
    }

    public MountPoint getMountPoint() {
        return mountPoint;
    }
}

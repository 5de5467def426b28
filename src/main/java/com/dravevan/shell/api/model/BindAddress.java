package com.dravevan.shell.api.model;

import com.dravevan.datastore.api.model.entity.AbstractEntity;
import com.dravevan.shell.api.enumeration.Protocol;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** A port on an IP address, for one protocol. */
@AllArgsConstructor
@Getter
public class BindAddress extends AbstractEntity {
  protected final IPAddress ipAddress;
  protected final int port;
  protected final Protocol protocol;
}

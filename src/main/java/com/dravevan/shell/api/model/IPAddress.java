/*
 * Stored IP address text; since it declares no equals, instances compare by identity in queries.
 */
package com.dravevan.shell.api.model;

import com.dravevan.datastore.api.model.entity.AbstractEntity;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public class IPAddress extends AbstractEntity {
  protected final String address;
}

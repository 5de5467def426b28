/*
 * Transport protocol of a bind address; queries match on it exactly.
 */
package com.dravevan.shell.api.enumeration;

public enum Protocol {
  TCP,
  UDP
}

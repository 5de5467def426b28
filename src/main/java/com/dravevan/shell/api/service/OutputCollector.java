package com.dravevan.shell.api.service;

/** Receives the lines a shell command writes, one call per line. */
public interface OutputCollector {
  void onData(String line, boolean isError);
}

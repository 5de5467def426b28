package com.dravevan.shell.impl;

/** Configuration handed to output collectors; it has no settings yet. */
public class OutputCollectorConfiguration {}

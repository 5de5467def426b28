package com.dravevan.shell.api.model;

/** A shell command that runs inside a chroot. */
public class ChrootShellCommand extends ShellCommand {}

/*
 * Hands out one OutputCollectorConfiguration, created with the provider, so every get call on a
 * given provider returns that same object.
 */
package com.dravevan.shell.impl.provider;

import com.dravevan.shell.impl.OutputCollectorConfiguration;

import javax.inject.Provider;

public class OutputCollectorConfigurationProvider implements Provider<OutputCollectorConfiguration> {
    protected final OutputCollectorConfiguration outputCollectorConfiguration = new OutputCollectorConfiguration();

    @Override
    public OutputCollectorConfiguration get() {
        return outputCollectorConfiguration;
    }
}

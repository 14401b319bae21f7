/*
 * Pairs a provider object with an info object; the no-argument constructor creates a new provider
 * and leaves info null.
 */
package com.ironsource.c.d;

public class ProviderHolder {

    private c_2 provider;
    private r info;

    public ProviderHolder() {
        provider = new c_2();
    }

    public ProviderHolder(c_2 provider, r info) {
        this.provider = provider;
        this.info = info;
    }

    public c_2 getProvider() {
        return provider;
    }

    public r getInfo() {
        return info;
    }
}

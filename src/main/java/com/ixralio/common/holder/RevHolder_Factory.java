/*
 * Dagger factory for RevHolder. create always returns the shared static factory, while get,
 * provideInstance and newRevHolder each build a new RevHolder and so parse the JSON again.
 */
package com.ixralio.common.holder;

import dagger.internal.Factory;

public final class RevHolder_Factory implements Factory<RevHolder> {
    private static final RevHolder_Factory INSTANCE = new RevHolder_Factory();

    @Override
    public RevHolder get() {
        return provideInstance();
    }

    public static RevHolder provideInstance() {
        return new RevHolder();
    }

    public static RevHolder_Factory create() {
        return INSTANCE;
    }

    public static RevHolder newRevHolder() {
        return new RevHolder();
    }
}

/*
 * Dagger factory for GameHolder. create always returns the shared static factory, while get,
 * provideInstance and newGameHolder each build a new GameHolder, since it takes no dependencies.
 */
package com.ixralio.common.holder;

import dagger.internal.Factory;

public final class GameHolder_Factory implements Factory<GameHolder> {
    private static final GameHolder_Factory INSTANCE = new GameHolder_Factory();

    @Override
    public GameHolder get() {
        return provideInstance();
    }

    public static GameHolder provideInstance() {
        return new GameHolder();
    }

    public static GameHolder_Factory create() {
        return INSTANCE;
    }

    public static GameHolder newGameHolder() {
        return new GameHolder();
    }
}

/*
 * Dagger factory for FaceHolder. create always hands back the one static factory instance, while
 * get, provideInstance and newFaceHolder each build a new FaceHolder, since the holder takes no
 * dependencies.
 */
package com.ixralio.common.holder;

import dagger.internal.Factory;

public final class FaceHolder_Factory implements Factory<FaceHolder> {
    private static final FaceHolder_Factory INSTANCE = new FaceHolder_Factory();

    @Override
    public FaceHolder get() {
        return provideInstance();
    }

    public static FaceHolder provideInstance() {
        return new FaceHolder();
    }

    public static FaceHolder_Factory create() {
        return INSTANCE;
    }

    public static FaceHolder newFaceHolder() {
        return new FaceHolder();
    }
}

/*
 * Holds one vol value in a public mutable field set by the constructor.
 */
package com.ixralio.common.persistence.bean;

public class FaceParam {
    public int vol;

    public FaceParam(int vol) {
        this.vol = vol;
    }
}

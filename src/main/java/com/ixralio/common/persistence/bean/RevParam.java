/*
 * Holds tones and delay as public mutable ints, both set by the single constructor.
 */
package com.ixralio.common.persistence.bean;

public class RevParam {
    public RevParam(int tones, int delay) {
        this.tones = tones;
        this.delay = delay;
    }

    public int tones;
    public int delay;
}

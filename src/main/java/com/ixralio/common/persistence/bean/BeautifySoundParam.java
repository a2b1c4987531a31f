/*
 * Holds one poise value in a public mutable field set by the constructor.
 */
package com.ixralio.common.persistence.bean;

public class BeautifySoundParam {
    public int poise;

    public BeautifySoundParam(int poise) {
        this.poise = poise;
    }
}

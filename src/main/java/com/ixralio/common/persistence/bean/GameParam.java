/*
 * Holds tones, formant and type as public mutable ints; the two-argument constructor leaves type
 * at its default of 0.
 */
package com.ixralio.common.persistence.bean;

public class GameParam {
    public int tones;
    public int formant;
    public int type;

    /**
     * Used when no type is given, so type stays 0.
     */
    public GameParam(int tones, int formant) {
        this.tones = tones;
        this.formant = formant;
    }

    public GameParam(int tones, int formant,int type) {
        this.tones = tones;
        this.formant = formant;
        this.type=type;
    }
}

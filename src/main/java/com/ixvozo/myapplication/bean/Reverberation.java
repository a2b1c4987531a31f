/*
 * Data holder pairing a name with an int array and a double array, stored and returned by
 * reference without copying.
 */
package com.ixvozo.myapplication.bean;

public class Reverberation {

    public Reverberation(){

    }
    public Reverberation(String name, int []bench,double []param_bench){
        this.name = name;
        this.bench = bench;
        this.param_bench = param_bench;
    }
    /**
     * True only for a non-empty name and two non-null arrays; lengths aren't compared, so a no-arg
     * instance fails until all three setters run.
     */
    public boolean isOk(){
        return (this.name != null && this.name.length()>0) && this.bench != null
                && this.param_bench != null;
    }

    private String name ;

    private int[] bench;

    private double[] param_bench;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int[] getBench() {
        return bench;
    }

    public void setBench(int[] bench) {
        this.bench = bench;
    }

    public double[] getParam_bench() {
        return param_bench;
    }

    public void setParam_bench(double[] param_bench) {
        this.param_bench = param_bench;
    }
}

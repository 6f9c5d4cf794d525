package com.brasanor.yundt.cube.center.func.api.dto;

/**
 * A pair of two values. Serialized as an object with the properties first and second.
 */
public class TwoTuple<A, B> {

    private A first;

    private B second;

    public TwoTuple() {
    }

    public TwoTuple(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public void setFirst(A first) {
        this.first = first;
    }

    public B getSecond() {
        return second;
    }

    public void setSecond(B second) {
        this.second = second;
    }
}

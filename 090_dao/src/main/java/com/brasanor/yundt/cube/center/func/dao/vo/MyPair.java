package com.brasanor.yundt.cube.center.func.dao.vo;

/**
 * A key and its value, as a grouped count row reads back.
 */
public class MyPair<K, V> {

    private K key;

    private V value;

    public K getKey() {
        return key;
    }

    public void setKey(K key) {
        this.key = key;
    }

    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }
}

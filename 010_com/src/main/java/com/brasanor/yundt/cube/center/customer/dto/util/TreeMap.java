/*
 * Describes a map as data: size and modCount counters, a root Entry for a tree of nodes, EntrySet
 * and KeySet views, RED and BLACK flags and several Void fields, plus keySet and values inherited
 * from AbstractMap. Every accessor just stores or returns a field, so no count is derived from the
 * nodes and no field changes when another does.
 */
package com.brasanor.yundt.cube.center.customer.dto.util;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="TreeMap", description="TreeMap")
public class TreeMap extends AbstractMap {

    /**
     * EntrySet points back to a TreeMap through this$0, and Entry nodes link to one another, so an
     * instance graph can contain cycles.
     */
    @ApiModelProperty(name = "entrySet", value = "entrySet")
    private EntrySet entrySet;

    /**
     * descendingMap and comparator are typed Void, so they are always null.
     */
    @ApiModelProperty(name = "descendingMap", value = "")
    private Void descendingMap;

    @ApiModelProperty(name = "navigableKeySet", value = "navigableKeySet")
    private KeySet navigableKeySet;

    /**
     * RED and BLACK are instance fields here, not constants, so each object holds its own values,
     * null until set.
     */
    @ApiModelProperty(name = "RED", value = "RED")
    private Boolean RED;

    @ApiModelProperty(name = "comparator", value = "")
    private Void comparator;

    @ApiModelProperty(name = "modCount", value = "modCount")
    private Integer modCount;

    /**
     * An ordinary private Long instance field with accessors, not the static final long that Java
     * serialization reads as a class version.
     */
    @ApiModelProperty(name = "serialVersionUID", value = "serialVersionUID")
    private Long serialVersionUID;

    /**
     * Set independently of root; setting size to 3 while root holds a single Entry is accepted.
     */
    @ApiModelProperty(name = "size", value = "size")
    private Integer size;

    @ApiModelProperty(name = "UNBOUNDED", value = "UNBOUNDED")
    private Object UNBOUNDED;

    @ApiModelProperty(name = "root", value = "root")
    private Entry root;

    @ApiModelProperty(name = "BLACK", value = "BLACK")
    private Boolean BLACK;

    public void setEntrySet(EntrySet entrySet) {
        this.entrySet = entrySet;
    }

    public void setDescendingMap(Void descendingMap) {
        this.descendingMap = descendingMap;
    }

    public void setNavigableKeySet(KeySet navigableKeySet) {
        this.navigableKeySet = navigableKeySet;
    }

    public void setRED(Boolean RED) {
        this.RED = RED;
    }

    public void setComparator(Void comparator) {
        this.comparator = comparator;
    }

    public void setModCount(Integer modCount) {
        this.modCount = modCount;
    }

    public void setSerialVersionUID(Long serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setUNBOUNDED(Object UNBOUNDED) {
        this.UNBOUNDED = UNBOUNDED;
    }

    public void setRoot(Entry root) {
        this.root = root;
    }

    public void setBLACK(Boolean BLACK) {
        this.BLACK = BLACK;
    }

    public EntrySet getEntrySet() {
        return entrySet;
    }

    public Void getDescendingMap() {
        return descendingMap;
    }

    public KeySet getNavigableKeySet() {
        return navigableKeySet;
    }

    public Boolean getRED() {
        return RED;
    }

    public Void getComparator() {
        return comparator;
    }

    public Integer getModCount() {
        return modCount;
    }

    public Long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getSize() {
        return size;
    }

    public Object getUNBOUNDED() {
        return UNBOUNDED;
    }

    public Entry getRoot() {
        return root;
    }

    public Boolean getBLACK() {
        return BLACK;
    }
}

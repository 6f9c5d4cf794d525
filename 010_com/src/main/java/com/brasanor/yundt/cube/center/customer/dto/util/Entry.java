/*
 * Models one node with a key, a value, a Boolean color and parent, left and right links to other
 * Entry objects, so nodes can form a tree such as the one TreeMap's root points at. Setters only
 * assign; nothing keeps a child's parent link matched to its parent's left or right link.
 */
package com.brasanor.yundt.cube.center.customer.dto.util;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="Entry", description="Entry")
public class Entry  {

    /**
     * Links may point back up the tree, so a serializer that walks getters without cycle handling
     * can recurse from a child to its parent and back.
     */
    @ApiModelProperty(name = "parent", value = "parent")
    private Entry parent;

    @ApiModelProperty(name = "color", value = "color")
    private Boolean color;

    @ApiModelProperty(name = "left", value = "left")
    private Entry left;

    @ApiModelProperty(name = "right", value = "right")
    private Entry right;

    @ApiModelProperty(name = "value", value = "value")
    private Object value;

    @ApiModelProperty(name = "key", value = "key")
    private Object key;

    public void setParent(Entry parent) {
        this.parent = parent;
    }

    public void setColor(Boolean color) {
        this.color = color;
    }

    public void setLeft(Entry left) {
        this.left = left;
    }

    public void setRight(Entry right) {
        this.right = right;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public Entry getParent() {
        return parent;
    }

    public Boolean getColor() {
        return color;
    }

    public Entry getLeft() {
        return left;
    }

    public Entry getRight() {
        return right;
    }

    public Object getValue() {
        return value;
    }

    public Object getKey() {
        return key;
    }
}

/*
 * Extends AbstractSet with one TreeMap reference.
 */
package com.brasanor.yundt.cube.center.customer.dto.util;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * treemap entryset类
 * @description: 特殊实体对象
 */
@ApiModel(value="EntrySet", description="EntrySet")
public class EntrySet extends AbstractSet {

    /**
     * Reachable only through getThis$0 and setThis$0, so bean tools see this property as this$0;
     * renaming those accessors renames it.
     */
    @ApiModelProperty(name = "this$0", value = "this$0")
    private TreeMap treeMap;

    public void setThis$0(TreeMap treeMap) {
        this.treeMap = treeMap;
    }

    public TreeMap getThis$0() {
        return treeMap;
    }
}

/*
 * Bundles an item code with two string lists, which its annotations describe as the intersection
 * and the union of item and customer values. It implements Serializable directly instead of
 * extending RequestDto.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "MiddleReqDto", description = "中间数据组合dto")
public class MiddleReqDto implements Serializable {
    @ApiModelProperty(name = "itemCode", value = "商品编号")
    private String itemCode;

    @ApiModelProperty(name = "intersection", value = "商品和客户的交集")
    private List<String> intersection;

    @ApiModelProperty(name = "platformAll", value = "商品和客户的并集")
    private List<String> platformAll;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public List<String> getIntersection() {
        return intersection;
    }

    /**
     * The setter keeps the caller's list reference and the getter returns that same object, so
     * later changes to the list show through this DTO; platformAll behaves the same way.
     */
    public void setIntersection(List<String> intersection) {
        this.intersection = intersection;
    }

    public List<String> getPlatformAll() {
        return platformAll;
    }

    public void setPlatformAll(List<String> platformAll) {
        this.platformAll = platformAll;
    }
}

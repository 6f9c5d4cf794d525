/*
 * Holds four independent filter lists: item_type as integer codes, and dir, brand and exclude_sku
 * as long ids. Each is documented for Swagger under the same snake_case name as its field.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ItemBuyScope", description = "ItemBuyScope")
public class ItemBuyScope {
    @ApiModelProperty(name = "item_type", value = "")
    private List<Integer> item_type;

    @ApiModelProperty(name = "dir", value = "")
    private List<Long> dir;

    @ApiModelProperty(name = "brand", value = "")
    private List<Long> brand;

    @ApiModelProperty(name = "exclude_sku", value = "")
    private List<Long> exclude_sku;

    /**
     * Each setter stores the caller's list reference without copying it or checking for null, so
     * later edits to that list show through the matching getter, and an unset list reads as null.
     */
    public void setItem_type(final List<Integer> item_type) {
        this.item_type = item_type;
    }

    public void setDir(final List<Long> dir) {
        this.dir = dir;
    }

    public void setBrand(final List<Long> brand) {
        this.brand = brand;
    }

    public void setExclude_sku(final List<Long> exclude_sku) {
        this.exclude_sku = exclude_sku;
    }

    public List<Integer> getItem_type() {
        return item_type;
    }

    public List<Long> getDir() {
        return dir;
    }

    public List<Long> getBrand() {
        return brand;
    }

    public List<Long> getExclude_sku() {
        return exclude_sku;
    }
}

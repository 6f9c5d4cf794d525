/*
 * Request input for updating an item from master data. It identifies the item by id and carries a
 * long material code plus item and SKU attribute values.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ItemSycnExtReqDto", description = "主数据商品修改dto对象")
public class ItemSycnExtReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;
    @ApiModelProperty(name = "longCode", value = "物料长编码")
    private String longCode;
    /**
     * Both attrs and skuAttrs are plain Strings, so any structure inside them is left to whoever
     * reads them. Per their descriptions, attrs holds item-level values and skuAttrs holds
     * SKU-level ones.
     */
    @ApiModelProperty(name = "attrs", value = "属性值")
    private String attrs;

    @ApiModelProperty(name = "skuAttrs", value = "sku属性值")
    private String skuAttrs;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    public String getSkuAttrs() {
        return skuAttrs;
    }

    public void setSkuAttrs(String skuAttrs) {
        this.skuAttrs = skuAttrs;
    }
}

/*
 * Carries one item's row for an item list response: its id, code, name and a nested brand object.
 * Each field has a plain getter and setter, and Swagger annotations describe the fields for the
 * API docs.
 */
package com.brasanor.yundt.cube.center.item.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @package: com.brasanor.yundt.cube.center.item.api.dto
 */
@ApiModel(value = "ItemExtListInfo", description = "商品列表信息")
public class ItemExtListInfo {

    /**
     * 商品Id
     */
    @ApiModelProperty(value = "商品Id", name = "商品Id")
    private Long id;

    /**
     * 商品编码
     */
    @ApiModelProperty(value = "商品编码", name = "商品编码")
    private String code;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "商品名称", name = "商品名称")
    private String name;

    /**
     * 品牌信息
     */
    @ApiModelProperty(value = "品牌信息", name = "品牌信息")
    private ItemBrandInfo brandInfo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the held brand object itself, so changes made through the returned reference show up
     * in this instance.
     */
    public ItemBrandInfo getBrandInfo() {
        return brandInfo;
    }

    public void setBrandInfo(ItemBrandInfo brandInfo) {
        this.brandInfo = brandInfo;
    }
}

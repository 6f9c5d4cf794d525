/*
 * Describes one packaging material used for an order: its name, code and count, exposed through
 * getters and setters. It implements Serializable, carries no validation constraints, and every
 * field may be null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 包材信息DTO
 *
 */
@ApiModel(value = "OrderPackItemReqDto", description = "包材商品信息DTO")
public class OrderPackItemReqDto implements Serializable {
    @ApiModelProperty(name = "materialName", value = "材料名称")
    private String materialName;
    /**
     * Boxed Integer with no bounds, so a missing count arrives as null rather than zero, and
     * callers must check before doing arithmetic.
     */
    @ApiModelProperty(name = "materialCount", value = "材料数量")
    private Integer materialCount;
    @ApiModelProperty(name = "materialCode", value = "材料编码")
    private String materialCode;

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public Integer getMaterialCount() {
        return materialCount;
    }

    public void setMaterialCount(Integer materialCount) {
        this.materialCount = materialCount;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }
}

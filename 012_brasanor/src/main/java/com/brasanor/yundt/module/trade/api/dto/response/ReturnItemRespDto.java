/*
 * Extends ReturnOmniItemRespDto with an item type, its display name and a batch number, and leaves
 * all inherited fields untouched.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnOmniItemRespDto;

import io.swagger.annotations.ApiModelProperty;

/**
 * 退单表详情
 */
public class ReturnItemRespDto extends ReturnOmniItemRespDto {


    @ApiModelProperty(name="itemType", value="商品类型")
    private Integer itemType;

    /**
     * Stored separately from itemType with no lookup between them, so whoever sets the type must
     * also set the matching name, or the two can disagree.
     */
    @ApiModelProperty(name="itemTypeName", value="商品类型名称")
    private String itemTypeName;

    @ApiModelProperty(name="batchNo", value="批次号")
    private String batchNo;

    public String getItemTypeName() {
        return itemTypeName;
    }



    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }
}

/*
 * Records one SN code captured on a stock document, together with the source document number and
 * the item's code and name, so the code can be traced to its document and item. All accessors are
 * plain pass-through setters and getters.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 单据串码表
 * </p>
 *
 */
@ApiModel(value = "CsStorageSnCodeRespDto", description = "单据串码表Eo对象")
public class CsStorageSnCodeRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "orderSrcNo", value = "来源单号")
    private String orderSrcNo;
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * A single string per instance; no format or uniqueness check is made here.
     */
    @ApiModelProperty(name = "snCode", value = "sn码")
    private String snCode;

    public void setOrderSrcNo(String orderSrcNo) {
        this.orderSrcNo = orderSrcNo;
    }

    public String getOrderSrcNo() {
        return orderSrcNo;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public String getSnCode() {
        return snCode;
    }
}

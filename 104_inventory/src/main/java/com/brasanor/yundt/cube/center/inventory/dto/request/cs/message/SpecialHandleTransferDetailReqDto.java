/*
 * One goods line of a special transfer document that is forwarded to a customer-service system
 * after the warehouse push. SpecialHandleTransferReqDto holds a list of these as its goodsList,
 * one object per item row.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "SpecialHandleTransferDetailReqDto", description = "特殊处理，对于OA调拨单，推送至WMS之后，还需要将单据信息推送给用服系统")
public class SpecialHandleTransferDetailReqDto implements Serializable {


    @ApiModelProperty(name = "skuName", value = "商品名称")
    private String skuName;

    @ApiModelProperty(name = "skuCode", value = "商品编码")
    private String skuCode;

    /**
     * Quantity as BigDecimal, so fractional amounts are possible and must be compared with
     * compareTo, not equals.
     */
    @ApiModelProperty(name = "num", value = "商品数量")
    private BigDecimal num;

    /**
     * 0 marks an item bought in (inbound) and 1 an item swapped out in an A-for-B exchange
     * (outbound); the setter accepts any Integer, including null.
     */
    @ApiModelProperty(name = "itemType", value = "商品类型。0-购入商品(入);1-A换B换出商品(出)")
    private Integer itemType;

    /**
     * Line ID on the selling platform, kept as a string.
     */
    @ApiModelProperty(name = "oid", value = "平台商品行ID")
    private String oid;

    /**
     * Primary key of the goods row on this side, also a string, so it can be matched back to the
     * stored row.
     */
    @ApiModelProperty(name = "itemRowId", value = "商品行主键ID")
    private String itemRowId;

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public BigDecimal getNum() {
        return num;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getItemRowId() {
        return itemRowId;
    }

    public void setItemRowId(String itemRowId) {
        this.itemRowId = itemRowId;
    }
}

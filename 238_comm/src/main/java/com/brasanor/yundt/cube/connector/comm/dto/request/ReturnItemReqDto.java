/*
 * Describes one goods line on an after-sale (return) order: identifiers, descriptive text, brand,
 * returned quantity and a money amount. All fields are plain values with unchecked accessors and
 * no derived values, so any field may be null. The channel's item and SKU codes sit next to a
 * separate item id, which lets a line be matched either by id or by channel code.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

@ApiModel(value = "ReturnItemReqDto", description = "售后单商品")
public class ReturnItemReqDto {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private String itemId;

    @ApiModelProperty(name = "itemCode", value = "渠道商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuCode", value = "渠道SKU编码")
    private String skuCode;

    @ApiModelProperty(name = "skuDesc", value = "SKU描述")
    private String skuDesc;

    @ApiModelProperty(name = "brandId", value = "品牌id")
    private String brandId;

    @ApiModelProperty(name = "itemNum", value = "退货数量")
    private Integer itemNum;

    @ApiModelProperty(name = "itemPrice", value = "退款金额")
    private BigDecimal itemPrice;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }
}

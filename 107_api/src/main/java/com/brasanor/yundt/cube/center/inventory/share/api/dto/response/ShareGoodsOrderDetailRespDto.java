package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * One goods line of a share-goods order. orderNo holds the number of the order it belongs to.
 */
@ApiModel(value = "ShareGoodsOrderDetailRespDto", description = "分货单商品明细表Eo对象")
public class ShareGoodsOrderDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "orderNo", value = "分货单号")
    private String orderNo;
    /**
     * 商品sku编码
     */
    @ApiModelProperty(name = "skuCode", value = "商品sku编码")
    private String skuCode;
    /**
     * 商品sku名称
     */
    @ApiModelProperty(name = "skuName", value = "商品sku名称")
    private String skuName;
    /**
     * 分货数量
     */
    @ApiModelProperty(name = "quantity", value = "分货数量")
    private BigDecimal quantity;
    /**
     * 库存数量
     */
    @ApiModelProperty(name = "inventoryQuantity", value = "库存数量")
    private BigDecimal inventoryQuantity;

    /**
     * 设置 分货单单据号
     *
     * @param orderNo 分货单单据号
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * 获取 分货单单据号
     *
     * @return orderNo 分货单单据号
     */
    public String getOrderNo() {
        return this.orderNo;
    }

    /**
     * 设置 商品sku编码
     *
     * @param skuCode 商品sku编码
     */
    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    /**
     * 获取 商品sku编码
     *
     * @return skuCode 商品sku编码
     */
    public String getSkuCode() {
        return this.skuCode;
    }

    /**
     * 设置 商品sku名称
     *
     * @param skuName 商品sku名称
     */
    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * 获取 商品sku名称
     *
     * @return skuName 商品sku名称
     */
    public String getSkuName() {
        return this.skuName;
    }

    /**
     * 设置 分货数量
     *
     * @param quantity 分货数量
     */
    public void setQuantity(BigDecimal quantity) {
        // Stored as given; compare with compareTo, since equals also checks scale, so 5 and 5.00
        // differ.
        this.quantity = quantity;
    }

    /**
     * 获取 分货数量
     *
     * @return quantity 分货数量
     */
    public BigDecimal getQuantity() {
        return this.quantity;
    }

    /**
     * inventoryQuantity sits beside quantity but is never compared with it here, so a line can
     * carry a quantity above the stock figure.
     */
    public BigDecimal getInventoryQuantity() {
        return inventoryQuantity;
    }

    public void setInventoryQuantity(BigDecimal inventoryQuantity) {
        this.inventoryQuantity = inventoryQuantity;
    }
}

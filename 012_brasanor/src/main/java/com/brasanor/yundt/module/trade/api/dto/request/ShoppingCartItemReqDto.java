/*
 * Carries one shopping-cart line sent by a client: which item and SKU and how many, the shop and
 * substation it comes from, the channel it was added through, optional wholesale quantity bounds,
 * and the user and customer it belongs to. It is a mutable bean whose only behaviour is getters,
 * setters and a diagnostic toString. The Swagger annotations only describe the API; their required
 * flags are not enforced anywhere in this class, so any field may still be null.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value="ShoppingCartItemReqDto", description="购物车商品")
public class ShoppingCartItemReqDto implements Serializable{

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across rebuilds as long as
     * the field set stays compatible.
     */
    private static final long serialVersionUID = 6410033439104079001L;

    @ApiModelProperty(name="itemId", value="商品id", required=true)
    private Long itemId;

    @ApiModelProperty(name="itemName", value="商品名称", required=true)
    private String itemName;

    @ApiModelProperty(name="itemNum", value="商品数量", required=true)
    private Integer itemNum;

    @ApiModelProperty(name="skuId", value="skuId", required=true)
    private Long skuId;

    /**
     * Unlike shopId and the other ids, the substation id is held as a String.
     */
    @ApiModelProperty(name="substationId", value="子站id")
    private String substationId;

    @ApiModelProperty(name="shopId", value="店铺id")
    private Long shopId;
    @ApiModelProperty(name="shopName", value="店铺名称",required = true)
    private String shopName;

    @ApiModelProperty(name="addChannel", value="添加场景：H5",required = true)
    private String addChannel;

    /**
     * The lower and upper wholesale bounds are independent nullable Integers, and nothing here
     * checks that the minimum is not above the maximum or that itemNum falls between them.
     */
    @ApiModelProperty(name="wholesaleLimitMin", value="起订量")
    private Integer wholesaleLimitMin;

    @ApiModelProperty(name="wholesaleLimitMax", value="起订量")
    private Integer wholesaleLimitMax;

    @ApiModelProperty(name="userId", value="用户ID")
    private Long userId;

    /**
     * customerId is the one field left out of toString, so log lines built from it will not show
     * the customer.
     */
    @ApiModelProperty(name="customerId", value="客户id")
    private Long customerId;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getWholesaleLimitMin() {
        return wholesaleLimitMin;
    }

    public void setWholesaleLimitMin(Integer wholesaleLimitMin) {
        this.wholesaleLimitMin = wholesaleLimitMin;
    }

    public Integer getWholesaleLimitMax() {
        return wholesaleLimitMax;
    }

    public void setWholesaleLimitMax(Integer wholesaleLimitMax) {
        this.wholesaleLimitMax = wholesaleLimitMax;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getSubstationId() {
        return substationId;
    }

    public void setSubstationId(String substationId) {
        this.substationId = substationId;
    }

    public Long getItemId() {
        return itemId;
    }
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
    public Integer getItemNum() {
        return itemNum;
    }
    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }
    public Long getSkuId() {
        return skuId;
    }
    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getAddChannel() {
        return addChannel;
    }

    public void setAddChannel(String addChannel) {
        this.addChannel = addChannel;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Builds a readable dump by plain concatenation, so null fields print as the text null, and
     * string fields are wrapped in single quotes to show empty values.
     */
    @Override
    public String toString() {
        return "ShoppingCartItemReqDto{" +
                "itemId=" + itemId +
                ", itemName='" + itemName + '\'' +
                ", itemNum=" + itemNum +
                ", skuId=" + skuId +
                ", substationId='" + substationId + '\'' +
                ", shopId=" + shopId +
                ", shopName='" + shopName + '\'' +
                ", addChannel='" + addChannel + '\'' +
                ", wholesaleLimitMin=" + wholesaleLimitMin +
                ", wholesaleLimitMax=" + wholesaleLimitMax +
                ", userId=" + userId +
                '}';
    }
}

/*
 * Holds the input for looking up how much rebate an order may use: the shop, seller organization
 * and customer, the amount paid, the ordered items, a gift-quota switch and free-form extension
 * fields. Bean Validation annotations mark shopId and payAmount as required and cascade checks
 * into each item, but they act only when a validator is run on the object.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p> 订单可用返利金额查询请求对象</p>
 *
 */
@ApiModel(value = "OrderRebateAmountQueryReqDto", description = "订单可用返利金额查询请求对象")
@Valid
public class OrderRebateAmountQueryReqDto extends RequestDto {

    @ApiModelProperty(value = "店铺id")
    @NotNull(message = "店铺id不能为空")
    private Long shopId;

    @ApiModelProperty(value = "卖家组织id")
    private Long sellerOrgId;

    @ApiModelProperty(value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "payAmount", value = "支付金额", required = true)
    @NotNull(message = "支付金额不能为空")
    private BigDecimal payAmount = BigDecimal.ZERO;

    @ApiModelProperty(name = "itemList", value = "商品列表")
    @Valid
    private List<OrderItemInfoDto> itemList = new ArrayList<>();

    /**
     * A primitive boolean, so an absent value reads as false rather than null.
     */
    @ApiModelProperty(name = "userGiftQuota", value = "是否使用赠品额度")
    private boolean useGiftQuota;

    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public List<OrderItemInfoDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderItemInfoDto> itemList) {
        this.itemList = itemList;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getSellerOrgId() {
        return sellerOrgId;
    }

    public void setSellerOrgId(Long sellerOrgId) {
        this.sellerOrgId = sellerOrgId;
    }

    public boolean isUseGiftQuota() {
        return useGiftQuota;
    }

    public void setUseGiftQuota(boolean useGiftQuota) {
        this.useGiftQuota = useGiftQuota;
    }

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}

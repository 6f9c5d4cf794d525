/*
 * Carries the parameters of an SKU supply-price query as a mutable bean with plain getters and
 * setters; the Swagger annotations only describe the fields in generated API docs.
 */
package com.brasanor.yundt.cube.center.price.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "SkuSupplyPriceQueryV2ReqDto", description = "sku供货价请求")
public class SkuSupplyPriceQueryV2ReqDto extends BaseVo {

    /**
     * 订单类型
     */
    @ApiModelProperty(name = "orderType", value = "订单类型")
    private String orderType;

    /**
     * 币种：默认是：CNY
     */
    @ApiModelProperty(name = "currency", value = "币种：默认是：CNY")
    private String currency;

    /**
     * 店铺id
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * 销售公司id
     */
    @NotNull
    @ApiModelProperty(name = "saleCompanyId", value = "销售公司id")
    private Long saleCompanyId;

    /**
     * skuId
     */
    @NotNull
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Stores the code exactly as given; nothing here fills in CNY when the value is null, so any
     * default must come from the code that reads it.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setSaleCompanyId(Long saleCompanyId) {
        this.saleCompanyId = saleCompanyId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }


    public String getOrderType() {
        return orderType;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getShopId() {
        return shopId;
    }

    public Long getSaleCompanyId() {
        return saleCompanyId;
    }

    public Long getSkuId() {
        return skuId;
    }
}

/*
 * Bundles the coupon-usage dashboard: key indicators with consumed and issued totals, a ranking of
 * best-selling SKUs, redemption share by channel, and a ranking of shops by redemption. It is a
 * plain holder whose setters store the given objects directly.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CouponStatisticDto", description = "券使用总览dto")
public class CouponStatisticDto {

    /** 关键指标+消耗量/发放量 **/
    @ApiModelProperty(name ="overview", value = "关键指标+消耗量/发放量")
    private CouponStatisticOverviewDto overview;

    /** SKU畅销排行 **/
    @ApiModelProperty(name ="sku", value = "SKU畅销排行")
    private List<CouponlStatisticSkuDto> sku;

    /** 渠道核销占比 **/
    @ApiModelProperty(name ="channel", value = "渠道核销占比")
    private List<CouponStatisticChannelDto> channel;

    /** 门店核销排行 **/
    @ApiModelProperty(name ="shop", value = "门店核销排行")
    private List<CouponStatisticShopDto> shop;

    /**
     * May return null when no overview was set; nothing here fills in a default.
     */
    public CouponStatisticOverviewDto getOverview() {
        return overview;
    }

    public void setOverview(CouponStatisticOverviewDto overview) {
        this.overview = overview;
    }

    /**
     * Returns the held list itself, not a copy, so changes made by the caller alter this DTO. Any
     * ranking order is whatever the setter was given.
     */
    public List<CouponlStatisticSkuDto> getSku() {
        return sku;
    }

    public void setSku(List<CouponlStatisticSkuDto> sku) {
        this.sku = sku;
    }

    public List<CouponStatisticChannelDto> getChannel() {
        return channel;
    }

    /**
     * Stores the caller's list reference; nothing here checks that the channel percentages add up
     * to 100.
     */
    public void setChannel(List<CouponStatisticChannelDto> channel) {
        this.channel = channel;
    }

    public List<CouponStatisticShopDto> getShop() {
        return shop;
    }

    public void setShop(List<CouponStatisticShopDto> shop) {
        this.shop = shop;
    }
}

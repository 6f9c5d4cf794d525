/*
 * Coupon packet response that groups a list of coupons under one id, together with a range code
 * and shop data.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CouponPacketRespDto", description = "优惠卡券包响应参数")
public class CouponPacketRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * Nothing here checks that shop is set when the range is 20 or left empty when it is 10.
     */
    @ApiModelProperty(name = "couponRange", value = "券范围类型：10=平台券，20=店铺券")
    private Integer couponRange;

    @ApiModelProperty(name = "shop", value = "店铺信息")
    private ShopDto shop;

    /**
     * The list is held by reference, and null or empty lists pass through unchanged.
     */
    @ApiModelProperty(name = "couponList", value = "优惠券列表")
    private List<CouponRespDto> couponList;

    public Integer getCouponRange() {
        return couponRange;
    }

    public void setCouponRange(Integer couponRange) {
        this.couponRange = couponRange;
    }

    public ShopDto getShop() {
        return shop;
    }

    public void setShop(ShopDto shop) {
        this.shop = shop;
    }

    public List<CouponRespDto> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponRespDto> couponList) {
        this.couponList = couponList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

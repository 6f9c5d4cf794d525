/*
 * Names the shop where a marketing event was triggered, either by its organization-table primary
 * key or, when that id is absent, by its shop code, together with an online flag.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.event;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopInfoDto", description = "店铺参数")
public class ShopInfoDto {
    @ApiModelProperty(value = "事件触发店铺id(是us_organization表的主键id，不是那个shop_id字段)【1、消费店铺：消费获得积分、使用积分、卡储值使用、礼品卡使用、券使用、订单状态、退换货提醒、门店消费完成提醒\n2、注册店铺：注册完成\n3、行为发生店铺：行为获得积分、卡储值到账、礼品卡绑定】", notes = "事件营销需指定")
    private Long shopId;

    @ApiModelProperty(value = "事件触发店铺编码，没有shopId的传shopCode【1、消费店铺：消费获得积分、使用积分、卡储值使用、礼品卡使用、券使用、订单状态、退换货提醒、门店消费完成提醒\n2、注册店铺：注册完成\n3、行为发生店铺：行为获得积分、卡储值到账、礼品卡绑定】", notes = "事件营销需指定")
    private String shopCode;

    /**
     * This boxed flag has no annotation, so it is left out of the API docs, and it may be null as
     * well as true or false.
     */
    private Boolean onLine;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public Boolean getOnLine() {
        return onLine;
    }

    public void setOnLine(Boolean onLine) {
        this.onLine = onLine;
    }
}

/*
 * Update request for one channel item in one shop, where channelCode and shopCode pick the target,
 * baseInfo carries item-wide fields and skus the per-SKU ones. The list is kept by reference, so
 * changes the caller makes to it later show through here.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request;

import java.util.List;

public class SyncChannelItemUpdateReqDto {

    private Long id;// 商品上下架表ID
    private String channelCode;
    private String shopCode;
    private BaseInfo baseInfo;
    /**
     * May be null or empty, because the setter accepts any list without checks.
     */
    private List<Skus> skus;


    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setSkus(List<Skus> skus) {
        this.skus = skus;
    }

    public List<Skus> getSkus() {
        return skus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

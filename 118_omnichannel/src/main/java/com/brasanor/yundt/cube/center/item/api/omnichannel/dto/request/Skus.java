/*
 * Per-SKU part of a channel item update, holding the channel SKU code, a normal price, a group-buy
 * price and an integer status. SyncChannelItemUpdateReqDto holds a list of these beside one
 * BaseInfo.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request;

import java.math.BigDecimal;

public class Skus {

    private String channelSkuCode;
    private BigDecimal price;// 价格
    private BigDecimal multiPrice;// 团购价格
    /**
     * Same name as the status in BaseInfo but held per SKU, so each entry can carry its own value.
     */
    private Integer channelItemStatus;


    public void setChannelSkuCode(String channelSkuCode) {
        this.channelSkuCode = channelSkuCode;
    }

    public String getChannelSkuCode() {
        return channelSkuCode;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getChannelItemStatus() {
        return channelItemStatus;
    }

    public void setChannelItemStatus(Integer channelItemStatus) {
        this.channelItemStatus = channelItemStatus;
    }

    public BigDecimal getMultiPrice() {
        return multiPrice;
    }

    public void setMultiPrice(BigDecimal multiPrice) {
        this.multiPrice = multiPrice;
    }
}

/*
 * Mutable holder for one channel item's item-wide fields: code, name, price, an integer status, a
 * main picture and a non-main picture, each stored exactly as given with no checks.
 * SyncChannelItemUpdateReqDto carries one of these beside its list of Skus, so values shared by
 * the whole item sit here and per-SKU values sit in Skus.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request;

import java.math.BigDecimal;

public class BaseInfo {

    private String channelItemCode;

    private String channelItemName;

    /**
     * BigDecimal keeps the exact decimal scale of the amount, and null means no price was set.
     */
    private BigDecimal price;

    /**
     * Integer rather than int, so a missing status stays null instead of defaulting to 0.
     */
    private Integer channelItemStatus;

    private String channelItemMainPic;

    /**
     * Held as one String, and this class never splits or joins several pictures.
     */
    private String channelItemNotMainPic;

    public void setChannelItemCode(String channelItemCode) {
        this.channelItemCode = channelItemCode;
    }

    public String getChannelItemCode() {
        return channelItemCode;
    }

    public void setChannelItemName(String channelItemName) {
        this.channelItemName = channelItemName;
    }

    public String getChannelItemName() {
        return channelItemName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setChannelItemMainPic(String channelItemMainPic) {
        this.channelItemMainPic = channelItemMainPic;
    }

    public String getChannelItemMainPic() {
        return channelItemMainPic;
    }


    public void setChannelItemNotMainPic(String channelItemNotMainPic) {
        this.channelItemNotMainPic = channelItemNotMainPic;
    }

    public String getChannelItemNotMainPic() {
        return channelItemNotMainPic;
    }

    public Integer getChannelItemStatus() {
        return channelItemStatus;
    }

    public void setChannelItemStatus(Integer channelItemStatus) {
        this.channelItemStatus = channelItemStatus;
    }
}

/*
 * Summary of channel item statistics: counts of channels, shops, items and SKUs, a comparison
 * ratio as text and a last update time. Unlike the other responses here, it implements
 * Serializable directly instead of extending BaseRespDto, and it pins its serialVersionUID.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description : 渠道商品统计响应Dto
 */
@ApiModel(value = "SyncChannelItemCountRespDto", description = "渠道商品统计响应Dto")
public class SyncChannelItemCountRespDto implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible across builds, and changing it
     * makes data written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -817286644915132115L;

    @ApiModelProperty(name = "channelNum", value = "渠道数量统计")
    private Integer channelNum;

    @ApiModelProperty(name = "shopNum", value = "店铺数量统计")
    private Integer shopNum;

    @ApiModelProperty(name = "itemNum", value = "商品数量统计")
    private Integer itemNum;

    @ApiModelProperty(name = "skuNum", value = "SKU数量统计")
    private Integer skuNum;

    /**
     * Stored as a String, so its format is whatever the producer writes, and nothing here computes
     * it from itemNum or skuNum.
     */
    @ApiModelProperty(name = "comparisonRatio", value = "商品对照比例统计")
    private String comparisonRatio;

    @ApiModelProperty(name = "lastUpdateTime", value = "最后更新时间")
    private Date lastUpdateTime;

    public Integer getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(Integer channelNum) {
        this.channelNum = channelNum;
    }

    public Integer getShopNum() {
        return shopNum;
    }

    public void setShopNum(Integer shopNum) {
        this.shopNum = shopNum;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public Integer getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(Integer skuNum) {
        this.skuNum = skuNum;
    }

    public String getComparisonRatio() {
        return comparisonRatio;
    }

    public void setComparisonRatio(String comparisonRatio) {
        this.comparisonRatio = comparisonRatio;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * response.
     */
    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}

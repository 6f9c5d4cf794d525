/*
 * Carries the filters of a trade analysis request on top of what BaseReqDto holds: optional
 * seller, shop type and shop ids, and a required time type with start and end times. The three
 * time fields carry NotNull, so a Bean Validation pass rejects a null one but lets an empty string
 * through, while the id fields may stay null.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 交易分析通用请求dto
 * </p>
 *
 */
@ApiModel(value = "TradeOverviewBaseReqDto", description = "交易分析通用请求dto")
public class TradeOverviewBaseReqDto extends BaseReqDto {

    @ApiModelProperty(name = "sellerId", value = "商家ID")
    private Long sellerId;

    @ApiModelProperty(name = "shopType", value = "店铺类型")
    private Integer shopType;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /**
     * Kept as a free string; the annotation lists customize, day, week and month, but nothing here
     * limits it to those values.
     */
    @ApiModelProperty(name = "timeType", value = "统计时间类型（customize：自定义，day：日，week：周，month：月）")
    @NotNull(message = "统计时间类型不能为空")
    private String timeType;

    /**
     * Neither this nor endTime is parsed here, and no check makes the start come before the end.
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    @NotNull(message = "开始时间不能为空")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    @NotNull(message = "结束时间不能为空")
    private String endTime;

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Integer getShopType() {
        return shopType;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}

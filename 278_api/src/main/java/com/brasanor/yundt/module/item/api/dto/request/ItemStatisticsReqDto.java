/*
 * Carries the filter for an item statistics ranking query: a time granularity, optional seller,
 * shop type and shop, a start and end period, and the metric to rank by. It extends BaseReqDto and
 * only stores values. No field is checked or parsed here, so whoever reads it must interpret
 * timeType together with startTime and endTime.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ItemStatisticsReqDto", description = "商品统计信息查询请求对象")
public class ItemStatisticsReqDto extends BaseReqDto {

    /**
     * timeType decides how startTime and endTime are read. The required = true marker only appears
     * in the generated Swagger docs; this class does not enforce it.
     */
    @ApiModelProperty(name = "timeType", value = "统计时间类型：日-day，周-week，月-month，季-season，自定义-customize", required = true)
    private String timeType;

    @ApiModelProperty(name = "sellerId", value = "商家ID")
    private Long sellerId;

    /**
     * Boxed Integer, so leaving it null means no shop-type filter, as the annotation states. 1 and
     * 2 are the only values it names.
     */
    @ApiModelProperty(name = "shopType", value = "店铺类型：1 自营；2 POP店；不传则查全部")
    private Integer shopType;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * Kept as a String because its format depends on timeType, for example yyyy-MM for a month but
     * yyyy-MM-dd for a day. endTime follows the same rules, and no format is checked on set.
     */
    @ApiModelProperty(name = "startTime", required = true, value = "起始时间，格式：\n" +
            " 日:开始时间yyyy-MM-dd)  结束时间(yyyy-MM-dd)\t\t开始和结束时间给同一天,计算时取开始时间\n" +
            " 周:开始时间yyyy-MM-dd)  结束时间(yyyy-MM-dd)\t\t开始时间取周一的日期,结束时间取当周周日的日期,计算时取开始时间\n" +
            " 月:开始时间(yyyy-MM) \t结束时间(yyyy-MM) \t\t开始和结束时间给同一月\n" +
            " 季:开始时间、结束时间\t取值20191、20192、20193、20194,开始和结束时间给同一季,计算时取开始时间\n" +
            " 自定义:开始时间(yyyy-MM-dd)  结束时间(yyyy-MM-dd)")
    private String startTime;

    @ApiModelProperty(name = "endTime", required = true, value = "结束时间，格式：\n" +
            " 日:开始时间yyyy-MM-dd)  结束时间(yyyy-MM-dd)\t\t开始和结束时间给同一天,计算时取开始时间\n" +
            " 周:开始时间yyyy-MM-dd)  结束时间(yyyy-MM-dd)\t\t开始时间取周一的日期,结束时间取当周周日的日期,计算时取开始时间\n" +
            " 月:开始时间(yyyy-MM) \t结束时间(yyyy-MM) \t\t开始和结束时间给同一月\n" +
            " 季:开始时间、结束时间\t取值20191、20192、20193、20194,开始和结束时间给同一季,计算时取开始时间\n" +
            " 自定义:开始时间(yyyy-MM-dd)  结束时间(yyyy-MM-dd)")
    private String endTime;

    /**
     * Ranking metric, either paid amount or paid item count. Any other string is stored unchanged.
     */
    @ApiModelProperty(name = "rankingType", value = "排行类型（支付金额：paidAmt，支付笔数：paidItemNum）", required = true)
    private String rankingType;

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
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

    public String getRankingType() {
        return rankingType;
    }

    public void setRankingType(String rankingType) {
        this.rankingType = rankingType;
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
}

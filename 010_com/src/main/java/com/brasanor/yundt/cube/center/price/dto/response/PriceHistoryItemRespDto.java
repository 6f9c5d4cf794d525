/*
 * Records one point of an item's price history: a date, a price, a trend code, a quantity range
 * and a price type id. It extends BaseVo and carries Swagger annotations, and its values are only
 * stored and returned, with no trend or range calculation.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Swagger metadata only; no behaviour is attached to the model annotation.
 */
@ApiModel(value = "PriceHistoryItemRespDto", description = "PriceHistoryItemRespDto对象")
public class PriceHistoryItemRespDto extends BaseVo {


    /**
     * 日期
     */
    @ApiModelProperty(name = "date", value = "日期")
    private Date date;
    /**
     * 趋势## 0 持平 1 上涨， 2 下降  
     */
    @ApiModelProperty(name = "trend", value = "趋势## 0 持平 1 上涨， 2 下降  ")
    private Integer trend;
    /**
     * 价格
     */
    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;
    /**
     * 数量区间上限
     */
    @ApiModelProperty(name = "upperLimit", value = "数量区间上限")
    private Integer upperLimit;
    /**
     * 数量区间下限
     */
    @ApiModelProperty(name = "lowerLimit", value = "数量区间下限")
    private Integer lowerLimit;
    /**
     * 价格类型id
     */
    @ApiModelProperty(name = "priceTypeId", value = "价格类型id")
    private Long priceTypeId;

    /**
     * The Date instance is kept by reference and returned by getDate, and Date is mutable, so
     * changes made to it after setting show through here.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * The trend is an Integer code (0, 1 or 2); no range check is made, so null or other values
     * are stored as given.
     */
    public void setTrend(Integer trend) {
        this.trend = trend;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     * Here upperLimit and lowerLimit are Integer quantity bounds, unlike the BigDecimal price
     * bounds of the same names in LimitItemRespDto; no ordering between them is enforced.
     */
    public void setUpperLimit(Integer upperLimit) {
        this.upperLimit = upperLimit;
    }

    public void setLowerLimit(Integer lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    /**
     * The priceTypeId tells which price type this history point belongs to, and it may be null.
     */
    public void setPriceTypeId(Long priceTypeId) {
        this.priceTypeId = priceTypeId;
    }

    public Date getDate() {
        return date;
    }

    public Integer getTrend() {
        return trend;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Integer getUpperLimit() {
        return upperLimit;
    }

    public Integer getLowerLimit() {
        return lowerLimit;
    }

    public Long getPriceTypeId() {
        return priceTypeId;
    }
}

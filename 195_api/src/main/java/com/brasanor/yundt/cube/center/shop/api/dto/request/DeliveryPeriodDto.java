/*
 * Holds the delivery timing settings of a shop: an all-day flag, a list of time windows, and two
 * durations documented in minutes.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DeliveryPeriodDto", description = "配送时效")
public class DeliveryPeriodDto {

    /**
     * Boolean rather than boolean, so it has three states; unboxing an unset value into a boolean
     * throws a NullPointerException.
     */
    @ApiModelProperty(name = "deliveryAllDay", value = "是否全天配送")
    private Boolean deliveryAllDay;

    /**
     * Each entry is documented as one window, written as a start and an end separated by a comma;
     * the list stores raw Strings, and nothing here parses or orders them.
     */
    @ApiModelProperty(name = "deliveryPeriodList", value = "配送时间段, 每段为开始,结束")
    private List<String> deliveryPeriodList;

    /**
     * Both durations are kept as Strings, so a value such as "30" is not checked as a number here.
     */
    @ApiModelProperty(name = "timeInterval", value = "每次配送时长(分钟)")
    private String timeInterval;

    @ApiModelProperty(name = "predictPickTime", value = "预计备货时长(分钟)")
    private String predictPickTime;

    public Boolean getDeliveryAllDay() {
        return deliveryAllDay;
    }

    public void setDeliveryAllDay(Boolean deliveryAllDay) {
        this.deliveryAllDay = deliveryAllDay;
    }

    public List<String> getDeliveryPeriodList() {
        return deliveryPeriodList;
    }

    public void setDeliveryPeriodList(List<String> deliveryPeriodList) {
        this.deliveryPeriodList = deliveryPeriodList;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getPredictPickTime() {
        return predictPickTime;
    }

    public void setPredictPickTime(String predictPickTime) {
        this.predictPickTime = predictPickTime;
    }
}

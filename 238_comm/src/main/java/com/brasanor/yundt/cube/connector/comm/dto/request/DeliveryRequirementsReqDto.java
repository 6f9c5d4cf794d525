/*
 * Holds the delivery-time wishes of a delivery: a schedule type code, a requested day, a start and
 * end time, and the delivery service type. All times are strings, so this class neither parses
 * them nor checks that the start comes before the end. Their format is whatever the sender uses.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DeliveryRequirementsReqDto", description = "配送要求")
public class DeliveryRequirementsReqDto {

    /**
     * scheduleType is an Integer wrapper, so besides the sender's codes it can be null when not
     * set; unboxing a null throws NullPointerException.
     */
    @ApiModelProperty(name = "scheduleType", value = "投递时延要求")
    private Integer scheduleType;

    @ApiModelProperty(name = "scheduleDay", value = "要求送达日期")
    private String scheduleDay;

    @ApiModelProperty(name = "scheduleStartTime", value = "投递时间范围要求(开始时间)")
    private String scheduleStartTime;

    @ApiModelProperty(name = "scheduleEndTime", value = "投递时间范围要求(结束时间)")
    private String scheduleEndTime;

    @ApiModelProperty(name = "deliveryType", value = "发货服务类型")
    private String deliveryType;

    public Integer getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(Integer scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getScheduleDay() {
        return scheduleDay;
    }

    public void setScheduleDay(String scheduleDay) {
        this.scheduleDay = scheduleDay;
    }

    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    public void setScheduleStartTime(String scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    public String getScheduleEndTime() {
        return scheduleEndTime;
    }

    public void setScheduleEndTime(String scheduleEndTime) {
        this.scheduleEndTime = scheduleEndTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }
}

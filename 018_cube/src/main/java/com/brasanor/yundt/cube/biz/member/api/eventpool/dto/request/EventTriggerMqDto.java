/*
 * Holds one event trigger: which rule fired for which member, how many times, under which event
 * code, with a unique code and the system time of the trigger.
 */
package com.brasanor.yundt.cube.biz.member.api.eventpool.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class EventTriggerMqDto extends RequestDto {
    @ApiModelProperty("规则id")
    private Long ruleId;

    @ApiModelProperty("会员id")
    private Long memberId;

    @ApiModelProperty("触发次数")
    private Integer triggerCount;

    @ApiModelProperty("事件编码")
    private String eventCode;

    @ApiModelProperty("唯一码")
    private String uuid;

    /**
     * The time is kept as a String, so its format is set by whoever fills it and is not checked
     * here.
     */
    @ApiModelProperty("触发事件当时的系统时间")
    private String currentTime;
}

/*
 * Describes one execution of a state machine event as a request payload: the entity it ran on, the
 * business module, the event and its status, the serialized request, any error, the states and
 * times before and after, the duration and a link to an earlier record. Lombok generates the
 * getters and setters, and the class holds no logic.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * 状态机事件执行记录表Eo对象请求对象
 * 
 *
 */
@Getter
@Setter
@ApiModel(value = "StatemachineEventExecuteRecordReqDto", description = "状态机事件执行记录表Eo对象")
public class StatemachineEventExecuteRecordReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "throughId", value = "实体id")
    private Long throughId;

    @ApiModelProperty(name = "throughType", value = "实体类型")
    private String throughType;

    @ApiModelProperty(name = "bizModel", value = "业务模块")
    private String bizModel;

    @ApiModelProperty(name = "event", value = "执行事件")
    private String event;

    @ApiModelProperty(name = "eventDesc", value = "执行事件描述")
    private String eventDesc;

    @ApiModelProperty(name = "executeStatus", value = "执行事件状态：-1 注册完成，0 准备执行，1 执行完成，2 执行失败，3 执行异常")
    private Integer executeStatus;

    /**
     * The JSON text and the class name in the next field belong together, because the JSON alone
     * does not say which request type it was built from.
     */
    @ApiModelProperty(name = "executeRequestJson", value = "执行事件请求json")
    private String executeRequestJson;

    @ApiModelProperty(name = "executeRequestClassName", value = "执行事件请求类名称")
    private String executeRequestClassName;

    @ApiModelProperty(name = "executeErrorCode", value = "执行事件异常编码")
    private String executeErrorCode;

    @ApiModelProperty(name = "executeErrorMessage", value = "执行事件异常结果")
    private String executeErrorMessage;

    @ApiModelProperty(name = "preEventState", value = "执行事件前状态")
    private String preEventState;

    @ApiModelProperty(name = "endEventState", value = "执行事件结束状态")
    private String endEventState;

    @ApiModelProperty(name = "preEventTime", value = "执行时间开始时间")
    private Date preEventTime;

    @ApiModelProperty(name = "endEventTime", value = "执行时间结束时间")
    private Date endEventTime;

    /**
     * Duration in milliseconds; nothing here derives it from the start and end times, so callers
     * have to set it consistently with them.
     */
    @ApiModelProperty(name = "executeTime", value = "执行时长（ms）")
    private Long executeTime;

    @ApiModelProperty(name = "formEventRecordId", value = "来源执行记录id（用于标识记录重试）")
    private Long formEventRecordId;

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

}

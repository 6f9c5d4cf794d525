package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

/**
 * 状态机事件执行记录表-分页请求对象
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "StatemachineEventExecuteRecordPageReqDto",description = "状态机事件执行记录表分页查询对象")
public class StatemachineEventExecuteRecordPageReqDto extends BasePageDto {
    /**
     * 实体id
     */
    @ApiModelProperty(name = "throughId",value = "实体id")
    private Long throughId;

    /**
     * 实体类型
     */
    @ApiModelProperty(name = "throughType",value = "实体类型")
    private String throughType;

    /**
     * 业务模块
     */
    @ApiModelProperty(name = "bizModel",value = "业务模块")
    private String bizModel;

    /**
     * 执行事件
     */
    @ApiModelProperty(name = "event",value = "执行事件")
    private String event;

    /**
     * 执行事件描述
     */
    @ApiModelProperty(name = "eventDesc",value = "执行事件描述")
    private String eventDesc;

    /**
     * 执行事件状态：-1 注册完成，0 准备执行，1 执行完成，2 执行失败，3 执行异常
     */
    @ApiModelProperty(name = "executeStatus",value = "执行事件状态：-1 注册完成，0 准备执行，1 执行完成，2 执行失败，3 执行异常")
    private Integer executeStatus;

    /**
     * 执行事件请求json
     */
    @ApiModelProperty(name = "executeRequestJson",value = "执行事件请求json")
    private String executeRequestJson;

    /**
     * 执行事件请求类名称
     */
    @ApiModelProperty(name = "executeRequestClassName",value = "执行事件请求类名称")
    private String executeRequestClassName;

    /**
     * 执行事件异常编码
     */
    @ApiModelProperty(name = "executeErrorCode",value = "执行事件异常编码")
    private String executeErrorCode;

    /**
     * 执行事件异常结果
     */
    @ApiModelProperty(name = "executeErrorMessage",value = "执行事件异常结果")
    private String executeErrorMessage;

    /**
     * 执行事件前状态
     */
    @ApiModelProperty(name = "preEventState",value = "执行事件前状态")
    private String preEventState;

    /**
     * 执行事件结束状态
     */
    @ApiModelProperty(name = "endEventState",value = "执行事件结束状态")
    private String endEventState;

    /**
     * 执行事件开始时间
     */
    @ApiModelProperty(name = "preEventTime",value = "执行时间开始时间")
    private Date preEventTime;

    /**
     * 执行事件结束时间
     */
    @ApiModelProperty(name = "endEventTime",value = "执行时间结束时间")
    private Date endEventTime;

    /**
     * 执行时长ms
     */
    @ApiModelProperty(name = "executeTime",value = "执行时长（ms）")
    private Long executeTime;

    /**
     * 来源执行记录id（用于标识记录重试）
     */
    @ApiModelProperty(name = "formEventRecordId",value = "来源执行记录id（用于标识记录重试）")
    private Long formEventRecordId;
}

/*
 * Assessment check settings. They hold a cron schedule, a validity flag, a control window given by
 * start and end time, the date the settings apply to, and whether control is on for that day.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>考核校验配置</p>
 */
@Data
@ApiModel(value = "CustomerCheckConfigRespDto", description = "考核校验配置")
public class CustomerCheckConfigRespDto extends BaseRespDto {

    @ApiModelProperty(name = "cronExpression", value = "cron表达式")
    private String cronExpression;

    /**
     * valid and enable are Integer flags rather than Booleans, and their allowed values are not
     * defined in this class.
     */
    @ApiModelProperty(name = "valid", value = "是否有效")
    private Integer valid;

    @ApiModelProperty(name = "controlStartTime", value = "控制开始时间")
    private Date controlStartTime;

    @ApiModelProperty(name = "controlEndTime", value = "控制结束时间")
    private Date controlEndTime;

    @ApiModelProperty(name = "controlDate", value = "控制日期")
    private Date controlDate;

    @ApiModelProperty(name = "enable", value = "当天是否控制")
    private Integer enable;
}

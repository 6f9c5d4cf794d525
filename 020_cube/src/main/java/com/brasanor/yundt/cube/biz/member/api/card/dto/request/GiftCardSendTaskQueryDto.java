/*
 * Holds filters for finding send tasks by name, remark, target group type, status and a date
 * range. None of the fields is validated, so each may be null.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/***
 * <p>
 *      礼品卡发放任务dto 查询dto
 *      </p>
 *
 *
 */
@ApiModel(value = "GiftCardSendTaskQueryDto", description = "礼品卡发放任务dto 查询dto")
public class GiftCardSendTaskQueryDto extends RequestDto {

    /**
     * 任务名称
     */
    @ApiModelProperty(name = "name", value = "任务名称")
    private String name;

    /**
     * 说明
     */
    @ApiModelProperty(name = "remark")
    private String remark;

    /**
     * 目标人群类型
     * 0 选择的会员群体  1 导入的手机群体
     */
    @ApiModelProperty(name = "targetThrongType", value = "目标人群类型   0 选择的会员群体  1 导入的手机群体")
    private Integer targetThrongType;

    /**
     *  任务状态(0:进行中 1:已完成 2:异常)
     */
    @ApiModelProperty(name = "status", value = " 任务状态(0:进行中 1:已完成 2:异常)")
    private Integer status;

    /**
     * 开始查询时间 格式是 (yyyy-MM-dd )
     */
    @ApiModelProperty(name = "startTime", value = "开始查询时间 格式是 (yyyy-MM-dd )")
    private String startTime;

    /**
     * 结束查询时间 格式是 (yyyy-MM-dd )
     */
    @ApiModelProperty(name = "endTime", value = "结束查询时间格式是 (yyyy-MM-dd )")
    private String endTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Uses the same codes as the send task dto: 0 for selected members, 1 for imported phone
     * numbers.
     */
    public Integer getTargetThrongType() {
        return targetThrongType;
    }

    public void setTargetThrongType(Integer targetThrongType) {
        this.targetThrongType = targetThrongType;
    }

    /**
     * Status values are 0 in progress, 1 finished and 2 failed; other numbers have no documented
     * meaning.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Start and end dates travel as plain strings documented in yyyy-MM-dd form; nothing here
     * parses them, checks the format or checks that the start comes before the end.
     */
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

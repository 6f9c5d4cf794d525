/*
 * Returns the settlement schedule of a franchisee point pool: a type code, a settlement month and
 * day, and the id of the scheduled task. All four fields are nullable wrappers with plain
 * accessors and no range checks.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointPoolSettleConfigRespDto", description = "加盟商积分池结算配置信息")
public class PointPoolSettleConfigRespDto extends BaseRespDto {

    /**
     * No codes are listed for this type, so its meaning rests with whoever fills it in.
     */
    @ApiModelProperty(name = "type", value = "类型")
    private Integer type;
    /**
     * settleMonth and settleDay are stored as given; nothing here limits them to 1–12 and 1–31 or
     * checks that the pair forms a real date.
     */
    @ApiModelProperty(name = "settleMonth", value = "月")
    private Integer settleMonth;
    @ApiModelProperty(name = "settleDay", value = "日")
    private Integer settleDay;
    /**
     * Id of the scheduled task linked to this settlement configuration.
     */
    @ApiModelProperty(name = "taskId", value = "定时任务id")
    private Long taskId;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSettleMonth() {
        return settleMonth;
    }

    public void setSettleMonth(Integer settleMonth) {
        this.settleMonth = settleMonth;
    }

    public Integer getSettleDay() {
        return settleDay;
    }

    public void setSettleDay(Integer settleDay) {
        this.settleDay = settleDay;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
}

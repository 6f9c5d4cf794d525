/*
 * One progress entry in a delivery note's logistics trail: a timestamp, a description of that step
 * and a remark, each set and read unchanged. The Swagger model name is DeliveryLogisticsRespDto,
 * spelled differently from the class.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 发货单物流信息Dto
 */
@ApiModel(value = "DeliveryLogisticsRespDto", description = "发货单物流信息")
public class DeliveryLogisticRespDto extends BaseVo {

    @ApiModelProperty(name = "progressTime", value = "发货进度时间")
    private Date progressTime;

    @ApiModelProperty(name = "progressDesc", value = "发货进度描述")
    private String progressDesc;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public Date getProgressTime() {
        return progressTime;
    }

    /**
     * Stores the given Date reference, so the entry shares it with the caller.
     */
    public void setProgressTime(Date progressTime) {
        this.progressTime = progressTime;
    }

    public String getProgressDesc() {
        return progressDesc;
    }

    public void setProgressDesc(String progressDesc) {
        this.progressDesc = progressDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

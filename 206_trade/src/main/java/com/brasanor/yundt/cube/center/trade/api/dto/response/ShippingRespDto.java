/*
 * Holds one step of a logistics track: when it happened, what it says, and a remark. It extends
 * BaseVo and has only accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "ShippingRespDto", description = "物流轨迹dto")
public class ShippingRespDto extends BaseVo {
    /**
     * progressTime is the only field that gives an order between track steps; it may be null,
     * since nothing here sets a default.
     */
    @ApiModelProperty(name = "progressTime", value = "物流进度时间")
    private Date progressTime;

    @ApiModelProperty(name = "progressDesc", value = "物流进度描述")
    private String progressDesc;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public Date getProgressTime() {
        return progressTime;
    }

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

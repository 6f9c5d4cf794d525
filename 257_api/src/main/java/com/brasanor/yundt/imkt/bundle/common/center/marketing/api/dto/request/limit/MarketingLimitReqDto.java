/*
 * Request body for adding or editing a marketing limit: an id, a limit type code, a period in
 * days, a count and a status. Being Serializable with a fixed serialVersionUID, its serialized
 * form stays readable across compatible changes.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.limit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "MarketingLimitReqDto", description = "营销限制新增/编辑参数")
public class MarketingLimitReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "limitType", value = "限制类型")
    private Integer limitType;

    /**
     * The class stores period and times as given and checks neither. For example, period 7 with
     * times 3 pairs a 7-day period with a count of 3, while null, zero or negative values reach
     * the consumer just the same.
     */
    @ApiModelProperty(name = "period", value = "限制周期(天)")
    private Integer period;

    @ApiModelProperty(name = "times", value = "限制次数")
    private Integer times;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getLimitType() {
        return limitType;
    }

    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

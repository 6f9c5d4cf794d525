/*
 * Gathers the optional filters for searching order route rules: name, status, channel and a window
 * on the last-modified time. It extends RequestDto and adds only plain accessors, so a filter left
 * unset is simply carried as null.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrderRouteRuleQueryReqDto", description = "订单路由规则查询Dto")
public class OrderRouteRuleQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "routeRuleName", value = "路由规则名称")
    private String routeRuleName;

    /**
     * Integer rather than int, so null is possible alongside the documented 0 for enabled and 1
     * for disabled; other numbers are not rejected here.
     */
    @ApiModelProperty(name = "status", value = "状态（0 启用，1 禁用）")
    private Integer status;

    /**
     * Both times are kept as text in the year-month-day hour:minute:second form shown in the
     * example; nothing here parses them or checks that the start comes before the end.
     */
    @ApiModelProperty(name = "modifyStartTime", value = "修改开始时间", example = "2020-06-22 17:17:01")
    private String modifyStartTime;

    @ApiModelProperty(name = "modifyEndTime", value = "修改结束时间", example = "2020-06-22 18:18:01")
    private String modifyEndTime;

    @ApiModelProperty(name = "applicableChannel", value = "适用渠道")
    private String applicableChannel;

    public String getRouteRuleName() {
        return routeRuleName;
    }

    public void setRouteRuleName(String routeRuleName) {
        this.routeRuleName = routeRuleName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getModifyStartTime() {
        return modifyStartTime;
    }

    public void setModifyStartTime(String modifyStartTime) {
        this.modifyStartTime = modifyStartTime;
    }

    public String getModifyEndTime() {
        return modifyEndTime;
    }

    public void setModifyEndTime(String modifyEndTime) {
        this.modifyEndTime = modifyEndTime;
    }

    public String getApplicableChannel() {
        return applicableChannel;
    }

    public void setApplicableChannel(String applicableChannel) {
        this.applicableChannel = applicableChannel;
    }
}

/*
 * Request to create an application, built on CongBaseRequest. The code and name must be non-empty
 * under Bean Validation, status defaults to enabled, and three Integer flags set how orders are
 * handled; sort and memo are optional. Most fields are public, so they can be set directly as well
 * as through their setters.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

@ApiModel(value = "AppRequest", description = "创建应用请求")
public class AppRequest extends CongBaseRequest {

    /**
     * NotEmpty rejects null and the empty string when the request is validated; a string of spaces
     * still passes.
     */
    @ApiModelProperty(value = "应用编号", required = true)
    @NotEmpty(message = "应用编号不能为空")
    public String code;

    @ApiModelProperty(value = "应用名称", required = true)
    @NotEmpty(message = "应用名称不能为空")
    public String name;

    /**
     * Starts as U, so an app created without a status is enabled; D disables it.
     */
    @ApiModelProperty(value = "开启状态 U 启用 D 禁用")
    public String status="U";

    /**
     * These three boxed flags stay null when they are omitted, since none of them has an
     * initializer.
     */
    @ApiModelProperty(value = "是否处理失败订单 0不关闭 1关闭 默认1")
    public Integer isCloseOrder;

    @ApiModelProperty(value = "是否允许同个订单重复提交 1允许 0不允许")
    public Integer isAllowResubmit;

    @ApiModelProperty(value = "是否需要关闭渠道订单 1关闭 0不关闭")
    public Integer isAutoClosePtOrder;

    @ApiModelProperty(value = "排序")
    private Integer sort;

    @ApiModelProperty(value = "备注")
    private String memo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getIsCloseOrder() {
        return isCloseOrder;
    }

    public void setIsCloseOrder(Integer isCloseOrder) {
        this.isCloseOrder = isCloseOrder;
    }

    public Integer getIsAllowResubmit() {
        return isAllowResubmit;
    }

    public void setIsAllowResubmit(Integer isAllowResubmit) {
        this.isAllowResubmit = isAllowResubmit;
    }

    public Integer getIsAutoClosePtOrder() {
        return isAutoClosePtOrder;
    }

    public void setIsAutoClosePtOrder(Integer isAutoClosePtOrder) {
        this.isAutoClosePtOrder = isAutoClosePtOrder;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}

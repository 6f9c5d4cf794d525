/*
 * Carries the fields of a request to change an application business entry, using plain accessors
 * and Bean Validation marks on the instance and tenant IDs.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "AppBizUpdateReqDto", description = "应用业务修改Dto")
public class AppBizUpdateReqDto extends BaseVo {
    /**
     * Pins the Java serialization version so that edits to the class do not by themselves change
     * the version it is serialized under.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The text fields have no constraint, so they may arrive null or empty.
     */
    @ApiModelProperty("业务编码")
    private String bizCode;

    @ApiModelProperty("业务名称")
    private String bizName;

    @ApiModelProperty("biz_code的全限定名")
    private String bizClassName;

    @ApiModelProperty("应用实例ID，更新时不能为空")
    @NotNull(message = "应用实例ID不能为空")
    private Long instanceId;

    /**
     * Same rule as instanceId: required, but any non-null number is accepted.
     */
    @ApiModelProperty("租户ID，更新时不能为空")
    @NotNull(message = "租户ID不能为空")
    private Long tenantId;

    @ApiModelProperty("参数值说明")
    private String paramsDesc;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Accessors store and return values as given, with no trimming or checks.
     */
    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public String getBizClassName() {
        return bizClassName;
    }

    public void setBizClassName(String bizClassName) {
        this.bizClassName = bizClassName;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getParamsDesc() {
        return paramsDesc;
    }

    public void setParamsDesc(String paramsDesc) {
        this.paramsDesc = paramsDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

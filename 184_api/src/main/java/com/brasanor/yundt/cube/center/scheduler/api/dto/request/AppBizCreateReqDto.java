/*
 * Carries the data needed to register a business entry under an application: a business code and
 * name, the application code, and the instance and tenant it belongs to, plus two optional text
 * fields. The five required fields are marked @NotNull, so a Bean Validation pass rejects the
 * object when any of them is null. An empty string still passes that check. The Swagger
 * annotations only describe the fields in generated API docs and change no runtime behavior.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "AppBizCreateReqDto", description = "应用业务创建Dto")
public class AppBizCreateReqDto extends BaseVo {

    /**
     * Pins the serialization version rather than letting the JVM compute one from the class
     * structure.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "appCode", value = "应用编码, 新增时不能为空")
    @NotNull(message = "应用编码不能为空")
    private String appCode;
    @ApiModelProperty(name = "bizCode", value = "业务编码, 新增时不能为空")
    @NotNull(message = "业务编码不能为空")
    private String bizCode;
    @ApiModelProperty(name = "bizName", value = "业务名称, 新增时不能为空")
    @NotNull(message = "业务名称不能为空")
    private String bizName;
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    @NotNull(message = "应用实例ID不能为空")
    private Long instanceId;
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    @NotNull(message = "租户ID不能为空")
    private Long tenantId;
    /**
     * paramsDesc and remark carry no constraint, so null is accepted for both.
     */
    @ApiModelProperty(name = "paramsDesc", value = "参数值说明")
    private String paramsDesc;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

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

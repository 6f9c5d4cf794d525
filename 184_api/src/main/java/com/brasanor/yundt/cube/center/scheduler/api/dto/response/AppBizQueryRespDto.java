/*
 * Carries one app business entry back to API callers as a plain bean: the owning app code, the
 * business code with its name and fully qualified class name, a parameter description, remark,
 * status, app instance, tenant, and the create and update times. Every field is private with a
 * matching getter and setter and no checks, so any field can come back null. The Swagger
 * annotations only describe each property in the generated API docs.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "AppBizQueryRespDto", description = "应用业务Dto")
public class AppBizQueryRespDto extends BaseVo {

    /**
     * Fixed Java serialization version id; changing it makes objects serialized under the old id
     * unreadable by the new class.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "appCode", value = "应用编码")
    private String appCode;

    @ApiModelProperty(name = "bizCode", value = "业务编码")
    private String bizCode;

    @ApiModelProperty(name = "bizName", value = "业务名称")
    private String bizName;

    /**
     * Holds the class name for the business code as text only; nothing here loads or checks that
     * class.
     */
    @ApiModelProperty(name = "bizClassName", value = "biz_code的全限定名")
    private String bizClassName;

    @ApiModelProperty(name = "paramsDesc", value = "参数值说明")
    private String paramsDesc;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Status is free text; this class neither fixes nor checks its values.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    /**
     * Both timestamps are java.util.Date objects stored and returned as the same objects, without
     * copying, so a caller that mutates a returned Date changes this object's value too.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getBizClassName() {
        return bizClassName;
    }

    public void setBizClassName(String bizClassName) {
        this.bizClassName = bizClassName;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}

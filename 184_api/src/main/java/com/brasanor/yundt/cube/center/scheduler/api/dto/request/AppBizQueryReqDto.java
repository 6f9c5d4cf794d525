/*
 * Carries the filter criteria for a query on application businesses, documented for Swagger
 * through @ApiModel and @ApiModelProperty. Every field is optional and nullable, and the getters
 * and setters hold values without parsing or validating them. The update-time range is half-open:
 * startTime is inclusive and endTime is exclusive, which is described in the annotations and not
 * enforced here.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AppBizQueryReqDto", description = "应用业务查询Dto")
public class AppBizQueryReqDto extends BaseVo {

    /**
     * Fixed serialization version. Changing this number makes instances serialized under the old
     * number fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "appCode", value = "应用编码")
    private String appCode;

    @ApiModelProperty(name = "bizCode", value = "业务编码")
    private String bizCode;

    /**
     * bizName is documented as a fuzzy match, while appCode and bizCode carry no such note.
     */
    @ApiModelProperty(name = "bizName", value = "业务名称, 模糊匹配")
    private String bizName;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    /**
     * startTime is a String that is not parsed here, so the caller must use whatever format the
     * query side expects; a record updated exactly at startTime is included.
     */
    @ApiModelProperty(name = "startTime", value = "更新时间起(含)")
    private String startTime;

    /**
     * endTime is exclusive, so a record updated exactly at endTime is left out. Passing the same
     * value for startTime and endTime therefore matches nothing.
     */
    @ApiModelProperty(name = "endTime", value = "更新时间止(不含)")
    private String endTime;

    /**
     * instanceId and tenantId are boxed Long, so null means no value was given.
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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
}

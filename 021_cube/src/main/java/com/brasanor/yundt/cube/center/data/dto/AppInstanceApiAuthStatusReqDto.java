/*
 * Serializable query for the API authorization status of one application instance. It names the
 * instance id, the owning module code, and the API path and request method. It is a plain bean
 * with no validation, so any field may be null.
 */
package com.brasanor.yundt.cube.center.data.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "AppInstanceApiAuthStatusReqDto", description = "应用实例API授权状态查询")
public class AppInstanceApiAuthStatusReqDto implements Serializable {

    /**
     * Boxed Long, so a missing id stays null rather than becoming zero.
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "moduleCode", value = "所属应用编码")
    private String moduleCode;

    @ApiModelProperty(name = "path", value = "API路径")
    private String path;

    /**
     * Free text; its case is not normalised here.
     */
    @ApiModelProperty(name = "method", value = "请求方式")
    private String method;

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}

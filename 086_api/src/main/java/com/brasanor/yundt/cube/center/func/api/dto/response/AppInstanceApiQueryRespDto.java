/*
 * Lists one API of an application instance together with whether it is authorized. It holds the
 * API's name, path, method, owning module code, group name and capability code, plus an
 * authorization status. It is a flat holder with no logic.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AppInstanceApiQueryRespDto", description = "应用实例API清单dto")
public class AppInstanceApiQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "apiName", value = "API名称")
    private String apiName;

    @ApiModelProperty(name = "path", value = "API路径")
    private String path;

    @ApiModelProperty(name = "method", value = "请求方式")
    private String method;

    @ApiModelProperty(name = "moduleCode", value = "所属领域编码")
    private String moduleCode;

    @ApiModelProperty(name = "groupName", value = "分组名称")
    private String groupName;

    /**
     * Shares its name with ApiDetailRespDto's capability code field.
     */
    @ApiModelProperty(name = "capabilityCode", value = "能力编码")
    private String capabilityCode;

    /**
     * An authorization status, not the 0/1 listing status of ApiRespDto. No values are defined in
     * this class, so check the code that fills it before relying on any.
     */
    @ApiModelProperty(name = "status", value = "授权状态")
    private Integer status;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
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

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

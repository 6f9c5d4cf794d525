/*
 * Holds the basic description of one API for a response: its name, path, request method, and the
 * code and name of the module it belongs to. It extends the package's BaseRespDto and adds no
 * behaviour.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ApiBaseRespDto", description = "api基础信息dto")
public class ApiBaseRespDto extends BaseRespDto {

    @ApiModelProperty(name = "apiName", value = "API名称")
    private String apiName;

    /**
     * Stored exactly as given; nothing here normalises leading slashes or case.
     */
    @ApiModelProperty(name = "path", value = "API路径")
    private String path;

    /**
     * Named requestMethod here, while ApiComboBoxRespDto, ApiDetailRespDto and ApiRespDto call the
     * same value method, so mapping between them needs the name change.
     */
    @ApiModelProperty(name = "requestMethod", value = "请求方式")
    private String requestMethod;

    @ApiModelProperty(name = "moduleCode", value = "所属应用编码")
    private String moduleCode;

    @ApiModelProperty(name = "moduleName", value = "所属中心名称")
    private String moduleName;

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

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}

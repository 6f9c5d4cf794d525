/*
 * Supplies one entry for an API drop-down list, identifying the API by name, method, path and
 * module code.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ApiComboBoxRespDto", description = "API下拉框dto")
public class ApiComboBoxRespDto extends BaseRespDto {

    @ApiModelProperty(name = "apiName", value = "API名称")
    private String apiName;

    @ApiModelProperty(name = "method", value = "请求方式")
    private String method;

    @ApiModelProperty(name = "path", value = "API路径")
    private String path;

    @ApiModelProperty(name = "moduleCode", value = "所属应用编码")
    private String moduleCode;

    /**
     * Declaring the four-argument constructor removes Java's implicit no-argument one, so this
     * empty constructor keeps the class creatable without arguments.
     */
    public ApiComboBoxRespDto() {
    }

    /**
     * Arguments go in the order name, method, path, module code. All four are Strings, so swapping
     * method and path still compiles and would store, for example, "/api/x" as the method.
     */
    public ApiComboBoxRespDto(String apiName, String method, String path, String moduleCode) {
        this.apiName = apiName;
        this.method = method;
        this.path = path;
        this.moduleCode = moduleCode;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }
}

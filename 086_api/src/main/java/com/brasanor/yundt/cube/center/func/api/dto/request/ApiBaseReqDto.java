/*
 * Looks up basic API records within one module for one request method, matching several paths in a
 * single call.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ApiBaseReqDto", description = "根据api路径查询api基础信息请求对象")
public class ApiBaseReqDto extends BaseReqDto {

    @ApiModelProperty(name = "moduleCode", value = "所属模块编码")
    private String moduleCode;

    @ApiModelProperty(name = "method", value = "请求方式")
    private String method;

    /**
     * apiPaths is a List, so duplicate paths are kept, and an empty or null list is not rejected
     * here. method is a free String with no rule on case.
     */
    @ApiModelProperty(name = "apiPaths", value = "api路径列表")
    private List<String> apiPaths;

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public List<String> getApiPaths() {
        return apiPaths;
    }

    public void setApiPaths(List<String> apiPaths) {
        this.apiPaths = apiPaths;
    }
}

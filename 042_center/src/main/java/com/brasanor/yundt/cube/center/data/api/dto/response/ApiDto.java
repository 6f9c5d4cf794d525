/*
 * Response carrying the catalogue entry for one API: its name, description, path, HTTP method,
 * owning application code, and request and response parameter descriptions with examples. All of
 * these are held as plain strings.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 能力地图-api清单信息
 **/
@ApiModel(value = "ApiDto", description = "能力地图-api清单信息")
public class ApiDto extends BaseRespDto {

    /**
     * apiName and apiDesc are unconstrained, and every field in this class may be null.
     */
    @ApiModelProperty(name = "apiName", value = "api名称")
    private String apiName;

    @ApiModelProperty(name = "apiDesc", value = "接口描述")
    private String apiDesc;

    @ApiModelProperty(name = "path", value = "API路径")
    private String path;

    /**
     * Held as free text, so a value such as GET or post is neither normalized nor checked against
     * HTTP methods.
     */
    @ApiModelProperty(name = "method", value = "请求方式")
    private String method;

    @ApiModelProperty(name = "moduleCode", value = "所属应用")
    private String moduleCode;

    /**
     * Parameter descriptions and demos are single strings, so any structure inside them, such as
     * JSON, has to be parsed by the reader.
     */
    @ApiModelProperty(name = "requestParam", value = "请求参数")
    private String requestParam;

    @ApiModelProperty(name = "requestDemo", value = "请求示例")
    private String requestDemo;

    @ApiModelProperty(name = "responseParam", value = "响应参数")
    private String responseParam;

    /**
     * Like requestDemo, the response example is one opaque string.
     */
    @ApiModelProperty(name = "responseDemo", value = "响应示例")
    private String responseDemo;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getApiDesc() {
        return apiDesc;
    }

    public void setApiDesc(String apiDesc) {
        this.apiDesc = apiDesc;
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

    public String getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public String getRequestDemo() {
        return requestDemo;
    }

    public void setRequestDemo(String requestDemo) {
        this.requestDemo = requestDemo;
    }

    public String getResponseParam() {
        return responseParam;
    }

    public void setResponseParam(String responseParam) {
        this.responseParam = responseParam;
    }

    public String getResponseDemo() {
        return responseDemo;
    }

    public void setResponseDemo(String responseDemo) {
        this.responseDemo = responseDemo;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }
}

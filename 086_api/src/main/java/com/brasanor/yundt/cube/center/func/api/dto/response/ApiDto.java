/*
 * Describes one API entry in the capability map listing: its name, description, path, request
 * method, owning application, and the request and response parameters and examples. Every field is
 * a plain String with direct getters and setters, so the class does no parsing, formatting or
 * checking. It only passes on what the producer filled in, and any field left unset stays null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 能力地图-api清单信息
 */
@ApiModel(value = "ApiDto", description = "能力地图-api清单信息")
public class ApiDto extends BaseRespDto {

    @ApiModelProperty(value = "api名称")
    private String apiName;

    @ApiModelProperty(value = "接口描述")
    private String apiDesc;

    /**
     * Path and method are free text; nothing here normalises case, leading slashes or method
     * names, so comparisons must allow for this.
     */
    @ApiModelProperty(value = "API路径")
    private String path;

    @ApiModelProperty(value = "请求方式")
    private String method;

    /**
     * Annotated as the owning application; its accessors sit at the end of the class but work like
     * the rest.
     */
    @ApiModelProperty(value = "所属应用")
    private String moduleCode;


    /**
     * Request and response parameters are each held as one string instead of a structured list, so
     * whatever layout the producer chose is passed through unchanged.
     */
    @ApiModelProperty(value = "请求参数")
    private String requestParam;


    /**
     * The demo fields are separate from the parameter fields, so a sample may be present while the
     * parameter text is null, or the reverse.
     */
    @ApiModelProperty(value = "请求示例")
    private String requestDemo;

    @ApiModelProperty(value = "响应参数")
    private String responseParam;


    @ApiModelProperty(value = "响应示例")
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

/*
 * Query filter for a function bundle's API list, per its Swagger description. It holds bundle code
 * and version, API name, request path and method, owning center code and first-level capability
 * codes. All fields are plain Strings with no checks or defaults.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BundleApiQueryReqDto", description = "功能包API清单查询对象")
public class BundleApiQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "bundleCode", value = "功能包编码")
    private String bundleCode;

    @ApiModelProperty(name = "bundleVersion", value = "功能包版本")
    private String bundleVersion;

    @ApiModelProperty(name = "apiName", value = "API名称")
    private String apiName;

    @ApiModelProperty(name = "path", value = "请求路径")
    private String path;

    /**
     * method is free text, and nothing here normalises case or restricts it to HTTP verbs.
     */
    @ApiModelProperty(name = "method", value = "请求方式")
    private String method;

    @ApiModelProperty(name = "moduleCode", value = "所属中心编码")
    private String moduleCode;

    /**
     * Documented as several codes separated by commas, yet held as one String, for example "A,B".
     * Splitting into individual codes is not done in this class, so whitespace around the commas
     * survives unless the reader trims it.
     */
    @ApiModelProperty(name = "firstCapabilityCode", value = "首级能力编码，多个以逗号分隔")
    private String firstCapabilityCode;

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public String getBundleVersion() {
        return bundleVersion;
    }

    public void setBundleVersion(String bundleVersion) {
        this.bundleVersion = bundleVersion;
    }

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

    public String getFirstCapabilityCode() {
        return firstCapabilityCode;
    }

    public void setFirstCapabilityCode(String firstCapabilityCode) {
        this.firstCapabilityCode = firstCapabilityCode;
    }
}

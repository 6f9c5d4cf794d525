/*
 * Response bean listing one API exposed by a bundle: its name, request path and method, owning
 * module code, domain and group names, bundle code and version, capability codes and a listing
 * status. It extends BaseRespDto, which resolves to the class of that name in this same package
 * because no import names another one. All accessors are plain field reads and writes, so any
 * combination of values, nulls included, is kept as given.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BundleApiQueryRespDto", description = "功能包API清单dto")
public class BundleApiQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "apiName", value = "API名称")
    private String apiName;

    /**
     * path and method are free strings; nothing here normalises case or checks that method is a
     * valid HTTP verb.
     */
    @ApiModelProperty(name = "path", value = "请求路径")
    private String path;

    @ApiModelProperty(name = "method", value = "请求方式")
    private String method;

    @ApiModelProperty(name = "moduleCode", value = "所属中心编码")
    private String moduleCode;

    @ApiModelProperty(name = "domainName", value = "所属领域名称")
    private String domainName;

    @ApiModelProperty(name = "groupName", value = "分组名称")
    private String groupName;

    @ApiModelProperty(name = "bundleCode", value = "功能包编码")
    private String bundleCode;

    /**
     * Version is text, so ordering versions needs parsing by the caller; compared as strings,
     * "1.10" sorts before "1.9".
     */
    @ApiModelProperty(name = "version", value = "版本")
    private String version;

    @ApiModelProperty(name = "capabilityCode", value = "能力编码")
    private String capabilityCode;

    /**
     * firstCapabilityCode and firstCapabilityName are documented as the first-level capability and
     * sit beside capabilityCode with no check that they agree.
     */
    @ApiModelProperty(name = "firstCapabilityCode", value = "首级能力编码")
    private String firstCapabilityCode;

    @ApiModelProperty(name = "firstCapabilityName", value = "首级能力名称")
    private String firstCapabilityName;

    /**
     * Documented as 0 for taken off the shelf and 1 for on the shelf; boxed, so null means unset.
     */
    @ApiModelProperty(name = "status", value = "状态：0=下架、1=上架")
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

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }

    public String getFirstCapabilityCode() {
        return firstCapabilityCode;
    }

    public void setFirstCapabilityCode(String firstCapabilityCode) {
        this.firstCapabilityCode = firstCapabilityCode;
    }

    public String getFirstCapabilityName() {
        return firstCapabilityName;
    }

    public void setFirstCapabilityName(String firstCapabilityName) {
        this.firstCapabilityName = firstCapabilityName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

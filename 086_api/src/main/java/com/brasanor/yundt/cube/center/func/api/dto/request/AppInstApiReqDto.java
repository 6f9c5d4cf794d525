/*
 * Describes one link between an app template, named by appCode within a domainCode, and an API
 * identified by its path and request method.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AppInstApiReqDto", description = "应用模板和API关联关系")
public class AppInstApiReqDto extends BaseReqDto {

    /**
     * id is the primary key of the link itself. It is a nullable Long, so a request can be sent
     * without one.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "appCode", value = "应用编码")
    private String appCode;

    @ApiModelProperty(name = "domainCode", value = "领域编码")
    private String domainCode;

    /**
     * path and method together name the API. Both are plain Strings, so their format and case are
     * not checked here.
     */
    @ApiModelProperty(name = "path", value = "API路径")
    private String path;

    @ApiModelProperty(name = "method", value = "请求方式")
    private String method;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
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

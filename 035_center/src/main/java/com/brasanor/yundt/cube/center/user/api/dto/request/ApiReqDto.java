/*
 * Describes an API endpoint: its name, module, path, request method, whether it needs
 * authorization, and the resource codes tied to it. It extends BaseVo and has only plain get/set
 * accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.user.api.constant.ApiNeedAuthoredEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ApiReqDto", description = "API请求dto")
public class ApiReqDto extends BaseVo {
    @ApiModelProperty(value = "API名称")
    private String apiName;
    @ApiModelProperty(value = "模块")
    private String module;
    @ApiModelProperty(value = "路径")
    private String path;
    @ApiModelProperty(value = "请求方法")
    private String method;
    /**
     * Stored as ApiNeedAuthoredEnum rather than a raw Y/N string, so it can hold only that enum's
     * constants or null.
     */
    @ApiModelProperty(value = "是否需要授权：Y/N")
    private ApiNeedAuthoredEnum needAuthored;
    /**
     * resourceCodes is a list, so one API can be linked to several resource codes. The list is
     * stored and returned by reference, not copied.
     */
    @ApiModelProperty(value = "资源编码")
    private List<String> resourceCodes;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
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

    public ApiNeedAuthoredEnum getNeedAuthored() {
        return needAuthored;
    }

    public void setNeedAuthored(ApiNeedAuthoredEnum needAuthored) {
        this.needAuthored = needAuthored;
    }

    public List<String> getResourceCodes() {
        return resourceCodes;
    }

    public void setResourceCodes(List<String> resourceCodes) {
        this.resourceCodes = resourceCodes;
    }
}

/*
 * Carries an API authorisation request for one application instance: appInstanceId and moduleCode
 * pick the target, status gives the authorisation state, and apiList names the APIs. The nested
 * ApiReqDto has no id, so each entry names its API only through apiName, path and method.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AppInstanceApiReqDto", description = "应用实例API授权请求对象")
public class AppInstanceApiReqDto extends BaseReqDto {

    @ApiModelProperty(name = "appInstanceId", value = "应用实例id")
    private Long appInstanceId;

    @ApiModelProperty(name = "moduleCode", value = "所属应用编码")
    private String moduleCode;

    /**
     * There is one status per request rather than one per API, so every entry in apiList shares
     * it. No range is checked here.
     */
    @ApiModelProperty(name = "status", value = "授权状态")
    private Integer status;

    /**
     * apiList may be null or empty and may contain duplicate entries; this class handles none of
     * these cases.
     */
    @ApiModelProperty(name = "apiList", value = "API列表")
    private List<ApiReqDto> apiList;

    public Long getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(Long appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<ApiReqDto> getApiList() {
        return apiList;
    }

    public void setApiList(List<ApiReqDto> apiList) {
        this.apiList = apiList;
    }

    /**
     * This is a static nested bean, so it can be created and deserialized without an outer
     * instance. It does not extend BaseReqDto, so list entries carry no tenant or instance ids.
     */
    @ApiModel(value = "ApiReqDto", description = "应用实例API")
    public static class ApiReqDto {

        @ApiModelProperty(name = "apiName", value = "API名称")
        private String apiName;

        @ApiModelProperty(name = "path", value = "API路径")
        private String path;

        @ApiModelProperty(name = "method", value = "请求方式")
        private String method;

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
    }
}

/*
 * Holds query criteria for the APIs listed against one application instance: appInstanceId picks
 * the instance, and the remaining fields narrow the list by module, first-level capability, API
 * name, path and request method. It extends BaseReqDto, so tenant and instance ids also travel
 * with the query. The inherited instanceId is a separate field from appInstanceId.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AppInstanceApiQueryReqDto", description = "应用实例API清单查询对象")
public class AppInstanceApiQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "appInstanceId", value = "应用实例id")
    private Long appInstanceId;

    @ApiModelProperty(name = "moduleCode", value = "所属领域编码")
    private String moduleCode;

    @ApiModelProperty(name = "firstCapabilityCode", value = "首级能力编码")
    private String firstCapabilityCode;

    /**
     * All filters are nullable Strings. This class does not say whether apiName and path match
     * exactly or by substring.
     */
    @ApiModelProperty(name = "apiName", value = "API名称")
    private String apiName;

    @ApiModelProperty(name = "path", value = "API路径")
    private String path;

    @ApiModelProperty(name = "method", value = "请求方式")
    private String method;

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

    public String getFirstCapabilityCode() {
        return firstCapabilityCode;
    }

    public void setFirstCapabilityCode(String firstCapabilityCode) {
        this.firstCapabilityCode = firstCapabilityCode;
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
}

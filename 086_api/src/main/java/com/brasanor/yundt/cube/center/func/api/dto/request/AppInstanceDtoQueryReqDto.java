/*
 * Queries the response DTO properties of one API within one application instance, keyed by
 * appInstanceId and apiId.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AppInstanceDtoQueryReqDto", description = "API响应DTO属性查询对象")
public class AppInstanceDtoQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "appInstanceId", value = "应用实例id")
    private Long appInstanceId;

    /**
     * apiId is the API's primary key, a different kind of key from the path and method used by the
     * other application-instance requests.
     */
    @ApiModelProperty(name = "apiId", value = "API主键id")
    private Long apiId;

    public Long getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(Long appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public Long getApiId() {
        return apiId;
    }

    public void setApiId(Long apiId) {
        this.apiId = apiId;
    }
}

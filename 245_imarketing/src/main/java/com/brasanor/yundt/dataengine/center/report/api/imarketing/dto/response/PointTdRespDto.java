/*
 * Carries the real-time total of available points for one tenant and application instance, with
 * Lombok-generated accessors.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "PointTdRespDto", description = "积分总览-积分总览实时数据返回")
public class PointTdRespDto extends BaseRespDto {

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    /**
     * A boxed Long, so an absent total reads as null.
     */
    @ApiModelProperty(name = "totalAvailPointsTd", value = "可用积分汇总")
    private Long totalAvailPointsTd;
}

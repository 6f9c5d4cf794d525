package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "TenantDto", description = "租户信息")
public class TenantDto extends BaseDto {
    @ApiModelProperty(name = "tenantName", value = "租户名称")
    private String tenantName;

    @ApiModelProperty(name = "tenantCode", value = "租户编码")
    private String tenantCode;
}

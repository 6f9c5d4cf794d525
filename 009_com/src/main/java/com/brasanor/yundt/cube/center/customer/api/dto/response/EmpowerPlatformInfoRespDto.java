/*
 * Represents one link between a customer and an authorization platform. It carries both sides' ids
 * and display names and records how the link was made.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * Only getters and setters are generated, so equals and hashCode fall back to object identity.
 */
@ApiModel(value = "EmpowerPlatformInfoRespDto", description = "客户授权平台明细Eo对象")
@Getter
@Setter
public class EmpowerPlatformInfoRespDto extends BaseRespDto {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 0 marks a manually made link, and 1 one created at initialization.
     */
    @ApiModelProperty(name = "type", value = "（0：手动关联 1：初始化关联）")
    private Integer type;

    @ApiModelProperty(name = "empowerPlatformId", value = "授权平台id")
    private Long empowerPlatformId;

    @ApiModelProperty(name = "empowerPlatformName", value = "授权平台名称")
    private String empowerPlatformName;
}

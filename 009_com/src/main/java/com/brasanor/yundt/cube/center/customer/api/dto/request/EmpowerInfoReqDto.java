/*
 * Payload for adding the platforms a customer is authorised on: the customer by id, code and name,
 * how the link arose, and the list of platforms. It implements Serializable itself and uses only
 * Lombok getters and setters, so no equals, hashCode or toString are generated.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 功能描述：客户授权平台新增dto
 * </p>
 */
@Setter
@Getter
@ApiModel(value = "EmpowerInfoReqDto", description = "客户授权平台新增dto")
public class EmpowerInfoReqDto implements Serializable {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * type is 0 for a link made by hand and 1 for one made during initialisation.
     */
    @ApiModelProperty(name = "type", value = "（0：手动关联 1：初始化关联）")
    private Integer type;

    @ApiModelProperty(name = "platformReqDtoList", value = "授权平台集合")
    private List<PlatformReqDto> platformReqDtoList;
}

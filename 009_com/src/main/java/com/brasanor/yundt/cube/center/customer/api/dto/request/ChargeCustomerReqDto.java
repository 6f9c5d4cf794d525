/*
 * Filter for paged customer queries by keyword, name, SAP number, type, area ids and status code.
 * It is a plain Serializable with Lombok getters and setters, not a RequestDto.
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
 * 功能描述：客户信息分页查询条件dto
 * </p>
 */
@Setter
@Getter
@ApiModel(value = "ChargeCustomerReqDto", description = "客户信息分页查询条件dto")
public class ChargeCustomerReqDto implements Serializable {

    /**
     * Takes either a customer code or a name keyword, apart from the exact name filter.
     */
    @ApiModelProperty(name = "code", value = "客户编码或名称关键字")
    private String code;

    @ApiModelProperty(name = "name", value = "客户名称")
    private String name;

    @ApiModelProperty(name = "sapCode", value = "sap客户编号")
    private String sapCode;

    @ApiModelProperty(name = "type", value = "客户类型")
    private String type;

    /**
     * Allows several areas to be given at once.
     */
    @ApiModelProperty(name = "areaIds", value = "区域id")
    private List<Long> areaIds;

    @ApiModelProperty(name = "statusCode", value = "客户状态编码")
    private String statusCode;
}

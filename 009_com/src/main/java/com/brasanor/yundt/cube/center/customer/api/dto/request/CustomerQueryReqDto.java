/*
 * Customer query filters with paging. code and name accept several values joined by ";", while
 * empowerPlatform uses ",".
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * <p>
 * 功能描述：客户信息查询条件dto
 * </p>
 */
@Setter
@Getter
@ApiModel(value = "CustomerQueryReqDto", description = "客户信息查询条件dto")
public class CustomerQueryReqDto implements Serializable {

    /**
     * Separators differ by field: ";" here and in name, e.g. "A001;A002", but "," in
     * empowerPlatform.
     */
    @ApiModelProperty(name = "code", value = "客户编码(多个以;分隔)")
    private String code;

    @ApiModelProperty(name = "name", value = "客户名称(多个以;分隔)")
    private String name;

    @ApiModelProperty(name = "sapCode", value = "sap客户编号")
    private String sapCode;

    @ApiModelProperty(name = "statusCode", value = "客户状态编码")
    private String statusCode;

    @ApiModelProperty(name = "empowerPlatform", value = "授权平台(多个以,分隔)")
    private String empowerPlatform;

    /**
     * A lower bound on update time held as a String, not a Date, so the reading side decides its
     * format.
     */
    @ApiModelProperty(name = "updateTime", value = "更新时间(不早于)")
    private String updateTime;

    /**
     * pageNum and pageSize are nullable Integers.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}

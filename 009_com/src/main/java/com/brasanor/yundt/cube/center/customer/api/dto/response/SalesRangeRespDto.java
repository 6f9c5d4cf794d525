/*
 * Returns one sales range as three code-and-description pairs: the organization, the department
 * and the distribution channel. Lombok's @Data writes the accessors.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>销售范围响应对象</p>
 */
@Data
@ApiModel(value = "SalesRangeRespDto", description = "销售范围响应对象")
public class SalesRangeRespDto extends BaseRespDto {

    /**
     * Each code field pairs with the name field after it; the name fields hold descriptions, not
     * further codes.
     */
    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    @ApiModelProperty(name = "orgName", value = "组织描述")
    private String orgName;

    @ApiModelProperty(name = "depCode", value = "部门编码")
    private String depCode;

    @ApiModelProperty(name = "depName", value = "部门描述")
    private String depName;

    @ApiModelProperty(name = "channelCode", value = "分销渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "分销渠道描述")
    private String channelName;
}

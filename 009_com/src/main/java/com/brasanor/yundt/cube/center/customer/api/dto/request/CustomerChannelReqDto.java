/*
 * Carries a customer channel breakdown request: the organization code and name, a top channel code
 * and name, and two finer channel levels (each a code with its name), plus paging values. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString, so no accessors are written
 * by hand.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 客户渠道细分Eo对象
 * </p>
 */
@Data
@ApiModel(value = "CustomerChannelReqDto", description = "客户渠道细分Eo对象")
public class CustomerChannelReqDto extends RequestDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 部门code
     */
    @ApiModelProperty(name = "organizationCode", value = "部门code")
    private String organizationCode;

    /**
     * 部门描述
     */
    @ApiModelProperty(name = "organizationName", value = "部门描述")
    private String organizationName;

    /**
     * 渠道code
     */
    @ApiModelProperty(name = "channelCode", value = "渠道code")
    private String channelCode;

    /**
     * 渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * 细分渠道code2
     */
    @ApiModelProperty(name = "channelCode2", value = "细分渠道code2")
    private String channelCode2;

    /**
     * 细分渠道名称2
     */
    @ApiModelProperty(name = "channelName2", value = "细分渠道名称2")
    private String channelName2;

    /**
     * 细分渠道code3
     */
    @ApiModelProperty(name = "channelCode3", value = "细分渠道code3")
    private String channelCode3;

    /**
     * 细分渠道名称3
     */
    @ApiModelProperty(name = "channelName3", value = "细分渠道名称3")
    private String channelName3;
    /**
     * Defaults to 10 when the caller sends no value; a caller can still set it to null.
     */
    @ApiModelProperty("页数")
    protected Integer pageSize = 10;
    /**
     * Defaults to 1 when the caller sends no page number.
     */
    @ApiModelProperty("页码")
    protected Integer pageNum = 1;
}

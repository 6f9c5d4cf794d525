/*
 * Bundles filter values for looking up order business types: id, codes, names, status, order type,
 * channel codes and a creation-time window. These sit on top of the request fields inherited from
 * RequestDto, and Lombok's @Data generates the accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "OrderBusinessTypeReqDto", description = "订单业务类型表Eo对象")
@Data
public class OrderBusinessTypeQueryReqDto extends RequestDto {

    /**
     * 主键
     */
    @ApiModelProperty(name="id",value="主键")
    private Long id;

    /**
     * 业务类型编码
     */
    @ApiModelProperty(name = "businessTypeCode", value = "业务类型编码")
    private String businessTypeCode;

    /**
     * 业务类型名称
     */
    @ApiModelProperty(name = "businessTypeName", value = "业务类型名称")
    private String businessTypeName;

    /**
     * 业务类型外部编码
     */
    @ApiModelProperty(name = "toBusinessTypeCode", value = "业务类型外部编码")
    private String toBusinessTypeCode;

    /**
     * 状态（0：启用，1：禁用）
     */
    @ApiModelProperty(name = "status", value = "状态（0：启用、1：禁用）")
    private Integer status;


    /**
     * 订单渠道编码
     */
    @ApiModelProperty(name = "orderChannelCodeList", value = "订单渠道编码")
    private List<String> orderChannelCodeList;

    /**
     * 订单类型id
     */
    @ApiModelProperty(name = "orderTypeId", value = "订单类型id")
    private Long orderTypeId;

    /**
     * 订单类型名称
     */
    @ApiModelProperty(name = "orderTypeName", value = "订单类型名称")
    private String orderTypeName;

    /**
     * 订单类型编码
     */
    @ApiModelProperty(name = "orderTypeCode", value = "订单类型编码")
    private String orderTypeCode;
    /**
     * 创建时间开始
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建时间开始")
    private String createTimeStart;
    /**
     * 创建时间结束
     */
    @ApiModelProperty(name = "createTimeEnd", value = "创建时间结束")
    private String createTimeEnd;



}

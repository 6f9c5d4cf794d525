package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 订单类型Eo对象
 *
 */
@Data
@ApiModel(value = "OrderTypeRespDto", description = "订单类型表Eo对象")
public class OrderTypeRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 类型编码
     */
    @ApiModelProperty(name = "typeCode", value = "类型编码")
    private String typeCode;

    /**
     * 类型名称
     */
    @ApiModelProperty(name = "typeName", value = "类型名称")
    private String typeName;

    /**
     * 状态（0：启用、1：禁用）
     */
    @ApiModelProperty(name = "status", value = "状态（0：启用、1：禁用）")
    private Integer status;

    /**
     * 订单渠道编码
     */
    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道编码")
    private String orderChannelCode;

    /**
     * 订单渠道名称
     */
    @ApiModelProperty(name = "orderChannelName", value = "订单渠道名称")
    private String orderChannelName;

    /**
     * 订单渠道编码集合
     */
    @ApiModelProperty(name = "orderChannelCodeList", value = "订单渠道编码集合")
    private List<String> orderChannelCodeList;

}

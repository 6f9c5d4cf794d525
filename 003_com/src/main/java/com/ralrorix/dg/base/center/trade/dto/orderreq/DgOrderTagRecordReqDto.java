/*
 * Request object for order tag records that extends RequestDto and names a tag code, one order or
 * a list of orders, a SKU code, the module a record came from, and whether the tag was set by hand
 * or by the system; Lombok @Data supplies its accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 订单标签记录表Eo对象
 * </p>
 */
@Data
@ApiModel(value = "OrderTagRecordReqDto", description = "订单标签记录表Eo对象")
public class DgOrderTagRecordReqDto extends RequestDto {
    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;


    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;

    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;

    /**
     * This list sits beside the single orderId field so that one request can cover several orders.
     */
    @ApiModelProperty(name = "orderIds", value = "订单ID列表")
    private List<Long> orderIds;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;
    /**
     * 标签记录来源模块
     */
    @ApiModelProperty(name = "recordSourceModel", value = "标签记录来源模块")
    private String recordSourceModel;
    /**
     * 标签记录类型，如：MANUAL-手工、SYSTEM_AUTO-系统自动打标
     */
    @ApiModelProperty(name = "recordLinkOptType", value = "标签记录类型，如：MANUAL-手工、SYSTEM_AUTO-系统自动打标")
    private String recordLinkOptType;
}

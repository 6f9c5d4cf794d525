/*
 * Export row for the dropship order list. easypoi writes one column per @Excel field, using its
 * name as the header and its width where one is given. The fields match OrderListRespExportVo one
 * for one, plus cspOrderNo.
 */
package com.brasanor.yundt.module.trade.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 一件代发订单列表导出行
 */
@ApiModel(value = "DropshipOrderListExportVo", description = "一件代发订单列表导出行")
@Data
public class DropshipOrderListExportVo {

    @Excel(name = "订单号", width = 25)
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @Excel(name = "组织名称", width = 25)
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @Excel(name = "客户名称", width = 25)
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @Excel(name = "应付金额")
    @ApiModelProperty(name = "payAmount", value = "应付金额")
    private BigDecimal payAmount;

    @Excel(name = "商品总数")
    @ApiModelProperty(name = "totalItemNum", value = "商品总数")
    private Integer totalItemNum;

    @Excel(name = "业务类型")
    @ApiModelProperty(name = "bizTypeName", value = "业务类型名称")
    private String bizTypeName;

    @Excel(name = "订单状态")
    @ApiModelProperty(name = "orderTradeStatusName", value = "订货单业务状态名称")
    private String orderTradeStatusName;

    /**
     * The one column absent from the customer order list export, declared between order status and
     * shipping info.
     */
    @Excel(name = "CSP订单号", width = 25)
    @ApiModelProperty(name = "cspOrderNo", value = "CSP订单号")
    private String cspOrderNo;

    @Excel(name = "快递信息", width = 40)
    @ApiModelProperty(name = "shippingInfo", value = "快递信息，格式：快递公司:快递单号")
    private String shippingInfo;

    /**
     * The pattern turns the Date into year-month-day followed by hour:minute:second, 19
     * characters, which width 20 fits.
     */
    @Excel(name = "下单时间", format = "yyyy-MM-dd HH:mm:ss", width = 20)
    @ApiModelProperty(name = "placeTime", value = "下单时间")
    private Date placeTime;
}

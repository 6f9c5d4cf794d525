/*
 * Maps one spreadsheet row of the order import to fields, using the easypoi @Excel names as the
 * column headers to match; Lombok adds the accessors. Each row carries order-level data (channel
 * number, shop, buyer, invoice, address and order total) alongside one SKU line with its price,
 * quantity, adjustment and paid amount.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One row of the order import file; rows with the same saleChannelOrderNo form one order.
 */
@Getter
@Setter
@ApiModel(value = "OrderExcelDto", description = "excel方式导入订单")
public class OrderExcelDto {

    @Excel(name = "渠道订单号")
    private String saleChannelOrderNo;

    @Excel(name = "店铺编码")
    private String shopCode;

    @Excel(name = "下单时间")
    private Date placeTime;

    @Excel(name = "买家备注")
    private String buyerRemark;

    @Excel(name = "卖家备注")
    private String sellerRemark;

    /**
     * Per the header, 1 means an invoice is wanted and 0 means none; the invoice title, title
     * type, tax code and email columns carry the invoice details.
     */
    @Excel(name = "是否开票(1是0否)")
    private Integer isBilling;

    @Excel(name = "发票抬头")
    private String invoiceTitle;

    @Excel(name = "发票抬头类型")
    private Integer invoiceTitleType;

    @Excel(name = "纳税人识别号")
    private String taxCode;

    @Excel(name = "电子邮箱")
    private String receiverEmail;

    @Excel(name = "收货人姓名")
    private String deliveryName;

    @Excel(name = "收货人手机号")
    private String deliveryMobile;

    @Excel(name = "省名称")
    private String provinceName;

    @Excel(name = "市名称")
    private String cityName;

    @Excel(name = "区名称")
    private String areaName;

    @Excel(name = "详细地址")
    private String detailed;

    @Excel(name = "商品SKU编码")
    private String skuCode;

    @Excel(name = "商品名称")
    private String itemName;

    /**
     * Money columns are BigDecimal, which keeps decimal cents exact, unlike double.
     */
    @Excel(name = "商品售价")
    private BigDecimal itemOrigPrice;

    @Excel(name = "商品数量")
    private Integer itemNum;

    @Excel(name = "调整金额")
    private BigDecimal adjustAmount;

    @Excel(name = "商品总实付")
    private BigDecimal payTotalAmount;

    @Excel(name = "订单金额")
    private BigDecimal allAmount;

    /**
     * Row number in the file, for error messages; not a column.
     */
    private Integer index;
}

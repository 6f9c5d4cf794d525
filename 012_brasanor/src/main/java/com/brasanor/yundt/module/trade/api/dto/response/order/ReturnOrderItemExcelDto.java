/*
 * Holds one row of an exported return goods list: item identity, original order number, quantity,
 * unit, batches, per-unit prices and deductions, subtotal and refund amount. Lombok generates the
 * accessors, and EasyPoi's Excel annotation maps each field to a spreadsheet column titled by its
 * name. The Swagger annotations only document the same fields for the API.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(value = "ReturnOrderItemExcelDto", description = "退货商品清单列表导出Dto")
@Data
public class ReturnOrderItemExcelDto {

    /**
     * Each Excel name is the column header in the exported sheet, so changing it changes what
     * readers of the file see.
     */
    @Excel(name = "商品编码")
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @Excel(name = "商品名称")
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @Excel(name = "商品类型")
    @ApiModelProperty(name = "itemTypeName", value = "商品类型")
    private String itemTypeName;

    @Excel(name = "商品规格")
    @ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;

    /**
     * Number of the original order the goods are being returned against.
     */
    @Excel(name = "原退订单号")
    @ApiModelProperty(name = "tradeNo", value = "原退订单号")
    private String tradeNo;

    @Excel(name = "退货数量")
    @ApiModelProperty(name = "returnNum", value = "退货数量")
    private Integer returnNum;

    @Excel(name = "单位")
    @ApiModelProperty(name = "unitName", value = "单位")
    private String unitName;

    /**
     * The header says one text cell holds batch number and quantity joined by '#', not a bare
     * batch number.
     */
    @Excel(name = "批次号#数量")
    @ApiModelProperty(name = "batchNo", value = "批次号#数量")
    private String batchNo;

    /**
     * The pattern groups thousands and keeps two decimals, so 1234.5 is shown as 1,234.50. The
     * money columns below use the same pattern.
     */
    @Excel(name = "销售单价", numFormat = "#,##0.00")
    @ApiModelProperty(name = "itemMarketPrice", value = "销售单价")
    private BigDecimal itemMarketPrice;

    @Excel(name = "促销单价", numFormat = "#,##0.00")
    @ApiModelProperty(name = "promotionPrice", value = "促销单价")
    private BigDecimal promotionPrice;

    /**
     * The three per-unit columns that follow hold the promotion share, the discount and the
     * gift-credit deduction for a single unit.
     */
    @Excel(name = "每件活动分摊金额", numFormat = "#,##0.00")
    @ApiModelProperty(name = "eachShareAmount", value = "每件活动分摊金额")
    private BigDecimal eachShareAmount;

    @Excel(name = "每件折扣抵扣", numFormat = "#,##0.00")
    @ApiModelProperty(name = "eachDiscountAmount", value = "每件折扣抵扣")
    private BigDecimal eachDiscountAmount;

    @Excel(name = "每件赠品额度抵扣", numFormat = "#,##0.00")
    @ApiModelProperty(name = "eachGiftDeductionAmount", value = "每件赠品额度抵扣")
    private BigDecimal eachGiftDeductionAmount;

    @Excel(name = "实卖单价", numFormat = "#,##0.00")
    @ApiModelProperty(name = "itemAmount", value = "实卖单价")
    private BigDecimal itemAmount;

    /**
     * Subtotal and refund amount are separate fields that the export takes as given; nothing here
     * computes either one from the unit price or the quantity.
     */
    @Excel(name = "小计", numFormat = "#,##0.00")
    @ApiModelProperty(name = "subTotalReturnAmount", value = "小计")
    private BigDecimal subTotalReturnAmount;

    @Excel(name = "应退金额", numFormat = "#,##0.00")
    @ApiModelProperty(name = "refundAmount", value = "应退金额")
    private BigDecimal refundAmount;

    @Excel(name = "备注")
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
}

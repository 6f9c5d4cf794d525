/*
 * Holds one returned line item as a single spreadsheet row. EasyPOI's @Excel maps each field to a
 * column headed by its name, in declaration order unless configured otherwise. Swagger's
 * @ApiModelProperty documents the same fields for the API, and Lombok @Data generates the
 * accessors the exporter reads.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description 实退复核结果导出Dto
 **/
@ApiModel(value = "ReFundOrderDetailExcelDto", description = "实退复核结果导出Dto")
@Data
public class ReFundOrderDetailExcelDto {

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
    @ApiModelProperty(name = "skuName", value = "规格描述")
    private String skuName;

    @Excel(name = "原订货单号")
    @ApiModelProperty(name = "tradeNo", value = "原订货单号")
    private String tradeNo;

    @Excel(name = "退货数量")
    @ApiModelProperty(name = "itemNum", value = "退货数量")
    private Integer itemNum;

    @Excel(name = "单位")
    @ApiModelProperty(name = "unitName", value = "单位")
    private String unitName;

    /**
     * The pattern "#,##0.00" groups thousands and fixes two decimals, so a price of 1234.5 shows
     * as 1,234.50. The same format is used on the other BigDecimal amount columns.
     */
    @Excel(name="销售单价", numFormat="#,##0.00")
    @ApiModelProperty(name = "retailPrice", value = "销售单价")
    private BigDecimal retailPrice;

    @Excel(name="促销单价", numFormat="#,##0.00")
    @ApiModelProperty(name = "promotionPrice", value = "促销单价")
    private BigDecimal promotionPrice;

    @Excel(name="每件活动分摊金额", numFormat="#,##0.00")
    @ApiModelProperty(name = "eachShareAmount", value = "每件活动分摊金额")
    private BigDecimal eachShareAmount;

    @Excel(name="每件赠品额度抵扣", numFormat="#,##0.00")
    @ApiModelProperty(name = "eachGiftDeductionAmount", value = "每件赠品额度抵扣")
    private BigDecimal eachGiftDeductionAmount;

    @Excel(name="每件折扣抵扣", numFormat="#,##0.00")
    @ApiModelProperty(name = "eachDiscountAmount", value = "每件折扣抵扣")
    private BigDecimal eachDiscountAmount;

    @Excel(name="实卖单价", numFormat="#,##0.00")
    @ApiModelProperty(name = "itemPrice", value = "实卖单价")
    private BigDecimal itemPrice;

    /**
     * This amount is a String with no numFormat, unlike its neighbours, so whatever text is set
     * here is written into the cell as it is.
     */
    @Excel(name = "应退单价")
    @ApiModelProperty(name = "returnAmount", value = "应退单价")
    private String returnAmount;

    @Excel(name="应退小计", numFormat="#,##0.00")
    @ApiModelProperty(name = "subTotalReturnAmount", value = "应退小计")
    private BigDecimal subTotalReturnAmount;

    @Excel(name = "备注")
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * One String fills the combined "batch number | quantity" column, so the caller must build any
     * pairing of the two values before setting it.
     */
    @Excel(name = "批次号|数量")
    @ApiModelProperty(name = "batchNo", value = "批次号|数量")
    private String batchNo;

    /**
     * This is text rather than a boolean, so the cell shows exactly the wording supplied.
     */
    @Excel(name = "是否允许退")
    @ApiModelProperty(name = "isAllowReturn", value = "是否允许退")
    private String isAllowReturn;


}

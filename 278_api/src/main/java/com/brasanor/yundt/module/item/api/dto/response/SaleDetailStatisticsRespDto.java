/*
 * Holds one item's sales-detail statistics: traffic, cart, payment and refund totals, plus four
 * conversion or refund rates, all filled by callers through Lombok setters.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "SaleDetailStatisticsRespDto", description = "商品销售明细统计")
public class SaleDetailStatisticsRespDto {

    /**
     * The item id is a String here, unlike the Long ids in the other item DTOs, so callers must
     * convert it when joining the two.
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private String itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "pv", value = "浏览量")
    private Long pv;

    @ApiModelProperty(name = "addCartCustCnt", value = "加购人数")
    private Long addCartCustCnt;

    @ApiModelProperty(name = "paidItemNum", value = "支付件数")
    private Long paidItemNum;

    @ApiModelProperty(name = "paidAmt", value = "支付金额")
    private BigDecimal paidAmt;

    @ApiModelProperty(name = "succRefundItemNum", value = "成功退款件数")
    private Long succRefundItemNum;

    @ApiModelProperty(name = "succRefundAmt", value = "成功退款金额")
    private BigDecimal succRefundAmt;

    /**
     * Rates are BigDecimal with no scale or unit fixed here; whoever fills a value decides whether
     * it is a fraction or a percentage.
     */
    @ApiModelProperty(name = "visitOrderConvRate", value = "访问-下单转化率")
    private BigDecimal visitOrderConvRate;

    @ApiModelProperty(name = "orderPayConvRate", value = "下单-支付转化率")
    private BigDecimal orderPayConvRate;

    @ApiModelProperty(name = "visitPayConvRate", value = "访问-支付转化率")
    private BigDecimal visitPayConvRate;

    @ApiModelProperty(name = "refundRate", value = "退款率")
    private BigDecimal refundRate;
}

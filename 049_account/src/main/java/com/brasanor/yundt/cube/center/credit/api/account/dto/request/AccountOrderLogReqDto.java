/*
 * Request for period order log entries. Its fields describe an entry (order, amounts, shop,
 * customer, send and last repayment dates, model type, serial number, trade type) and also carry
 * query filters: a creation-time range and page number and size. Lombok @Data generates the
 * accessors and equality.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "AccountOrderLogReqDto", description = "账期订单流水")
public class AccountOrderLogReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * The order type is kept as a String even though its described code, 0, is numeric.
     */
    @ApiModelProperty(name = "orderType", value = "订单类型(0 - 销售订单)")
    private String orderType;

    @ApiModelProperty(name = "orderAmount", value = "订单金额")
    private BigDecimal orderAmount;

    @ApiModelProperty(name = "billAmount", value = "账期金额")
    private BigDecimal billAmount;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    @ApiModelProperty(name = "shop", value = "店铺名称")
    private String shop;

    @ApiModelProperty(name = "sendTime", value = "发货时间")
    private Date sendTime;

    /**
     * This is a plain Date; nothing here derives it from sendTime and the model type.
     */
    @ApiModelProperty(name = "lastTime", value = "最后还款日")
    private Date lastTime;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private String customerId;

    @ApiModelProperty(name = "modelType", value = "0 - 按账期天数 1- 按固定月结 ")
    private Integer modelType;

    @ApiModelProperty(name = "orgInfoId", value = "组织ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "serializeNo", value = "流水号")
    private String serializeNo;

    /**
     * These codes line up with TradeTypeEnum: 0 is ORDER_PAY and 1 is ORDER_BACK.
     */
    @ApiModelProperty(name = "tradeType", value = "交易类型 0 - 订单支付 1 - 订单回退")
    private Integer tradeType;

    /**
     * Both range bounds are Strings, so the date format and its parsing are left to whoever
     * consumes the request.
     */
    @ApiModelProperty(name = "beginTimeStart", value = "创建时间起")
    private String beginTimeStart;

    @ApiModelProperty(name = "beginTimeEnd", value = "创建时间止")
    private String beginTimeEnd;

    /**
     * Paging values have no defaults here; a null pageNum or pageSize reaches the consumer
     * unchanged.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}

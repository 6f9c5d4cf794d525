/*
 * Holds the filter criteria for a paged search of return orders. Lombok's @Data generates the
 * accessors, equals, hashCode and toString. Spring fills it from request parameters and Jackson
 * from JSON, and the Swagger annotations document each field. Every field is a reference type, so
 * a criterion the caller omits stays null.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 分页查询退订单管理搜索参数
 */
@ApiModel(value = "returnOrderPageSearchReqDtoReqDto", description = "分页查询退订单管理搜索参数")
@Data
public class ReturnOrderPageSearchReqDto {

    @ApiModelProperty(name = "customerInfo", value = "来源客户列表，支持模糊搜索-客户名称&客户编码")
    private String customerInfo;

    @ApiModelProperty(name = "returnNo", value = "退订单号")
    private String returnNo;

    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    /**
     * Takes the business type by its name, such as REFUND_ONLY.
     */
    @ApiModelProperty(name = "returnBizType", value = "业务类型：仅退款(REFUND_ONLY)、仅退货(RETURN_ONLY),退货退款(RETURN_BASE)")
    private String returnBizType;

    @ApiModelProperty(name = "orderReturnBizType", value = "退货订单业务类型：DISTRIBUTOR_RETURN-配送退货")
    private String orderReturnBizType;

    /**
     * Takes the same three business types as numeric codes, but held in a String.
     */
    @ApiModelProperty(name = "bizType", value = "业务类型：仅退款(1)、仅退货(2),退货退款(3)")
    private String bizType;
    
    /**
     * Both Spring form binding and Jackson use the full date-time pattern, so a value is expected
     * to include the hours, minutes and seconds as well as the date.
     */
    @ApiModelProperty(name = "startDay", value = "开始日期(格式yyyy-MM-dd)")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startDay;

    @ApiModelProperty(name = "endDay", value = "结束日期(格式yyyy-MM-dd)")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endDay;

    /**
     * A single String field, so it carries one status name, such as WAIT_REFUND, rather than a
     * list.
     */
    @ApiModelProperty(name = "reFundOrderTradeStatus", value = " AUDITING-待审核,"
            + "WAIT_IN_STORAGE-待入库,PART_IN_STORAGE-部分入库,ALL_IN_STORAGE-全部入库,"
            + "WAIT_REFUND_AUDIT-待退款审核,WAIT_REFUND-待退款,COMPLETE-已完成,CANCEL-已取消,")
    private String reFundOrderTradeStatus;

    @ApiModelProperty(name = "srcType", value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）")
    private Integer srcType;

    @ApiModelProperty(name = "keyword", value = "商品关键词(商品名称、商品编号)、退单编号")
    private String keyword;

    @ApiModelProperty(name = "refundChannelType", value = "退款渠道(1为折扣账户，2为线下退)")
    private Integer refundChannelType;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private String customerId;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * Per its description, this one value is matched against either the nickname or the username.
     */
    @ApiModelProperty(name = "placeUserName", value = "前端查询名称为下单人，对应了nickName或username任一种")
    private String placeUserName;

    /**
     * The multi-select list of item codes sits alongside the single itemCode field below.
     */
    @ApiModelProperty(name = "itemCodes", value = "商品编码,（多选值）")
    private List<String> itemCodes;

    @ApiModelProperty(name = "batchNos", value = "发货批次号，前端查询名为批次号（多选值）")
    private List<String> batchNos;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    @ApiModelProperty(name = "returnOrderRemark", value = "备注")
    private String returnOrderRemark;
}

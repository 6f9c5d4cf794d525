/*
 * Full order sent to CSP by ICspDropshipOrderApi.push and retryPush, which share this type. It
 * holds the order identity and status, consignee and address, business contact and shipping
 * preferences, a nested customerInfo with the tenant, the product lines, the raw payload JSON and
 * a retry flag.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * CSP一件代发订单推送请求
 */
@Data
@ApiModel(value = "CspDropshipOrderPushReqDto", description = "CSP一件代发订单推送请求")
public class CspDropshipOrderPushReqDto {

    /**
     * orderNo is this side's order number; thirdPartyOrderNo is the key that approvePass, reject
     * and getOrderState later use to name the order.
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "thirdPartyOrderNo", value = "第三方订单号")
    private String thirdPartyOrderNo;

    @ApiModelProperty(name = "bizType", value = "业务类型")
    private String bizType;

    @ApiModelProperty(name = "source", value = "来源")
    private String source;

    @ApiModelProperty(name = "orderStatus", value = "订单状态")
    private String orderStatus;

    @ApiModelProperty(name = "specOrderType", value = "特殊订单类型")
    private String specOrderType;

    @ApiModelProperty(name = "contacts", value = "收货人")
    private String contacts;

    @ApiModelProperty(name = "phone", value = "收货电话")
    private String phone;

    /**
     * Each address level pairs a name with a code; the county's code field is districtCode.
     */
    @ApiModelProperty(name = "province", value = "省")
    private String province;

    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "city", value = "市")
    private String city;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "county", value = "区")
    private String county;

    @ApiModelProperty(name = "districtCode", value = "区编码")
    private String districtCode;

    @ApiModelProperty(name = "shippingAddress", value = "收货地址")
    private String shippingAddress;

    @ApiModelProperty(name = "businessContact", value = "业务联系人")
    private String businessContact;

    @ApiModelProperty(name = "businessContactPhone", value = "业务联系电话")
    private String businessContactPhone;

    @ApiModelProperty(name = "storeInfo", value = "门店信息")
    private String storeInfo;

    @ApiModelProperty(name = "suggestExpress", value = "建议快递")
    private String suggestExpress;

    @ApiModelProperty(name = "indentRemark", value = "订单备注")
    private String indentRemark;

    /**
     * needReturnReceipt, needStampSign and withReport are Integer flags rather than Boolean, so
     * the producer sets their encoding and null is possible.
     */
    @ApiModelProperty(name = "needReturnReceipt", value = "是否需要回单")
    private Integer needReturnReceipt;

    @ApiModelProperty(name = "needStampSign", value = "是否需要盖章签收")
    private Integer needStampSign;

    @ApiModelProperty(name = "withReport", value = "是否随货附检验报告")
    private Integer withReport;

    @ApiModelProperty(name = "customerInfo", value = "客户信息")
    private CspDropshipCustomerInfoDto customerInfo;

    /**
     * Product lines, each giving a product code and a quantity.
     */
    @ApiModelProperty(name = "items", value = "商品行")
    private List<CspDropshipOrderItemDto> items;

    /**
     * Raw original message, kept as a JSON string alongside the parsed fields.
     */
    @ApiModelProperty(name = "payloadJson", value = "原始报文")
    private String payloadJson;

    /**
     * Boolean wrapper, so an absent value is null, not false.
     */
    @ApiModelProperty(name = "retry", value = "是否重推")
    private Boolean retry;
}

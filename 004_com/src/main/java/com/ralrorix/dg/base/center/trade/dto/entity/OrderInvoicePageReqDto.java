package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * OrderInvoice 分页查询对象
 * </p>
 *
 */
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "OrderInvoicePageReqDto", description = "分页查询对象")
public class OrderInvoicePageReqDto extends BasePageDto {

    /**
     * 发票流水
     */
    @ApiModelProperty(name = "invoiceNo", value = "发票流水")
    private String invoiceNo;
    /**
     * 外部发票来源 支付订单, 交易订单,或支付主订单
     */
    @ApiModelProperty(name = "extlInvoiceSrc", value = "外部发票来源 支付订单, 交易订单,或支付主订单")
    private String extlInvoiceSrc;
    /**
     * 外部发票来源流水号
     */
    @ApiModelProperty(name = "extlInvoiceSrcSerial", value = "外部发票来源流水号")
    private String extlInvoiceSrcSerial;
    /**
     * 外部发票来源详情 json结构,支持扩展其他信息
     */
    @ApiModelProperty(name = "extlSrcDetail", value = "外部发票来源详情 json结构,支持扩展其他信息")
    private String extlSrcDetail;
    /**
     * 外部发票详情 json 结构,支持其他信息.
     */
    @ApiModelProperty(name = "extlInvoiceDetail", value = "外部发票详情 json 结构,支持其他信息.")
    private String extlInvoiceDetail;
    /**
     * 发票类型（1普通发票，2电子发票）
     */
    @ApiModelProperty(name = "invoiceType", value = "发票类型（1普通发票，2电子发票）")
    private Integer invoiceType;
    /**
     * 发票抬头类型（1个人，2单位）
     */
    @ApiModelProperty(name = "invoiceTitleType", value = "发票抬头类型（1个人，2单位）")
    private Integer invoiceTitleType;
    /**
     * 发票形式 1 增值税普通发票 2 增值税专用发票
     */
    @ApiModelProperty(name = "invoiceTaxType", value = "发票形式 1 增值税普通发票 2 增值税专用发票")
    private Integer invoiceTaxType;
    /**
     * 发票抬头
     */
    @ApiModelProperty(name = "invoiceTitle", value = "发票抬头")
    private String invoiceTitle;
    /**
     * 电子发票收票人手机号码
     */
    @ApiModelProperty(name = "receiverPhone", value = "电子发票收票人手机号码")
    private String receiverPhone;
    /**
     * 电子发票收票人邮箱
     */
    @ApiModelProperty(name = "receiverEmail", value = "电子发票收票人邮箱")
    private String receiverEmail;
    /**
     * 单位名称
     */
    @ApiModelProperty(name = "orgName", value = "单位名称")
    private String orgName;
    /**
     * 纳税人识别码
     */
    @ApiModelProperty(name = "taxCode", value = "纳税人识别码")
    private String taxCode;
    /**
     * 单位注册地址注册地址
     */
    @ApiModelProperty(name = "registerAddress", value = "单位注册地址注册地址")
    private String registerAddress;
    /**
     * 单位注册电话注册电话
     */
    @ApiModelProperty(name = "registerPhone", value = "单位注册电话注册电话")
    private String registerPhone;
    /**
     * 单位银行账号银行账号
     */
    @ApiModelProperty(name = "bankAccount", value = "单位银行账号银行账号")
    private String bankAccount;
    /**
     * 单位开户银行开户银行
     */
    @ApiModelProperty(name = "openBank", value = "单位开户银行开户银行")
    private String openBank;
    /**
     * 发票内容类型（1明细，2办公用品-附购物清单））
     */
    @ApiModelProperty(name = "invoiceContentType", value = "发票内容类型（1明细，2办公用品-附购物清单））")
    private Integer invoiceContentType;
    /**
     * 发票内容
     */
    @ApiModelProperty(name = "invoiceContent", value = "发票内容")
    private String invoiceContent;
    /**
     * 是否生成发票 是否生成发票 1生成  0 未生成
     */
    @ApiModelProperty(name = "isGenerated", value = "是否已生成发票 是否生成发票 1生成  0 未生成")
    private Integer isGenerated;
    /**
     * 电子发票url
     */
    @ApiModelProperty(name = "invoiceUrl", value = "电子发票url")
    private String invoiceUrl;
    /**
     * 发票回调信息
     */
    @ApiModelProperty(name = "invoiceResponseData", value = "发票回调信息")
    private String invoiceResponseData;
    /**
     * 发票详情
     */
    @ApiModelProperty(name = "invoiceDetail", value = "发票详情")
    private String invoiceDetail;
    /**
     * 发票总金额
     */
    @ApiModelProperty(name = "amount", value = "发票总金额")
    private BigDecimal amount;
}

/*
 * Carries one order pushed in from an external platform as a request body: order identity and
 * type, channel and tenant, the amounts, payment status, remarks, the default shipping warehouse,
 * the item lines and one delivery address. The class has no logic of its own; Lombok generates the
 * accessors and Swagger annotations describe each field for the API docs. The "required" flags are
 * documentation only, since nothing here checks them, and no rule ties the goods total, payable
 * amount and paid amount to each other or to the item lines.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok's generated equals and hashCode by default compare only the fields declared here, not
 * those inherited from BaseVo, so two requests differing only in inherited state count as equal.
 */
@ApiModel(value = "ThirdOrderReqDto" , description = "外部平台订单请求")
@Data
public class ThirdOrderReqDto  extends BaseVo {

    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", required = true, value = "平台订单号")
    private String platformOrderNo;

    /**
     * 平台父订单号
     */
    @ApiModelProperty(name = "platformParentOrderNo", value = "平台父订单号")
    private String platformParentOrderNo;

    /**
     * 平台下单时间
     */
    @ApiModelProperty(name = "platformCreateTime", required = true, value = "平台下单时间")
    private Date platformCreateTime;

    /**
     * 订单类型 0-大B订单 1-积分订单 2-普通订单
     */
    @ApiModelProperty(name = "orderType", required = true, value = "订单类型 0-大B订单 1-积分订单 2-普通订单")
    private Integer orderType;

    /**
     * 订单渠道code
     */
    @ApiModelProperty(name = "orderChannelCode", required = true, value = "订单渠道code")
    private String orderChannelCode;

    /**
     * 0：线下 1: 线上
     */
    @ApiModelProperty(name = "isOnline", value = "订单来源：0：线下 1: 线上")
    private Integer isOnline;

    /**
     * 是否允许拆单标识 ：0-否 1-是
     */
    @ApiModelProperty(name = "canSplitFlag", required = true, value = "是否允许拆单标识：0-否 1-是")
    private Integer canSplitFlag;

    /**
     * 经销渠道
     */
    @ApiModelProperty(name = "saleChannel", value = "经销渠道")
    private String saleChannel;

    /**
     * 三方客户关联id（租户id）
     */
    @ApiModelProperty(name = "thirdPartyId", required = true, value = "三方客户关联id（租户id）")
    private String thirdPartyId;

    /**
     * 商品总金额
     */
    @ApiModelProperty(name = "goodsTotalAmount", required = true, value = "商品总金额")
    private BigDecimal goodsTotalAmount;

    /**
     * 应付金额
     */
    @ApiModelProperty(name = "orderTotalAmount", required = true, value = "应付金额")
    private BigDecimal orderTotalAmount;

    /**
     * 实付金额
     */
    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    /**
     * 支付时间
     */
    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    /**
     * 支付方式
     */
    @ApiModelProperty(name = "payWay", value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-银联,union_pay-其他,sign_pay-标记支付")
    private String payWay;

    /**
     * 支付状态（0-未支付、1-已支付）
     */
    @ApiModelProperty(name = "payStatus", required = true, value = "支付状态（0-未支付、1-已支付）")
    private Integer payStatus;

    /**
     * 订单备注
     */
    @ApiModelProperty(name = "remark", value = "订单备注 ")
    private String remark;

    /**
     * 商家备注
     */
    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    private String sellerRemark;

    /**
     * Optional free-text creator from the source platform, with no Javadoc of its own.
     */
    @ApiModelProperty(name = "outCreatePerson", value = "外部创建人")
    private String outCreatePerson;

    /**
     * 默认发货仓编码
     */
    @ApiModelProperty(name = "defaultWarehouseCode", required = true, value = "默认发货仓编码")
    private String defaultWarehouseCode;

    /**
     * The documented name "itemList" only labels the Swagger model; the Lombok accessors are still
     * named after itemReqDtoList.
     */
    @ApiModelProperty(name = "itemList", required = true, value = "订单商品集合")
    private List<PlatformOrderItemReqDto> itemReqDtoList;

    /**
     * One address applies to the whole order rather than to each item.
     */
    @ApiModelProperty(name = "platformOrderAddrReqDto", required = true, value = "订单收货地址")
    private PlatformOrderAddrReqDto platformOrderAddrReqDto;

}

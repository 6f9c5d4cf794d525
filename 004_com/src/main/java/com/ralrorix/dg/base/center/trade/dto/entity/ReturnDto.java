/*
 * Carries one after-sales return record between layers as a plain bean. Lombok generates a getter
 * and setter for each field, a no-argument constructor, and a constructor that takes every field
 * declared here in declaration order. Swagger annotations describe each field for API
 * documentation. Because the class extends CanExtensionDto typed with ReturnDtoExtension, extra
 * attributes travel in that extension object rather than as fields here. Adding, removing or
 * reordering a field changes the all-arguments constructor's parameter list, so every caller of
 * that constructor must be updated.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 传输对象
 * </p>
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ReturnDto", description = "传输对象")
public class ReturnDto extends CanExtensionDto<ReturnDtoExtension> {

	/**
	 * 流程方案id
	 */
	@ApiModelProperty(name = "flowDefId",value = "流程方案id")
	private Long flowDefId;

    /**
     * 交易流水号
     */
    @ApiModelProperty(name = "tradeNo",value = "交易流水号")
    private String tradeNo;

    /**
     * Identifies the return itself, while tradeNo and orderTradeNo point to the originating trade
     * and order, so keep the three distinct when mapping.
     */
    @ApiModelProperty(name = "returnNo",value = "退货流水号 退货单号")
    private String returnNo;

    /**
     * Paired with extlReturnSerial, this gives the outside system and the return's number in that
     * system.
     */
    @ApiModelProperty(name = "extlReturnSrc",value = "外部交易系统")
    private String extlReturnSrc;

    @ApiModelProperty(name = "extlReturnSerial",value = "外部退货单号")
    private String extlReturnSerial;

    /**
     * There is no documented value set, and the setter accepts any string.
     */
    @ApiModelProperty(name = "returnStatus",value = "")
    private String returnStatus;

    /**
     * Amounts are BigDecimal, so compare them with compareTo, because equals also checks scale and
     * treats 1.0 and 1.00 as unequal.
     */
    @ApiModelProperty(name = "refundAmount",value = "退款金额（临时记录）")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "returnIntegral",value = "退款积分")
    private Integer returnIntegral;

    /**
     * Holds JSON as raw text, and nothing in this class parses or checks it.
     */
    @ApiModelProperty(name = "refundAmountDetail",value = "退款详情（json格式）")
    private String refundAmountDetail;

    @ApiModelProperty(name = "returnExpressCompany",value = "物流公司code")
    private String returnExpressCompany;

    @ApiModelProperty(name = "returnExpressSerial",value = "退货物流单")
    private String returnExpressSerial;

    @ApiModelProperty(name = "returnExpressDetail",value = "退货物流详情")
    private String returnExpressDetail;

    /**
     * A plain string holding one of the listed codes (0, buyer_cancle or seller_cancle), so
     * matching code must use exactly that spelling.
     */
    @ApiModelProperty(name = "cancelType",value = "取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消")
    private String cancelType;

    /**
     * Date is mutable and the generated getter returns the stored object, so changing a returned
     * Date also changes this DTO.
     */
    @ApiModelProperty(name = "cancelTime",value = "取消完成的时间")
    private Date cancelTime;

    @ApiModelProperty(name = "cancelDesc",value = "")
    private String cancelDesc;

    @ApiModelProperty(name = "returnPointCoupon",value = "退款点券")
    private Integer returnPointCoupon;

    @ApiModelProperty(name = "returnType",value = "退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款")
    private String returnType;

    @ApiModelProperty(name = "orderTradeNo",value = "订单流水号")
    private String orderTradeNo;

    @ApiModelProperty(name = "bizStatus",value = "业务状态")
    private String bizStatus;

    @ApiModelProperty(name = "bizType",value = "售后订单订单业务类型")
    private String bizType;

    @ApiModelProperty(name = "deviceType",value = "终端来源类型: 1: app端 2: PC端 3:微信端 ")
    private String deviceType;

    @ApiModelProperty(name = "sellerSrc",value = "商户所属系统")
    private String sellerSrc;

    @ApiModelProperty(name = "sellerId",value = "商户ID")
    private String sellerId;

    @ApiModelProperty(name = "shopType",value = "店铺类型 online: 店铺 offline: 门店")
    private String shopType;

    @ApiModelProperty(name = "shopId",value = "店铺ID")
    private String shopId;

    @ApiModelProperty(name = "userSrc",value = "用户来源系统")
    private String userSrc;

    /**
     * userId alone is not the business key; it becomes one only together with userSrc.
     */
    @ApiModelProperty(name = "userId",value = "用户ID 跟用户来源系统联合作为业务主键")
    private String userId;

    @ApiModelProperty(name = "saleChannel",value = "销售渠道 客户下单的最后一个触点")
    private String saleChannel;

    @ApiModelProperty(name = "mktChannel",value = "推广渠道 客户来源的第一个触点.")
    private String mktChannel;

    @ApiModelProperty(name = "warehouseCode",value = "仓库编码")
    private String warehouseCode;

    /**
     * Several image paths are packed into one string and split on English commas, so "a,b" yields
     * two paths.
     */
    @ApiModelProperty(name = "refuseProofPics",value = "退货凭证图片路径，使用英文逗号分隔")
    private String refuseProofPics;

    @ApiModelProperty(name = "returnReason",value = "退货原因")
    private String returnReason;

    @ApiModelProperty(name = "buyerNickname",value = "买家昵称")
    private String buyerNickname;

    @ApiModelProperty(name = "returnExpressCompanyName",value = "物流公司名称")
    private String returnExpressCompanyName;

    @ApiModelProperty(name = "deliveryType",value = "配送方式  1.普通快递，2.现场提货")
    private String deliveryType;

    @ApiModelProperty(name = "thirdOrderNo",value = "第三方订单流水号")
    private String thirdOrderNo;

    /**
     * As a boxed Integer this can be null, which differs from 0, and unboxing a null value throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "onlineType",value = "是否线上售后单：0否,1是")
    private Integer onlineType;

    @ApiModelProperty(name = "inspectTime",value = "验货时间")
    private Date inspectTime;

    @ApiModelProperty(name = "finishTime",value = "售后完成时间")
    private Date finishTime;

    @ApiModelProperty(name = "organizationId",value = "所属组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName",value = "所属组织名称")
    private String organizationName;

    @ApiModelProperty(name = "refundStatus",value = "退款状态（待退款、部分退款、已退款）")
    private String refundStatus;

    @ApiModelProperty(name = "totalAmount",value = "退款合计金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "placeUserId",value = "下单人")
    private String placeUserId;

    @ApiModelProperty(name = "placeTime",value = "下单时间")
    private Date placeTime;

    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    @ApiModelProperty(name = "returnDesc",value = "退款信息")
    private String returnDesc;

    @ApiModelProperty(name = "customerId",value = "客户ID")
    private String customerId;

    @ApiModelProperty(name = "deliveryNo",value = "发货记录流水号")
    private String deliveryNo;

    @ApiModelProperty(name = "receiveTime",value = "收货时间")
    private Date receiveTime;

    /**
     * Unlike onlineType's 0/1 Integer, this is a Boolean, so the described 0 and 1 map to false
     * and true.
     */
    @ApiModelProperty(name = "receivedGift",value = "已收到赠品：0否，1是")
    private Boolean receivedGift;

    @ApiModelProperty(name = "returnRebate",value = "退款返利金额")
    private BigDecimal returnRebate;

    @ApiModelProperty(name = "returnFreightAmount",value = "应退运费")
    private BigDecimal returnFreightAmount;

    @ApiModelProperty(name = "applyReturnQty",value = "申请退货数量")
    private Long applyReturnQty;

    @ApiModelProperty(name = "buyerAddrInfo",value = "买家地址信息")
    private String buyerAddrInfo;

    /**
     * A string code where "1" means raised from the original order and "2" means created manually.
     */
    @ApiModelProperty(name = "createMode",value = "售后单创建方式:1原订单发起;2手动创建")
    private String createMode;

}

/*
 * Carries the detail view of a return or refund order as a response payload. Top-level fields give
 * the order's type, statuses, amounts, parties, shipping and timing, while nested ItemDetail rows
 * and a BuildOrderDetail record describe the returned goods and who created the order. It holds no
 * logic: Lombok supplies the accessors, builder and constructors, and callers fill an instance and
 * hand it on. Many codes travel with a separate display-name field, and nothing here keeps each
 * pair consistent.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ApplyReturnItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ApplyReturnItemBatchRespDto;
import com.brasanor.yundt.module.trade.api.dto.AfterSalesItemAppDto;
import com.brasanor.yundt.module.trade.api.dto.CustomAddressDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "ReFundOrderDetailRespDto", description = "退订单详情")
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class ReFundOrderDetailRespDto {

    @ApiModelProperty(name = "bizTypeName", value = "业务类型名称：仅退款(REFUND_ONLY)、仅退货(RETURN_ONLY),退货退款(RETURN_BASE)")
    private String bizTypeName;

    @ApiModelProperty(name = "bizType", value = "业务类型：仅退款(REFUND_ONLY)、仅退货(RETURN_ONLY),退货退款(RETURN_BASE)")
    private String bizType;

    /**
     * The status code travels as a String beside orderTradeStatusName; the two are set separately,
     * so a writer changing one must update the other.
     */
    @ApiModelProperty(name = "orderTradeStatus", value = "退订单业务状态编码(待审核,待入库,部分入库,全部入库,待退款审核,待退款,已完成,已取消)")
    private String orderTradeStatus;

    @ApiModelProperty(name = "orderTradeStatusName", value = "退订单业务状态名称(待审核,待入库,部分入库,全部入库,待退款审核,待退款,已完成,已取消)")
    private String orderTradeStatusName;

    /**
     * Holds the refund state as a String code, 0, 1 or 2 per the description, not a number; the
     * documented name is capitalized, but Lombok still generates getOrderRefundStatus.
     */
    @ApiModelProperty(name = "OrderRefundStatus", value = "退订单退款状态(未退款(0),部分退款(1),已退款(2))")
    private String orderRefundStatus;

    @ApiModelProperty(name = "orderRefundStatusName", value = "退订单退款状态名称(未退款(0),部分退款(1),已退款(2))")
    private String orderRefundStatusName;

    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;

    @ApiModelProperty(name = "refundId", value = "退订单id")
    private Long refundId;

    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "returnNo", value = "退订单号")
    private String returnNo;

    @ApiModelProperty(name = "placeType", value = "下单方式（经销商下单、代客下单）")
    private String placeType;

    @ApiModelProperty(name = "salesmanName", value = "业务员名称(创建订单的)")
    private String salesmanName;

    @ApiModelProperty(name = "payAmount", value = "已付金额")
    private BigDecimal payAmount;

    /**
     * Stored as a Long while payAmount, amount and applyAmount are BigDecimal, so arithmetic
     * across them needs an explicit conversion, and this value carries no fractional part.
     */
    @ApiModelProperty(name = "returnedAmount", value = "已退款金额")
    private Long returnedAmount ;

    @ApiModelProperty(name = "amount", value = "实退金额")
    private BigDecimal amount;

    @ApiModelProperty(name = "applyAmount", value = "申请退款金额")
    private BigDecimal applyAmount ;

    @ApiModelProperty(name = "returnOrderRemark", value = "退货单备注")
    private String returnOrderRemark;

    @ApiModelProperty(name = "attachmentList", value = "附件列表")
    private List<AttachementReqDto> attachmentList;

    /**
     * Documented as itemDetail, but the generated accessors are getReturnItemDetail and
     * setReturnItemDetail; it stays null until set, since no default list is assigned.
     */
    @ApiModelProperty(name = "itemDetail", value = "退订单商品详情")
    private List<ItemDetail> returnItemDetail;

    @ApiModelProperty(name = "itemList", value = "商品售后清单")
    private List<AfterSalesItemAppDto> itemList;

    @ApiModelProperty(name = "receiveDetail", value = "退订单地址信息")
    private OrderReceiveDetailRespDto receiveDetail;

    @ApiModelProperty(name = "buildOrderDetail", value = "制单信息")
    private BuildOrderDetail buildOrderDetail;

    @ApiModelProperty(name = "warehouseCode", value = "仓库code")
    private String warehouseCode;
    /**
     * The annotation gives only a description, so the documented property name falls back to the
     * field name.
     */
    @ApiModelProperty("仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "applyTime", value = "申请时间")
    private Date applyTime;

    @ApiModelProperty(name = "totalItemNum", value = "售后商品总数量")
    private Integer totalItemNum;

    @ApiModelProperty(name = "receiveTime", value = "收货时间")
    private Date receiveTime;

    @ApiModelProperty(name = "refundTime", value = "退款时间")
    private Date refundTime;

    @ApiModelProperty(name = "refundWay", value = "退款方式")
    private String refundWay;

    /**
     * Collection form kept next to the single refundWay value; the two are separate fields and are
     * not derived from each other.
     */
    @ApiModelProperty(name = "refundWayList", value = "退款方式集合")
    private List<String> refundWayList;

    @ApiModelProperty(name = "returnWay", value = "退货方式")
    private String returnWay;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;

    @ApiModelProperty(name = "returnRebate")
    private BigDecimal returnRebate;

    @ApiModelProperty(name ="applyReturnQty",value = "预申请退货数量")
    private Long applyReturnQty;

    /**
     * The mode is kept as the String code 1 or 2, not an enum, so any other value passes through
     * unchecked.
     */
    @ApiModelProperty(name = "createMode", value = "售后单创建方式：1:关联原订单,2:从sku商品")
    private String createMode;

    /**
     * Pickup address for collecting goods from the buyer, held apart from receiveDetail.
     */
    @ApiModelProperty(name = "buyerAddrInfo", value = "买家地址:上门取货地址信息")
    private CustomAddressDto buyerAddrInfo;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

    @ApiModelProperty(name = "shopType", value = "店铺类型")
    private String shopType;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;

    @ApiModelProperty(name = "sellerName", value = "商户Name")
    private String sellerName;

    @ApiModelProperty(name = "returnReason", value = "退货原因")
    private String returnReason;

    @ApiModelProperty(name = "applyReturnItemRespDtoList", value = "预申请的售后商品")
    private List<ApplyReturnItemRespDto> applyReturnItemRespDtoList;

    @ApiModelProperty(name = "returnExpressCompany", value = "物流公司code")
    private String returnExpressCompany;

    @ApiModelProperty(name = "returnExpressSerial", value = "退货物流单")
    private String returnExpressSerial;

    @ApiModelProperty(name = "returnExpressDetail", value = "退货物流详情")
    private String returnExpressDetail;

    @ApiModelProperty(name = "returnExpressCompanyName", value = "物流公司名称")
    private String returnExpressCompanyName;

    @ApiModelProperty(name = "extension", value = "拓展字段")
    private String extension;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "customerOrgName", value = "组织名称")
    private String customerOrgName;

    @ApiModelProperty(name = "orderReturnBizType", value = "退货订单业务类型：DISTRIBUTOR_RETURN-配送退货")
    private String orderReturnBizType;

    /**
     * Only getters and setters are generated, with the implicit no-args constructor. Without
     * equals, hashCode or toString, rows compare by identity, so the outer class's equality over
     * returnItemDetail holds only when both lists hold the same row objects.
     */
    @Getter
    @Setter
    public static class ItemDetail {

        @ApiModelProperty(name = "index", value = "序号")
        private Integer index;

        @ApiModelProperty(name = "itemCode", value = "商品编码")
        private String itemCode;

        @ApiModelProperty(name = "itemName", value = "商品名称")
        private String itemName;

        @ApiModelProperty(name = "skuName", value = "规格名称")
        private String skuName;

        @ApiModelProperty(name = "unit", value = "单位")
        private String unit;

        @ApiModelProperty(name = "unitName", value = "单位名称")
        private String unitName;

        @ApiModelProperty(name = "itemNum", value = "购买数量")
        private Integer itemNum;

        @ApiModelProperty(name = "num", value = "退货数量")
        private Integer num;

        @ApiModelProperty(name = "returnedNum", value = "已退数量")
        private Integer returnedNum;

        /**
         * Keeps the return quantity as it was before an edit, so it can differ from num while a
         * change is being saved.
         */
        @ApiModelProperty(name = "thisStorageNum", value = "本次入库数(用于修改时保存修改前的退货数量)")
        private Integer thisStorageNum;

        @ApiModelProperty(name = "canReturnedNum", value = "可退数量")
        private Integer canReturnedNum;

        @ApiModelProperty(name = "itemId", value = "商品id")
        private Long itemId;

        @ApiModelProperty(name = "cargoSerial", value = "货品id")
        private String cargoSerial;

        @ApiModelProperty(name = "retailPrice", value = "商品零售价(商品零售价即等于该单品支付单价)")
        private BigDecimal retailPrice;

        @ApiModelProperty(name = "subTotal", value = "商品小计")
        private BigDecimal subTotal;

        @ApiModelProperty(name = "itemPrice", value = "支付金额")
        private BigDecimal itemPrice;

        @ApiModelProperty(name = "subTotalReturnAmount", value = "应退金额")
        private BigDecimal subTotalReturnAmount;

        @ApiModelProperty(name = "remark", value = "备注")
        private String remark;

        @ApiModelProperty(name = "id", value = "id")
        private Long id;

        @ApiModelProperty(name = "skuId", value = "商品skuId")
        private Long skuId;

        /**
         * Starts at 0 for every new ItemDetail, so a row is a non-gift unless a caller sets 1. The
         * default takes effect because this nested class is created with new, not through a Lombok
         * builder.
         */
        @ApiModelProperty(name = "gift", value = "赠品：1是，0否, 默认0")
        private Integer gift = 0;

        @ApiModelProperty(name = "path", value = "商品图片")
        private String path;

        @ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号")
        private String tradeItemNo;

        @ApiModelProperty(name = "eachShareAmount", value = "单品优惠分摊金额")
        private BigDecimal eachShareAmount;

        @ApiModelProperty(name = "promotionPrice", value = "促销单价")
        private BigDecimal promotionPrice;


        @ApiModelProperty(name = "tradeNo", value = "原订货单号")
        private String tradeNo;


        @ApiModelProperty(name = "discountAmount", value = "折扣抵扣")
        private BigDecimal discountAmount;

        /**
         * Numeric type code from 1 to 4 per the description, with its label carried separately in
         * itemTypeName.
         */
        @ApiModelProperty(name = "itemType", value = "商品类型:1-商品  2-产品  默认1 3 -组合商品；4虚拟商品")
        private Integer itemType;

        @ApiModelProperty(name = "giftDeduction", value = "赠品额度抵扣")
        private BigDecimal giftDeduction;

        @ApiModelProperty(name = "itemTypeName", value = "商品类型名称")
        private String itemTypeName;

        @ApiModelProperty(name = "eachDiscountAmount", value = "单个商品的折扣抵扣")
        private BigDecimal eachDiscountAmount;

        @ApiModelProperty(name = "eachGiftDeductionAmount", value = "单个商品的赠品抵扣")
        private BigDecimal eachGiftDeductionAmount;

        /**
         * Boxed flag, so besides 1 and 0 it is null when not filled.
         */
        @ApiModelProperty(name = "isAllowReturn", value = "是否允许退 1允许，0不允许")
        private Integer isAllowReturn;

        @ApiModelProperty(name = "batchNo", value = "批次号")
        private String batchNo;

        /**
         * Unlike the Integer quantities above, the adjustment is a BigDecimal and can hold
         * fractional amounts.
         */
        @ApiModelProperty(name = "adjustNum", value = "调整数量")
        private BigDecimal adjustNum;

        @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
        private Integer ifExchange;

        /**
         * Boxed Integer flag, so Lombok names its accessors getIsCombinedPackage and
         * setIsCombinedPackage rather than stripping the is prefix.
         */
        @ApiModelProperty(name = "ifExchange", value = "是否为组合套装，0否，1是")
        private Integer isCombinedPackage;

        @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
        private Long combinedPackageActivityId;

        /**
         * The per-batch breakdown sits beside the single batchNo string; the two are filled
         * independently.
         */
        @ApiModelProperty(name = "applyItemBatchNoDtos", value = "批次号信息")
        private List<ApplyReturnItemBatchRespDto> applyItemBatchNoDtos;

        @ApiModelProperty(name = "activityCode", value = "活动编号")
        private String activityCode;

    }

    /**
     * Same accessor-only shape as ItemDetail, so instances also compare by identity.
     */
    @Getter
    @Setter
    public static class BuildOrderDetail {

        @ApiModelProperty(name = "buildPerson", value = "制单人(创建退款单的人)")
        private String buildPerson;

        /**
         * The creation time is a String, unlike the Date fields of the outer class, so whoever
         * fills it decides the format.
         */
        @ApiModelProperty(name = "createTime", value = "创建时间")
        private String createTime;

    }

}

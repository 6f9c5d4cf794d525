/*
 * Carries one order's details out of the trade API as a plain data holder with no logic of its
 * own. Lombok's @Data generates getters, setters, toString, equals and hashCode for every field,
 * and the Swagger annotations only describe each field in the generated API docs. Because
 * @EqualsAndHashCode sets callSuper to false, two instances compare equal when the fields declared
 * here match, even if inherited BaseDto fields differ. Every reference field starts as null until
 * a setter fills it, so readers should null-check; only hideBatchNo, a primitive, starts as false.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.cube.center.data.api.dto.BaseDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderInvoiceRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "OrderRespDto", description = "订单信息")
@Data
@EqualsAndHashCode(callSuper = false)
public class OrderRespDto extends BaseDto {


    /**
     * The status is held twice, as a raw code here and as display text in orderTradeStatusName;
     * each has its own setter, so nothing keeps them in step, and changing one needs the matching
     * change to the other.
     */
    @ApiModelProperty(name = "orderTradeStatus", value = "订货单业务状态(待支付、待审核、待发货、部分发货、已发货、已签收、已完成、已取消)")
    private String orderTradeStatus;

    @ApiModelProperty(name = "orderTradeStatusName", value = "订货单业务状态名称")
    private String orderTradeStatusName;

    /**
     * Same code-and-name pairing as the trade status, with payStatusName holding the text.
     */
    @ApiModelProperty(name = "payStatus", value = "收款状态（未收款、部分收款、已收款）")
    private String payStatus;

    @ApiModelProperty(name = "payStatusName", value = "收款状态名称")
    private String payStatusName;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "salesmanName", value = "业务员名称")
    private String salesmanName;

    @ApiModelProperty(name = "salesmanId", value = "业务员ID")
    private Long salesmanId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /**
     * The terminal code is a String, so comparisons must use "1", "2" or "3" rather than numbers;
     * Integer 1 never equals String "1".
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: 1: app端 2: PC端 3:微信端")
    private String deviceType;

    @ApiModelProperty(name = "buyerNickname", value = " 买家昵称  ", allowEmptyValue = true)
    private String buyerNickname;

    /**
     * Unlike deviceType, this flag is an Integer, so 0 and 1 are numbers here and null means
     * unset.
     */
    @ApiModelProperty(name = "onlineType", value = " 是否线上订单：0否,1是  ", allowEmptyValue = true)
    private Integer onlineType;

    @ApiModelProperty(name = "placeTime", value = "下单时间")
    private Date placeTime;
    /**
     * Business type codes are Strings, like deviceType, so "2" rather than 2 selects the prepaid
     * case.
     */
    @ApiModelProperty(name = "bizType", value = "业务类型：1 普通； 2 预付； 3 货到付款； 4 赊销")
    private String bizType;
    @ApiModelProperty(name = "placeUserId", value = "下单人ID")
    private Long placeUserId;
    @ApiModelProperty(name = "placeUserName", value = "下单人名称")
    private String placeUserName;

    @ApiModelProperty(name = "orderStatus", value = "订单状态")
    private String orderStatus;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    /**
     * Money fields are BigDecimal and take part in the generated equals, which calls
     * BigDecimal.equals; that compares scale too, so an order holding 10.0 is not equal to one
     * holding 10.00.
     */
    @ApiModelProperty(name = "payAmount", value = "应付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "alreadyPayAmount", value = "已付金额")
    private BigDecimal alreadyPayAmount;

    @ApiModelProperty(name = "waitPayAmount", value = "待付金额")
    private BigDecimal waitPayAmount;

    @ApiModelProperty(name = "remainAmount", value = "剩余金额(小程序添加付款记录页面专有)")
    private BigDecimal remainAmount;

    @ApiModelProperty(name = "returnedAmount", value = "已退款金额")
    private BigDecimal returnedAmount;

    @ApiModelProperty(name = "discountAmount", value = "优惠总金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "currentReturnAmount", value = "本次退款金额")
    private BigDecimal currentReturnAmount;

    @ApiModelProperty(name = "totalAmount", value = "订单总金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "skuType", value = "规格种类")
    private Integer skuType;

    @ApiModelProperty(name = "totalItemNum", value = "商品总数量")
    private Integer totalItemNum;

    /**
     * Ordinary items and gifts share ItemRespDto and differ only by which list holds them; the
     * generated getter returns the stored list itself, so changes made through it show in this
     * object.
     */
    @ApiModelProperty(name = "itemList", value = "商品信息列表")
    private List<ItemRespDto> itemList;

    @ApiModelProperty(name = "giftItems", value = "赠品信息列表")
    private List<ItemRespDto> giftItems;

    @ApiModelProperty(name = "attachmentList", value = "附件列表")
    private List<AttachementReqDto> attachmentList;

    /**
     * The delivery address and the invoice mailing address below both use the request-side address
     * DTO.
     */
    @ApiModelProperty(name = "address", value = "收货地址")
    private OrderAddressReqDto address;

    /**
     * 发票邮寄地址
     */
    @ApiModelProperty(name = "invoiceLinkAddress", value = "收票地址")
    private OrderAddressReqDto invoiceLinkAddress;

    @ApiModelProperty(name = "billInfoDto", value = "开票信息")
    private BillInfoDto billInfoDto;

    /**
     * 发票形式 1增值税普通发票2增值税专用发票
     */
    @ApiModelProperty(name = "invoiceTaxType", value = " 发票形式 1 增值税普通发票 2 增值税专用发票 ")
    private Integer invoiceTaxType;

    @ApiModelProperty(name = "warehouseId", value = "发货仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "发货仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "发货仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "shelfType", value = "上架类型:1普通上架  2周期购上架")
    private Integer shelfType;
    /**
     * 下单方式（经销商下单、代客下单）
     */
    @ApiModelProperty(name = "placeType", value = "下单方式（经销商下单、代客下单）")
    private String placeType;

    /**
     * 交货日期
     */
    @ApiModelProperty(name = "deliveryDate", value = "交货日期")
    private Date deliveryDate;

    /**
     * With callSuper false, this id is compared in equals alongside every other field, so two
     * copies of the same order that differ in any status or amount are not equal.
     */
    private Long id;

    @ApiModelProperty(name = "payRecordList", value = "支付记录列表")
    private List<PayRecordAppRespDto> payRecordList;

    /**
     * The codes are compared as case-sensitive Strings, so "onLine" and "online" do not match.
     */
    @ApiModelProperty(name = "payType", value = "支付类型（在线支付onLine、线下转账offline）")
    private String payType;
    @ApiModelProperty(name = "discountDetail", value = "优惠明细信息")
    private DiscountDetailRespDto discountDetail;

    /**
     * This is a Boolean wrapper, so the generated getter can return null;
     * Boolean.TRUE.equals(getActivityFlag()) avoids a NullPointerException from unboxing.
     */
    @ApiModelProperty(name = "activityFlag", value = "该订单是否参与了促销活动，false：否；true：是")
    private Boolean activityFlag;

    @ApiModelProperty(name = "totalRebateAmount", value = "返利")
    private BigDecimal totalRebateAmount;

    @ApiModelProperty(name = "orderInvoiceRespDtos", value = "发票信息")
    private OrderInvoiceRespDto orderInvoiceRespDto;

    @ApiModelProperty(name = "sellerOrgId", value = "商家组织id")
    private Long sellerOrgId;

    private BigDecimal waitAuditAmount;

    @ApiModelProperty(name = "giftDeductionAmount", value = "本单抵扣的赠品额度")
    private BigDecimal giftDeductionAmount;

    @ApiModelProperty(name = "giftAddAmount", value = "本单赠送的赠品额度")
    private BigDecimal giftAddAmount;

    /**
     * As a primitive boolean, Lombok names its getter isHideBatchNo, and it reads false when never
     * set.
     */
    @ApiModelProperty(name = "hideBatchNo", value = "是否隐藏批次号字段,true：隐藏，false: 不隐藏")
    private boolean hideBatchNo;

    @ApiModelProperty(name = "merchantId", value = "关联的经销商id")
    private Long merchantId;

    /**
     * The fields from here through needStampSign are annotated as used only for one shipping mode;
     * the integer flags among them use 0 for no and 1 for yes.
     */
    @ApiModelProperty(name = "cspProvinceCode", value = "营销云省编码（一件代发专用）")
    private String cspProvinceCode;

    @ApiModelProperty(name = "cspCityCode", value = "营销云市编码（一件代发专用）")
    private String cspCityCode;

    @ApiModelProperty(name = "cspDistrictCode", value = "营销云区编码（一件代发专用）")
    private String cspDistrictCode;

    @ApiModelProperty(name = "businessContact", value = "订单业务联系人（一件代发专用）")
    private String businessContact;

    @ApiModelProperty(name = "businessContactPhone", value = "订单业务联系电话（一件代发专用）")
    private String businessContactPhone;

    @ApiModelProperty(name = "suggestExpress", value = "建议快递公司（一件代发专用）")
    private String suggestExpress;

    @ApiModelProperty(name = "withReport", value = "是否随批报告单：0否 1是（一件代发专用）")
    private Integer withReport;

    @ApiModelProperty(name = "needReturnReceipt", value = "是否回单：0否 1是（一件代发专用）")
    private Integer needReturnReceipt;

    @ApiModelProperty(name = "needStampSign", value = "是否盖章签收：0否 1是（一件代发专用）")
    private Integer needStampSign;

    @ApiModelProperty(name = "customerOrgId", value = "客户组织id")
    private Long customerOrgId;

    /**
     * deliveryType shares its codes 1 and 2 with sellDeliveryType and csDeliveryType, but the
     * three are separate fields and nothing in this class derives one from the others.
     */
    @ApiModelProperty("发货方式，1:商家发货,2:厂家发货")
    private Integer deliveryType;

    @ApiModelProperty("发货方式描述")
    private String deliveryDesc;

    @ApiModelProperty(name = "sellDeliveryType", value = "商家发货方式配置,发货方式，1:商家发货,2:厂家发货")
    private Integer sellDeliveryType;

    @ApiModelProperty(name = "csDeliveryType", value = "客户发货方式配置，发货方式，1:商家发货,2:厂家发货")
    private Integer csDeliveryType;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * The distributor and dealer fields are annotated as belonging to distribution orders; nothing
     * here requires them to be set for any other order.
     */
    @ApiModelProperty(name = "distributorCusId", value = "配送商客户ID（配送订单）")
    private Long distributorCusId;
    @ApiModelProperty(name = "distributorCode", value = "配送商编码（配送订单）")
    private String distributorCode;
    @ApiModelProperty(name = "distributorName", value = "配送商名称（配送订单）")
    private String distributorName;
    @ApiModelProperty(name = "distributorCreditCode", value = "配送商信用代码（配送订单）")
    private String distributorCreditCode;
    @ApiModelProperty(name = "dealerCode", value = "经销商编码（配送订单）")
    private String dealerCode;
    @ApiModelProperty(name = "dealerCreditCode", value = "经销商信用代码（配送订单）")
    private String dealerCreditCode;
    @ApiModelProperty(name = "pushStatus", value = "推送远帆状态（配送订单）")
    private String pushStatus;
    /**
     * Date fields are mutable java.util.Date objects, and the generated getters and setters pass
     * the same instance through, so changing a returned Date also changes this object.
     */
    @ApiModelProperty(name = "pushTime", value = "推送时间（配送订单）")
    private Date pushTime;
    @ApiModelProperty(name = "pushFailReason", value = "推送失败原因（配送订单）")
    private String pushFailReason;
    @ApiModelProperty(name = "customerOrgName", value = "组织名称")
    private String customerOrgName;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * Remaining payment time is in milliseconds, so 90000 means 90 seconds are left to pay.
     */
    @ApiModelProperty(name = "payEffectMillis", value = "支付剩余时间ms")
    private Long payEffectMillis;
}

/*
 * Carries the request for submitting an order. It inherits the base order fields from OrderInfoDto
 * and adds the payment choice, credit and account-period amounts, activity participation, shop
 * scope and control-check flags. It also adds fields used only by delivery orders and dropship
 * orders. Lombok's @Data generates every accessor, so the class holds no logic of its own. Several
 * fields start with defaults, so a fresh instance is usable before every property is supplied.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;
import com.brasanor.yundt.module.trade.api.dto.OrderInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.GiftInfoReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderJoinActivityBizReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.shop.ShopInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
@ApiModel(value = "SubmitOrderReqDto", description = "提交订单参数")
public class SubmitOrderReqDto extends OrderInfoDto {

    @ApiModelProperty(name = "orderActivity", value = "参与活动信息")
    private OrderJoinActivityBizReqDto orderActivity;

    /**
     * Held as a plain String rather than an enum, so nothing here restricts it to the listed
     * codes.
     */
    @ApiModelProperty(name = "payMethod", value = "微信-WECHAT_PAY,支付宝-ALI_PAY,信用支付-CREDIT_PAY,储值余额-STORED_AMOUNT_PAY,"
            + "线下现金-OFFLINE_AMOUNT_PAY,线下对公打款-OFFLINE_PUBLIC_REMIT_PAY,"
            + "账期支付 ACCOUNT_PERIOD,"
            + "都不选就 用NORMAL_PAY_HELP")
    private String payMethod;
    
    @ApiModelProperty(name = "submitOrNot", value = "是否提交Y跟N")
    private String submitOrNot;
    
    @ApiModelProperty(name = "surplusSkuIds", value = "多余的skuId集合")
    private List<Long> surplusSkuIds;

    /**
     * Boxed Boolean, so it is null when unset, and Lombok names its getter getPayStatusFlag.
     */
    @ApiModelProperty(name = "payStatusFlag", value = "是否需要修改支付状态")
    private Boolean payStatusFlag;

    @ApiModelProperty(name = "creditAccountId", value = "信用支付账号ID")
    private Long creditAccountId;

    /**
     * Uses 1 for yes and 2 for no, as do the two flags after it. A null means nothing was sent,
     * and unboxing a null Integer throws NullPointerException, so compare with equals instead.
     */
    @ApiModelProperty(name = "isPassOverdueStrategyRemind", value = "是否绕过逾期校验提醒 1是2否")
    private Integer isPassOverdueStrategyRemind;

    @ApiModelProperty(name = "isPassQuotaStrategyRemind", value = "是否绕过额度校验提醒 1是2否")
    private Integer isPassQuotaStrategyRemind;

    @ApiModelProperty(name = "isUseCreditAccount", value = "是否使用信用支付 1是2否")
    private Integer isUseCreditAccount;

    /**
     * Starts as an empty HashMap, so entries can be added to a fresh instance without a null
     * check. Each key combines a shop id and a sku id, and its value lists that pair's non-coupon
     * activity ids.
     */
    @ApiModelProperty(name = "activityIdsMap", value = "key: shopId+skuId; value: 活动id集合(非优惠券活动)")
    private Map<String, List<Long>> activityIdsMap = new HashMap<>();

    @ApiModelProperty(name = "activityIds", value = "活动id集合")
    private List<Long> activityIds;

    @ApiModelProperty(name = "activityFlag", value = "该订单是否参与了促销活动，false：否；true：是")
    private Boolean activityFlag = false;

    /**
     * Defaults to true, so price-limit checking stays on unless a caller explicitly sets false.
     */
    @ApiModelProperty(value = "是否校验价盘，true：需要校验价盘，false：不需要校验价盘，默认校验")
    private Boolean checkPriceLimit = true;

    /**
     * Starts at BigDecimal.ZERO, like accountPeriodPayAmount below, so adding the amounts of a
     * fresh instance needs no null check; a setter given null still replaces the default.
     */
    @ApiModelProperty(name = "creditPayAmount", value = "信用支付金额", required = true)
    private BigDecimal creditPayAmount = BigDecimal.ZERO;

    @ApiModelProperty(name = "accountPeriodPayAmount", value = "账期支付金额", required = true)
    private BigDecimal accountPeriodPayAmount = BigDecimal.ZERO;

    /**
     * Encodes yes and no as the strings Y and N, defaulting to N, while other flags here use
     * Boolean, 1/2 or 0/1.
     */
    @ApiModelProperty(name = "isAccountPeriod", value = "是否使用账期支付")
    private String isAccountPeriod = "N";

    @ApiModelProperty(name = "isParentOrder", value = "主订单(区别于子订单)")
    private String isParentOrder = "N";

    @ApiModelProperty(name = "parentOrderNo", value = "父订单号")
    private String parentOrderNo;

    @ApiModelProperty(name = "shopIds", value = "店铺ids")
    private List<Long> shopIds;

    @ApiModelProperty(name = "shopList", value = "店铺列表")
    private List<ShopInfo> shopList;

    /**
     * Primitive boolean, so it reads false when never set, and Lombok names its getter
     * isGiftAccount; the same holds for deduction, ignoreWarn and passControl.
     */
    @ApiModelProperty(name = "giftAccount", value = "是否使用赠品账户")
    private boolean giftAccount;

    @ApiModelProperty(name = "deduction", value = "是否使用满赠额度抵扣")
    private boolean deduction;

    @ApiModelProperty(value = "商家id")
    private Long merchantId;

    @ApiModelProperty(value = "抵扣使用规则id")
    private Long ruleId;

    @ApiModelProperty(value = "是否消耗了库存默认N")
    private String isUseStock;

    @ApiModelProperty(value = "冗余支付结果")
    private SimplePayReqDto simplePayReqDto;

    @ApiModelProperty(value = "订单提交时间-服务端设置,默认当前时间")
    private Date submitDate;

    @ApiModelProperty(value = "忽略管控提醒，继续下单")
    private boolean ignoreWarn = false;

    @ApiModelProperty(value = "免费赠品额度相关信息")
    private GiftInfoReqDto giftInfoReqDto;

    /**
     * Separate from offlineAmount further down: each has its own accessors, and this one has no
     * default, so it stays null until set while offlineAmount starts at zero.
     */
    @ApiModelProperty("余额抵扣金额")
    private BigDecimal offlineAmout;

    @ApiModelProperty("发货方式，seller:商家发货,factory:厂家发货")
    private String deliveryType;

    @ApiModelProperty(name = "offlineAmount", value = "线下账户抵扣金额")
    private BigDecimal offlineAmount = BigDecimal.ZERO;

    /**
     * Initialised to an empty ArrayList, so iterating a fresh instance does not fail on null.
     */
    @ApiModelProperty(name = "broCustomerShopRespDtos", value = "业务员端入参-可查看店铺信息")
    private List<BrotherCustomerShopRespDto> broCustomerShopRespDtos = new ArrayList<>();

    @ApiModelProperty(name = "deviceType", value = "DeviceTypeEnum 终端来源类型：H5_MALL: H5商城端,H5_YWY: H5业务员端,PC_MALL: PC商城端,PC_MALL_YWY: PC商城业务员端,MGMT_YWY:后管代客下单,AH_SYS: 安徽外部系统")
    private String deviceType;

    @ApiModelProperty(name = "passControl", value = "是否通过管控校验，false-不通过，true-通过")
    private boolean passControl;

    /**
     * A String code; per its description, 5 marks a delivery order, and the distributor and dealer
     * fields that follow apply only to that kind.
     */
    @ApiModelProperty(name = "bizType", value = "订单业务类型: 5-配送订单")
    private String bizType;

    @ApiModelProperty(name = "distributorCusId", value = "配送商客户ID（配送订单专用）")
    private Long distributorCusId;

    @ApiModelProperty(name = "distributorCode", value = "配送商编码（配送订单专用）")
    private String distributorCode;

    @ApiModelProperty(name = "distributorName", value = "配送商名称（配送订单专用）")
    private String distributorName;

    @ApiModelProperty(name = "distributorCreditCode", value = "配送商信用代码（配送订单专用）")
    private String distributorCreditCode;

    @ApiModelProperty(name = "dealerCreditCode", value = "经销商信用代码（配送订单专用）")
    private String dealerCreditCode;

    @ApiModelProperty(name = "custCreditCode", value = "客户/终端门店信用代码（配送订单专用）")
    private String custCreditCode;

    @ApiModelProperty(name = "linkMan", value = "下单人/联系人姓名（配送订单专用）")
    private String linkMan;

    @ApiModelProperty(name = "linkPhone", value = "下单人/联系人手机（配送订单专用）")
    private String linkPhone;

    @ApiModelProperty(name = "dealerCode", value = "经销商编码（配送订单专用，与 customerCode 可区分时使用）")
    private String dealerCode;

    /**
     * The fields from here to the end serve dropship orders only and have no defaults, so each
     * stays null unless the caller sets it.
     */
    @ApiModelProperty(name = "identityType", value = "身份类型：PERSONAL 个人，STORE 门店（一件代发专用）")
    private String identityType;

    @ApiModelProperty(name = "sourceType", value = "来源类型：PRIVATE_LINK 私域链接，STORE_LINK 门店链接（一件代发专用）")
    private String sourceType;

    @ApiModelProperty(name = "recommendExpressCode", value = "建议快递编码（一件代发专用）")
    private String recommendExpressCode;

    @ApiModelProperty(name = "recommendExpressName", value = "建议快递名称（一件代发专用）")
    private String recommendExpressName;

    @ApiModelProperty(name = "businessContact", value = "订单业务联系人（一件代发专用）")
    private String businessContact;

    @ApiModelProperty(name = "businessContactPhone", value = "订单业务联系电话（一件代发专用）")
    private String businessContactPhone;

    @ApiModelProperty(name = "suggestExpress", value = "建议快递公司（一件代发专用）")
    private String suggestExpress;

    /**
     * This flag and the two after it use 0 for no and 1 for yes, not the 1/2 scheme of the credit
     * flags above.
     */
    @ApiModelProperty(name = "withReport", value = "是否随批报告单：0否 1是（一件代发专用）")
    private Integer withReport;

    @ApiModelProperty(name = "needReturnReceipt", value = "是否回单：0否 1是（一件代发专用）")
    private Integer needReturnReceipt;

    @ApiModelProperty(name = "needStampSign", value = "是否盖章签收：0否 1是（一件代发专用）")
    private Integer needStampSign;

    @ApiModelProperty(name = "dropshipStoreName", value = "门店显示名称（一件代发专用，私域默认收货人姓名，门店入口默认选中客户名称）")
    private String dropshipStoreName;

    @ApiModelProperty(name = "cspPushStatus", value = "CSP/营销云推送状态（一件代发专用）")
    private String cspPushStatus;

    @ApiModelProperty(name = "cspPushFailReason", value = "CSP/营销云推送失败原因（一件代发专用）")
    private String cspPushFailReason;

    @ApiModelProperty(name = "cspProvinceCode", value = "营销云省编码（一件代发专用）")
    private String cspProvinceCode;

    @ApiModelProperty(name = "cspCityCode", value = "营销云市编码（一件代发专用）")
    private String cspCityCode;

    @ApiModelProperty(name = "cspDistrictCode", value = "营销云区编码（一件代发专用）")
    private String cspDistrictCode;
}

/*
 * Holds an internal sales after-sale order (refund, return or exchange) as a request object.
 * Lombok generates a getter and setter for every field, and the Swagger annotations only describe
 * fields for API documentation, so nothing here validates, defaults or links values. Most fields
 * describe one order: platform and internal order references, status codes, and return and
 * exchange logistics and addresses. The ...Start/...End dates sit beside the single
 * inWarehouseDate and completeDate values to carry a range. Coded values mix encodings:
 * abolishFlag is a String 0/1, and relateToPlatformOrder is an Integer where 0 means yes, the
 * reverse of hasGoodsReturn, where 1 means needed.
 */
package com.ralrorix.dg.base.center.trade.dto.aftersale;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 内部销售售后单表Eo对象
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "AfterSaleOrderReqDto", description = "内部销售售后单表Eo对象")
public class DgAfterSaleOrderReqDto extends RequestDto {

    /**
     * Primary key of the after-sale order. It is a boxed Long with no initializer, so it stays
     * null until a caller sets it; null, not 0, marks an id that was never given.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /**
     * General free-text remark. It is stored independently of innerRemark and cusServiceRemark,
     * and nothing in this class copies one into another or limits its length.
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * Internal reason text. It is separate from reason, reasonDesc and afterSaleOrderReason, and
     * setting one does not touch the others, so a caller that needs them to agree must set each
     * one itself.
     */
    @ApiModelProperty(name = "innerRemark", value = "内部原因")
    private String innerRemark;
    /**
     * 平台售后单id
     */
    @ApiModelProperty(name = "platformRefundOrderId", value = "平台售后单id")
    private String platformRefundOrderId;
    /**
     * 平台售后单号
     */
    @ApiModelProperty(name = "platformRefundOrderSn", value = "平台售后单号")
    private String platformRefundOrderSn;
    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "关联平台订单号")
    private String platformOrderNo;
    /**
     * 平台订单ID
     */
    @ApiModelProperty(name = "platformOrderId", value = "关联平台订单ID")
    private Long platformOrderId;
    /**
     * 内部销售单id
     */
    @ApiModelProperty(name = "saleOrderId", value = "内部销售单id")
    private Long saleOrderId;
    /**
     * 内部销售单号
     */
    @ApiModelProperty(name = "saleOrderNo", value = "内部销售单号")
    private String saleOrderNo;
    /**
     * 内部售后单号
     */
    @ApiModelProperty(name = "afterSaleOrderNo", value = "内部售后单号")
    private String afterSaleOrderNo;
    /**
     * 售后单类型
     * JTK 发货前仅退款
     * THTK 退货退款
     * FHHTK 发货后仅退款
     * HH 换货
     */
    @ApiModelProperty(name = "afterSaleOrderType", value = "内部销售单类型 JTK 发货前仅退款，THTK 退货退款，FHHTK 发货后仅退款，HH 换货")
    private String afterSaleOrderType;
    /**
     * 业务类型
     */
    @ApiModelProperty(name = "bizType", value = "")
    private String bizType;
    /**
     * 退货类型(只针对退货退款)
     * 0--客户主动退
     * 1--拦截退
     */
    @ApiModelProperty(name = "returnType", value = "退货类型(只针对退货退款): 0--客户主动退, 1--拦截退")
    private Integer returnType;
    /**
     * 订单来源
     * 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入
     */
    @ApiModelProperty(name = "orderSource", value = "订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入")
    private Integer orderSource;
    /**
     * 渠道
     * 淘宝: taobao
     * 京东: jingdong
     * 拼多多: pdd
     * 抖音: douyin
     * 官网: MALL
     * OA: OA
     * POS: POS
     * 用服: YF
     * B2B: B2B
     */
    @ApiModelProperty(name = "channelCode", value = "订单来源, 淘宝: taobao, 京东: jingdong, 拼多多: pdd, 抖音: douyin, 官网: MALL, OA: OA, POS: POS, 用服: YF, B2B: B2B")
    private String channelCode;
    /**
     * 数据来源：USER_SERVICE\OA\DEFAULT
     */
    @ApiModelProperty(name = "bizSystem", value = "数据来源系统: USER_SERVICE, OA, DEFAULT")
    private String bizSystem;
    /**
     * 平台店铺id
     */
    @ApiModelProperty(name = "shopId", value = "门店id")
    private Long shopId;
    /**
     * 店铺编码
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;
    /**
     * 店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;
    /**
     * 买家昵称
     */
    @ApiModelProperty(name = "buyerNick", value = "买家昵称")
    private String buyerNick;
    /**
     * 卖家昵称
     */
    @ApiModelProperty(name = "sellerNick", value = "卖家昵称")
    private String sellerNick;
    /**
     * 服务类型
     * TK-退款
     * TH-退货
     * HH-换货
     * WX-维修
     */
    @ApiModelProperty(name = "serviceType", value = "服务单类型 [TK-退款, TH-退货,HH-换货,WX-维修]")
    private String serviceType;
    /**
     * 单据状态
     */
    @ApiModelProperty(name = "status", value = "单据状态")
    private String status;
    /**
     * 退货状态
     */
    @ApiModelProperty(name = "returnStatus", value = "退货状态")
    private String returnStatus;
    /**
     * 退款状态
     */
    @ApiModelProperty(name = "refundStatus", value = "退款状态（0 无需退款1 待退款2 退款中3 退款成功4 退款失败）")
    private String refundStatus;
    /**
     * 发货状态
     */
    @ApiModelProperty(name = "deliveryStatus", value = "发货状态, WAIT_DELIVERY-待发货, DELIVERING-发货中, TOTAL_DELIVERY-已发货")
    private String deliveryStatus;
    /**
     * 0--未取消
     * 1--已取消/取消成功
     * 2--取消失败
     */
    @ApiModelProperty(name = "cancelStatus", value = "取消发货状态(只针对发货前仅退款), 0--未取消, 1--已取消/取消成功,2--取消失败")
    private Integer cancelStatus;
    /**
     * 收货状态
     */
    @ApiModelProperty(name = "goodsStatus", value = "NO_RECEIVED-未收到货, RECEIVED-已收到货")
    private String goodsStatus;
    /**
     * 最后同步平台退款状态
     */
    @ApiModelProperty(name = "lastPlatformRefundSyncStatus", value = "最后同步平台退款状态")
    private String lastPlatformRefundSyncStatus;
    /**
     * 是否需要退货 1需要 0 不需要
     */
    @ApiModelProperty(name = "hasGoodsReturn", value = "是否需要退货 1需要  0 不需要")
    private Integer hasGoodsReturn;
    /**
     * 售后创建时间
     */
    @ApiModelProperty(name = "platformCreated", value = "售后创建时间")
    private Date platformCreated;
    /**
     * 售后修改时间
     */
    @ApiModelProperty(name = "lastChanged", value = "售后修改时间")
    private Date lastChanged;
    /**
     * 退款金额
     */
    @ApiModelProperty(name = "refundFee", value = "退款金额")
    private BigDecimal refundFee;
    /**
     * 售后原因
     */
    @ApiModelProperty(name = "reason", value = "售后原因")
    private String reason;
    /**
     * 售后二级原因
     */
    @ApiModelProperty(name = "reasonDesc", value = "售后二级原因")
    private String reasonDesc;
    /**
     * 售后描述
     */
    @ApiModelProperty(name = "afterSalesDesc", value = "售后描述")
    private String afterSalesDesc;
    /**
     * 售后凭证
     */
    @ApiModelProperty(name = "afterSalesVoucher", value = "售后凭证")
    private String afterSalesVoucher;
    /**
     * 站点ID
     */
    @ApiModelProperty(name = "shopWebsiteId", value = "站点ID")
    private Long shopWebsiteId;
    /**
     * 站点code
     */
    @ApiModelProperty(name = "shopWebsiteCode", value = "站点code")
    private String shopWebsiteCode;
    /**
     * 站点名称
     */
    @ApiModelProperty(name = "shopWebsite", value = "站点名称")
    private String shopWebsite;
    /**
     * 平台审核时间
     */
    @ApiModelProperty(name = "platformApproveTime", value = "平台审核时间")
    private Date platformApproveTime;
    /**
     * 平台物流公司code
     */
    @ApiModelProperty(name = "platformShippingCode", value = "平台物流公司code")
    private String platformShippingCode;
    /**
     * 平台物流公司名称,退货/换货物流公司名称
     */
    @ApiModelProperty(name = "platformShippingName", value = "平台物流公司名称, 退货/换货物流公司名称")
    private String platformShippingName;
    /**
     * 中台物流公司code
     */
    @ApiModelProperty(name = "shippingCode", value = "中台物流公司code")
    private String shippingCode;
    /**
     * 中台物流公司名称
     */
    @ApiModelProperty(name = "shippingName", value = "中台物流公司名称")
    private String shippingName;
    /**
     * 退货快递物流单号
     */
    @ApiModelProperty(name = "returnShippingSn", value = "退货快递物流单号")
    private String returnShippingSn;
    /**
     * 收获仓库ID
     */
    @ApiModelProperty(name = "returnWarehouseId", value = "收货仓库ID")
    private Long returnWarehouseId;
    /**
     * 收获仓库编码
     */
    @ApiModelProperty(name = "returnWarehouseCode", value = "收货仓库编码")
    private String returnWarehouseCode;
    /**
     * 收获仓库名称
     */
    @ApiModelProperty(name = "returnWarehouseName", value = "收货仓库名称")
    private String returnWarehouseName;
    /**
     * 加密oaid
     */
    @ApiModelProperty(name = "oaid", value = "加密oaid")
    private String oaid;
    /**
     * 入库通知单号
     */
    @ApiModelProperty(name = "inputWarehouseOrderNo", value = "入库通知单号")
    private String inputWarehouseOrderNo;
    /**
     * 入库结果单号
     */
    @ApiModelProperty(name = "inputWarehouseResultOrderNo", value = "入库结果单号")
    private String inputWarehouseResultOrderNo;
    /**
     * 客服备注
     */
    @ApiModelProperty(name = "cusServiceRemark", value = "客服备注")
    private String cusServiceRemark;
    /**
     * 客服编码 sap编码
     */
    @ApiModelProperty(name = "cusServiceCode", value = "客服编码 sap编码")
    private String cusServiceCode;
    /**
     * 换货类型
     */
    @ApiModelProperty(name = "exchangeType", value = "换货类型")
    private String exchangeType;
    /**
     * 换货物流单号
     */
    @ApiModelProperty(name = "exchangeExpressCode", value = "换货物流单号")
    private String exchangeExpressCode;
    /**
     * 物流公司编码, 如: SF
     */
    @ApiModelProperty(name = "exchangeExpressCompanyCode", value = "换货物流公司编码, 如: SF")
    private String exchangeExpressCompanyCode;
    /**
     * 物流公司名称, 如: 顺丰速运
     */
    @ApiModelProperty(name = "exchangeExpressCompanyName", value = "换货物流公司名称, 如: 顺丰速运")
    private String exchangeExpressCompanyName;
    /**
     * 换货收货人
     */
    @ApiModelProperty(name = "exchangeRecipient", value = "换货收货人")
    private String exchangeRecipient;
    /**
     * 换货收货人电话
     */
    @ApiModelProperty(name = "exchangeRecipientNum", value = "换货收货人电话")
    private String exchangeRecipientNum;
    /**
     * 换货收货人手机号
     */
    @ApiModelProperty(name = "exchangeRecipientPhone", value = "换货收货人手机号")
    private String exchangeRecipientPhone;
    /**
     * 换货收货人所在省code
     */
    @ApiModelProperty(name = "exchangeProvinceCode", value = "换货收货人所在省code")
    private String exchangeProvinceCode;
    /**
     * 换货收货人所在省
     */
    @ApiModelProperty(name = "exchangeProvinceName", value = "换货收货人所在省")
    private String exchangeProvinceName;
    /**
     * 换货收货人所在城市code
     */
    @ApiModelProperty(name = "exchangeCityCode", value = "换货收货人所在城市code")
    private String exchangeCityCode;
    /**
     * 换货收货人所在城市名称
     */
    @ApiModelProperty(name = "exchangeCityName", value = "换货收货人所在城市名称")
    private String exchangeCityName;
    /**
     * 换货收货人所在区code
     */
    @ApiModelProperty(name = "exchangeCountyCode", value = "换货收货人所在区code")
    private String exchangeCountyCode;
    /**
     * 换货收货人所在区名称
     */
    @ApiModelProperty(name = "exchangeCountyName", value = "换货收货人所在区名称")
    private String exchangeCountyName;
    /**
     * 换货收获人所在街道
     */
    @ApiModelProperty(name = "exchangeAddrStreet", value = "换货收获人所在街道")
    private String exchangeAddrStreet;
    /**
     * 收货人详细地址
     */
    @ApiModelProperty(name = "exchangeAddress", value = "换货收货人详细地址")
    private String exchangeAddress;
    /**
     * 换货发出的配货订单号
     */
    @ApiModelProperty(name = "exchangeSaleOrderNo", value = "换货发出的配货订单号")
    private String exchangeSaleOrderNo;
    /**
     * 换货发出的配货订单ID
     */
    @ApiModelProperty(name = "exchangeSaleOrderId", value = "换货发出的配货订单ID")
    private Long exchangeSaleOrderId;
    /**
     * 是否关联平台订单, 0: 是, 1: 否
     */
    @ApiModelProperty(name = "relateToPlatformOrder", value = "是否关联平台订单, 0: 是, 1: 否")
    private Integer relateToPlatformOrder;
    /**
     * 退货收货人
     */
    @ApiModelProperty(name = "returnRecipient", value = "退货收货人")
    private String returnRecipient;
    /**
     * 退货收货人电话
     */
    @ApiModelProperty(name = "returnRecipientNum", value = "退货收货人电话")
    private String returnRecipientNum;
    /**
     * 退货收货人手机号
     */
    @ApiModelProperty(name = "returnRecipientPhone", value = "退货收货人手机号")
    private String returnRecipientPhone;
    /**
     * 退货收货人所在省Code
     */
    @ApiModelProperty(name = "returnProvinceCode", value = "退货收货人所在省code")
    private String returnProvinceCode;
    /**
     * 退货收货人所在省
     */
    @ApiModelProperty(name = "returnProvinceName", value = "退货收货人所在省")
    private String returnProvinceName;
    /**
     * 退货收货人所在城市code
     */
    @ApiModelProperty(name = "returnCityCode", value = "退货收货人所在城市code")
    private String returnCityCode;
    /**
     * 退货收货人所在城市名称
     */
    @ApiModelProperty(name = "returnCityName", value = "退货收货人所在城市名称")
    private String returnCityName;
    /**
     * 退货收货人所在区code
     */
    @ApiModelProperty(name = "returnCountyCode", value = "退货收货人所在区code")
    private String returnCountyCode;
    /**
     * 退货收货人所在区名称
     */
    @ApiModelProperty(name = "returnCountyName", value = "退货收货人所在区名称")
    private String returnCountyName;
    /**
     * 退货收获人所在街道
     */
    @ApiModelProperty(name = "returnAddrStreet", value = "退货收货人所在街道")
    private String returnAddrStreet;
    /**
     * 收货人详细地址
     */
    @ApiModelProperty(name = "returnAddress", value = "退货收货人详细地址")
    private String returnAddress;

    /**
     * 成本中心
     */
    @ApiModelProperty(name = "costCenter", value = "成本中心")
    private String costCenter;
    /**
     * 赠送原因类型/订购原因( 业务原因 )
     */
    @ApiModelProperty(name = "bookReason", value = "赠送原因类型/订购原因( 业务原因 )")
    private String bookReason;
    /**
     * 领用项目编号
     */
    @ApiModelProperty(name = "projectId", value = " 领用项目编号")
    private String projectId;
    /**
     * 售后创建原因
     */
    @ApiModelProperty(name = "afterSaleOrderReason", value = "内部售后原因")
    private String afterSaleOrderReason;
    /**
     * 是否作废 0-否 1-是
     */
    @ApiModelProperty(name = "abolishFlag", value = "是否作废 0-否 1-是")
    private String abolishFlag;
    /**
     * 原退款金额
     */
    @ApiModelProperty(name = "originalRefundFee", value = "原退款金额")
    private BigDecimal originalRefundFee;
    /**
     * 入库时间
     */
    @ApiModelProperty(name = "inWarehouseDate", value = "入库时间")
    private Date inWarehouseDate;

    /**
     * Lower bound of an inbound-date range, kept apart from inWarehouseDate, which holds a single
     * date. This class does not check that the bound is set, that it comes before
     * inWarehouseDateEnd, or how it compares with inWarehouseDate; either bound may be null on its
     * own.
     */
    @ApiModelProperty(name = "inWarehouseDateStart", value = "入库开始时间")
    private Date inWarehouseDateStart;

    /**
     * Upper bound paired with inWarehouseDateStart. This class does not decide whether the end is
     * inclusive. For example, if the start and end are both set to the same midnight, an inclusive
     * comparison matches only that instant, while an exclusive end matches nothing.
     */
    @ApiModelProperty(name = "inWarehouseDateEnd", value = "入库结束时间")
    private Date inWarehouseDateEnd;
    /**
     * 完成时间
     */
    @ApiModelProperty(name = "completeDate", value = "完成时间")
    private Date completeDate;
    /**
     * Start of a completion-date range, mirroring the inbound pair above. completeDate holds one
     * value, while this field and completeDateEnd bound a span; the two bounds are set and read
     * independently, and no ordering between them is enforced.
     */
    @ApiModelProperty(name = "completeDateStart", value = "开始完成时间")
    private Date completeDateStart;
    /**
     * End of the completion-date range. Because java.util.Date carries milliseconds, an end set to
     * the start of a day excludes later times on that same day, even under an inclusive
     * comparison; a caller wanting the whole day must set the end to the day's last moment.
     */
    @ApiModelProperty(name = "completeDateEnd", value = "结束完成时间")
    private Date completeDateEnd;
    /**
     * Organization id. With organizationCode and organizationName it forms a trio that this class
     * does not keep consistent, so a caller may set any subset and the rest stay null.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /**
     * Organization code, a String key set independently of organizationId. If the id and the code
     * point to different organizations, nothing here detects it.
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    /**
     * Organization display name. Like shopName and customerName, it is descriptive text carried
     * alongside the code and id fields, not derived from them.
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    /**
     * Customer code, a String key set separately from customerId. Nothing in this class maps one
     * to the other or checks that they name the same customer.
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    /**
     * Customer display name, carried as plain text beside the code and id rather than looked up
     * from them, so it can drift from both if only one is updated.
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    /**
     * Customer id as a boxed Long, so null rather than 0 marks an unset customer. Lombok's
     * class-level annotations give it the same generated getter and setter as every other field.
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
}

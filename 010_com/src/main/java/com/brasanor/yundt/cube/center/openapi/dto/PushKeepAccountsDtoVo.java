/*
 * A mutable data carrier for one bookkeeping record that is pushed to SAP or an ERP system: dates,
 * result codes, SAP document numbers, customer, item, shop and warehouse details, all held as
 * plain fields. It has no behaviour of its own. Lombok generates the accessors, equals, hashCode
 * and toString, and the Swagger annotations only describe each field for API documentation. Most
 * code-like values are strings, so callers compare and parse them themselves.
 */
package com.brasanor.yundt.cube.center.openapi.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok builds getters, setters, toString and equals/hashCode over every field listed below.
 * Because no field is final, only a no-argument constructor is generated and objects are filled
 * through setters.
 */
@Data
public class PushKeepAccountsDtoVo {

    @ApiModelProperty(name = "chargeDate", value = "记账日期")
    private Date chargeDate;
    /**
     * This field uses text codes for the outcome, while keepingResult further down uses digit
     * codes. Nothing in this class keeps the two in step, so a writer that sets one must set the
     * other.
     */
    @ApiModelProperty(name = "accountingResult", value = "记账结果：accounting:记账中,account_fail:记账失败，account_success:记账成功")
    private String accountingResult;
    @ApiModelProperty(name = "orderType", value = "单据类型")
    private String orderType;
    @ApiModelProperty(name = "chargeCode", value = "记账单号")
    private String chargeCode;
    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String  businessNo;
    @ApiModelProperty(name = "generateTime", value = "生成时间")
    private Date generateTime;
    /**
     * The voucher kind is a String, so a check must be "0".equals(voucherType), not a numeric
     * comparison. A null value matches neither kind.
     */
    @ApiModelProperty(name = "voucherType", value = "凭证类型0：交货凭证，1：开票凭证")
    private String voucherType;
    @ApiModelProperty(name = "chargeAccountName", value = "记账类型")
    private String chargeAccountName;
    @ApiModelProperty(name = "deliveryNote", value = "SAP交货单号")
    private String deliveryNote;
    @ApiModelProperty(name = "saleNo", value = "SAP销售单号")
    private String saleNo;
    @ApiModelProperty(name = "postingNo", value = "SAP物料过账单号")
    private String postingNo;
    @ApiModelProperty(name = "invoiceNo", value = "SAP开票号")
    private String invoiceNo;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    @ApiModelProperty(name = "sapCode", value = "sap客户编码")
    private String sapCode;
    @ApiModelProperty(name = "itemCode", value = "物料编码")
    private String itemCode;
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    /**
     * The quantity is text while the amount on the next field is a BigDecimal, so the quantity
     * must be parsed before any arithmetic. BigDecimal.equals is scale-sensitive, so the generated
     * equals treats 10.0 and 10.00 as different records.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private String itemNum;
    @ApiModelProperty(name = "itemPrice", value = "商品金额(汇总数据)")
    private BigDecimal itemPrice;
    /**
     * Both points values are summary figures stored as strings and must be parsed before totals
     * are compared or added.
     */
    @ApiModelProperty(name = "obtainIntegal", value = "获取积分价值(汇总数据)")
    private String obtainIntegal;
    @ApiModelProperty(name = "consumeIntegal", value = "消耗积分价值(汇总数据)")
    private String consumeIntegal;
    @ApiModelProperty(name = "keepingResult", value = "记账结果0：记账成功:1：记账失败:2；记账中")
    private String keepingResult;

    @ApiModelProperty(name = "deliveryPushTime", value = "交货推送成功时间")
    private Date deliveryPushTime;
    @ApiModelProperty(name = "invoicePushTime", value = "开票推送成功时间")
    private Date invoicePushTime;
    @ApiModelProperty(name = "reason", value = "失败原因")
    private String reason;
    @ApiModelProperty(name = "yxId", value = "示例公司ID")
    private String yxId;
    @ApiModelProperty(name = "orderInterface", value = "推SAP订单接口")
    private String orderInterface;
    @ApiModelProperty(name = "postDelivery", value = "交货过账接口")
    private String postDelivery;
    @ApiModelProperty(name = "billingInterface", value = "推SAP下推发票接口")
    private String billingInterface;
    @ApiModelProperty(name = "projectId", value = "行项目id(废弃，存明细表)")
    private String projectId;
    /**
     * Several order line ids share this one field, separated by commas. For example, "101,102"
     * splits into two ids, so readers must split it rather than parse it as a single number.
     */
    @ApiModelProperty(name = "orderId", value = "订单商品行id(多个订单id逗号隔开)")
    private String orderId;
    /**
     * The codes come in pairs, where even values yield a delivery document and odd values an
     * invoice. For example, "4" is return-and-refund with delivery and "5" is the same case with
     * an invoice. Adding a scenario should keep that even/odd pattern.
     */
    @ApiModelProperty(name = "conditionType", value = "0:销售单生成交货单，1：销售单生成开票，2：发货后仅退款生成交货单，3：发货后仅退款生成开票，4：退货退款生成交货单，5：退货退款生成开票，6：换货生成交货单，7：换货生成开票")
    private String conditionType;
    @ApiModelProperty(name = "pushStatus", value = "SAP记账入库状态:0：成功，1：部分成功，2：中台失败，3：SAP失败")
    private String pushStatus;

    @ApiModelProperty(name = "chargeDetail", value = "记账明细行")
    private String chargeDetail;
    @ApiModelProperty(name = "saleOrg", value = "销售组织(公司类别编码)")
    private String saleOrg;
    @ApiModelProperty(name = "saleChannel", value = "分销渠道")
    private String saleChannel;
    /**
     * Only two states are encoded, either under 99 detail lines or exactly 99, so the flag records
     * whether the line limit was reached.
     */
    @ApiModelProperty(name = "overFlag", value = "0：未超过99行，1:等于99行")
    private String overFlag;
    @ApiModelProperty(name = "bookReason", value = "订购原因( 业务原因 )")
    private String bookReason;
    @ApiModelProperty(name = "projectNo", value = "领用项目编号")
    private String projectNo;
    @ApiModelProperty(name = "costCenter", value = "成本中心")
    private String costCenter;
    @ApiModelProperty(name = "voucher", value = "会计凭证号")
    private String voucher;
    @ApiModelProperty(name = "realation", value = "保存商品与订单的关系")
    private String realation;
    @ApiModelProperty(name = "saleDepartment", value = "销售部门(部门编码)")
    private String saleDepartment;
    @ApiModelProperty(name = "saleGroup", value = "销售组(销售组编码)")
    private String saleGroup;
    @ApiModelProperty(name = "productGroupCode", value = "产品组")
    private String productGroupCode;
    @ApiModelProperty(name = "placeOrderNo", value = "客户采购订单编号")
    private String placeOrderNo;
    @ApiModelProperty(name = "placeTime", value = "下单时间")
    private String placeTime;
    @ApiModelProperty(name = "orderReason", value = "订单原因(传费用类型；枚举值为：11)")
    private String orderReason;
    @ApiModelProperty(name = "invoiceFreezing", value = "出具发票冻结")
    private String invoiceFreezing;
    @ApiModelProperty(name = "checkedMark", value = "部分项目创建失败处理标识")
    private String checkedMark;
    @ApiModelProperty(name = "billAccountName", value = "开票记账类型")
    private String billAccountName;
    /**
     * This flag is a boxed Integer, so an unset value is null rather than 0. Unboxing it into an
     * int without a null check throws a NullPointerException.
     */
    @ApiModelProperty(name = "manualCorrection", value = "手工修数 0：否，1：是")
    private Integer manualCorrection;
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;
    @ApiModelProperty(name = "siteCode", value = "站点编码")
    private String siteCode;
    @ApiModelProperty(name = "siteName", value = "站点名称")
    private String siteName;
    @ApiModelProperty(name = "platformNo", value = "平台单号")
    private String platformNo;
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;
    @ApiModelProperty(name = "completeTime", value = "完成时间")
    private Date completeTime;
    @ApiModelProperty(name = "generatePerson", value = "生成人")
    private String generatePerson;
    @ApiModelProperty(name = "pushPerson", value = "推送人")
    private String pushPerson;
    /**
     * Unlike the Date fields, the voucher and posting dates are free text. No format is enforced
     * here, so the sender decides how they are written.
     */
    @ApiModelProperty(name = "vocherDate", value = "凭证日期")
    private String vocherDate;
    @ApiModelProperty(name = "postingDate", value = "过账日期")
    private String postingDate;
    @ApiModelProperty(name = "referenceVocher", value = "参考凭证")
    private String referenceVocher;
    @ApiModelProperty(name = "subjectNo", value = "总账科目")
    private String subjectNo;
    @ApiModelProperty(name = "moveType", value = "移动类型")
    private String moveType;
    @ApiModelProperty(name = "moveReason", value = "移动原因")
    private String moveReason;
    @ApiModelProperty(name = "innerOrderNo", value = "内部订单号")
    private String innerOrderNo;
    @ApiModelProperty(name = "vocherYear", value = "物料凭证年度")
    private String vocherYear;
    @ApiModelProperty(name = "billShopType", value = "C端&B端开票记账 C端，B端")
    private String billShopType;
    @ApiModelProperty(name = "associateCompanyTypeCode", value = "副公司类别编码")
    private String associateCompanyTypeCode;
    /**
     * The identity is one of the literal strings "master" or "slave". Comparisons are
     * case-sensitive, so "Master" matches neither value.
     */
    @ApiModelProperty(name = "masterDeputyIdentity", value = "公司类别编码标识,master:主编码 slave:副编码")
    private String masterDeputyIdentity;
    /**
     * This is another nullable Integer flag. Null means the flag was never set and must be handled
     * separately from 0.
     */
    @ApiModelProperty(name = "realTimeFlag", value = "是否实时记账 0：否，1：是")
    private Integer realTimeFlag;
    @ApiModelProperty(name = "organizationCode", value = "货权组织")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "货权组织名称")
    private String organizationName;
    @ApiModelProperty(name = "erpOrderType", value = "推送erp单据类型：XSDD14_SYS")
    private String erpOrderType;
    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;
    @ApiModelProperty(name = "documentNo", value = "出入库单据号")
    private String documentNo;
    /**
     * The stock document is identified twice, by this numeric id and by the document number text
     * above. Lookups can use either one.
     */
    @ApiModelProperty(name = "documentId", value = "出入库Id")
    private Long documentId;
    @ApiModelProperty(name = "outResultCreateTime", value = "出入库单据创建时间")
    private Date outResultCreateTime;
    @ApiModelProperty(name = "shippingNo", value = "快递单号")
    private String shippingNo;
    @ApiModelProperty(name = "shopOrganizationCode", value = "店铺销售组织")
    private String shopOrganizationCode;
    @ApiModelProperty(name = "shopOrganizationName", value = "店铺销售组织名称")
    private String shopOrganizationName;
    @ApiModelProperty(name = "outResultUpdateTime", value = "出入库单据更新时间")
    private Date outResultUpdateTime;
    @ApiModelProperty(name = "saleOrderType", value = "订单类型")
    private String saleOrderType;
    /**
     * The Date fields are mutable java.util.Date objects, and the generated accessors hand out the
     * stored reference. Changing a returned Date in place therefore changes this record as well.
     */
    @ApiModelProperty(name = "platformCompleteTime", value = "平台订单完成时间")
    private Date platformCompleteTime;
    @ApiModelProperty(name = "warehouseKeeper", value = "仓管员编码")
    private String warehouseKeeper;
    @ApiModelProperty(name = "warehouseName", value = "仓库名字")
    private String warehouseName;
}

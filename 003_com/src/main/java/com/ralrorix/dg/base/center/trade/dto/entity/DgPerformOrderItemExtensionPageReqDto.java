/*
 * Carries filter values for a paged lookup of delivery-order line extension records. A caller
 * fills any subset of its 27 fields, either through the setters or through the all-arguments
 * constructor, and the getters hand the same values back unchanged. No method validates, converts
 * or links one field to another, so every rule about allowed values lives in the code that reads
 * the object. Everything beyond these fields is inherited from BasePageDto. Every field is a
 * wrapper or reference type, so an unset filter reads as null rather than 0 or false.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 发货单明细扩展信息表分页查询对象
 *
 */
@ApiModel(value = "DgPerformOrderItemExtensionPageReqDto", description = "发货单明细扩展信息表分页查询对象")
public class DgPerformOrderItemExtensionPageReqDto extends BasePageDto {


    /**
     * Long rather than long, so a request that never sets it keeps null, which stays distinct from
     * an id of 0.
     */
    @ApiModelProperty(name = "orderItemId", value = "发货单明细id")
    private Long orderItemId;

    /**
     * Held as a String, so the two states in the annotation are the text "0" and "1"; compare with
     * equals, since an integer 1 or == on strings will not match reliably.
     */
    @ApiModelProperty(name = "bookKeeping", value = "0:未记账，1：已记账")
    private String bookKeeping;

    /**
     * The setter accepts any string, so nothing ties this value to a known list of codes.
     */
    @ApiModelProperty(name = "chargeAccountName", value = "记账类型编码")
    private String chargeAccountName;

    /**
     * Paired with billingChargeCode below; nothing here keeps either number consistent with
     * bookKeeping or billingBookKeeping.
     */
    @ApiModelProperty(name = "deliveryChargeCode", value = "交货记账单号")
    private String deliveryChargeCode;

    @ApiModelProperty(name = "billingChargeCode", value = "释放发票记账单号")
    private String billingChargeCode;

    /**
     * Uses the same "0"/"1" String convention as bookKeeping but is a separate value; setting one
     * never changes the other.
     */
    @ApiModelProperty(name = "billingBookKeeping", value = "释放发票记账状态0:未记账，1：已记账")
    private String billingBookKeeping;

    /**
     * Also a String flag; null means the caller gave no value, a third state beside "0" and "1".
     */
    @ApiModelProperty(name = "invoice", value = "是否开票,0：否，1：是")
    private String invoice;

    /**
     * BigDecimal keeps scale, so 2 and 2.00 are unequal under equals even though compareTo returns
     * 0; compare quantities with compareTo.
     */
    @ApiModelProperty(name = "invoiceRefundedItemNum", value = "开票商品行已退数量")
    private BigDecimal invoiceRefundedItemNum;

    /**
     * The same scale caution applies here; the object is stored as passed, and this class applies
     * no rounding or scale.
     */
    @ApiModelProperty(name = "invoiceRefundedPayAmount", value = "开票商品行已退支付金额")
    private BigDecimal invoiceRefundedPayAmount;

    /**
     * hsCustomerCode and hsCustomerName are two independent strings; nothing checks that the name
     * belongs to the code.
     */
    @ApiModelProperty(name = "hsCustomerCode", value = "核算客户编码")
    private String hsCustomerCode;

    @ApiModelProperty(name = "hsCustomerName", value = "核算客户名称")
    private String hsCustomerName;

    @ApiModelProperty(name = "storeCode", value = "发货仓库编码")
    private String storeCode;

    /**
     * logisticsCompanyCode and logisticsCompany are set separately, so a code without a name, or
     * the reverse, is accepted.
     */
    @ApiModelProperty(name = "logisticsCompanyCode", value = "快递公司编码")
    private String logisticsCompanyCode;

    @ApiModelProperty(name = "logisticsCompany", value = "快递名称")
    private String logisticsCompany;

    /**
     * This field and the next three hold external document numbers, each stored as plain text with
     * no format check.
     */
    @ApiModelProperty(name = "deliveryNote", value = "SAP交货单号")
    private String deliveryNote;

    @ApiModelProperty(name = "saleNo", value = "SAP销售单号")
    private String saleNo;

    @ApiModelProperty(name = "postingNo", value = "SAP物料过账单号")
    private String postingNo;

    @ApiModelProperty(name = "makeInvoiceNo", value = "SAP开票号")
    private String makeInvoiceNo;

    /**
     * Issue and consume voucher numbers are separate fields, so a line may carry either, both or
     * neither.
     */
    @ApiModelProperty(name = "integralIssueNo", value = "积分发放凭证号")
    private String integralIssueNo;

    @ApiModelProperty(name = "integralConsumeNo", value = "积分消耗凭证号")
    private String integralConsumeNo;

    /**
     * orderInterface and billingInterface are plain strings whose allowed values this class does
     * not enforce.
     */
    @ApiModelProperty(name = "orderInterface", value = "推SAP订单接口")
    private String orderInterface;

    @ApiModelProperty(name = "billingInterface", value = "推SAP下推发票接口")
    private String billingInterface;

    /**
     * The annotation expects only MAIN or ATTA, yet any string in any letter case is accepted and
     * kept exactly as given.
     */
    @ApiModelProperty(name = "wareType", value = "商品类型(目前仅限京东): MAIN--主商品, ATTA--附件")
    private String wareType;

    @ApiModelProperty(name = "bookReason", value = "赠送原因类型/订购原因( 业务原因 )")
    private String bookReason;

    /**
     * A String, not a numeric id, so leading zeros or letters survive as given.
     */
    @ApiModelProperty(name = "projectId", value = " 领用项目编号")
    private String projectId;

    /**
     * Another "0"/"1" String flag; no method in this class sets or resets it on its own.
     */
    @ApiModelProperty(name = "replaceDifferentFlag", value = "是否替换补差标识 0-未执行过 1-执行过")
    private String replaceDifferentFlag;

    /**
     * Unlike the other flags this one is an Integer, so it is compared with 0 and 1 as numbers;
     * the text "1" would not compile against the setter or the constructor.
     */
    @ApiModelProperty(name = "agentSaleItem", value = "是否代销商品：0否，1是")
    private Integer agentSaleItem;


    /**
     * 设置 发货单明细id
     */
    public void setOrderItemId(final Long orderItemId) {
        // Stores the argument as is; null is allowed and clears a previously set value.
        this.orderItemId = orderItemId;
    }

    /**
     * 设置 0:未记账，1：已记账
     */
    public void setBookKeeping(final String bookKeeping) {
        this.bookKeeping = bookKeeping;
    }

    /**
     * 设置 记账类型编码
     */
    public void setChargeAccountName(final String chargeAccountName) {
        this.chargeAccountName = chargeAccountName;
    }

    /**
     * 设置 交货记账单号
     */
    public void setDeliveryChargeCode(final String deliveryChargeCode) {
        this.deliveryChargeCode = deliveryChargeCode;
    }

    /**
     * 设置 释放发票记账单号
     */
    public void setBillingChargeCode(final String billingChargeCode) {
        this.billingChargeCode = billingChargeCode;
    }

    /**
     * 设置 释放发票记账状态0:未记账，1：已记账
     */
    public void setBillingBookKeeping(final String billingBookKeeping) {
        this.billingBookKeeping = billingBookKeeping;
    }

    /**
     * 设置 是否开票,0：否，1：是
     */
    public void setInvoice(final String invoice) {
        this.invoice = invoice;
    }

    /**
     * 设置 开票商品行已退数量
     */
    public void setInvoiceRefundedItemNum(final BigDecimal invoiceRefundedItemNum) {
        // Keeps the passed reference; BigDecimal is immutable, so the caller cannot change the
        // stored amount afterwards.
        this.invoiceRefundedItemNum = invoiceRefundedItemNum;
    }

    /**
     * 设置 开票商品行已退支付金额
     */
    public void setInvoiceRefundedPayAmount(final BigDecimal invoiceRefundedPayAmount) {
        this.invoiceRefundedPayAmount = invoiceRefundedPayAmount;
    }

    /**
     * 设置 核算客户编码
     */
    public void setHsCustomerCode(final String hsCustomerCode) {
        this.hsCustomerCode = hsCustomerCode;
    }

    /**
     * 设置 核算客户名称
     */
    public void setHsCustomerName(final String hsCustomerName) {
        this.hsCustomerName = hsCustomerName;
    }

    /**
     * 设置 发货仓库编码
     */
    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * 设置 快递公司编码
     */
    public void setLogisticsCompanyCode(final String logisticsCompanyCode) {
        this.logisticsCompanyCode = logisticsCompanyCode;
    }

    /**
     * 设置 快递名称
     */
    public void setLogisticsCompany(final String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    /**
     * 设置 SAP交货单号
     */
    public void setDeliveryNote(final String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    /**
     * 设置 SAP销售单号
     */
    public void setSaleNo(final String saleNo) {
        this.saleNo = saleNo;
    }

    /**
     * 设置 SAP物料过账单号
     */
    public void setPostingNo(final String postingNo) {
        this.postingNo = postingNo;
    }

    /**
     * 设置 SAP开票号
     */
    public void setMakeInvoiceNo(final String makeInvoiceNo) {
        this.makeInvoiceNo = makeInvoiceNo;
    }

    /**
     * 设置 积分发放凭证号
     */
    public void setIntegralIssueNo(final String integralIssueNo) {
        this.integralIssueNo = integralIssueNo;
    }

    /**
     * 设置 积分消耗凭证号
     */
    public void setIntegralConsumeNo(final String integralConsumeNo) {
        this.integralConsumeNo = integralConsumeNo;
    }

    /**
     * 设置 推SAP订单接口
     */
    public void setOrderInterface(final String orderInterface) {
        this.orderInterface = orderInterface;
    }

    /**
     * 设置 推SAP下推发票接口
     */
    public void setBillingInterface(final String billingInterface) {
        this.billingInterface = billingInterface;
    }

    /**
     * 设置 商品类型(目前仅限京东): MAIN--主商品, ATTA--附件
     */
    public void setWareType(final String wareType) {
        // No normalisation happens here: "main" and "MAIN" end up as different stored values.
        this.wareType = wareType;
    }

    /**
     * 设置 赠送原因类型/订购原因( 业务原因 )
     */
    public void setBookReason(final String bookReason) {
        this.bookReason = bookReason;
    }

    /**
     * 设置  领用项目编号
     */
    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    /**
     * 设置 是否替换补差标识 0-未执行过 1-执行过
     */
    public void setReplaceDifferentFlag(final String replaceDifferentFlag) {
        this.replaceDifferentFlag = replaceDifferentFlag;
    }

    /**
     * 设置 是否代销商品：0否，1是
     */
    public void setAgentSaleItem(final Integer agentSaleItem) {
        this.agentSaleItem = agentSaleItem;
    }


    /**
     * 获取 发货单明细id
     */
    public Long getOrderItemId() {
        // Returns the field directly, which is null when neither a setter nor the constructor
        // supplied a value.
        return this.orderItemId;
    }

    /**
     * 获取 0:未记账，1：已记账
     */
    public String getBookKeeping() {
        // Returns the exact text that was set, so testing with "1".equals(getBookKeeping()) avoids
        // a NullPointerException when the value is null.
        return this.bookKeeping;
    }

    /**
     * 获取 记账类型编码
     */
    public String getChargeAccountName() {
        return this.chargeAccountName;
    }

    /**
     * 获取 交货记账单号
     */
    public String getDeliveryChargeCode() {
        return this.deliveryChargeCode;
    }

    /**
     * 获取 释放发票记账单号
     */
    public String getBillingChargeCode() {
        return this.billingChargeCode;
    }

    /**
     * 获取 释放发票记账状态0:未记账，1：已记账
     */
    public String getBillingBookKeeping() {
        return this.billingBookKeeping;
    }

    /**
     * 获取 是否开票,0：否，1：是
     */
    public String getInvoice() {
        return this.invoice;
    }

    /**
     * 获取 开票商品行已退数量
     */
    public BigDecimal getInvoiceRefundedItemNum() {
        return this.invoiceRefundedItemNum;
    }

    /**
     * 获取 开票商品行已退支付金额
     */
    public BigDecimal getInvoiceRefundedPayAmount() {
        return this.invoiceRefundedPayAmount;
    }

    /**
     * 获取 核算客户编码
     */
    public String getHsCustomerCode() {
        return this.hsCustomerCode;
    }

    /**
     * 获取 核算客户名称
     */
    public String getHsCustomerName() {
        return this.hsCustomerName;
    }

    /**
     * 获取 发货仓库编码
     */
    public String getStoreCode() {
        return this.storeCode;
    }

    /**
     * 获取 快递公司编码
     */
    public String getLogisticsCompanyCode() {
        return this.logisticsCompanyCode;
    }

    /**
     * 获取 快递名称
     */
    public String getLogisticsCompany() {
        return this.logisticsCompany;
    }

    /**
     * 获取 SAP交货单号
     */
    public String getDeliveryNote() {
        return this.deliveryNote;
    }

    /**
     * 获取 SAP销售单号
     */
    public String getSaleNo() {
        return this.saleNo;
    }

    /**
     * 获取 SAP物料过账单号
     */
    public String getPostingNo() {
        return this.postingNo;
    }

    /**
     * 获取 SAP开票号
     */
    public String getMakeInvoiceNo() {
        return this.makeInvoiceNo;
    }

    /**
     * 获取 积分发放凭证号
     */
    public String getIntegralIssueNo() {
        return this.integralIssueNo;
    }

    /**
     * 获取 积分消耗凭证号
     */
    public String getIntegralConsumeNo() {
        return this.integralConsumeNo;
    }

    /**
     * 获取 推SAP订单接口
     */
    public String getOrderInterface() {
        return this.orderInterface;
    }

    /**
     * 获取 推SAP下推发票接口
     */
    public String getBillingInterface() {
        return this.billingInterface;
    }

    /**
     * 获取 商品类型(目前仅限京东): MAIN--主商品, ATTA--附件
     */
    public String getWareType() {
        return this.wareType;
    }

    /**
     * 获取 赠送原因类型/订购原因( 业务原因 )
     */
    public String getBookReason() {
        return this.bookReason;
    }

    /**
     * 获取  领用项目编号
     */
    public String getProjectId() {
        return this.projectId;
    }

    /**
     * 获取 是否替换补差标识 0-未执行过 1-执行过
     */
    public String getReplaceDifferentFlag() {
        return this.replaceDifferentFlag;
    }

    /**
     * 获取 是否代销商品：0否，1是
     */
    public Integer getAgentSaleItem() {
        // Returns the Integer wrapper, so unboxing it into an int when it was never set throws
        // NullPointerException.
        return this.agentSaleItem;
    }

    /**
     * Leaves all 27 fields null, so values then arrive only through the setters.
     */
    public DgPerformOrderItemExtensionPageReqDto() {
    }

    /**
     * 全参构造函数
     */
    public DgPerformOrderItemExtensionPageReqDto(final Long orderItemId, final String bookKeeping, final String chargeAccountName, final String deliveryChargeCode, final String billingChargeCode, final String billingBookKeeping, final String invoice, final BigDecimal invoiceRefundedItemNum, final BigDecimal invoiceRefundedPayAmount, final String hsCustomerCode, final String hsCustomerName, final String storeCode, final String logisticsCompanyCode, final String logisticsCompany, final String deliveryNote, final String saleNo, final String postingNo, final String makeInvoiceNo, final String integralIssueNo, final String integralConsumeNo, final String orderInterface, final String billingInterface, final String wareType, final String bookReason, final String projectId, final String replaceDifferentFlag, final Integer agentSaleItem) {
        // Parameters map to fields by position in declaration order; many neighbours are Strings,
        // so swapping two arguments at a call site compiles and silently fills the wrong fields.
        this.orderItemId = orderItemId;
        this.bookKeeping = bookKeeping;
        this.chargeAccountName = chargeAccountName;
        this.deliveryChargeCode = deliveryChargeCode;
        this.billingChargeCode = billingChargeCode;
        this.billingBookKeeping = billingBookKeeping;
        this.invoice = invoice;
        this.invoiceRefundedItemNum = invoiceRefundedItemNum;
        this.invoiceRefundedPayAmount = invoiceRefundedPayAmount;
        this.hsCustomerCode = hsCustomerCode;
        this.hsCustomerName = hsCustomerName;
        this.storeCode = storeCode;
        this.logisticsCompanyCode = logisticsCompanyCode;
        this.logisticsCompany = logisticsCompany;
        this.deliveryNote = deliveryNote;
        this.saleNo = saleNo;
        this.postingNo = postingNo;
        this.makeInvoiceNo = makeInvoiceNo;
        this.integralIssueNo = integralIssueNo;
        this.integralConsumeNo = integralConsumeNo;
        this.orderInterface = orderInterface;
        this.billingInterface = billingInterface;
        this.wareType = wareType;
        this.bookReason = bookReason;
        this.projectId = projectId;
        this.replaceDifferentFlag = replaceDifferentFlag;
        // A new field must be added both to the parameter list and to these assignments, or it
        // stays null when the object is built this way.
        this.agentSaleItem = agentSaleItem;
    }

}

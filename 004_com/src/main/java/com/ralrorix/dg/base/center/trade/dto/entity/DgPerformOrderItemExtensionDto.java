/*
 * Holds the extension data of one delivery-order item as a mutable transfer object: accounting
 * flags and voucher numbers, invoice refund totals, accounting customer, warehouse and courier
 * codes, and several external document numbers. Every field is private and reached only through a
 * plain setter and getter pair, with no validation or derived values. An instance is built either
 * empty and then filled by setters, or in one call through the all-arguments constructor. The
 * Swagger annotations only describe each property for generated API documentation, and extra typed
 * data comes from the generic parent class.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 发货单明细扩展信息表
 * </p>
 */
@ApiModel(value = "DgPerformOrderItemExtensionDto", description = "发货单明细扩展信息表传输对象")
public class DgPerformOrderItemExtensionDto extends CanExtensionDto<DgPerformOrderItemExtensionDtoExtension> {

    /**
     * Boxed Long, so the item reference stays null until it is assigned, rather than defaulting to
     * 0.
     */
    @ApiModelProperty(name = "orderItemId", value = "发货单明细id")
    private Long orderItemId;

    /**
     * The two-state meaning lives in a String, so "0", "1", an empty string or any other text is
     * accepted alike, and callers must compare with equals rather than ==.
     */
    @ApiModelProperty(name = "bookKeeping", value = "0:未记账，1：已记账")
    private String bookKeeping;

    @ApiModelProperty(name = "chargeAccountName", value = "记账类型编码")
    private String chargeAccountName;

    @ApiModelProperty(name = "deliveryChargeCode", value = "交货记账单号")
    private String deliveryChargeCode;

    /**
     * This number and billingBookKeeping below are stored independently, so nothing here keeps a
     * recorded state consistent with a present or absent number.
     */
    @ApiModelProperty(name = "billingChargeCode", value = "释放发票记账单号")
    private String billingChargeCode;

    @ApiModelProperty(name = "billingBookKeeping", value = "释放发票记账状态0:未记账，1：已记账")
    private String billingBookKeeping;

    /**
     * Same String flag convention as bookKeeping, with no check that only "0" or "1" is stored.
     */
    @ApiModelProperty(name = "invoice", value = "是否开票,0：否，1：是")
    private String invoice;

    /**
     * Null and zero are different states here, so code that adds returned quantities must treat a
     * null value before calling add.
     */
    @ApiModelProperty(name = "invoiceRefundedItemNum", value = "开票商品行已退数量")
    private BigDecimal invoiceRefundedItemNum;

    /**
     * Amounts equal in value can differ in scale, for example 5.0 and 5.00, which
     * BigDecimal.equals treats as unequal, so comparisons should use compareTo.
     */
    @ApiModelProperty(name = "invoiceRefundedPayAmount", value = "开票商品行已退支付金额")
    private BigDecimal invoiceRefundedPayAmount;

    @ApiModelProperty(name = "hsCustomerCode", value = "核算客户编码")
    private String hsCustomerCode;

    @ApiModelProperty(name = "hsCustomerName", value = "核算客户名称")
    private String hsCustomerName;

    @ApiModelProperty(name = "storeCode", value = "发货仓库编码")
    private String storeCode;

    @ApiModelProperty(name = "logisticsCompanyCode", value = "快递公司编码")
    private String logisticsCompanyCode;

    @ApiModelProperty(name = "logisticsCompany", value = "快递名称")
    private String logisticsCompany;

    @ApiModelProperty(name = "deliveryNote", value = "SAP交货单号")
    private String deliveryNote;

    @ApiModelProperty(name = "saleNo", value = "SAP销售单号")
    private String saleNo;

    @ApiModelProperty(name = "postingNo", value = "SAP物料过账单号")
    private String postingNo;

    @ApiModelProperty(name = "makeInvoiceNo", value = "SAP开票号")
    private String makeInvoiceNo;

    @ApiModelProperty(name = "integralIssueNo", value = "积分发放凭证号")
    private String integralIssueNo;

    @ApiModelProperty(name = "integralConsumeNo", value = "积分消耗凭证号")
    private String integralConsumeNo;

    @ApiModelProperty(name = "orderInterface", value = "推SAP订单接口")
    private String orderInterface;

    @ApiModelProperty(name = "billingInterface", value = "推SAP下推发票接口")
    private String billingInterface;

    /**
     * Free text: the values named in the annotation are documentation only and are not enforced by
     * this class.
     */
    @ApiModelProperty(name = "wareType", value = "商品类型(目前仅限京东): MAIN--主商品, ATTA--附件")
    private String wareType;

    @ApiModelProperty(name = "bookReason", value = "赠送原因类型/订购原因( 业务原因 )")
    private String bookReason;

    @ApiModelProperty(name = "projectId", value = " 领用项目编号")
    private String projectId;

    /**
     * Another String flag, so the described states are a convention that callers must keep.
     */
    @ApiModelProperty(name = "replaceDifferentFlag", value = "是否替换补差标识 0-未执行过 1-执行过")
    private String replaceDifferentFlag;
    /**
	 * 是否代销商品：0否，1是
	 */
    @ApiModelProperty(name = "agentSaleItem", value = "是否代销商品：0否，1是")
    private Integer agentSaleItem;
    /**
	 * 第三方sdkID 库存系统的外部SKU编码
	 */
    @ApiModelProperty(name = "thirdSkuSerial", value = "第三方sdkID 库存系统的外部SKU编码")
    private String thirdSkuSerial;

    /**
     * Each setter assigns directly, so passing null clears the field, and no setter touches any
     * other field.
     */
    public void setOrderItemId(final Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setBookKeeping(final String bookKeeping) {
        this.bookKeeping = bookKeeping;
    }

    public void setChargeAccountName(final String chargeAccountName) {
        this.chargeAccountName = chargeAccountName;
    }

    public void setDeliveryChargeCode(final String deliveryChargeCode) {
        this.deliveryChargeCode = deliveryChargeCode;
    }

    public void setBillingChargeCode(final String billingChargeCode) {
        this.billingChargeCode = billingChargeCode;
    }

    public void setBillingBookKeeping(final String billingBookKeeping) {
        this.billingBookKeeping = billingBookKeeping;
    }

    public void setInvoice(final String invoice) {
        this.invoice = invoice;
    }

    /**
     * The reference is kept as given, and because BigDecimal is immutable the caller cannot later
     * change the stored quantity through it.
     */
    public void setInvoiceRefundedItemNum(final BigDecimal invoiceRefundedItemNum) {
        this.invoiceRefundedItemNum = invoiceRefundedItemNum;
    }

    public void setInvoiceRefundedPayAmount(final BigDecimal invoiceRefundedPayAmount) {
        this.invoiceRefundedPayAmount = invoiceRefundedPayAmount;
    }

    public void setHsCustomerCode(final String hsCustomerCode) {
        this.hsCustomerCode = hsCustomerCode;
    }

    public void setHsCustomerName(final String hsCustomerName) {
        this.hsCustomerName = hsCustomerName;
    }

    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    public void setLogisticsCompanyCode(final String logisticsCompanyCode) {
        this.logisticsCompanyCode = logisticsCompanyCode;
    }

    public void setLogisticsCompany(final String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public void setDeliveryNote(final String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    public void setSaleNo(final String saleNo) {
        this.saleNo = saleNo;
    }

    public void setPostingNo(final String postingNo) {
        this.postingNo = postingNo;
    }

    public void setMakeInvoiceNo(final String makeInvoiceNo) {
        this.makeInvoiceNo = makeInvoiceNo;
    }

    public void setIntegralIssueNo(final String integralIssueNo) {
        this.integralIssueNo = integralIssueNo;
    }

    public void setIntegralConsumeNo(final String integralConsumeNo) {
        this.integralConsumeNo = integralConsumeNo;
    }

    public void setOrderInterface(final String orderInterface) {
        this.orderInterface = orderInterface;
    }

    public void setBillingInterface(final String billingInterface) {
        this.billingInterface = billingInterface;
    }

    public void setWareType(final String wareType) {
        this.wareType = wareType;
    }

    public void setBookReason(final String bookReason) {
        this.bookReason = bookReason;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public void setReplaceDifferentFlag(final String replaceDifferentFlag) {
        this.replaceDifferentFlag = replaceDifferentFlag;
    }

    /**
     * Unlike the String flags above, this flag is an Integer, so passing the text "1" does not
     * compile, and the value 1 must be used instead.
     */
    public void setAgentSaleItem(final Integer agentSaleItem) {
        this.agentSaleItem = agentSaleItem;
    }

    public void setThirdSkuSerial(final String thirdSkuSerial) {
        this.thirdSkuSerial = thirdSkuSerial;
    }

    /**
     * Getters return the stored value unchanged, so a field that was never set reads back as null.
     */
    public Long getOrderItemId() {
        return orderItemId;
    }

    public String getBookKeeping() {
        return bookKeeping;
    }

    public String getChargeAccountName() {
        return chargeAccountName;
    }

    public String getDeliveryChargeCode() {
        return deliveryChargeCode;
    }

    public String getBillingChargeCode() {
        return billingChargeCode;
    }

    public String getBillingBookKeeping() {
        return billingBookKeeping;
    }

    public String getInvoice() {
        return invoice;
    }

    /**
     * Returns null when no refunded quantity was recorded, so arithmetic on the result needs a
     * null check first.
     */
    public BigDecimal getInvoiceRefundedItemNum() {
        return invoiceRefundedItemNum;
    }

    public BigDecimal getInvoiceRefundedPayAmount() {
        return invoiceRefundedPayAmount;
    }

    public String getHsCustomerCode() {
        return hsCustomerCode;
    }

    public String getHsCustomerName() {
        return hsCustomerName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getLogisticsCompanyCode() {
        return logisticsCompanyCode;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    public String getSaleNo() {
        return saleNo;
    }

    public String getPostingNo() {
        return postingNo;
    }

    public String getMakeInvoiceNo() {
        return makeInvoiceNo;
    }

    public String getIntegralIssueNo() {
        return integralIssueNo;
    }

    public String getIntegralConsumeNo() {
        return integralConsumeNo;
    }

    public String getOrderInterface() {
        return orderInterface;
    }

    public String getBillingInterface() {
        return billingInterface;
    }

    public String getWareType() {
        return wareType;
    }

    public String getBookReason() {
        return bookReason;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getReplaceDifferentFlag() {
        return replaceDifferentFlag;
    }

    /**
     * Comparing the result with an int, as in getAgentSaleItem() == 1, unboxes it and throws
     * NullPointerException when the flag was never set.
     */
    public Integer getAgentSaleItem() {
        return agentSaleItem;
    }

    public String getThirdSkuSerial() {
        return thirdSkuSerial;
    }

    /**
     * Leaves every field null, which lets reflective binders that first create an empty object and
     * then call setters build instances.
     */
    public DgPerformOrderItemExtensionDto() {
    }

    /**
     * Takes 28 positional arguments, mostly Strings, so swapping two adjacent String arguments
     * still compiles but stores each value in the wrong field; adding a field means extending this
     * list in order and updating every caller.
     */
    public DgPerformOrderItemExtensionDto(final Long orderItemId, final String bookKeeping, final String chargeAccountName, final String deliveryChargeCode, final String billingChargeCode, final String billingBookKeeping, final String invoice, final BigDecimal invoiceRefundedItemNum, final BigDecimal invoiceRefundedPayAmount, final String hsCustomerCode, final String hsCustomerName, final String storeCode, final String logisticsCompanyCode, final String logisticsCompany, final String deliveryNote, final String saleNo, final String postingNo, final String makeInvoiceNo, final String integralIssueNo, final String integralConsumeNo, final String orderInterface, final String billingInterface, final String wareType, final String bookReason, final String projectId, final String replaceDifferentFlag, final Integer agentSaleItem, final String thirdSkuSerial) {
        // Fields are assigned in declaration order; the implicit super() call runs the parent's
        // no-argument constructor first, so inherited state is not set by this constructor.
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
        // The flag is stored boxed, so a null argument stays null here and only fails later, when
        // the value is unboxed.
        this.agentSaleItem = agentSaleItem;
        this.thirdSkuSerial = thirdSkuSerial;
    }
}

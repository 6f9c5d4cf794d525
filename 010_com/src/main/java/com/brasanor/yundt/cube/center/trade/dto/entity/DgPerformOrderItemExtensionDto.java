/*
 * Holds the extension record for one delivery-order line as a plain bean described by Swagger
 * annotations. It carries external document numbers for posting, delivery, sales and invoicing,
 * bookkeeping and invoicing flags, logistics data, and the quantity and amount already refunded
 * against the invoice. Each field has a setter that stores its argument as given and a getter that
 * returns it unchanged. Nothing validates or defaults a value, so every field is null until it is
 * set. The record is tied to its line through orderItemId, and nested extension data is kept in
 * extensionDto.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 发货单明细扩展信息表
 * </p>
 *
 */
@ApiModel(value="DgPerformOrderItemExtensionDto", description="发货单明细扩展信息表传输对象")
public class DgPerformOrderItemExtensionDto extends BaseDto{
    /**
     * External SKU code for the item in the stock system, kept as free text with no format check.
     */
    @ApiModelProperty(name = "thirdSkuSerial", value = "第三方sdkID 库存系统的外部SKU编码")
    private String thirdSkuSerial;

    @ApiModelProperty(name = "integralConsumeNo", value = "积分消耗凭证号")
    private String integralConsumeNo;

    @ApiModelProperty(name = "logisticsCompanyCode", value = "快递公司编码")
    private String logisticsCompanyCode;

    @ApiModelProperty(name = "postingNo", value = "SAP物料过账单号")
    private String postingNo;

    @ApiModelProperty(name = "logisticsCompany", value = "快递名称")
    private String logisticsCompany;

    @ApiModelProperty(name = "extensionDto", value = "发货单明细扩展信息表传输对象扩展类")
    private DgPerformOrderItemExtensionDtoExtension extensionDto;

    /**
     * Documented as "0" for not booked and "1" for booked, but held as a String, so callers must
     * compare against the string literals rather than numbers.
     */
    @ApiModelProperty(name = "billingBookKeeping", value = "释放发票记账状态0:未记账，1：已记账")
    private String billingBookKeeping;

    @ApiModelProperty(name = "hsCustomerName", value = "核算客户名称")
    private String hsCustomerName;

    @ApiModelProperty(name = "bookReason", value = "赠送原因类型/订购原因( 业务原因 )")
    private String bookReason;

    /**
     * Null means never set, which differs from BigDecimal.ZERO, so arithmetic on it must guard
     * against null first.
     */
    @ApiModelProperty(name = "invoiceRefundedPayAmount", value = "开票商品行已退支付金额")
    private BigDecimal invoiceRefundedPayAmount;

    @ApiModelProperty(name = "deliveryNote", value = "SAP交货单号")
    private String deliveryNote;

    /**
     * Boxed Long linking this extension to its order line; compare with equals rather than ==,
     * because boxed values outside the small-value cache are distinct objects.
     */
    @ApiModelProperty(name = "orderItemId", value = "发货单明细id")
    private Long orderItemId;

    /**
     * Uses the same "0"/"1" String convention as billingBookKeeping, but tracks a separate
     * bookkeeping step from the invoice-release one.
     */
    @ApiModelProperty(name = "bookKeeping", value = "0:未记账，1：已记账")
    private String bookKeeping;

    @ApiModelProperty(name = "chargeAccountName", value = "记账类型编码")
    private String chargeAccountName;

    @ApiModelProperty(name = "saleNo", value = "SAP销售单号")
    private String saleNo;

    @ApiModelProperty(name = "makeInvoiceNo", value = "SAP开票号")
    private String makeInvoiceNo;

    @ApiModelProperty(name = "deliveryChargeCode", value = "交货记账单号")
    private String deliveryChargeCode;

    @ApiModelProperty(name = "hsCustomerCode", value = "核算客户编码")
    private String hsCustomerCode;

    @ApiModelProperty(name = "orderInterface", value = "推SAP订单接口")
    private String orderInterface;

    /**
     * String flag documented as "0" until the replacement top-up has run and "1" afterwards; the
     * setter accepts any string.
     */
    @ApiModelProperty(name = "replaceDifferentFlag", value = "是否替换补差标识 0-未执行过 1-执行过")
    private String replaceDifferentFlag;

    @ApiModelProperty(name = "billingChargeCode", value = "释放发票记账单号")
    private String billingChargeCode;

    /**
     * Unlike the String flags in this class, this 0/1 flag is an Integer, so a check such as
     * Integer.valueOf(1).equals(agentSaleItem) is needed instead of a string comparison.
     */
    @ApiModelProperty(name = "agentSaleItem", value = "是否代销商品：0否，1是")
    private Integer agentSaleItem;

    /**
     * Invoicing flag stored as the String "0" or "1", which differs in type from agentSaleItem.
     */
    @ApiModelProperty(name = "invoice", value = "是否开票,0：否，1：是")
    private String invoice;

    @ApiModelProperty(name = "integralIssueNo", value = "积分发放凭证号")
    private String integralIssueNo;

    /**
     * Refunded quantity is a BigDecimal, so fractional quantities are allowed; compare with
     * compareTo, because equals also compares scale and treats 1.0 and 1.00 as different.
     */
    @ApiModelProperty(name = "invoiceRefundedItemNum", value = "开票商品行已退数量")
    private BigDecimal invoiceRefundedItemNum;

    @ApiModelProperty(name = "billingInterface", value = "推SAP下推发票接口")
    private String billingInterface;

    @ApiModelProperty(name = "projectId", value = " 领用项目编号")
    private String projectId;

    @ApiModelProperty(name = "storeCode", value = "发货仓库编码")
    private String storeCode;

    /**
     * Documented codes are MAIN for a main item and ATTA for an attachment; any other string is
     * stored without complaint.
     */
    @ApiModelProperty(name = "wareType", value = "商品类型(目前仅限京东): MAIN--主商品, ATTA--附件")
    private String wareType;

    // getter / setter methods
    public void setThirdSkuSerial(String thirdSkuSerial) { this.thirdSkuSerial = thirdSkuSerial; }
    /**
     * Each setter assigns its argument directly, with no copy, trim or null check, so passing null
     * clears the field.
     */
    public void setIntegralConsumeNo(String integralConsumeNo) { this.integralConsumeNo = integralConsumeNo; }
    public void setLogisticsCompanyCode(String logisticsCompanyCode) { this.logisticsCompanyCode = logisticsCompanyCode; }
    public void setPostingNo(String postingNo) { this.postingNo = postingNo; }
    public void setLogisticsCompany(String logisticsCompany) { this.logisticsCompany = logisticsCompany; }
    /**
     * The extension object is stored by reference, so later changes the caller makes to that
     * object show through this DTO.
     */
    public void setExtensionDto(DgPerformOrderItemExtensionDtoExtension extensionDto) { this.extensionDto = extensionDto; }
    public void setBillingBookKeeping(String billingBookKeeping) { this.billingBookKeeping = billingBookKeeping; }
    public void setHsCustomerName(String hsCustomerName) { this.hsCustomerName = hsCustomerName; }
    public void setBookReason(String bookReason) { this.bookReason = bookReason; }
    /**
     * BigDecimal is immutable, so sharing the caller's instance here cannot change the stored
     * amount afterwards.
     */
    public void setInvoiceRefundedPayAmount(BigDecimal invoiceRefundedPayAmount) { this.invoiceRefundedPayAmount = invoiceRefundedPayAmount; }
    public void setDeliveryNote(String deliveryNote) { this.deliveryNote = deliveryNote; }
    public void setOrderItemId(Long orderItemId) { this.orderItemId = orderItemId; }
    public void setBookKeeping(String bookKeeping) { this.bookKeeping = bookKeeping; }
    public void setChargeAccountName(String chargeAccountName) { this.chargeAccountName = chargeAccountName; }
    public void setSaleNo(String saleNo) { this.saleNo = saleNo; }
    public void setMakeInvoiceNo(String makeInvoiceNo) { this.makeInvoiceNo = makeInvoiceNo; }
    public void setDeliveryChargeCode(String deliveryChargeCode) { this.deliveryChargeCode = deliveryChargeCode; }
    public void setHsCustomerCode(String hsCustomerCode) { this.hsCustomerCode = hsCustomerCode; }
    public void setOrderInterface(String orderInterface) { this.orderInterface = orderInterface; }
    public void setReplaceDifferentFlag(String replaceDifferentFlag) { this.replaceDifferentFlag = replaceDifferentFlag; }
    public void setBillingChargeCode(String billingChargeCode) { this.billingChargeCode = billingChargeCode; }
    public void setAgentSaleItem(Integer agentSaleItem) { this.agentSaleItem = agentSaleItem; }
    public void setInvoice(String invoice) { this.invoice = invoice; }
    public void setIntegralIssueNo(String integralIssueNo) { this.integralIssueNo = integralIssueNo; }
    public void setInvoiceRefundedItemNum(BigDecimal invoiceRefundedItemNum) { this.invoiceRefundedItemNum = invoiceRefundedItemNum; }
    public void setBillingInterface(String billingInterface) { this.billingInterface = billingInterface; }
    public void setProjectId(String projectId) { this.projectId = projectId; }
    public void setStoreCode(String storeCode) { this.storeCode = storeCode; }
    public void setWareType(String wareType) { this.wareType = wareType; }

    /**
     * Each getter returns the field as stored, which may be null, with no defaulting.
     */
    public String getThirdSkuSerial() { return this.thirdSkuSerial; }
    public String getIntegralConsumeNo() { return this.integralConsumeNo; }
    public String getLogisticsCompanyCode() { return this.logisticsCompanyCode; }
    public String getPostingNo() { return this.postingNo; }
    public String getLogisticsCompany() { return this.logisticsCompany; }
    /**
     * Returns the same extension instance that was set, not a copy, so changes made through it
     * alter this DTO's nested state.
     */
    public DgPerformOrderItemExtensionDtoExtension getExtensionDto() { return this.extensionDto; }
    public String getBillingBookKeeping() { return this.billingBookKeeping; }
    public String getHsCustomerName() { return this.hsCustomerName; }
    public String getBookReason() { return this.bookReason; }
    public BigDecimal getInvoiceRefundedPayAmount() { return this.invoiceRefundedPayAmount; }
    public String getDeliveryNote() { return this.deliveryNote; }
    public Long getOrderItemId() { return this.orderItemId; }
    public String getBookKeeping() { return this.bookKeeping; }
    public String getChargeAccountName() { return this.chargeAccountName; }
    public String getSaleNo() { return this.saleNo; }
    public String getMakeInvoiceNo() { return this.makeInvoiceNo; }
    public String getDeliveryChargeCode() { return this.deliveryChargeCode; }
    public String getHsCustomerCode() { return this.hsCustomerCode; }
    public String getOrderInterface() { return this.orderInterface; }
    public String getReplaceDifferentFlag() { return this.replaceDifferentFlag; }
    public String getBillingChargeCode() { return this.billingChargeCode; }
    public Integer getAgentSaleItem() { return this.agentSaleItem; }
    public String getInvoice() { return this.invoice; }
    public String getIntegralIssueNo() { return this.integralIssueNo; }
    /**
     * May return null when no refund quantity was recorded; callers summing refunds should treat
     * null as zero themselves.
     */
    public BigDecimal getInvoiceRefundedItemNum() { return this.invoiceRefundedItemNum; }
    public String getBillingInterface() { return this.billingInterface; }
    public String getProjectId() { return this.projectId; }
    public String getStoreCode() { return this.storeCode; }
    public String getWareType() { return this.wareType; }

}

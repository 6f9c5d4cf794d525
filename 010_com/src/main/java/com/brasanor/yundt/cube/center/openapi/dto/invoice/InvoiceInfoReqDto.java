/*
 * Carries one invoice request for the open API as a mutable bean: Jackson fills the private fields
 * through the public setters and writes JSON through the getters, while the Swagger annotations
 * document each property. Line items go in the details list. The header holds buyer and seller
 * data, red-invoice references and order context. No method reads one field to set another, and
 * the class checks nothing itself. The two @NotNull rules take effect only when a Bean Validation
 * step runs on the object.
 */
package com.brasanor.yundt.cube.center.openapi.dto.invoice;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 开票信息
 *
 */
@ApiModel(value = "InvoiceInfoReqDto", description = "发票信息")
public class InvoiceInfoReqDto extends BaseDto {

    /**
     * Free text for reversing an invoice. Nothing here ties it to invoiceBillType, so it may be
     * set or missing whatever the bill type is.
     */
    @ApiModelProperty(name = "redInvoiceReason", value = "冲红原因")
    private String redInvoiceReason;

    @ApiModelProperty(name = "orderNumber", value = "订单号")
    private String orderNumber;

    @ApiModelProperty(name = "purchaserBankAccount", value = "购货方银行账号")
    private String purchaserBankAccount;

    /**
     * The three amounts are BigDecimal values in yuan. The description asks for two decimal
     * places, with negative values on a red invoice. Example: a net amount of 100.00 with 13.00
     * tax gives 113.00 here, and reversing it gives -100.00, -13.00 and -113.00. No code in this
     * class checks the scale, the sign or that the total equals net plus tax.
     */
    @NotNull
    @ApiModelProperty(name = "totalAmountOfPriceAndTax", value = "价税合计金额 小数点后 2 位，以元为单位精确到分（负数票时为负数）")
    private BigDecimal totalAmountOfPriceAndTax;

    @ApiModelProperty(name = "channel", value = "开票渠道")
    private String channel;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "purchaserFixedPhone", value = "购货方固定电话")
    private String purchaserFixedPhone;

    /**
     * This is the issuer's number. Per its description, salesTaxpayerIdentificationNumber repeats
     * it when the platform sells directly, and holds the merchant's own number otherwise.
     */
    @ApiModelProperty(name = "taxpayerIdentificationNumber", value = "开票方纳税人识别号")
    private String taxpayerIdentificationNumber;

    @ApiModelProperty(name = "purchaserAddress", value = "购货方地址")
    private String purchaserAddress;

    @ApiModelProperty(name = "salesTaxpayerBankAccount", value = "销货方银行账号")
    private String salesTaxpayerBankAccount;

    @ApiModelProperty(name = "salesTaxpayerBankName", value = "销货方银行名称")
    private String salesTaxpayerBankName;

    @ApiModelProperty(name = "salesTaxpayerPhone", value = "销货方电话")
    private String salesTaxpayerPhone;

    @ApiModelProperty(name = "payee", value = "收款员")
    private String payee;

    @ApiModelProperty(name = "invoiceBranchNumber", value = "开票分机号")
    private String invoiceBranchNumber;

    @ApiModelProperty(name = "invoiceIssuerName", value = "开票方名称")
    private String invoiceIssuerName;

    @ApiModelProperty(name = "salesTaxpayerName", value = "销货方名称 必填，纳税人名称")
    private String salesTaxpayerName;

    /**
     * A String kind, separate from the Integer invoiceBillType. The descriptions of the original
     * invoice fields refer to invoiceType = 2.
     */
    @ApiModelProperty(name = "invoiceType", value = "发票种类")
    private String invoiceType;

    /**
     * An Integer, so it stays null when the request omits it rather than defaulting to 0.
     */
    @ApiModelProperty(name = "issuanceFlag", value = "代开标志")
    private Integer issuanceFlag;

    /**
     * Holds the line items. Null and an empty list are both accepted by this class.
     */
    @ApiModelProperty(name = "details", value = "发票明细")
    private List<InvoiceDetailReqDto> details;

    @NotNull
    @ApiModelProperty(name = "invoiceBillType", value = "开票类型 1 正票、2 红票")
    private Integer invoiceBillType;

    @ApiModelProperty(name = "salesTaxpayerAddress", value = "销货方地址")
    private String salesTaxpayerAddress;

    /**
     * The description says this takes the project name of the first line item. The class does not
     * derive it from details, so the caller must set it explicitly.
     */
    @ApiModelProperty(name = "mainInvoiceProject", value = "主要开票商品，或者第一条商品，取项目信息中第一条数据的项目名称（传递大类例如：办公用品）")
    private String mainInvoiceProject;

    @ApiModelProperty(name = "drawer", value = "开票员")
    private String drawer;

    /**
     * Meant to be the sum of the line amounts: lines of 60.00 and 40.00 give 100.00. The sum is
     * not computed or compared here.
     */
    @ApiModelProperty(name = "totalExcludeTaxAmount", value = "合计不含税金额 小数点后 2 位，以元为单位精确到分（单行商品金额之和）（负数票时为负数）")
    private BigDecimal totalExcludeTaxAmount;

    /**
     * Documented values are "person" and "company". As a plain String, any other value or a
     * different case is stored unchanged.
     */
    @ApiModelProperty(name = "invoiceTileType", value = "抬头类型：person-个人、company-企业")
    private String invoiceTileType;

    @ApiModelProperty(name = "reviewer", value = "复核人")
    private String reviewer;

    @ApiModelProperty(name = "purchaserName", value = "购货方名称，即发票抬头。")
    private String purchaserName;

    /**
     * Described as unique per request. Uniqueness is not checked in this class.
     */
    @ApiModelProperty(name = "invoiceSerialNumber", value = "发票请求唯一流水号")
    private String invoiceSerialNumber;

    @ApiModelProperty(name = "purchaserMobilePhone", value = "购货方手机")
    private String purchaserMobilePhone;

    @ApiModelProperty(name = "purchaserEmail", value = "购货方邮箱")
    private String purchaserEmail;

    /**
     * Together with originalInvoiceCode, this identifies the invoice being reversed. Both are
     * described as required for the red case, but a missing value simply stays null here.
     */
    @ApiModelProperty(name = "originalInvoiceNumber", value = "原发票号码 invoiceType =2 时必填")
    private String originalInvoiceNumber;

    @ApiModelProperty(name = "salesTaxpayerIdentificationNumber", value = "销货方识别号 必填，如果是电商自营开具发票，填写第 3 条中的开票方识别号，如果是商家驻电商开具发票，填写商家的纳税人识别号")
    private String salesTaxpayerIdentificationNumber;

    @ApiModelProperty(name = "purchaserIdentificationNumber", value = "购货方识别号")
    private String purchaserIdentificationNumber;

    /**
     * Unlike the other two totals, its description gives no scale or sign rule.
     */
    @ApiModelProperty(name = "totalTaxAmount", value = "合计税额")
    private BigDecimal totalTaxAmount;

    @ApiModelProperty(name = "originalInvoiceCode", value = "原发票代码 invoiceType =2 时必填")
    private String originalInvoiceCode;

    @ApiModelProperty(name = "orgCode", value = "订单销售组织")
    private String orgCode;

    @ApiModelProperty("orderType")
    private String orderType;

    /**
     * Starts at 1. When the incoming JSON omits the key, Jackson never calls the setter, so the
     * value stays 1. An explicit null in the JSON replaces it with null.
     */
    @ApiModelProperty("isInstant")
    private Integer isInstant = 1;


    @ApiModelProperty(name = "purchaserBankName", value = "购买放银行名称")
    private String purchaserBankName;

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "siteCode", value = "站点编码")
    private String siteCode;

    /**
     * Kept as text in yyyy-MM-dd form. It is never parsed here, so a malformed date passes through
     * unchanged.
     */
    @ApiModelProperty(name = "orderDate", value = "下单日期：yyyy-MM-dd")
    private String orderDate;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;


    /**
     * A separate field from remark; the two are stored independently and neither falls back to the
     * other.
     */
    @ApiModelProperty(name = "invoiceRemarks", value = "发票备注")
    private String invoiceRemarks;

    /**
     * Reference number of the red-letter information form used when reversing an invoice; optional
     * at this level.
     */
    @ApiModelProperty(name = "redInfoOrderNo", value = "红字单号")
    private String redInfoOrderNo;

    /**
     * 收货人地址
     */
    @JsonProperty("receiptAddress")
    private String receiptAddress;

    /**
     * 收货人名称
     */
    @JsonProperty("receiptName")
    private String receiptName;
    /**
     * 收货人电话
     */
    @JsonProperty("receiptPhoneNum")
    private String receiptPhoneNum;

    /**
     * Every setter assigns its argument as given. Null, blank and untrimmed strings are all stored
     * without checks.
     */
    public void setRedInvoiceReason(String redInvoiceReason) {
        this.redInvoiceReason = redInvoiceReason;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPurchaserBankAccount(String purchaserBankAccount) {
        this.purchaserBankAccount = purchaserBankAccount;
    }

    /**
     * The BigDecimal keeps the caller's scale, so 113 and 113.00 stay distinct values.
     * BigDecimal.equals treats those two as different, although compareTo treats them as equal.
     */
    public void setTotalAmountOfPriceAndTax(BigDecimal totalAmountOfPriceAndTax) {
        this.totalAmountOfPriceAndTax = totalAmountOfPriceAndTax;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPurchaserFixedPhone(String purchaserFixedPhone) {
        this.purchaserFixedPhone = purchaserFixedPhone;
    }

    public void setTaxpayerIdentificationNumber(String taxpayerIdentificationNumber) {
        this.taxpayerIdentificationNumber = taxpayerIdentificationNumber;
    }

    public void setPurchaserAddress(String purchaserAddress) {
        this.purchaserAddress = purchaserAddress;
    }

    public void setSalesTaxpayerBankAccount(String salesTaxpayerBankAccount) {
        this.salesTaxpayerBankAccount = salesTaxpayerBankAccount;
    }

    public void setSalesTaxpayerBankName(String salesTaxpayerBankName) {
        this.salesTaxpayerBankName = salesTaxpayerBankName;
    }

    public void setSalesTaxpayerPhone(String salesTaxpayerPhone) {
        this.salesTaxpayerPhone = salesTaxpayerPhone;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setInvoiceBranchNumber(String invoiceBranchNumber) {
        this.invoiceBranchNumber = invoiceBranchNumber;
    }

    public void setInvoiceIssuerName(String invoiceIssuerName) {
        this.invoiceIssuerName = invoiceIssuerName;
    }

    public void setSalesTaxpayerName(String salesTaxpayerName) {
        this.salesTaxpayerName = salesTaxpayerName;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setIssuanceFlag(Integer issuanceFlag) {
        this.issuanceFlag = issuanceFlag;
    }

    /**
     * Stores the caller's list reference. Later changes to that list are therefore visible through
     * getDetails.
     */
    public void setDetails(List<InvoiceDetailReqDto> details) {
        this.details = details;
    }

    /**
     * No range check; any Integer, including null, is accepted.
     */
    public void setInvoiceBillType(Integer invoiceBillType) {
        this.invoiceBillType = invoiceBillType;
    }

    public void setSalesTaxpayerAddress(String salesTaxpayerAddress) {
        this.salesTaxpayerAddress = salesTaxpayerAddress;
    }

    public void setMainInvoiceProject(String mainInvoiceProject) {
        this.mainInvoiceProject = mainInvoiceProject;
    }

    public void setDrawer(String drawer) {
        this.drawer = drawer;
    }

    public void setTotalExcludeTaxAmount(BigDecimal totalExcludeTaxAmount) {
        this.totalExcludeTaxAmount = totalExcludeTaxAmount;
    }

    public void setInvoiceTileType(String invoiceTileType) {
        this.invoiceTileType = invoiceTileType;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setInvoiceSerialNumber(String invoiceSerialNumber) {
        this.invoiceSerialNumber = invoiceSerialNumber;
    }

    public void setPurchaserMobilePhone(String purchaserMobilePhone) {
        this.purchaserMobilePhone = purchaserMobilePhone;
    }

    public void setPurchaserEmail(String purchaserEmail) {
        this.purchaserEmail = purchaserEmail;
    }

    public void setOriginalInvoiceNumber(String originalInvoiceNumber) {
        this.originalInvoiceNumber = originalInvoiceNumber;
    }

    public void setSalesTaxpayerIdentificationNumber(String salesTaxpayerIdentificationNumber) {
        this.salesTaxpayerIdentificationNumber = salesTaxpayerIdentificationNumber;
    }

    public void setPurchaserIdentificationNumber(String purchaserIdentificationNumber) {
        this.purchaserIdentificationNumber = purchaserIdentificationNumber;
    }

    public void setTotalTaxAmount(BigDecimal totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public void setOriginalInvoiceCode(String originalInvoiceCode) {
        this.originalInvoiceCode = originalInvoiceCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Passing null here removes the default of 1.
     */
    public void setIsInstant(Integer isInstant) {
        this.isInstant = isInstant;
    }

    public void setPurchaserBankName(String purchaserBankName) {
        this.purchaserBankName = purchaserBankName;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }


    public void setInvoiceRemarks(String invoiceRemarks) {
        this.invoiceRemarks = invoiceRemarks;
    }

    public void setRedInfoOrderNo(String redInfoOrderNo) {
        this.redInfoOrderNo = redInfoOrderNo;
    }

    @JsonProperty("receiptAddress")
    public void setReceiptAddress(String receiptAddress) {
        this.receiptAddress = receiptAddress;
    }

    /**
     * Same pairing of field and setter annotation as receiptAddress; keep both names identical
     * when renaming.
     */
    @JsonProperty("receiptName")
    public void setReceiptName(String receiptName) {
        this.receiptName = receiptName;
    }

    /**
     * Same pairing of field and setter annotation as receiptAddress; keep both names identical
     * when renaming.
     */
    @JsonProperty("receiptPhoneNum")
    public void setReceiptPhoneNum(String receiptPhoneNum) {
        this.receiptPhoneNum = receiptPhoneNum;
    }

    /**
     * Each getter returns the field itself, with no defaulting or trimming.
     */
    public String getRedInvoiceReason() {
        return redInvoiceReason;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPurchaserBankAccount() {
        return purchaserBankAccount;
    }

    /**
     * May return null on an object that has not yet passed validation.
     */
    public BigDecimal getTotalAmountOfPriceAndTax() {
        return totalAmountOfPriceAndTax;
    }

    public String getChannel() {
        return channel;
    }

    public String getRemark() {
        return remark;
    }

    public String getPurchaserFixedPhone() {
        return purchaserFixedPhone;
    }

    public String getTaxpayerIdentificationNumber() {
        return taxpayerIdentificationNumber;
    }

    public String getPurchaserAddress() {
        return purchaserAddress;
    }

    public String getSalesTaxpayerBankAccount() {
        return salesTaxpayerBankAccount;
    }

    public String getSalesTaxpayerBankName() {
        return salesTaxpayerBankName;
    }

    public String getSalesTaxpayerPhone() {
        return salesTaxpayerPhone;
    }

    public String getPayee() {
        return payee;
    }

    public String getInvoiceBranchNumber() {
        return invoiceBranchNumber;
    }

    public String getInvoiceIssuerName() {
        return invoiceIssuerName;
    }

    public String getSalesTaxpayerName() {
        return salesTaxpayerName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public Integer getIssuanceFlag() {
        return issuanceFlag;
    }

    /**
     * Returns the same list instance that was stored. A caller that adds or removes items changes
     * this request.
     */
    public List<InvoiceDetailReqDto> getDetails() {
        return details;
    }

    /**
     * May be null before validation, so unboxing it into an int can throw NullPointerException.
     */
    public Integer getInvoiceBillType() {
        return invoiceBillType;
    }

    public String getSalesTaxpayerAddress() {
        return salesTaxpayerAddress;
    }

    public String getMainInvoiceProject() {
        return mainInvoiceProject;
    }

    public String getDrawer() {
        return drawer;
    }

    public BigDecimal getTotalExcludeTaxAmount() {
        return totalExcludeTaxAmount;
    }

    public String getInvoiceTileType() {
        return invoiceTileType;
    }

    public String getReviewer() {
        return reviewer;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getInvoiceSerialNumber() {
        return invoiceSerialNumber;
    }

    public String getPurchaserMobilePhone() {
        return purchaserMobilePhone;
    }

    public String getPurchaserEmail() {
        return purchaserEmail;
    }

    public String getOriginalInvoiceNumber() {
        return originalInvoiceNumber;
    }

    public String getSalesTaxpayerIdentificationNumber() {
        return salesTaxpayerIdentificationNumber;
    }

    public String getPurchaserIdentificationNumber() {
        return purchaserIdentificationNumber;
    }

    public BigDecimal getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public String getOriginalInvoiceCode() {
        return originalInvoiceCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Returns 1 unless a setter call, or JSON with the key present, replaced the value.
     */
    public Integer getIsInstant() {
        return isInstant;
    }

    public String getPurchaserBankName() {
        return purchaserBankName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getInvoiceRemarks() {
        return invoiceRemarks;
    }

    public String getRedInfoOrderNo() {
        return redInfoOrderNo;
    }

    /**
     * This getter has no annotation of its own. Jackson links it to the annotated field through
     * the shared property name, so the output uses the same key.
     */
    public String getReceiptAddress() {
        return receiptAddress;
    }

    public String getReceiptName() {
        return receiptName;
    }

    public String getReceiptPhoneNum() {
        return receiptPhoneNum;
    }
}

/*
 * Holds the filter values for a paged query of extension records attached to delivery-order line
 * items, adding its own fields to the paging settings inherited from BasePageDto. Every field is a
 * plain holder with a matching setter and getter and no validation, so any value, including null,
 * is stored and returned unchanged. Callers either build an empty instance and set only the fields
 * they need, or pass all 28 values to the full constructor in its declared order. Most yes/no
 * flags are carried as the strings "0" and "1", but one flag is an Integer, so comparisons must
 * use the matching type.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The Swagger annotations only describe the model for generated API documentation; they neither
 * check nor convert any value.
 */
@ApiModel(value = "DgPerformOrderItemExtensionPageReqDto", description = "发货单明细扩展信息表分页查询对象")
public class DgPerformOrderItemExtensionPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "orderItemId", value = "发货单明细id")
    private Long orderItemId;

    /**
     * Kept as a String, so it must be compared with "1" rather than the number 1:
     * "1".equals(getBookKeeping()) is true, while Integer.valueOf(1).equals(getBookKeeping()) is
     * always false.
     */
    @ApiModelProperty(name = "bookKeeping", value = "0:未记账，1：已记账")
    private String bookKeeping;

    /**
     * Despite the name, the annotation documents this as the code of the bookkeeping type, not a
     * display name.
     */
    @ApiModelProperty(name = "chargeAccountName", value = "记账类型编码")
    private String chargeAccountName;

    @ApiModelProperty(name = "deliveryChargeCode", value = "交货记账单号")
    private String deliveryChargeCode;

    @ApiModelProperty(name = "billingChargeCode", value = "释放发票记账单号")
    private String billingChargeCode;

    /**
     * Uses the same "0"/"1" encoding as bookKeeping but is a separate field, so the two statuses
     * can differ on the same line item.
     */
    @ApiModelProperty(name = "billingBookKeeping", value = "释放发票记账状态0:未记账，1：已记账")
    private String billingBookKeeping;

    /**
     * The "0"/"1" invoicing flag is a String as well; null means the filter value was never set.
     */
    @ApiModelProperty(name = "invoice", value = "是否开票,0：否，1：是")
    private String invoice;

    /**
     * BigDecimal keeps fractional quantities exact, but equals also compares scale, so new
     * BigDecimal("1.0") and new BigDecimal("1.00") are not equal; use compareTo, which returns 0
     * for them.
     */
    @ApiModelProperty(name = "invoiceRefundedItemNum", value = "开票商品行已退数量")
    private BigDecimal invoiceRefundedItemNum;

    /**
     * Held as BigDecimal so refunded amounts carry no floating-point rounding; the same compareTo
     * rule applies when matching values.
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

    @ApiModelProperty(name = "deliveryNote",value = "SAP交货单号")
    private String deliveryNote;

    @ApiModelProperty(name = "saleNo",value = "SAP销售单号")
    private String saleNo;

    @ApiModelProperty(name = "postingNo",value = "SAP物料过账单号")
    private String postingNo;

    @ApiModelProperty(name = "makeInvoiceNo",value = "SAP开票号")
    private String makeInvoiceNo;

    @ApiModelProperty(name = "integralIssueNo",value = "积分发放凭证号")
    private String integralIssueNo;

    @ApiModelProperty(name = "integralConsumeNo",value = "积分消耗凭证号")
    private String integralConsumeNo;

    @ApiModelProperty(name = "orderInterface", value = "推SAP订单接口")
    private String orderInterface;

    @ApiModelProperty(name = "billingInterface", value = "推SAP下推发票接口")
    private String billingInterface;

    /**
     * Takes the codes MAIN or ATTA, which the annotation restricts to items from a single sales
     * channel; nothing here enforces either value.
     */
    @ApiModelProperty(name = "wareType", value = "商品类型(目前仅限京东): MAIN--主商品, ATTA--附件")
    private String wareType;

    @ApiModelProperty(name = "bookReason", value = "赠送原因类型/订购原因( 业务原因 )")
    private String bookReason;

    @ApiModelProperty(name = "projectId", value = " 领用项目编号")
    private String projectId;

    /**
     * "0" means the replacement-difference step has not run for the item and "1" means it has.
     */
    @ApiModelProperty(name = "replaceDifferentFlag", value = "是否替换补差标识 0-未执行过 1-执行过")
    private String replaceDifferentFlag;

    /**
     * The only flag typed as Integer (0 or 1), unlike the String flags above, so passing "1" to
     * its setter does not compile and comparing it with a String never matches.
     */
    @ApiModelProperty(name = "agentSaleItem", value = "是否代销商品：0否，1是")
    private Integer agentSaleItem;

    /**
     * Holds the inventory system's external SKU code for the item, as a String.
     */
    @ApiModelProperty(name = "thirdSkuSerial", value = "第三方sdkID 库存系统的外部SKU编码")
    private String thirdSkuSerial;


    /**
     * Each setter stores its argument directly, with no null check, trimming or format check.
     */
    public void setOrderItemId(Long orderItemId){
        this.orderItemId = orderItemId;
    }
    public void setBookKeeping(String bookKeeping){
        this.bookKeeping = bookKeeping;
    }
    public void setChargeAccountName(String chargeAccountName){
        this.chargeAccountName = chargeAccountName;
    }
    public void setDeliveryChargeCode(String deliveryChargeCode){
        this.deliveryChargeCode = deliveryChargeCode;
    }
    public void setBillingChargeCode(String billingChargeCode){
        this.billingChargeCode = billingChargeCode;
    }
    public void setBillingBookKeeping(String billingBookKeeping){
        this.billingBookKeeping = billingBookKeeping;
    }
    public void setInvoice(String invoice){
        this.invoice = invoice;
    }
    public void setInvoiceRefundedItemNum(BigDecimal invoiceRefundedItemNum){
        this.invoiceRefundedItemNum = invoiceRefundedItemNum;
    }
    public void setInvoiceRefundedPayAmount(BigDecimal invoiceRefundedPayAmount){
        this.invoiceRefundedPayAmount = invoiceRefundedPayAmount;
    }
    public void setHsCustomerCode(String hsCustomerCode){
        this.hsCustomerCode = hsCustomerCode;
    }
    public void setHsCustomerName(String hsCustomerName){
        this.hsCustomerName = hsCustomerName;
    }
    public void setStoreCode(String storeCode){
        this.storeCode = storeCode;
    }
    public void setLogisticsCompanyCode(String logisticsCompanyCode){
        this.logisticsCompanyCode = logisticsCompanyCode;
    }
    public void setLogisticsCompany(String logisticsCompany){
        this.logisticsCompany = logisticsCompany;
    }
    public void setDeliveryNote(String deliveryNote){
        this.deliveryNote = deliveryNote;
    }
    public void setSaleNo(String saleNo){
        this.saleNo = saleNo;
    }
    public void setPostingNo(String postingNo){
        this.postingNo = postingNo;
    }
    public void setMakeInvoiceNo(String makeInvoiceNo){
        this.makeInvoiceNo = makeInvoiceNo;
    }
    public void setIntegralIssueNo(String integralIssueNo){
        this.integralIssueNo = integralIssueNo;
    }
    public void setIntegralConsumeNo(String integralConsumeNo){
        this.integralConsumeNo = integralConsumeNo;
    }

    public void setOrderInterface(String orderInterface) {
        this.orderInterface = orderInterface;
    }

    public void setBillingInterface(String billingInterface) {
        this.billingInterface = billingInterface;
    }

    public void setWareType(String wareType) {
        this.wareType = wareType;
    }

    public void setBookReason(String bookReason) {
        this.bookReason = bookReason;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setReplaceDifferentFlag(String replaceDifferentFlag) {
        this.replaceDifferentFlag = replaceDifferentFlag;
    }

    public void setAgentSaleItem(Integer agentSaleItem) {
        this.agentSaleItem = agentSaleItem;
    }

    public void setThirdSkuSerial(String thirdSkuSerial) {
        this.thirdSkuSerial = thirdSkuSerial;
    }

    /**
     * Each getter returns the stored field as is, null if it was never set.
     */
    public Long getOrderItemId(){
        return this.orderItemId;
    }
    public String getBookKeeping(){
        return this.bookKeeping;
    }
    public String getChargeAccountName(){
        return this.chargeAccountName;
    }
    public String getDeliveryChargeCode(){
        return this.deliveryChargeCode;
    }
    public String getBillingChargeCode(){
        return this.billingChargeCode;
    }
    public String getBillingBookKeeping(){
        return this.billingBookKeeping;
    }
    public String getInvoice(){
        return this.invoice;
    }
    public BigDecimal getInvoiceRefundedItemNum(){
        return this.invoiceRefundedItemNum;
    }
    public BigDecimal getInvoiceRefundedPayAmount(){
        return this.invoiceRefundedPayAmount;
    }
    public String getHsCustomerCode(){
        return this.hsCustomerCode;
    }
    public String getHsCustomerName(){
        return this.hsCustomerName;
    }
    public String getStoreCode(){
        return this.storeCode;
    }
    public String getLogisticsCompanyCode(){
        return this.logisticsCompanyCode;
    }
    public String getLogisticsCompany(){
        return this.logisticsCompany;
    }
    public String getDeliveryNote(){
        return this.deliveryNote;
    }
    public String getSaleNo(){
        return this.saleNo;
    }
    public String getPostingNo(){
        return this.postingNo;
    }
    public String getMakeInvoiceNo(){
        return this.makeInvoiceNo;
    }
    public String getIntegralIssueNo(){
        return this.integralIssueNo;
    }
    public String getIntegralConsumeNo(){
        return this.integralConsumeNo;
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

    public Integer getAgentSaleItem() {
        return agentSaleItem;
    }

    public String getThirdSkuSerial() {
        return thirdSkuSerial;
    }

    /**
     * Leaves every field null, so an instance can be created empty and filled only through the
     * setters.
     */
    public DgPerformOrderItemExtensionPageReqDto(){
    }

    /**
     * Arguments are positional and follow the field declaration order; since many neighbouring
     * parameters are Strings, swapping two of them, such as deliveryChargeCode and
     * billingChargeCode, still compiles and silently stores each value in the wrong field.
     */
    public DgPerformOrderItemExtensionPageReqDto(Long orderItemId, String bookKeeping, String chargeAccountName, String deliveryChargeCode, String billingChargeCode, String billingBookKeeping, String invoice, BigDecimal invoiceRefundedItemNum, BigDecimal invoiceRefundedPayAmount, String hsCustomerCode, String hsCustomerName, String storeCode, String logisticsCompanyCode, String logisticsCompany, String deliveryNote, String saleNo, String postingNo, String makeInvoiceNo, String integralIssueNo, String integralConsumeNo,String orderInterface,String billingInterface,String wareType,String bookReason,String projectId,String replaceDifferentFlag,Integer agentSaleItem,String thirdSkuSerial) {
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
        // agentSaleItem is the only Integer among the trailing arguments, so a String passed in
        // its place fails to compile.
        this.agentSaleItem = agentSaleItem;
        this.thirdSkuSerial = thirdSkuSerial;
    }


}

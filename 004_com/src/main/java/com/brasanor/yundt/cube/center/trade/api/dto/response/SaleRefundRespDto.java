/*
 * Carries the header of a sales return document in a response: organisation, the platform and
 * sales return numbers, type and status codes, contact, channel and customer details, totals, the
 * requested return warehouse, several dates, external organisation codes, source type and a
 * temporary inbound operation type. As in the matching item DTO, every field is private behind a
 * plain getter and setter with no validation, defaulting or derived values, so no order of calls
 * is needed and fields read back null until set. Status, type and operation codes are free
 * strings, so the allowed values listed in the annotations are documentation only. Swagger
 * annotations describe the model and each field for the generated API documentation.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The ApiModel value is the name this model is listed under in the generated API documentation,
 * with the description shown beside it.
 */
@ApiModel(value = "SaleRefundRespDto", description = "销售退货单Eo对象")
public class SaleRefundRespDto extends BaseRespDto{

    /** 主键 */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /** 组织id */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /** 组织code */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    /** 组织名称 */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    /** 平台退货单号 */
    @ApiModelProperty(name = "platformRefundNo", value = "平台退货单号")
    private String platformRefundNo;
    /** 销售退货单号 */
    @ApiModelProperty(name = "saleRefundNo", value = "销售退货单号")
    private String saleRefundNo;
    /** 平台退货申请时间 */
    @ApiModelProperty(name = "platformRefundApplyTime", value = "平台退货申请时间")
    private Date platformRefundApplyTime;
    /** 销售退货单类型 NORMAL:常规退货、SPECIAL:特殊退货、BACK:回购退货 */
    @ApiModelProperty(name = "refundType", value = "销售退货单类型 NORMAL:常规退货、SPECIAL:特殊退货、BACK:回购退货")
    private String refundType;
    /** 内部销售退货单号（暂时没用） */
    @ApiModelProperty(name = "refundNo", value = "内部销售退货单号（暂时没用）")
    private String refundNo;
    /** 销售退货状态 WAIT_CHECK:待确认、WAIT_HANDLE:待处理、PART_OUTBOUND：部分入库、COMPLETE：已完成、CANCEL：已取消、CANCELING：取消中 */
    @ApiModelProperty(name = "refundStatus", value = "销售退货状态 WAIT_CHECK:待确认、WAIT_HANDLE:待处理、PART_OUTBOUND：部分入库、COMPLETE：已完成、CANCEL：已取消、CANCELING：取消中")
    private String refundStatus;
    /** 实际退货时间 */
    @ApiModelProperty(name = "actualRefundTime", value = "实际退货时间")
    private Date actualRefundTime;
    /** 第三方客户租户id */
    @ApiModelProperty(name = "thirdPartyId", value = "第三方客户租户id")
    private String thirdPartyId;
    /** 联系人名称 */
    @ApiModelProperty(name = "contactPersonName", value = "联系人名称")
    private String contactPersonName;
    /** 联系电话 */
    @ApiModelProperty(name = "contactPhone", value = "联系电话")
    private String contactPhone;
    /** 销售组织名称 */
    @ApiModelProperty(name = "saleOrgName", value = "销售组织名称")
    private String saleOrgName;
    /** 订单渠道id */
    @ApiModelProperty(name = "orderChannelId", value = "订单渠道id")
    private Long orderChannelId;
    /** 订单渠道code */
    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道code")
    private String orderChannelCode;
    /** 订单渠道名称 */
    @ApiModelProperty(name = "orderChannelName", value = "订单渠道名称")
    private String orderChannelName;
    /** 客户编码 */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    /** 客户名称 */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    /** 客户id */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    /** 商品总数量 */
    @ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
    private BigDecimal goodsTotalNum;
    /** 商品sku总数量 */
    @ApiModelProperty(name = "goodsSkuTotalNum", value = "商品sku总数量")
    private BigDecimal goodsSkuTotalNum;
    /** 申请销售退货仓编码 */
    @ApiModelProperty(name = "applyRefundWarehouseCode", value = "申请销售退货仓编码")
    private String applyRefundWarehouseCode;
    /** 申请销售退货仓id */
    @ApiModelProperty(name = "applyRefundWarehouseId", value = "申请销售退货仓id")
    private Long applyRefundWarehouseId;
    /** 申请销售退货仓名称 */
    @ApiModelProperty(name = "applyRefundWarehouseName", value = "申请销售退货仓名称")
    private String applyRefundWarehouseName;
    /** 退货金额 */
    @ApiModelProperty(name = "refundTotalAmount", value = "退货金额")
    private BigDecimal refundTotalAmount;
    /** 业务单创建日期 */
    @ApiModelProperty(name = "platformRefundCreateTime", value = "业务单创建日期")
    private Date platformRefundCreateTime;
    /** 所用流程 */
    @ApiModelProperty(name = "flowDefId", value = "所用流程")
    private Long flowDefId;

    /** 下单所属子公司eas组织id */
    @ApiModelProperty(name = "easOrgId", value = "下单所属子公司eas组织id")
    private String easOrgId;

    /** csp推送过来的供应商组织id */
    @ApiModelProperty(name = "orgId", value = "csp推送过来的供应商组织id")
    private String orgId;

    /** 客户表easCode */
    @ApiModelProperty(name = "easCode", value = "客户表easCode")
    private String easCode;

    /** 业务时间  */
    @ApiModelProperty(name = "bizDate", value = "业务时间")
    private Date bizDate;

    /** 备注  */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /** 来源类型，0-csp推单，1-手工创建，默认0  */
    @ApiModelProperty(name = "sourceType", value = "来源类型，0-csp推单，1-手工创建，默认0")
    private Integer sourceType;

    /**
     * Wrapper types are used for every field, so null is a legal value for this id and all others,
     * and no setter here rejects it.
     */
    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return id;
    }

    public void setOrganizationId(Long organizationId){
        this.organizationId = organizationId;
    }

    public Long getOrganizationId(){
        return organizationId;
    }

    public void setOrganizationCode(String organizationCode){
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode(){
        return organizationCode;
    }

    public void setOrganizationName(String organizationName){
        this.organizationName = organizationName;
    }

    public String getOrganizationName(){
        return organizationName;
    }

    /**
     * The platform return number, sales return number and refund number are three independent
     * strings; nothing here generates them, checks uniqueness or keeps them in step.
     */
    public void setPlatformRefundNo(String platformRefundNo){
        this.platformRefundNo = platformRefundNo;
    }

    public String getPlatformRefundNo(){
        return platformRefundNo;
    }

    public void setSaleRefundNo(String saleRefundNo){
        this.saleRefundNo = saleRefundNo;
    }

    public String getSaleRefundNo(){
        return saleRefundNo;
    }

    /**
     * Dates are stored and returned by reference, not copied, so changing the caller's Date or the
     * returned Date changes this object too.
     */
    public void setPlatformRefundApplyTime(Date platformRefundApplyTime){
        this.platformRefundApplyTime = platformRefundApplyTime;
    }

    public Date getPlatformRefundApplyTime(){
        return platformRefundApplyTime;
    }

    /**
     * Any string, including null or a code outside the documented ones, is stored as given;
     * callers that branch on refund type must handle unexpected values themselves.
     */
    public void setRefundType(String refundType){
        this.refundType = refundType;
    }

    public String getRefundType(){
        return refundType;
    }

    public void setRefundNo(String refundNo){
        this.refundNo = refundNo;
    }

    public String getRefundNo(){
        return refundNo;
    }

    /**
     * The status is a plain string with no transition checks, so this setter can move a document
     * from any status to any other; rules about which status may follow which must be kept by
     * callers.
     */
    public void setRefundStatus(String refundStatus){
        this.refundStatus = refundStatus;
    }

    public String getRefundStatus(){
        return refundStatus;
    }

    public void setActualRefundTime(Date actualRefundTime){
        this.actualRefundTime = actualRefundTime;
    }

    public Date getActualRefundTime(){
        return actualRefundTime;
    }

    /**
     * Unlike the Long ids elsewhere in this class, the third party id is a String, so values that
     * are not numeric can be carried.
     */
    public void setThirdPartyId(String thirdPartyId){
        this.thirdPartyId = thirdPartyId;
    }

    public String getThirdPartyId(){
        return thirdPartyId;
    }

    public void setContactPersonName(String contactPersonName){
        this.contactPersonName = contactPersonName;
    }

    public String getContactPersonName(){
        return contactPersonName;
    }

    public void setContactPhone(String contactPhone){
        this.contactPhone = contactPhone;
    }

    public String getContactPhone(){
        return contactPhone;
    }

    public void setSaleOrgName(String saleOrgName){
        this.saleOrgName = saleOrgName;
    }

    public String getSaleOrgName(){
        return saleOrgName;
    }

    /**
     * Channel id, code and name are independent fields; setting one leaves the others untouched,
     * so they must be set together to stay consistent.
     */
    public void setOrderChannelId(Long orderChannelId){
        this.orderChannelId = orderChannelId;
    }

    public Long getOrderChannelId(){
        return orderChannelId;
    }

    public void setOrderChannelCode(String orderChannelCode){
        this.orderChannelCode = orderChannelCode;
    }

    public String getOrderChannelCode(){
        return orderChannelCode;
    }

    public void setOrderChannelName(String orderChannelName){
        this.orderChannelName = orderChannelName;
    }

    public String getOrderChannelName(){
        return orderChannelName;
    }

    public void setCustomerCode(String customerCode){
        this.customerCode = customerCode;
    }

    public String getCustomerCode(){
        return customerCode;
    }

    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }

    public String getCustomerName(){
        return customerName;
    }

    /**
     * Customer id, code and name are stored separately from easCode; none of them is looked up or
     * filled from another.
     */
    public void setCustomerId(Long customerId){
        this.customerId = customerId;
    }

    public Long getCustomerId(){
        return customerId;
    }

    /**
     * Both totals are BigDecimal values set by the caller; nothing here sums them from item lines,
     * so they can differ from the lines if those change. BigDecimal.equals compares scale, so 3
     * and 3.0 are unequal under equals while compareTo returns 0.
     */
    public void setGoodsTotalNum(BigDecimal goodsTotalNum){
        this.goodsTotalNum = goodsTotalNum;
    }

    public BigDecimal getGoodsTotalNum(){
        return goodsTotalNum;
    }

    public void setGoodsSkuTotalNum(BigDecimal goodsSkuTotalNum){
        this.goodsSkuTotalNum = goodsSkuTotalNum;
    }

    public BigDecimal getGoodsSkuTotalNum(){
        return goodsSkuTotalNum;
    }

    public void setApplyRefundWarehouseCode(String applyRefundWarehouseCode){
        this.applyRefundWarehouseCode = applyRefundWarehouseCode;
    }

    public String getApplyRefundWarehouseCode(){
        return applyRefundWarehouseCode;
    }

    public void setApplyRefundWarehouseId(Long applyRefundWarehouseId){
        this.applyRefundWarehouseId = applyRefundWarehouseId;
    }

    public Long getApplyRefundWarehouseId(){
        return applyRefundWarehouseId;
    }

    public void setApplyRefundWarehouseName(String applyRefundWarehouseName){
        this.applyRefundWarehouseName = applyRefundWarehouseName;
    }

    public String getApplyRefundWarehouseName(){
        return applyRefundWarehouseName;
    }

    /**
     * The refund total is stored as given and is not computed from line amounts or quantities.
     */
    public void setRefundTotalAmount(BigDecimal refundTotalAmount){
        this.refundTotalAmount = refundTotalAmount;
    }

    public BigDecimal getRefundTotalAmount(){
        return refundTotalAmount;
    }

    public void setPlatformRefundCreateTime(Date platformRefundCreateTime){
        this.platformRefundCreateTime = platformRefundCreateTime;
    }

    public Date getPlatformRefundCreateTime(){
        return platformRefundCreateTime;
    }

    /**
     * The flow definition id is only stored and returned; this class does not load or check the
     * flow it refers to.
     */
    public void setFlowDefId(Long flowDefId){
        this.flowDefId = flowDefId;
    }

    public Long getFlowDefId(){
        return flowDefId;
    }

    /**
     * easOrgId and orgId are Strings, separate from the Long organizationId; the three
     * organisation identifiers are never linked or converted here.
     */
    public String getEasOrgId() {
        return easOrgId;
    }

    public void setEasOrgId(String easOrgId) {
        this.easOrgId = easOrgId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getEasCode() {
        return easCode;
    }

    public void setEasCode(String easCode) {
        this.easCode = easCode;
    }

    /**
     * The business date is a mutable Date held by reference, so sharing one Date object between
     * documents ties their values together.
     */
    public Date getBizDate() {
        return bizDate;
    }

    public void setBizDate(Date bizDate) {
        this.bizDate = bizDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The documented default of 0 is not applied by this class: the field has no initializer, so
     * an unset source type reads back as null, and callers treating null as 0 must do so
     * themselves.
     */
    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * The operation type is a free string; the two codes named in its annotation are not checked,
     * and null means it was never set.
     */
    @ApiModelProperty(name = "inType", value = "临时入库操作类型：TEMP_IN-临时入库 VERIFY_IN-核实入库")
    private String inType;

    public String getInType() {
        return inType;
    }

    public void setInType(String inType) {
        this.inType = inType;
    }
}

/*
 * Gathers the customer master fields for one request: identity and ownership ids, names with
 * matching codes or ids, and credit, tax, sales, payment, logistics, refund and authorization
 * data. Each accessor is a plain read or write of one field, with no validation, defaulting or
 * conversion, so any field is null until set. Several values appear twice in different forms, such
 * as a display name and a code, and nothing here keeps the two consistent. Numeric-looking values
 * such as the credit limit are kept as text, while the refund limit is a BigDecimal.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 客户信息明细Eo对象
 * </p>
 *
 */
@ApiModel(value = "CustomerInfoReqDto", description = "客户信息明细Eo对象")
public class CustomerInfoReqDto extends RequestDto {

    /**
     * The id is a Long wrapper rather than a long, so an unset id stays null and can be told apart
     * from an explicit zero.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Long ids such as orgInfoId and userId are nullable wrappers, and nothing here ties them to
     * existing records.
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "userId", value = "管理员ID")
    private Long userId;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * code, sapCode and companyCode are three separate identifiers with their own setters. None is
     * derived from another, so a request may fill any subset of them.
     */
    @ApiModelProperty(name = "code", value = "编号")
    private String code;

    @ApiModelProperty(name = "sapCode", value = "sap客户编号")
    private String sapCode;

    @ApiModelProperty(name = "companyCode", value = "公司代码")
    private String companyCode;

    /**
     * typeCode is paired with type, but the two are set independently, so changing one does not
     * update the other.
     */
    @ApiModelProperty(name = "typeCode", value = "客户类型编码")
    private String typeCode;

    @ApiModelProperty(name = "type", value = "客户类型")
    private String type;

    /**
     * The area is described three ways: by name, by areaId and by areaCode. Each has its own
     * setter, and none is derived from the others.
     */
    @ApiModelProperty(name = "area", value = "客户区域")
    private String area;

    @ApiModelProperty(name = "areaId", value = "区域id")
    private Long areaId;

    @ApiModelProperty(name = "areaCode", value = "客户区域编码")
    private String areaCode;

    /**
     * gradeId and grade are likewise independent fields, and the caller must set them together.
     */
    @ApiModelProperty(name = "gradeId", value = "等级id")
    private Long gradeId;

    @ApiModelProperty(name = "grade", value = "客户等级")
    private String grade;

    /**
     * An Integer wrapper with the documented codes 1 for yes and 0 for no. Null means the flag was
     * not supplied, and values outside those codes are not rejected here.
     */
    @ApiModelProperty(name = "creditIdentification", value = "信贷标识(1:是0:否)")
    private Integer creditIdentification;

    /**
     * The credit limit is held as a String. Any numeric parsing or comparison of the amount
     * happens outside this class and may fail on text that is not a number.
     */
    @ApiModelProperty(name = "creditLimit", value = "信贷额度")
    private String creditLimit;

    /**
     * The code and name of the credit group travel as two independent Strings.
     */
    @ApiModelProperty(name = "creditGroupCode", value = "信用组编码")
    private String creditGroupCode;

    @ApiModelProperty(name = "creditGroupName", value = "信用组名称")
    private String creditGroupName;

    /**
     * A text flag, not a boolean: the documented marker is X for disabled. Any other value,
     * including null, is stored as it is.
     */
    @ApiModelProperty(name = "customerFreeze", value = "冻结标识(X:禁用)")
    private String customerFreeze;

    /**
     * The display value and code for the sales platform are stored separately. The same pattern
     * holds for sales model, logistics, payment method and sales channel below.
     */
    @ApiModelProperty(name = "salesPlatform", value = "销售平台")
    private String salesPlatform;

    @ApiModelProperty(name = "salesPlatformCode", value = "销售平台编码")
    private String salesPlatformCode;

    @ApiModelProperty(name = "salesModel", value = "销售模式")
    private String salesModel;

    @ApiModelProperty(name = "salesModelCode", value = "销售模式编码")
    private String salesModelCode;

    @ApiModelProperty(name = "nickname", value = "客户简称")
    private String nickname;

    /**
     * taxNo and tariffLines are distinct String fields, and neither setter checks their format or
     * length.
     */
    @ApiModelProperty(name = "taxNo", value = "增值税登记号")
    private String taxNo;

    /**
     * Stored as a String rather than a numeric type, like creditLimit; contrast refundLimit, which
     * is a BigDecimal.
     */
    @ApiModelProperty(name = "registeredCapital", value = "保证金金额")
    private String registeredCapital;

    @ApiModelProperty(name = "homeCountry", value = "所属国家")
    private String homeCountry;

    @ApiModelProperty(name = "faxes", value = "传真")
    private String faxes;


    @ApiModelProperty(name = "email", value = "电子邮件")
    private String email;

    /**
     * Uses the same 1/0 coding as creditIdentification, held in a nullable Integer.
     */
    @ApiModelProperty(name = "generalTaxpayer", value = "是否一般纳税人(1:是 0 否)")
    private Integer generalTaxpayer;

    @ApiModelProperty(name = "tariffLines", value = "税号")
    private String tariffLines;

    @ApiModelProperty(name = "costCenter", value = "成本中心")
    private String costCenter;

    /**
     * Holds the payment method code. Its display counterpart is the paymentMethod field below, and
     * the two are set separately.
     */
    @ApiModelProperty(name = "paymentMethod", value = "支付方式编码")
    private String paymentMethodCode;

    @ApiModelProperty(name = "paymentMethod", value = "支付方式")
    private String paymentMethod;

    @ApiModelProperty(name = "logistics", value = "物流方式")
    private String logistics;

    @ApiModelProperty(name = "logisticsCode", value = "物流方式编码")
    private String logisticsCode;

    /**
     * Kept as text, and no range or format check is applied to the proportion.
     */
    @ApiModelProperty(name = "sellCreditProportion", value = "赊销比例")
    private String sellCreditProportion;

    /**
     * Free-text currency; no check against a list of currency codes is made here.
     */
    @ApiModelProperty(name = "currency", value = "币种")
    private String currency;

    @ApiModelProperty(name = "salesCountry", value = "销售国家")
    private String salesCountry;

    @ApiModelProperty(name = "internationalTrade", value = "国际贸易条约")
    private String internationalTrade;

    /**
     * Also present on CustomerAuthInfoReqDto, which additionally carries the customer link and the
     * validity dates.
     */
    @ApiModelProperty(name = "authorizationValue", value = "授权书值")
    private String authorizationValue;

    @ApiModelProperty(name = "propertyValue", value = "属性值")
    private String propertyValue;

    /**
     * statusId and statusName are separate fields, so a request can carry one without the other.
     */
    @ApiModelProperty(name = "statusId", value = "状态id")
    private Long statusId;

    @ApiModelProperty(name = "statusName", value = "状态名称")
    private String statusName;

    /**
     * salesmanId and salesmanName are independent, in the same way as the status pair.
     */
    @ApiModelProperty(name = "salesmanId", value = "业务员id")
    private Long salesmanId;

    @ApiModelProperty(name = "salesman_name", value = "业务员名称")
    private String salesmanName;

    /**
     * Documented codes: 0 when no termination refund has been started, 1 once one has. It is
     * stored as a nullable Integer without range checks.
     */
    @ApiModelProperty(name = "refundStatus", value = "退款状态(0:未发起解约退款 1：已发起解约退款)")
    private Integer refundStatus;

    /**
     * The only BigDecimal in the class, so it keeps exact decimal amounts. Its getter and setter
     * are not next to each other in the source.
     */
    @ApiModelProperty(name = "refundLimit", value = "退款额度")
    private BigDecimal refundLimit;

    /**
     * Documented codes: 0 before OA has returned a refund amount, 1 after it has.
     */
    @ApiModelProperty(name = "returnAmountStatus", value = "返回金额状态(0:OA未返回金额状态返回退款金额 1:OA返回了退款金额)")
    private Integer returnAmountStatus;

    /**
     * A plain String; this class does not parse or split the value.
     */
    @ApiModelProperty(name = "empowerPlatform", value = "授权平台值")
    private String empowerPlatform;

    @ApiModelProperty(name = "processCode", value = "流程编码")
    private String processCode;

    @ApiModelProperty(name = "customerCountry", value = "客户国家")
    private String customerCountry;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Refers to another customer record by id, and stays null unless set.
     */
    @ApiModelProperty(name = "parentCustomerId", value = "父客户id")
    private Long parentCustomerId;

    /**
     * The documented default of 0 is not applied by this class. The field has no initializer, so
     * it reads as null until setTwoMachine is called.
     */
    @ApiModelProperty(name = "twoMachine", value = "是否可以下单二类机(0:不可以 1:可以)默认为0")
    private Integer twoMachine;

    @ApiModelProperty(name = "salesChannel", value = "销售渠道")
    private String salesChannel;

    /**
     * Free text; no unit or format is enforced for the accounting period.
     */
    @ApiModelProperty(name = "accountingPeriod", value = "账期")
    private String accountingPeriod;

    @ApiModelProperty(name = "salesChannelCode", value = "销售渠道编码")
    private String salesChannelCode;

    /**
     * Documented codes: 1 for an addition and 2 for a modification.
     */
    @ApiModelProperty(name = "syncStatus", value = "同步状态(1:新增 2:修改)")
    private Integer syncStatus;

    /**
     * CustomerAuthInfoReqDto uses Date for the validity window, but here it is a pair of Strings.
     * The date format is whatever the caller sends, and this class neither parses the values nor
     * checks that start comes before end.
     */
    @ApiModelProperty(name = "authStartTime", value = "授权书开始生效时间")
    private String authStartTime;

    /**
     * Paired with authStartTime and stored the same way, as unparsed text.
     */
    @ApiModelProperty(name = "authEndTime", value = "授权书结束生效时间")
    private String authEndTime;

    

    /**
     * Setters assign the argument directly, so passing null clears the field.
     */
    public void setId( Long id ){
        this.id = id;
    }

    /**
     * Getters return the stored value without defaulting, so an unset field yields null.
     */
    public Long getId(){
        return this.id;
    }

    public void setOrgInfoId( Long orgInfoId ){
        this.orgInfoId = orgInfoId;
    }

    public Long getOrgInfoId(){
        return this.orgInfoId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * 设置 管理员ID
     */
    public void setUserId( Long userId ){
        this.userId = userId;
    }

    /**
     * 获取管理员ID
     */
    public Long getUserId(){
        return this.userId;
    }

    /**
     * 设置 名称
     */
    public void setName( String name ){
        this.name = name;
    }

    /**
     * 获取名称
     */
    public String getName(){
        return this.name;
    }


    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * 设置 编号
     */
    public void setCode( String code ){
        this.code = code;
    }

    /**
     * 获取编号
     */
    public String getCode(){
        return this.code;
    }

    public String getSapCode() {
        return sapCode;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    /**
     * 设置 客户类型
     */
    public void setType( String type ){
        this.type = type;
    }

    /**
     * 获取客户类型
     */
    public String getType(){
        return this.type;
    }

    /**
     * 设置 客户区域
     */
    public void setArea( String area ){
        this.area = area;
    }

    /**
     * 获取客户区域
     */
    public String getArea(){
        return this.area;
    }

    /**
     * 设置 客户等级
     */
    public void setGrade( String grade ){
        this.grade = grade;
    }

    /**
     * 获取客户等级
     */
    public String getGrade(){
        return this.grade;
    }

    /**
     * 设置 信贷标识(1:是0:否)
     */
    public void setCreditIdentification(Integer creditIdentification) {
        this.creditIdentification = creditIdentification;
    }

    /**
     * 获取 信贷标识(1:是0:否)
     */
    public Integer getCreditIdentification() {
        // Returns 1, 0 or null as stored. For example, a request that never sets the flag yields
        // null, not 0.
        return creditIdentification;
    }

    /**
     * 设置 信贷额度
     */
    public void setCreditLimit( String creditLimit ){
        // Accepts any text, so a value like 1000.00 and a non-numeric value are both stored
        // unchanged.
        this.creditLimit = creditLimit;
    }

    /**
     * 获取信贷额度
     */
    public String getCreditLimit(){
        return this.creditLimit;
    }

    /**
     * 设置 销售平台
     */
    public void setSalesPlatform( String salesPlatform ){
        this.salesPlatform = salesPlatform;
    }

    /**
     * 获取销售平台
     */
    public String getSalesPlatform(){
        return this.salesPlatform;
    }

    /**
     * 设置 销售模式
     */
    public void setSalesModel( String salesModel ){
        this.salesModel = salesModel;
    }

    /**
     * 获取销售模式
     */
    public String getSalesModel(){
        return this.salesModel;
    }

    /**
     * 设置 客户简称
     */
    public void setNickname( String nickname ){
        this.nickname = nickname;
    }

    /**
     * 获取客户简称
     */
    public String getNickname(){
        return this.nickname;
    }

    /**
     * 设置 所属国家
     */
    public void setHomeCountry( String homeCountry ){
        this.homeCountry = homeCountry;
    }

    /**
     * 获取所属国家
     */
    public String getHomeCountry(){
        return this.homeCountry;
    }

    /**
     * 设置 传真
     */
    public void setFaxes( String faxes ){
        this.faxes = faxes;
    }

    /**
     * 获取传真
     */
    public String getFaxes(){
        return this.faxes;
    }

    /**
     * 设置 属性值
     */
    public void setPropertyValue( String propertyValue ){
        this.propertyValue = propertyValue;
    }

    /**
     * 获取属性值
     */
    public String getPropertyValue(){
        return this.propertyValue;
    }

    /**
     * 设置 状态id
     */
    public void setStatusId( Long statusId ){
        this.statusId = statusId;
    }

    /**
     * 获取状态id
     */
    public Long getStatusId(){
        return this.statusId;
    }

    /**
     * 设置 备注
     */
    public void setRemark( String remark ){
        this.remark = remark;
    }

    /**
     * 获取备注
     */
    public String getRemark(){
        return this.remark;
    }
    /**
     * 设置 父客户id
     */
    public void setParentCustomerId(Long parentCustomerId) {
        this.parentCustomerId = parentCustomerId;
    }

    /**
     * 获取父客户id
     */
    public Long getParentCustomerId() {
        return parentCustomerId;
    }

    public String getEmpowerPlatform() {
        return empowerPlatform;
    }

    public void setEmpowerPlatform(String empowerPlatform) {
        this.empowerPlatform = empowerPlatform;
    }

    /**
     * 业务员id
     * @return
     */
    public Long getSalesmanId() {
        return salesmanId;
    }

    /**
     * 业务员id
     * */
    public void setSalesmanId(Long salesmanId) {
        this.salesmanId = salesmanId;
    }

    /**
     * 业务员名称
     * @return
     */
    public String getSalesmanName() {
        return salesmanName;
    }

    /**
     * 业务员名称
     * @param salesmanName
     */
    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    /**
     * 状态名称
     * @return
     */
    public String getStatusName() {
        return statusName;
    }

    /**
     * 状态名称
     * @param statusName
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * 获取退款状态
     * @return
     */
    public Integer getRefundStatus() {
        return refundStatus;
    }

    /**
     * 设置退款状态
     * @param refundStatus
     */
    public void setRefundStatus(Integer refundStatus) {
        // Stores any Integer, so a value such as 2, outside the documented 0/1 codes, is kept as
        // it is.
        this.refundStatus = refundStatus;
    }

    public String getProcessCode() {
        return processCode;
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public String getAuthorizationValue() {
        return authorizationValue;
    }

    public void setAuthorizationValue(String authorizationValue) {
        this.authorizationValue = authorizationValue;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public Long getGradeId() {
        return gradeId;
    }

    public void setGradeId(Long gradeId) {
        this.gradeId = gradeId;
    }

    public String getInternationalTrade() {
        return internationalTrade;
    }

    public void setInternationalTrade(String internationalTrade) {
        this.internationalTrade = internationalTrade;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public String getCreditGroupCode() {
        return creditGroupCode;
    }

    public void setCreditGroupCode(String creditGroupCode) {
        this.creditGroupCode = creditGroupCode;
    }

    public String getCreditGroupName() {
        return creditGroupName;
    }

    public void setCreditGroupName(String creditGroupName) {
        this.creditGroupName = creditGroupName;
    }

    public String getCustomerCountry() {
        return customerCountry;
    }

    public void setCustomerCountry(String customerCountry) {
        this.customerCountry = customerCountry;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getGeneralTaxpayer() {
        return generalTaxpayer;
    }

    public void setGeneralTaxpayer(Integer generalTaxpayer) {
        this.generalTaxpayer = generalTaxpayer;
    }

    public String getTariffLines() {
        return tariffLines;
    }

    public void setTariffLines(String tariffLines) {
        this.tariffLines = tariffLines;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public String getSalesPlatformCode() {
        return salesPlatformCode;
    }

    public void setSalesPlatformCode(String salesPlatformCode) {
        this.salesPlatformCode = salesPlatformCode;
    }

    public String getSalesModelCode() {
        return salesModelCode;
    }

    public void setSalesModelCode(String salesModelCode) {
        this.salesModelCode = salesModelCode;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getSalesChannelCode() {
        return salesChannelCode;
    }

    public void setSalesChannelCode(String salesChannelCode) {
        this.salesChannelCode = salesChannelCode;
    }

    public String getSellCreditProportion() {
        return sellCreditProportion;
    }

    public void setSellCreditProportion(String sellCreditProportion) {
        this.sellCreditProportion = sellCreditProportion;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSalesCountry() {
        return salesCountry;
    }

    public void setSalesCountry(String salesCountry) {
        this.salesCountry = salesCountry;
    }

    /**
     * Callers that unbox the result to int get a NullPointerException while the field is unset.
     */
    public Integer getTwoMachine() {
        return twoMachine;
    }

    public void setTwoMachine(Integer twoMachine) {
        this.twoMachine = twoMachine;
    }

    /**
     * Returns the raw code, or null when unset; it is not mapped to any enum here.
     */
    public Integer getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getCustomerFreeze() {
        return customerFreeze;
    }

    /**
     * Stores the text unchanged, so a lowercase x is not normalised to X.
     */
    public void setCustomerFreeze(String customerFreeze) {
        this.customerFreeze = customerFreeze;
    }

    public String getSalesChannel() {
        return salesChannel;
    }

    public void setSalesChannel(String salesChannel) {
        this.salesChannel = salesChannel;
    }

    /**
     * Returns the stored BigDecimal. BigDecimal is immutable, so callers cannot alter the amount
     * through the returned value.
     */
    public BigDecimal getRefundLimit() {
        return refundLimit;
    }

    public String getAccountingPeriod() {
        return accountingPeriod;
    }

    public void setAccountingPeriod(String accountingPeriod) {
        this.accountingPeriod = accountingPeriod;
    }

    /**
     * Accepts null and negative values without any check.
     */
    public void setRefundLimit(BigDecimal refundLimit) {
        this.refundLimit = refundLimit;
    }

    public Integer getReturnAmountStatus() {
        return returnAmountStatus;
    }

    public void setReturnAmountStatus(Integer returnAmountStatus) {
        this.returnAmountStatus = returnAmountStatus;
    }

    public String getAuthStartTime() {
        return authStartTime;
    }

    /**
     * Stores the text unchanged, so an empty string and null stay distinct.
     */
    public void setAuthStartTime(String authStartTime) {
        this.authStartTime = authStartTime;
    }

    public String getAuthEndTime() {
        return authEndTime;
    }

    public void setAuthEndTime(String authEndTime) {
        this.authEndTime = authEndTime;
    }
}

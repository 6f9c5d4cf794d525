/*
 * Maps a row of table cs_customer_info to a Java object via JPA @Table and @Column, holding one
 * customer record. The record covers identity (name, code, sap_code, company_code), organisation
 * and user links, type, area and grade, and credit data. It also carries sales platform, model and
 * channel, tax, payment, logistics, trade terms, status, salesman and refund values, and a
 * parent_customer_id. Many values come as a text field beside a code or id field, such as area
 * with area_id and area_code, and the class keeps them only as independent columns. It holds no
 * logic, since each accessor stores or returns its field unchanged, and it extends CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 客商信息 eo
 * </p>
 *
 */
@Table(name = "cs_customer_info")
public class CustomerInfoEo extends CubeBaseEo {

	/**
	 * orgInfoId and userId are boxed Long ids that can be null, and orgInfoId holds a Long despite
	 * the trailing comment; this class does not load or check any rows they refer to.
	 */
	@Column(name = "org_info_id")
	private Long orgInfoId;// 组织机构编码

	@Column(name = "user_id")
	private Long userId;// 客商人登录账户

	@Column(name = "name")
	private String name;// 客商名称

	/**
	 * sapCode and companyCode are plain Strings with no format check here; sapCode is a separate
	 * column from code below, so the two identifiers can differ.
	 */
	@Column(name = "sap_code")
	private String sapCode;
	
	@Column(name = "company_code")
	private String companyCode;// 公司代码
	
	@Column(name = "code")
	private String code;// 客商编码

	@Column(name = "type")
	private String type;// 客商类型

	/**
	 * type holds the text and typeCode the code of the customer type; the two setters are
	 * independent, so callers set both to keep them matching.
	 */
	@Column(name = "type_code")
	private String typeCode;// 客商类型 Code

    /**
     * Area appears three ways, as text, as a Long id and as a code; none is derived from another,
     * so changing the area means setting all three.
     */
    @Column(name = "area")
    private String area;// 地区

    @Column(name = "area_id")
    private Long areaId;// 地区 ID

    @Column(name = "area_code")
    private String areaCode;// 地区 code
    
    /**
     * gradeId and grade form another id and text pair that only callers keep in step.
     */
    @Column(name = "grade_id")
    private Long gradeId;
    
    @Column(name = "grade")
    private String grade;// 客商等级

    /**
     * creditIdentification is a boxed Integer flag whose values are not defined in this class.
     * creditLimit is a String, so the limit carries no numeric type or range check here.
     */
    @Column(name = "credit_identification")
    private Integer creditIdentification;// 授信标识

    @Column(name = "credit_limit")
    private String creditLimit;// 授信额度

    /**
     * Both credit group fields carry the same trailing comment, but creditGroupCode maps to
     * credit_group_code and creditGroupName to credit_group_name.
     */
    @Column(name = "credit_group_code")
    private String creditGroupCode; // 信用组
    
    @Column(name = "credit_group_name")
    private String creditGroupName; // 信用组
    
    /**
     * customerFreeze is a String column whose accepted values are not defined here, and it is
     * separate from statusId and statusName below.
     */
    @Column(name = "customer_freeze")
    private String customerFreeze;// 状态
    
    /**
     * Sales platform and sales model each keep text and code in separate columns, so the text is
     * not looked up from the code.
     */
    @Column(name = "sales_platform")
    private String salesPlatform;// 销售平台
    @Column(name = "sales_platform_code")
    private String salesPlatformCode;// 销售平台
    
    @Column(name = "sales_model")
    private String salesModel;// 销售模式
    @Column(name = "sales_model_code")
    private String salesModelCode;// 销售模式
    @Column(name = "nickname")
    private String nickname;// 客商别名

    /**
     * homeCountry, salesCountry and customerCountry are three distinct columns, and nothing here
     * makes them agree.
     */
    @Column(name = "home_country")
    private String homeCountry;// 国籍

    /**
     * taxNo and registeredCapital are Strings, so a tax number keeps leading zeros and the capital
     * amount is stored as text without numeric parsing.
     */
    @Column(name = "tax_no")
    private String taxNo;// 纳税人识别号

    @Column(name = "registered_capital")
    private String registeredCapital;// 注册资金

    /**
     * Faxes and email are free text, and no address format is checked.
     */
    @Column(name = "faxes")
    private String faxes;// 传直地址

    @Column(name = "email")
    private String email;// email地址

    /**
     * generalTaxpayer is a boxed Integer that is null when unset; reading it into an int without a
     * null check throws NullPointerException.
     */
    @Column(name = "general_taxpayer")
    private Integer generalTaxpayer; // 一般纳税人

    @Column(name = "tariff_lines")
    private String tariffLines; // 关税线

    /**
     * Payment method and logistics follow the same text-plus-code pattern, with a separate column
     * for each half.
     */
    @Column(name = "payment_method")
    private String paymentMethod; // 付款方式
    @Column(name = "payment_method_code")
    private String paymentMethodCode; // 付款方式Code

    @Column(name = "logistics")
    private String logistics;// 物流运输条件

    @Column(name = "logistics_code")
    private String logisticsCode;// 物流运输条件Code

    /**
     * sellCreditProportion is a String, so a proportion is stored as text rather than as a number,
     * and currency is a plain String with no currency-code check.
     */
    @Column(name = "sell_credit_proportion")
    private String sellCreditProportion;// 销售积分比例

    @Column(name = "currency")
    private String currency;

    @Column(name = "sales_country")
    private String salesCountry;// 销售国家

    /**
     * Sales channel text and sales channel code are separate columns, set by separate setters.
     */
    @Column(name = "sales_channel")
    private String salesChannel;// 销售渠道

    @Column(name = "sales_channel_code")
    private String salesChannelCode;// 销售渠道Code

    /**
     * costCenter and internationalTrade are plain text columns stored exactly as passed.
     */
    @Column(name = "cost_center")
    private String costCenter; // 成本中心
    
    @Column(name = "international_trade")
    private String internationalTrade; // 国际贸易条款

    /**
     * CustomerAuthInfoEo uses the same column name authorization_value, but nothing in either
     * class copies a value between them.
     */
    @Column(name = "authorization_value")
    private String authorizationValue;

    /**
     * Status id and status name are an id and text pair, and statusId is a Long that may be null.
     */
    @Column(name = "status_id")
    private Long statusId;

    @Column(name = "status_name")
    private String statusName;

    /**
     * Salesman id and name are kept separately, so the name is not resolved from the id here.
     */
    @Column(name = "salesman_id")
    private Long salesmanId;

    @Column(name = "salesman_name")
    private String salesmanName;

    /**
     * refundStatus and returnAmountStatus are boxed Integer flags. refundLimit is the only
     * BigDecimal in the class, so it keeps an exact decimal amount such as 1234.50, scale
     * included, without binary rounding.
     */
    @Column(name = "refund_status")
    private Integer refundStatus;

    @Column(name = "refund_limit")
    private BigDecimal refundLimit;

    @Column(name = "return_amount_status")
    private Integer returnAmountStatus;

    /**
     * twoMachine is a boxed Integer whose values are not defined in this class.
     */
    @Column(name = "two_machine")
    private Integer twoMachine;

    /**
     * empowerPlatform and processCode share the same trailing comment yet map to the separate
     * columns empower_platform and process_code.
     */
    @Column(name = "empower_platform")
    private String empowerPlatform;// 经营分类属性
    @Column(name = "process_code")
    private String processCode;// 经营分类属性

    @Column(name = "customer_country")
    private String customerCountry; //国家编码
    
    /**
     * accountingPeriod is a String, so any period format is neither parsed nor checked here.
     */
    @Column(name = "accounting_period")
    private String accountingPeriod;
    
    @Column(name = "remark")
    private String remark;

    /**
     * parentCustomerId is a Long that may be null, and this class does not check that it refers to
     * an existing customer.
     */
    @Column(name = "parent_customer_id")
    private Long parentCustomerId;
    /**
     * Like every accessor in the class, these store or return the field directly with no checks,
     * so null and empty strings pass through unchanged.
     */
    public String getAccountingPeriod() {
        return accountingPeriod;
    }

    public void setAccountingPeriod(String accountingPeriod) {
        this.accountingPeriod = accountingPeriod;
    }


    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getOrgInfoId() {
        return this.orgInfoId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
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

	public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
    
    public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * setArea changes only the text; areaId and areaCode keep their old values until their own
	 * setters run.
	 */
	public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return this.area;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGrade() {
        return this.grade;
    }

    public void setCreditIdentification(Integer creditIdentification) {
        this.creditIdentification = creditIdentification;
    }

    public Integer getCreditIdentification() {
        return this.creditIdentification;
    }

    /**
     * setCreditLimit takes a String, so a caller holding a number must format it first, and
     * nothing here stops a non-numeric limit.
     */
    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getCreditLimit() {
        return this.creditLimit;
    }

    public void setSalesPlatform(String salesPlatform) {
        this.salesPlatform = salesPlatform;
    }

    public String getSalesPlatform() {
        return this.salesPlatform;
    }

    public void setSalesModel(String salesModel) {
        this.salesModel = salesModel;
    }

    public String getSalesModel() {
        return this.salesModel;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setHomeCountry(String homeCountry) {
        this.homeCountry = homeCountry;
    }

    public String getHomeCountry() {
        return this.homeCountry;
    }

    public void setFaxes(String faxes) {
        this.faxes = faxes;
    }

    public String getFaxes() {
        return this.faxes;
    }

    public String getInternationalTrade() {
        return internationalTrade;
    }

    public void setInternationalTrade(String internationalTrade) {
        this.internationalTrade = internationalTrade;
    }
    /**
     * getAreaCode and setAreaCode are each written on one line but behave like every other
     * accessor here.
     */
    public String getAreaCode() { return areaCode; }

    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }

	public void setStatusId(Long statusId) {
		this.statusId = statusId;
	}

	public Long getStatusId() {
		return this.statusId;
	}
	
    public String getEmpowerPlatform() {
        return empowerPlatform;
    }

    public void setEmpowerPlatform(String empowerPlatform) {
        this.empowerPlatform = empowerPlatform;
    }
    
    public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}

	/**
	 * setParentCustomerId accepts null, which leaves the row without a parent id.
	 */
	public void setParentCustomerId(Long parentCustomerId) {
		this.parentCustomerId = parentCustomerId;
	}

	public Long getParentCustomerId() {
		return this.parentCustomerId;
	}

	public Long getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Long salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Integer refundStatus) {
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

	public String getCreditGroupName() {
		return creditGroupName;
	}

	public void setCreditGroupName(String creditGroupName) {
		this.creditGroupName = creditGroupName;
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

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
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

	public String getCostCenter() {
		return costCenter;
	}

	public void setCostCenter(String costCenter) {
		this.costCenter = costCenter;
	}

	public Integer getTwoMachine() {
		return twoMachine;
	}

	public void setTwoMachine(Integer twoMachine) {
		this.twoMachine = twoMachine;
	}

	public String getSalesChannel() {
		return salesChannel;
	}

	public void setSalesChannel(String salesChannel) {
		this.salesChannel = salesChannel;
	}

	public BigDecimal getRefundLimit() {
		return refundLimit;
	}

	/**
	 * setRefundLimit keeps the given BigDecimal instance; BigDecimal is immutable, so sharing it
	 * cannot change this entity later.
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

	public String getCustomerFreeze() {
		return customerFreeze;
	}

	/**
	 * setCustomerFreeze stores the String as given and does not update statusId or statusName.
	 */
	public void setCustomerFreeze(String customerFreeze) {
		this.customerFreeze = customerFreeze;
	}
	
}

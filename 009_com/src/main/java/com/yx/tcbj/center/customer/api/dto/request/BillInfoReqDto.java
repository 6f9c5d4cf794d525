/*
 * Carries one party's billing details across the customer API: invoice type and title,
 * special-invoice company and bank data, a payment account, invoice delivery contact and address,
 * validity dates, and owner ids. Each field is a private property reached only through its own
 * getter and setter. No accessor touches any other field, so callers may set values in any order.
 * Nothing in the class validates a value, checks one field against another or copies what it is
 * given. Behaviour beyond these properties comes from RequestDto.
 */
package com.yx.tcbj.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 财务信息请求Dto对象<br/><br/>
 * @Description   财务信息
 */
@ApiModel(value = "BillInfoReqDto", description = "财务信息Eo对象")
public class BillInfoReqDto extends RequestDto{
	/**
	 * A boxed Long, so null means no id was supplied; setId and getId pass the value through
	 * unchanged.
	 */
	@ApiModelProperty(name = "id",value = "")
	private Long id;
	/**
	 * An Integer rather than an int, so an unset value stays null instead of silently becoming
	 * zero.
	 */
	@ApiModelProperty(name = "addValueInvoiceType",value = "增值税发票类型")
	private Integer addValueInvoiceType;
	@ApiModelProperty(name = "bankAccount",value = "专票-银行账户")
	private String bankAccount;
	/**
	 * The codes listed in the annotation are not enforced, since setAccountType accepts any
	 * Integer or null. Nothing here ties the chosen type to which of bankAccount, alipayNumber or
	 * wechatNumber is filled.
	 */
	@ApiModelProperty(name = "accountType",value = "账户类型,1:银行账号，2：支付宝账号，3：微信账号")
	private Integer accountType;
	/**
	 * Uses 1 and 2 where invoiceStatus uses 0 and 1, so a caller copying a default flag between
	 * the two fields must map the values rather than copy them.
	 */
	@ApiModelProperty(name = "isDefault",value = "是否默认付款账号, 1 是  2 否")
	private Integer isDefault;
	@ApiModelProperty(name = "companyName",value = "专票-单位名称")
	private String companyName;
	@ApiModelProperty(name = "depositBank",value = "专票-开户银行")
	private String depositBank;
	/**
	 * Held as free text with no length or format check; any validation of the identifier has to
	 * happen before or after this object.
	 */
	@ApiModelProperty(name = "dutyNum",value = "专票-纳税人识别好")
	private String dutyNum;
	@ApiModelProperty(name = "invoiceAddress",value = "专票-注册地址")
	private String invoiceAddress;
	@ApiModelProperty(name = "tel",value = "专票-注册电话")
	private String tel;
	@ApiModelProperty(name = "invoiceContent",value = "发票内容")
	private String invoiceContent;
	@ApiModelProperty(name = "invoiceContentType",value = "发票内容类型")
	private String invoiceContentType;
	@ApiModelProperty(name = "invoiceStatus",value = "是否默认发票内容 0 不是默认发票内容   1 是默认发票内容")
	private Integer invoiceStatus;
	@ApiModelProperty(name = "invoiceTitle",value = "发票抬头")
	private String invoiceTitle;
	/**
	 * Both invoiceTitleType and invoiceType use 0 and 1 codes, but their setters accept any
	 * Integer. An out-of-range value therefore passes straight through to whatever consumes the
	 * request.
	 */
	@ApiModelProperty(name = "invoiceTitleType",value = "发票抬头类型:0:个人 1, 组织")
	private Integer invoiceTitleType;
	@ApiModelProperty(name = "invoiceType",value = "发票类型:0:普通发票 1:专用发票")
	private Integer invoiceType;
	@ApiModelProperty(name = "linkAddress",value = "收票-联系地址")
	private String linkAddress;
	@ApiModelProperty(name = "linkman",value = "收票-联系方式")
	private String linkman;
	@ApiModelProperty(name = "phoneNum",value = "收票-联系电话")
	private String phoneNum;
	@ApiModelProperty(name = "sendWay",value = "收票-寄送方式.")
	private String sendWay;
	/**
	 * Paired with loseEffTime, but no code here requires either date to be present or the start to
	 * come before the end.
	 */
	@ApiModelProperty(name = "takeEffTime",value = "生效时间")
	private Date takeEffTime;
	@ApiModelProperty(name = "loseEffTime",value = "失效时间")
	private Date loseEffTime;
	@ApiModelProperty(name = "postcode",value = "邮编")
	private String postcode;
    /**
     * Each region name is stored apart from its code field, so a province name and provinceCode
     * can disagree unless the caller keeps them aligned. streetCode has no name counterpart.
     */
    @ApiModelProperty(name = "province",value = "所在省名称")
    private String province;

    @ApiModelProperty(name = "provinceCode",value = "省编号")
    private String provinceCode;

    @ApiModelProperty(name = "city",value = "所在市名称")
    private String city;

    @ApiModelProperty(name = "cityCode",value = "市编号")
    private String cityCode;

    @ApiModelProperty(name = "district",value = "所在区名称")
    private String district;
    
    @ApiModelProperty(name = "districtCode",value = "区编号")
    private String districtCode;

    @ApiModelProperty(name = "streetCode",value = "街道编号")
    private String streetCode;
    
    /**
     * A Long kept separately from id; the class never derives one from the other.
     */
    @ApiModelProperty(name = "thirdId",value = "第三方id")
    private Long thirdId;


	/**
	 * userId, personId and orgInfoId are independent nullable owner keys, and the class does not
	 * require any particular one of them to be set.
	 */
	@ApiModelProperty(name = "userId",value = "所属账号")
	private Long userId;

	@ApiModelProperty(name = "personId",value = "所属个人")
	private Long personId;

	@ApiModelProperty(name = "wechatNumber",value = "微信号")
	private String wechatNumber;
	@ApiModelProperty(name = "orgInfoId",value = "组织信息ID")
	private Long orgInfoId;
	@ApiModelProperty(name = "alipayNumber",value = "支付宝号")
	private String alipayNumber;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setAddValueInvoiceType(Integer addValueInvoiceType) {
		this.addValueInvoiceType = addValueInvoiceType;
	}

	public Integer getAddValueInvoiceType() {
		return this.addValueInvoiceType;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public String getBankAccount() {
		return this.bankAccount;
	}

	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
	}

	public Integer getAccountType() {
		return this.accountType;
	}

	public void setIsDefault(Integer isDefault) {
		this.isDefault = isDefault;
	}

	public Integer getIsDefault() {
		return this.isDefault;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyName() {
		return this.companyName;
	}

	public void setDepositBank(String depositBank) {
		this.depositBank = depositBank;
	}

	public String getDepositBank() {
		return this.depositBank;
	}

	public void setDutyNum(String dutyNum) {
		this.dutyNum = dutyNum;
	}

	public String getDutyNum() {
		return this.dutyNum;
	}

	public void setInvoiceAddress(String invoiceAddress) {
		this.invoiceAddress = invoiceAddress;
	}

	public String getInvoiceAddress() {
		return this.invoiceAddress;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getTel() {
		return this.tel;
	}

	public void setInvoiceContent(String invoiceContent) {
		this.invoiceContent = invoiceContent;
	}

	public String getInvoiceContent() {
		return this.invoiceContent;
	}

	public void setInvoiceContentType(String invoiceContentType) {
		this.invoiceContentType = invoiceContentType;
	}

	public String getInvoiceContentType() {
		return this.invoiceContentType;
	}

	public void setInvoiceStatus(Integer invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}

	public Integer getInvoiceStatus() {
		return this.invoiceStatus;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public String getInvoiceTitle() {
		return this.invoiceTitle;
	}

	public void setInvoiceTitleType(Integer invoiceTitleType) {
		this.invoiceTitleType = invoiceTitleType;
	}

	public Integer getInvoiceTitleType() {
		return this.invoiceTitleType;
	}

	public void setInvoiceType(Integer invoiceType) {
		this.invoiceType = invoiceType;
	}

	public Integer getInvoiceType() {
		return this.invoiceType;
	}

	public void setLinkAddress(String linkAddress) {
		this.linkAddress = linkAddress;
	}

	public String getLinkAddress() {
		return this.linkAddress;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public String getLinkman() {
		return this.linkman;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getPhoneNum() {
		return this.phoneNum;
	}

	public void setSendWay(String sendWay) {
		this.sendWay = sendWay;
	}

	public String getSendWay() {
		return this.sendWay;
	}

	/**
	 * Stores the caller's Date object itself, so mutating that Date afterwards also changes what
	 * getTakeEffTime returns.
	 */
	public void setTakeEffTime(Date takeEffTime) {
		this.takeEffTime = takeEffTime;
	}

	public Date getTakeEffTime() {
		return this.takeEffTime;
	}

	public void setLoseEffTime(Date loseEffTime) {
		this.loseEffTime = loseEffTime;
	}

	/**
	 * Returns the held Date instance, not a copy, so changes made through the returned object
	 * alter this request.
	 */
	public Date getLoseEffTime() {
		return this.loseEffTime;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getPostcode() {
		return this.postcode;
	}

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return this.city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return this.district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictCode() {
        return this.districtCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getStreetCode() {
        return this.streetCode;
    }
    
	public void setThirdId(Long thirdId) {
		this.thirdId = thirdId;
	}

	public Long getThirdId() {
		return this.thirdId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getUserId() {
		return this.userId;
	}

	public void setPersonId(Long personId) {
		this.personId = personId;
	}

	public Long getPersonId() {
		return this.personId;
	}

	public void setWechatNumber(String wechatNumber) {
		this.wechatNumber = wechatNumber;
	}

	public String getWechatNumber() {
		return this.wechatNumber;
	}

	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}

	public Long getOrgInfoId() {
		return this.orgInfoId;
	}

	public void setAlipayNumber(String alipayNumber) {
		this.alipayNumber = alipayNumber;
	}

	/**
	 * Like every other getter here, it returns the field exactly as stored, which may be null.
	 */
	public String getAlipayNumber() {
		return this.alipayNumber;
	}
}

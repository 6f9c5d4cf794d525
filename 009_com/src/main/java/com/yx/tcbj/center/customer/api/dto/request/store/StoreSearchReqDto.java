/*
 * Carries the filters for a paged pharmacy store search. The filters cover store name, credit
 * code, type and customer status, the parent company and distributor, region, supply status, ids,
 * organisation, brand and category. Extending PageHelper's PageInfo adds paging fields such as
 * page number and page size alongside these filters, with the result-list type parameter set to
 * this class itself. Several criteria exist in both a single and a list form, such as
 * socialCreditNum and socialCreditNums, and the class keeps them apart without deriving either
 * from the other. customerCompanyCreditCodes and parentCustomerCompanyCreditCodes carry only
 * source comments, with no ApiModelProperty description.
 */
package com.yx.tcbj.center.customer.api.dto.request.store;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 药店查询请求参数Dto对象<br/><br/>
 */
@ApiModel(value = "StoreSearchReqDto", description = "药店查询请求参数Dto对象")
public class StoreSearchReqDto extends PageInfo<StoreSearchReqDto> {
	@ApiModelProperty(name = "storeName", value = "药店名称（机构名称）")
	private String storeName;
	@ApiModelProperty(name = "socialCreditNum", value = "信用代码")
	private String socialCreditNum;
	@ApiModelProperty(name = "storeType", value = "药店分类")
	private String storeType;
	/**
	 * ifCustomer, ifParentCustomer and ifSupply are boxed Integers, so null can stand for an unset
	 * flag, distinct from 0. The setters accept any value, not just 1 or 0.
	 */
	@ApiModelProperty(name = "ifCustomer", value = "是否客户 1：是 0：否")
	private Integer ifCustomer;
	@ApiModelProperty(name = "customerCode", value = "客户编号")
	private String customerCode;
	// 当前大B客户得统一社会信用代码
	private List<String> customerCompanyCreditCodes;

	@ApiModelProperty(name = "parentOrgName", value = "上级公司")
	private String parentOrgName;
	@ApiModelProperty(name = "parentCreditCode", value = "上级公司信用代码")
	private String parentCreditCode;
	@ApiModelProperty(name = "ifParentCustomer", value = "上级是否客户 1：是 0：否")
	private Integer ifParentCustomer;
	@ApiModelProperty(name = "parentCustomerCode", value = "上级客户编号")
	private String parentCustomerCode;
	// 当前大b客户的上级客户的统一社会信用代码
	private List<String> parentCustomerCompanyCreditCodes;

	/**
	 * The distributor is described by name, credit code and customer code in three independent
	 * fields; none is looked up or filled from another here.
	 */
	@ApiModelProperty(name = "parentDistributionName", value = "上级分销商")
	private String parentDistributionName;
	@ApiModelProperty(name = "distributionCreditCode", value = "分销商信用代码")
	private String distributionCreditCode;
	@ApiModelProperty(name = "distributionCustomerCode", value = "分销商客户编号")
	private String distributionCustomerCode;

	@ApiModelProperty(name = "customerCode", value = "省市区")
	private List<String> areaList;
	@ApiModelProperty(name = "ifSupply", value = "是否供货  1：是 0：否")
	private Integer ifSupply;

	/**
	 * Store ids are held as Strings while orgId is a Long, so a caller moving ids between the two
	 * must convert them.
	 */
	@ApiModelProperty(name = "storeIds", value = "药店机构ids")
	private List<String> storeIds;

	@ApiModelProperty(name = "orgId", value = "当前大B组织id")
	private Long orgId;

	/**
	 * Several credit-code lists sit side by side: creditCodeList, socialCreditNums,
	 * customerCreditCodes and parentCustomerCreditCodes, plus the two company-code lists. Each one
	 * is set and read on its own, and filling one leaves the others untouched.
	 */
	@ApiModelProperty(name = "creditCodeList", value = "当前大B客户得统一社会信用代码")
	private List<String> creditCodeList;

	@ApiModelProperty(name = "socialCreditNums", value = "药店信用代码和上级信用代码")
	private List<String> socialCreditNums;

	@ApiModelProperty(name = "customerCreditCodes", value = "客户的信用代码")
	private List<String> customerCreditCodes;

	@ApiModelProperty(name = "parentCustomerCreditCodes", value = "上级客户的信用代码")
	private List<String> parentCustomerCreditCodes;

	@ApiModelProperty(name = "brandCode", value = "品牌编码")
	private String brandCode;
	@ApiModelProperty(name = "storeCategoryCode", value = "药店类别CODE")
	private String storeCategoryCode;

	/**
	 * Getters return the held value directly, so a returned List is the very instance given to the
	 * setter, and changes to it show through in this request.
	 */
	public String getStoreName() {
		return storeName;
	}

	public String getSocialCreditNum() {
		return socialCreditNum;
	}

	public String getStoreType() {
		return storeType;
	}

	public Integer getIfCustomer() {
		return ifCustomer;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public List<String> getCustomerCompanyCreditCodes() {
		return customerCompanyCreditCodes;
	}

	public String getParentOrgName() {
		return parentOrgName;
	}

	public String getParentCreditCode() {
		return parentCreditCode;
	}

	public Integer getIfParentCustomer() {
		return ifParentCustomer;
	}

	public String getParentCustomerCode() {
		return parentCustomerCode;
	}

	public List<String> getParentCustomerCompanyCreditCodes() {
		return parentCustomerCompanyCreditCodes;
	}

	public String getParentDistributionName() {
		return parentDistributionName;
	}

	public String getDistributionCreditCode() {
		return distributionCreditCode;
	}

	public String getDistributionCustomerCode() {
		return distributionCustomerCode;
	}

	public List<String> getAreaList() {
		return areaList;
	}

	public Integer getIfSupply() {
		return ifSupply;
	}

	public List<String> getStoreIds() {
		return storeIds;
	}

	public Long getOrgId() {
		return orgId;
	}

	public List<String> getCreditCodeList() {
		return creditCodeList;
	}

	public List<String> getSocialCreditNums() {
		return socialCreditNums;
	}

	public List<String> getCustomerCreditCodes() {
		return customerCreditCodes;
	}

	public List<String> getParentCustomerCreditCodes() {
		return parentCustomerCreditCodes;
	}

	public String getBrandCode() {
		return brandCode;
	}

	public String getStoreCategoryCode() {
		return storeCategoryCode;
	}

	public void setStoreName(final String storeName) {
		this.storeName = storeName;
	}

	public void setSocialCreditNum(final String socialCreditNum) {
		this.socialCreditNum = socialCreditNum;
	}

	public void setStoreType(final String storeType) {
		this.storeType = storeType;
	}

	public void setIfCustomer(final Integer ifCustomer) {
		this.ifCustomer = ifCustomer;
	}

	public void setCustomerCode(final String customerCode) {
		this.customerCode = customerCode;
	}

	/**
	 * Stores the given list itself rather than a copy, so a later change to the caller's list also
	 * changes this filter. A null argument is kept as null.
	 */
	public void setCustomerCompanyCreditCodes(final List<String> customerCompanyCreditCodes) {
		this.customerCompanyCreditCodes = customerCompanyCreditCodes;
	}

	public void setParentOrgName(final String parentOrgName) {
		this.parentOrgName = parentOrgName;
	}

	public void setParentCreditCode(final String parentCreditCode) {
		this.parentCreditCode = parentCreditCode;
	}

	public void setIfParentCustomer(final Integer ifParentCustomer) {
		this.ifParentCustomer = ifParentCustomer;
	}

	public void setParentCustomerCode(final String parentCustomerCode) {
		this.parentCustomerCode = parentCustomerCode;
	}

	public void setParentCustomerCompanyCreditCodes(final List<String> parentCustomerCompanyCreditCodes) {
		this.parentCustomerCompanyCreditCodes = parentCustomerCompanyCreditCodes;
	}

	public void setParentDistributionName(final String parentDistributionName) {
		this.parentDistributionName = parentDistributionName;
	}

	public void setDistributionCreditCode(final String distributionCreditCode) {
		this.distributionCreditCode = distributionCreditCode;
	}

	public void setDistributionCustomerCode(final String distributionCustomerCode) {
		this.distributionCustomerCode = distributionCustomerCode;
	}

	/**
	 * Region entries are plain Strings in one list, with nothing here fixing how province, city
	 * and district are ordered or encoded.
	 */
	public void setAreaList(final List<String> areaList) {
		this.areaList = areaList;
	}

	public void setIfSupply(final Integer ifSupply) {
		this.ifSupply = ifSupply;
	}

	public void setStoreIds(final List<String> storeIds) {
		this.storeIds = storeIds;
	}

	public void setOrgId(final Long orgId) {
		this.orgId = orgId;
	}

	public void setCreditCodeList(final List<String> creditCodeList) {
		this.creditCodeList = creditCodeList;
	}

	public void setSocialCreditNums(final List<String> socialCreditNums) {
		this.socialCreditNums = socialCreditNums;
	}

	public void setCustomerCreditCodes(final List<String> customerCreditCodes) {
		this.customerCreditCodes = customerCreditCodes;
	}

	public void setParentCustomerCreditCodes(final List<String> parentCustomerCreditCodes) {
		this.parentCustomerCreditCodes = parentCustomerCreditCodes;
	}

	public void setBrandCode(final String brandCode) {
		this.brandCode = brandCode;
	}

	/**
	 * Like every other setter here, it only assigns its own field and leaves the inherited paging
	 * state untouched.
	 */
	public void setStoreCategoryCode(final String storeCategoryCode) {
		this.storeCategoryCode = storeCategoryCode;
	}
}

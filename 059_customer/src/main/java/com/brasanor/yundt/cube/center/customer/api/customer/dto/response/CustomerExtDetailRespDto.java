/*
 * Extends the basic customer response with the sections of a full customer detail view. These
 * cover addresses, contacts, payment accounts, region strings, one user account, one invoice
 * record and audit information. Every accessor reads or writes a single field directly, and
 * nothing is computed or checked.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import com.brasanor.yundt.cube.center.customer.api.customer.AuditInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Fields declared here stay null until set, so an empty list and a section that was never filled
 * look different only if the filling code sets empty lists.
 */
@ApiModel(value = "CustomerExtDetailRespDto", description = "客户详细信息响应Dto")
public class CustomerExtDetailRespDto extends CustomerRespDto {

	/**
	 * 地址信息列表
	 */
	@ApiModelProperty(name = "addressDtoList", value = "地址信息列表")
	private List<AddressRespDto> addressDtoList;
	
	 /**
     * 联系人信息集合
     */
    @ApiModelProperty(name = "contactsInfoList", value = "联系人信息集合")
    private List<ContactsInfoRespDto> contactsInfoList;
    
	/**
	 * 财务信息中的付款账号集合
	 */
	@ApiModelProperty(name = "billInfoList", value = "财务信息中的付款账号集合")
	private List<BillInfoRespDto> billInfoList;
	
	/**
	 * 区域编码集合
	 */
	@ApiModelProperty(name = "regionNameList", value = "区域编码集合")
	private List<String> regionNameList;
    /**
     * 账号信息
     */
    @ApiModelProperty(name = "userAccount", value = "账号信息")
	private UserAccountRespDto userAccount;
	/**
	 * 财务信息中的发票信息
	 */
	@ApiModelProperty(name = "invoiceInfo", value = "财务信息中的发票信息")
	private InvoiceInfoRespDto invoiceInfo;
    /**
     * 审核信息
     */
    @ApiModelProperty(name = "auditInfo", value = "审核信息")
    private AuditInfoDto auditInfo;
	/**
	 * @return the auditInfo
	 */
	public AuditInfoDto getAuditInfo() {
		// Returns the stored audit object itself, so changes made through it show in this
		// response.
		return auditInfo;
	}
	/**
	 * @param auditInfo the auditInfo to set
	 */
	public void setAuditInfo(AuditInfoDto auditInfo) {
		this.auditInfo = auditInfo;
	}
	/**
	 * The list getters return the stored lists, not copies.
	 */
	public List<AddressRespDto> getAddressDtoList() {
		return addressDtoList;
	}
	public void setAddressDtoList(List<AddressRespDto> addressDtoList) {
		this.addressDtoList = addressDtoList;
	}
	public List<ContactsInfoRespDto> getContactsInfoList() {
		return contactsInfoList;
	}
	public void setContactsInfoList(List<ContactsInfoRespDto> contactsInfoList) {
		this.contactsInfoList = contactsInfoList;
	}
	public List<BillInfoRespDto> getBillInfoList() {
		return billInfoList;
	}
	public void setBillInfoList(List<BillInfoRespDto> billInfoList) {
		this.billInfoList = billInfoList;
	}
	/**
	 * Holds plain strings rather than nested DTOs, unlike the other list fields of this class.
	 */
	public List<String> getRegionNameList() {
		return regionNameList;
	}
	public void setRegionNameList(List<String> regionNameList) {
		this.regionNameList = regionNameList;
	}
	/**
	 * The user account and invoice info are single objects, not lists, so this response carries at
	 * most one of each for a customer.
	 */
	public UserAccountRespDto getUserAccount() {
		return userAccount;
	}
	public void setUserAccount(UserAccountRespDto userAccount) {
		this.userAccount = userAccount;
	}
	public InvoiceInfoRespDto getInvoiceInfo() {
		return invoiceInfo;
	}
	public void setInvoiceInfo(InvoiceInfoRespDto invoiceInfo) {
		this.invoiceInfo = invoiceInfo;
	}
	
}

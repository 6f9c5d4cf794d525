/*
 * Carries one receive-versus-dispatch discrepancy order as a request body. The header fields name
 * the order, its linked transfer and external orders, the outbound and inbound warehouses and
 * organizations, a delivery address, schedule and posting dates, and flags. Two lists of
 * DispatcherOrderDetailReqDto lines ride along with it, one current and one described as a backup.
 * Every field is set and read through plain accessors with no validation, defaulting, copying or
 * cross-field syncing, so callers own consistency, for example between totalQuantity and the
 * detail lines, or between an organization's id, code and name. The swagger annotations only
 * describe fields for API documentation. equals, hashCode and toString each read every declared
 * field through its getter, so two instances match only when all of those fields, including both
 * detail lists, are equal or both null.
 */
package com.ralrorix.dg.base.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;
import com.ralrorix.dg.base.center.inventory.dto.request.DispatcherOrderDetailReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Declared as a subclass of RequestDto, so it can be passed wherever that type is expected. equals
 * and hashCode below never call the superclass versions, so whatever state RequestDto holds takes
 * no part in equality or hashing.
 */
@ApiModel(value = "DispatcherOrderReqDto", description = "收发差异表Eo对象")
public class DispatcherOrderReqDto extends RequestDto {

	/**
	 * 主键
	 */
	@ApiModelProperty(name = "id", value = "主键")
	private Long id;
	/**
	 * 收发差异单号
	 */
	@ApiModelProperty(name = "orderNo", value = "收发差异单号")
	private String orderNo;
	/**
	 * 关联调拨单号
	 */
	@ApiModelProperty(name = "transferOrderNo", value = "关联调拨单号")
	private String transferOrderNo;
	/**
	 * 单据类型
	 */
	@ApiModelProperty(name = "orderType", value = "单据类型")
	private String orderType;

	/**
	 * 业务类型：少收、多收
	 */
	@ApiModelProperty(name = "businessType", value = "业务类型  少收 多收")
	private String businessType;


	/**
	 * 前置单号
	 */
	@ApiModelProperty(name = "preOrderNo", value = "前置单号 ")
	private String preOrderNo;

	/**
	 * Held as a bare string. Nothing here links it to another instance, checks that it differs
	 * from orderNo, or requires it outside split-order cases, so a null means only that the caller
	 * supplied none.
	 */
	@ApiModelProperty(name = "parentOrderNo", value = "父级单号（拆单场景使用）")
	private String parentOrderNo;

	/**
	 * 外部采购单号
	 */
	@ApiModelProperty(name = "externalPurchaseOrderNo", value = "外部采购单号")
	private String externalPurchaseOrderNo;
	/**
	 * 外部销售单号
	 */
	@ApiModelProperty(name = "externalSaleOrderNo", value = "外部销售单号")
	private String externalSaleOrderNo;

	/**
	 * 调拨单类型
	 */
	@ApiModelProperty(name = "type", value = "调拨单类型")
	private String type;
	/**
	 * 单据来源 PCP EAS等
	 */
	@ApiModelProperty(name = "orderSrc", value = "PCP,EAS等")
	private String orderSrc;
	/**
	 * 单据状态
	 */
	@ApiModelProperty(name = "orderStatus", value = "单据状态")
	private String orderStatus;
	/**
	 * 调出逻辑仓编码
	 */
	@ApiModelProperty(name = "outLogicWarehouseCode", value = "调出逻辑仓编码")
	private String outLogicWarehouseCode;
	/**
	 * 调出逻辑仓名称
	 */
	@ApiModelProperty(name = "outLogicWarehouseName", value = "调出逻辑仓名称")
	private String outLogicWarehouseName;
	/**
	 * 调入逻辑仓编码
	 */
	@ApiModelProperty(name = "inLogicWarehouseCode", value = "调入逻辑仓编码")
	private String inLogicWarehouseCode;
	/**
	 * 调入逻辑仓名称
	 */
	@ApiModelProperty(name = "inLogicWarehouseName", value = "调入逻辑仓名称")
	private String inLogicWarehouseName;
	/**
	 * 调出物理仓编码
	 */
	@ApiModelProperty(name = "outPhysicsWarehouseCode", value = "调出物理仓编码")
	private String outPhysicsWarehouseCode;
	/**
	 * 调出物理仓名称
	 */
	@ApiModelProperty(name = "outPhysicsWarehouseName", value = "调出物理仓名称")
	private String outPhysicsWarehouseName;
	/**
	 * 调入物理仓编码
	 */
	@ApiModelProperty(name = "inPhysicsWarehouseCode", value = "调入物理仓编码")
	private String inPhysicsWarehouseCode;
	/**
	 * 调入物理仓名称
	 */
	@ApiModelProperty(name = "inPhysicsWarehouseName", value = "调入物理仓名称")
	private String inPhysicsWarehouseName;
	/**
	 * 调出库存组织
	 */
	@ApiModelProperty(name = "outOrganization", value = "调出库存组织")
	private String outOrganization;
	/**
	 * 调出库存组织id
	 */
	@ApiModelProperty(name = "outOrganizationId", value = "调出库存组织id")
	private Long outOrganizationId;
	/**
	 * 调入库存组织
	 */
	@ApiModelProperty(name = "inOrganization", value = "调入库存组织")
	private String inOrganization;
	/**
	 * 调入库存组织id
	 */
	@ApiModelProperty(name = "inOrganizationId", value = "调入库存组织id")
	private Long inOrganizationId;
	/**
	 * 总数量
	 */
	@ApiModelProperty(name = "totalQuantity", value = "总数量")
	private BigDecimal totalQuantity;
	/**
	 * 物流商编码
	 */
	@ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
	private String shipmentEnterpriseCode;
	/**
	 * 联系人
	 */
	@ApiModelProperty(name = "contact", value = "联系人")
	private String contact;
	/**
	 * 联系方式
	 */
	@ApiModelProperty(name = "contactPhone", value = "联系方式")
	private String contactPhone;
	/**
	 * 省
	 */
	@ApiModelProperty(name = "province", value = "省")
	private String province;
	/**
	 * 省编码
	 */
	@ApiModelProperty(name = "provinceCode", value = "省编码")
	private String provinceCode;
	/**
	 * 市
	 */
	@ApiModelProperty(name = "city", value = "市")
	private String city;
	/**
	 * 市编码
	 */
	@ApiModelProperty(name = "cityCode", value = "市编码")
	private String cityCode;
	/**
	 * 区
	 */
	@ApiModelProperty(name = "area", value = "区")
	private String area;
	/**
	 * 区编码
	 */
	@ApiModelProperty(name = "areaCode", value = "区编码")
	private String areaCode;
	/**
	 * 街道
	 */
	@ApiModelProperty(name = "street", value = "街道")
	private String street;
	/**
	 * 详细地址
	 */
	@ApiModelProperty(name = "address", value = "详细地址")
	private String address;
	/**
	 * 备注
	 */
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	/**
	 * 客户编码
	 */
	@ApiModelProperty(name = "customerCode", value = "客户编码")
	private String customerCode;
	/**
	 * 客户名称
	 */
	@ApiModelProperty(name = "customerName", value = "客户名称")
	private String customerName;
	/**
	 * 来源系统
	 */
	@ApiModelProperty(name = "sourceSystem", value = "来源系统")
	private String sourceSystem;

	/**
	 * subType is free text. The four values in the description are not checked anywhere in this
	 * class, so any string, an empty one or null is stored and compared as given. It sits beside
	 * type and orderType as a third classification that the class never reconciles with the other
	 * two.
	 */
	@ApiModelProperty(name = "subType", value = "调拨单子类型：allot_out 普通调拨，allot_out_only 调拨出库，allot_in_only 调拨入库，allot_only_record 仅记录 ")
	private String subType;

	/**
	 * The two planned times are independent java.util.Date values. Nothing orders them, so
	 * planInTime may precede planOutTime or either may be null. Date is mutable and is held by
	 * reference, so a caller who later changes the instance it passed in changes this request too.
	 */
	@ApiModelProperty(name = "planOutTime", value = "计划调出时间")
	private Date planOutTime;

	/**
	 * Like planOutTime, this is stored and returned as the same Date reference, with no check
	 * against the outbound time.
	 */
	@ApiModelProperty(name = "planInTime", value = "计划调入时间")
	private Date planInTime;

	/**
	 * Kept separately from orderNo, transferOrderNo and the two external order numbers; none of
	 * these is derived from another inside this class.
	 */
	@ApiModelProperty(name = "sapNo", value = "sap单号")
	private String sapNo;

	/**
	 * Held exactly as given. The class neither validates nor formats it, and it counts in equals
	 * and hashCode like any other string field.
	 */
	@ApiModelProperty(name = "kostl", value = "成本中心sap记账需要用到的成本中心sap记账需要用到的")
	private String kostl;

	/*
		原单是否不带批次：1.是，0或空.否
	 */
	@ApiModelProperty(name = "noBatch", value = "原单是否不带批次：1.是，0或空.否")
	private Boolean noBatch;

	/**
	 * Each direction describes its organization three ways: a name (inOrganization), a numeric id
	 * (inOrganizationId) and this code. The class keeps no link between them, so setting one never
	 * updates the others, and a caller that changes the inbound organization must set all three.
	 */
	@ApiModelProperty(name = "inOrganizationCode", value = "入-组织机构编码CODE")
	private String inOrganizationCode;
	/**
	 * Mirror of inOrganizationCode for the outbound side, with the same rule: outOrganization,
	 * outOrganizationId and this field are set and compared independently.
	 */
	@ApiModelProperty(name = "outOrganizationCode", value = "出-组织机构编码CODE")
	private String outOrganizationCode;

	/**
	 * A Boolean wrapper, so it has three states: true, false and null. The description maps 1 to
	 * yes and 0 to no, but no conversion happens here. A null is stored and returned as null
	 * rather than read as false, and a caller that tests it in a plain if statement unboxes it and
	 * throws NullPointerException on null.
	 */
	@ApiModelProperty(name = "isSendEas", value = "是否同步eas:1_是0_否")
	private Boolean isSendEas;

	/**
	 * Posting date, kept separate from the two planned times. Like them, it is a mutable Date held
	 * by reference and may be null.
	 */
	@ApiModelProperty(name = "bizDate", value = "过账时间")
	private Date bizDate;


	/**
	 * Current detail lines. The list is stored exactly as passed, not copied, so adding or
	 * removing lines through the caller's list or through the getter's result changes this
	 * request, its equals result and its hash code.
	 */
	@ApiModelProperty(name = "dispatcherOrderDetailReqDtos", value = "差异明细")
	private List<DispatcherOrderDetailReqDto> dispatcherOrderDetailReqDtos;

	/**
	 * Second list of the same line type, described as a backup. Nothing here keeps it in step with
	 * dispatcherOrderDetailReqDtos, and it counts in equals and hashCode like the current list.
	 * Two requests whose current lines match but whose backup lines differ are therefore unequal.
	 */
	@ApiModelProperty(name = "dispatcherOrderDetailReqDtosBak", value = "备份差异明细")
	private List<DispatcherOrderDetailReqDto> dispatcherOrderDetailReqDtosBak;


	/**
	 * Returns null until setId is called, because the class never assigns an id or an order number
	 * itself.
	 */
	public Long getId() {
		return this.id;
	}

	public String getOrderNo() {
		return this.orderNo;
	}

	public String getTransferOrderNo() {
		return this.transferOrderNo;
	}

	public String getOrderType() {
		return this.orderType;
	}

	public String getBusinessType() {
		return this.businessType;
	}

	public String getPreOrderNo() {
		return this.preOrderNo;
	}

	public String getParentOrderNo() {
		return this.parentOrderNo;
	}

	public String getExternalPurchaseOrderNo() {
		return this.externalPurchaseOrderNo;
	}

	public String getExternalSaleOrderNo() {
		return this.externalSaleOrderNo;
	}

	/**
	 * type, orderType and subType are three separate fields that the class never reconciles; each
	 * is returned exactly as set.
	 */
	public String getType() {
		return this.type;
	}

	public String getOrderSrc() {
		return this.orderSrc;
	}

	public String getOrderStatus() {
		return this.orderStatus;
	}

	public String getOutLogicWarehouseCode() {
		return this.outLogicWarehouseCode;
	}

	public String getOutLogicWarehouseName() {
		return this.outLogicWarehouseName;
	}

	public String getInLogicWarehouseCode() {
		return this.inLogicWarehouseCode;
	}

	public String getInLogicWarehouseName() {
		return this.inLogicWarehouseName;
	}

	public String getOutPhysicsWarehouseCode() {
		return this.outPhysicsWarehouseCode;
	}

	public String getOutPhysicsWarehouseName() {
		return this.outPhysicsWarehouseName;
	}

	public String getInPhysicsWarehouseCode() {
		return this.inPhysicsWarehouseCode;
	}

	public String getInPhysicsWarehouseName() {
		return this.inPhysicsWarehouseName;
	}

	public String getOutOrganization() {
		return this.outOrganization;
	}

	public Long getOutOrganizationId() {
		return this.outOrganizationId;
	}

	public String getInOrganization() {
		return this.inOrganization;
	}

	public Long getInOrganizationId() {
		return this.inOrganizationId;
	}

	/**
	 * Returns the stored BigDecimal unchanged; it is not summed from the detail lines. BigDecimal
	 * equality includes scale, so a total of 10 and one of 10.00 make otherwise identical requests
	 * unequal in equals and give them different hash codes.
	 */
	public BigDecimal getTotalQuantity() {
		return this.totalQuantity;
	}

	public String getShipmentEnterpriseCode() {
		return this.shipmentEnterpriseCode;
	}

	public String getContact() {
		return this.contact;
	}

	public String getContactPhone() {
		return this.contactPhone;
	}

	public String getProvince() {
		return this.province;
	}

	public String getProvinceCode() {
		return this.provinceCode;
	}

	public String getCity() {
		return this.city;
	}

	public String getCityCode() {
		return this.cityCode;
	}

	public String getArea() {
		return this.area;
	}

	public String getAreaCode() {
		return this.areaCode;
	}

	public String getStreet() {
		return this.street;
	}

	public String getAddress() {
		return this.address;
	}

	public String getRemark() {
		return this.remark;
	}

	public String getCustomerCode() {
		return this.customerCode;
	}

	public String getCustomerName() {
		return this.customerName;
	}

	public String getSourceSystem() {
		return this.sourceSystem;
	}

	public String getSubType() {
		return this.subType;
	}

	/**
	 * Hands out the stored Date itself. Calling setTime on the result alters this request's
	 * planned time and its hash code without going through setPlanOutTime.
	 */
	public Date getPlanOutTime() {
		return this.planOutTime;
	}

	public Date getPlanInTime() {
		return this.planInTime;
	}

	public String getSapNo() {
		return this.sapNo;
	}

	public String getKostl() {
		return this.kostl;
	}

	/**
	 * May return null as well as true or false. The field's description reads null the same as
	 * false, but that reading is left to the caller, and equals treats null and false as different
	 * values.
	 */
	public Boolean getNoBatch() {
		return this.noBatch;
	}

	public String getInOrganizationCode() {
		return this.inOrganizationCode;
	}

	public String getOutOrganizationCode() {
		return this.outOrganizationCode;
	}

	/**
	 * The getter is named getIsSendEas because the field is a Boolean wrapper named isSendEas, so
	 * bean introspection reports a property called isSendEas. Null is returned as is.
	 */
	public Boolean getIsSendEas() {
		return this.isSendEas;
	}

	public Date getBizDate() {
		return this.bizDate;
	}

	/**
	 * Returns the live list, not a copy. It is null unless a list was set, so callers iterating it
	 * must check for null first.
	 */
	public List<DispatcherOrderDetailReqDto> getDispatcherOrderDetailReqDtos() {
		return this.dispatcherOrderDetailReqDtos;
	}

	/**
	 * Follows the same live-reference and null rules as getDispatcherOrderDetailReqDtos, applied
	 * to the backup list.
	 */
	public List<DispatcherOrderDetailReqDto> getDispatcherOrderDetailReqDtosBak() {
		return this.dispatcherOrderDetailReqDtosBak;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setOrderNo(final String orderNo) {
		this.orderNo = orderNo;
	}

	public void setTransferOrderNo(final String transferOrderNo) {
		this.transferOrderNo = transferOrderNo;
	}

	public void setOrderType(final String orderType) {
		this.orderType = orderType;
	}

	/**
	 * Stores any string. Nothing restricts it to the short-receipt and over-receipt values named
	 * in the field's comment.
	 */
	public void setBusinessType(final String businessType) {
		this.businessType = businessType;
	}

	public void setPreOrderNo(final String preOrderNo) {
		this.preOrderNo = preOrderNo;
	}

	public void setParentOrderNo(final String parentOrderNo) {
		this.parentOrderNo = parentOrderNo;
	}

	public void setExternalPurchaseOrderNo(final String externalPurchaseOrderNo) {
		this.externalPurchaseOrderNo = externalPurchaseOrderNo;
	}

	public void setExternalSaleOrderNo(final String externalSaleOrderNo) {
		this.externalSaleOrderNo = externalSaleOrderNo;
	}

	public void setType(final String type) {
		this.type = type;
	}

	/**
	 * Accepts any string, including values outside the listed examples. orderSrc and sourceSystem
	 * are separate fields, and neither is filled from the other.
	 */
	public void setOrderSrc(final String orderSrc) {
		this.orderSrc = orderSrc;
	}

	/**
	 * Status is plain text with no transition rules here, so any call may move it from any value
	 * to any other, including null.
	 */
	public void setOrderStatus(final String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOutLogicWarehouseCode(final String outLogicWarehouseCode) {
		this.outLogicWarehouseCode = outLogicWarehouseCode;
	}

	public void setOutLogicWarehouseName(final String outLogicWarehouseName) {
		this.outLogicWarehouseName = outLogicWarehouseName;
	}

	public void setInLogicWarehouseCode(final String inLogicWarehouseCode) {
		this.inLogicWarehouseCode = inLogicWarehouseCode;
	}

	public void setInLogicWarehouseName(final String inLogicWarehouseName) {
		this.inLogicWarehouseName = inLogicWarehouseName;
	}

	public void setOutPhysicsWarehouseCode(final String outPhysicsWarehouseCode) {
		this.outPhysicsWarehouseCode = outPhysicsWarehouseCode;
	}

	public void setOutPhysicsWarehouseName(final String outPhysicsWarehouseName) {
		this.outPhysicsWarehouseName = outPhysicsWarehouseName;
	}

	public void setInPhysicsWarehouseCode(final String inPhysicsWarehouseCode) {
		this.inPhysicsWarehouseCode = inPhysicsWarehouseCode;
	}

	public void setInPhysicsWarehouseName(final String inPhysicsWarehouseName) {
		this.inPhysicsWarehouseName = inPhysicsWarehouseName;
	}

	public void setOutOrganization(final String outOrganization) {
		this.outOrganization = outOrganization;
	}

	/**
	 * Changing the id leaves outOrganization and outOrganizationCode as they were, so the three
	 * can disagree until the caller updates them together.
	 */
	public void setOutOrganizationId(final Long outOrganizationId) {
		this.outOrganizationId = outOrganizationId;
	}

	public void setInOrganization(final String inOrganization) {
		this.inOrganization = inOrganization;
	}

	public void setInOrganizationId(final Long inOrganizationId) {
		this.inOrganizationId = inOrganizationId;
	}

	/**
	 * Stores the caller's BigDecimal as given. Negative values, zero and null are all accepted,
	 * and no rounding or scale normalisation is applied, which matters for equals as described at
	 * getTotalQuantity.
	 */
	public void setTotalQuantity(final BigDecimal totalQuantity) {
		this.totalQuantity = totalQuantity;
	}

	public void setShipmentEnterpriseCode(final String shipmentEnterpriseCode) {
		this.shipmentEnterpriseCode = shipmentEnterpriseCode;
	}

	public void setContact(final String contact) {
		this.contact = contact;
	}

	public void setContactPhone(final String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setProvince(final String province) {
		this.province = province;
	}

	public void setProvinceCode(final String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setCity(final String city) {
		this.city = city;
	}

	public void setCityCode(final String cityCode) {
		this.cityCode = cityCode;
	}

	public void setArea(final String area) {
		this.area = area;
	}

	public void setAreaCode(final String areaCode) {
		this.areaCode = areaCode;
	}

	public void setStreet(final String street) {
		this.street = street;
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setCustomerCode(final String customerCode) {
		this.customerCode = customerCode;
	}

	public void setCustomerName(final String customerName) {
		this.customerName = customerName;
	}

	public void setSourceSystem(final String sourceSystem) {
		this.sourceSystem = sourceSystem;
	}

	public void setSubType(final String subType) {
		this.subType = subType;
	}

	/**
	 * Keeps the caller's Date instance. Passing a fresh Date, rather than one still in use
	 * elsewhere, keeps later edits to that object out of this request.
	 */
	public void setPlanOutTime(final Date planOutTime) {
		this.planOutTime = planOutTime;
	}

	public void setPlanInTime(final Date planInTime) {
		this.planInTime = planInTime;
	}

	public void setSapNo(final String sapNo) {
		this.sapNo = sapNo;
	}

	public void setKostl(final String kostl) {
		this.kostl = kostl;
	}

	/**
	 * Passing null is allowed, and null stays distinct from false in equals and hashCode: null
	 * hashes as 43, false as 1237 and true as 1231.
	 */
	public void setNoBatch(final Boolean noBatch) {
		this.noBatch = noBatch;
	}

	public void setInOrganizationCode(final String inOrganizationCode) {
		this.inOrganizationCode = inOrganizationCode;
	}

	public void setOutOrganizationCode(final String outOrganizationCode) {
		this.outOrganizationCode = outOrganizationCode;
	}

	/**
	 * Same three-state rule as setNoBatch: null, true and false are stored, compared and hashed as
	 * distinct values.
	 */
	public void setIsSendEas(final Boolean isSendEas) {
		this.isSendEas = isSendEas;
	}

	/**
	 * Independent of planOutTime and planInTime; nothing checks where the posting date falls
	 * relative to them.
	 */
	public void setBizDate(final Date bizDate) {
		this.bizDate = bizDate;
	}

	/**
	 * Replaces the whole list reference; the previous list is dropped without being cleared.
	 * Passing null leaves the request with no current lines rather than an empty list, and equals
	 * distinguishes the two: a null list is not equal to an empty one.
	 */
	public void setDispatcherOrderDetailReqDtos(final List<DispatcherOrderDetailReqDto> dispatcherOrderDetailReqDtos) {
		this.dispatcherOrderDetailReqDtos = dispatcherOrderDetailReqDtos;
	}

	/**
	 * Sets the backup list on its own. Supplying the same list object used for the current lines
	 * makes both fields share one list, so edits through either getter show up in both.
	 */
	public void setDispatcherOrderDetailReqDtosBak(final List<DispatcherOrderDetailReqDto> dispatcherOrderDetailReqDtosBak) {
		this.dispatcherOrderDetailReqDtosBak = dispatcherOrderDetailReqDtosBak;
	}

	/**
	 * Compares field by field and returns at the first difference, so the order of checks affects
	 * only speed, not the result. Each check treats two nulls as equal and one null as unequal,
	 * then defers to the field type's own equals. For example, two requests identical except that
	 * one has remark "a" and the other has remark null pass every earlier check and return false
	 * at the remark comparison.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here. Subclass instances
		// pass this check and are then filtered by canEqual.
		if (!(o instanceof DispatcherOrderReqDto)) return false;
		final DispatcherOrderReqDto other = (DispatcherOrderReqDto) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// require its own type makes base.equals(sub) false, matching sub.equals(base), so
		// equality stays symmetric.
		if (!other.canEqual((Object) this)) return false;
		// The numeric ids and the two Boolean flags are checked before the strings. Long
		// comparison uses value equality, so two ids of 100 match even when they are different
		// Long objects.
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$outOrganizationId = this.getOutOrganizationId();
		final Object other$outOrganizationId = other.getOutOrganizationId();
		if (this$outOrganizationId == null ? other$outOrganizationId != null : !this$outOrganizationId.equals(other$outOrganizationId))
			return false;
		final Object this$inOrganizationId = this.getInOrganizationId();
		final Object other$inOrganizationId = other.getInOrganizationId();
		if (this$inOrganizationId == null ? other$inOrganizationId != null : !this$inOrganizationId.equals(other$inOrganizationId))
			return false;
		// noBatch null and noBatch false are not equal here, even though the field's description
		// reads both as no.
		final Object this$noBatch = this.getNoBatch();
		final Object other$noBatch = other.getNoBatch();
		if (this$noBatch == null ? other$noBatch != null : !this$noBatch.equals(other$noBatch)) return false;
		final Object this$isSendEas = this.getIsSendEas();
		final Object other$isSendEas = other.getIsSendEas();
		if (this$isSendEas == null ? other$isSendEas != null : !this$isSendEas.equals(other$isSendEas)) return false;
		final Object this$orderNo = this.getOrderNo();
		final Object other$orderNo = other.getOrderNo();
		if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
		final Object this$transferOrderNo = this.getTransferOrderNo();
		final Object other$transferOrderNo = other.getTransferOrderNo();
		if (this$transferOrderNo == null ? other$transferOrderNo != null : !this$transferOrderNo.equals(other$transferOrderNo))
			return false;
		final Object this$orderType = this.getOrderType();
		final Object other$orderType = other.getOrderType();
		if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
		final Object this$businessType = this.getBusinessType();
		final Object other$businessType = other.getBusinessType();
		if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
			return false;
		final Object this$preOrderNo = this.getPreOrderNo();
		final Object other$preOrderNo = other.getPreOrderNo();
		if (this$preOrderNo == null ? other$preOrderNo != null : !this$preOrderNo.equals(other$preOrderNo)) return false;
		final Object this$parentOrderNo = this.getParentOrderNo();
		final Object other$parentOrderNo = other.getParentOrderNo();
		if (this$parentOrderNo == null ? other$parentOrderNo != null : !this$parentOrderNo.equals(other$parentOrderNo))
			return false;
		final Object this$externalPurchaseOrderNo = this.getExternalPurchaseOrderNo();
		final Object other$externalPurchaseOrderNo = other.getExternalPurchaseOrderNo();
		if (this$externalPurchaseOrderNo == null ? other$externalPurchaseOrderNo != null : !this$externalPurchaseOrderNo.equals(other$externalPurchaseOrderNo))
			return false;
		final Object this$externalSaleOrderNo = this.getExternalSaleOrderNo();
		final Object other$externalSaleOrderNo = other.getExternalSaleOrderNo();
		if (this$externalSaleOrderNo == null ? other$externalSaleOrderNo != null : !this$externalSaleOrderNo.equals(other$externalSaleOrderNo))
			return false;
		final Object this$type = this.getType();
		final Object other$type = other.getType();
		if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
		final Object this$orderSrc = this.getOrderSrc();
		final Object other$orderSrc = other.getOrderSrc();
		if (this$orderSrc == null ? other$orderSrc != null : !this$orderSrc.equals(other$orderSrc)) return false;
		final Object this$orderStatus = this.getOrderStatus();
		final Object other$orderStatus = other.getOrderStatus();
		if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus))
			return false;
		final Object this$outLogicWarehouseCode = this.getOutLogicWarehouseCode();
		final Object other$outLogicWarehouseCode = other.getOutLogicWarehouseCode();
		if (this$outLogicWarehouseCode == null ? other$outLogicWarehouseCode != null : !this$outLogicWarehouseCode.equals(other$outLogicWarehouseCode))
			return false;
		final Object this$outLogicWarehouseName = this.getOutLogicWarehouseName();
		final Object other$outLogicWarehouseName = other.getOutLogicWarehouseName();
		if (this$outLogicWarehouseName == null ? other$outLogicWarehouseName != null : !this$outLogicWarehouseName.equals(other$outLogicWarehouseName))
			return false;
		final Object this$inLogicWarehouseCode = this.getInLogicWarehouseCode();
		final Object other$inLogicWarehouseCode = other.getInLogicWarehouseCode();
		if (this$inLogicWarehouseCode == null ? other$inLogicWarehouseCode != null : !this$inLogicWarehouseCode.equals(other$inLogicWarehouseCode))
			return false;
		final Object this$inLogicWarehouseName = this.getInLogicWarehouseName();
		final Object other$inLogicWarehouseName = other.getInLogicWarehouseName();
		if (this$inLogicWarehouseName == null ? other$inLogicWarehouseName != null : !this$inLogicWarehouseName.equals(other$inLogicWarehouseName))
			return false;
		final Object this$outPhysicsWarehouseCode = this.getOutPhysicsWarehouseCode();
		final Object other$outPhysicsWarehouseCode = other.getOutPhysicsWarehouseCode();
		if (this$outPhysicsWarehouseCode == null ? other$outPhysicsWarehouseCode != null : !this$outPhysicsWarehouseCode.equals(other$outPhysicsWarehouseCode))
			return false;
		final Object this$outPhysicsWarehouseName = this.getOutPhysicsWarehouseName();
		final Object other$outPhysicsWarehouseName = other.getOutPhysicsWarehouseName();
		if (this$outPhysicsWarehouseName == null ? other$outPhysicsWarehouseName != null : !this$outPhysicsWarehouseName.equals(other$outPhysicsWarehouseName))
			return false;
		final Object this$inPhysicsWarehouseCode = this.getInPhysicsWarehouseCode();
		final Object other$inPhysicsWarehouseCode = other.getInPhysicsWarehouseCode();
		if (this$inPhysicsWarehouseCode == null ? other$inPhysicsWarehouseCode != null : !this$inPhysicsWarehouseCode.equals(other$inPhysicsWarehouseCode))
			return false;
		final Object this$inPhysicsWarehouseName = this.getInPhysicsWarehouseName();
		final Object other$inPhysicsWarehouseName = other.getInPhysicsWarehouseName();
		if (this$inPhysicsWarehouseName == null ? other$inPhysicsWarehouseName != null : !this$inPhysicsWarehouseName.equals(other$inPhysicsWarehouseName))
			return false;
		final Object this$outOrganization = this.getOutOrganization();
		final Object other$outOrganization = other.getOutOrganization();
		if (this$outOrganization == null ? other$outOrganization != null : !this$outOrganization.equals(other$outOrganization))
			return false;
		final Object this$inOrganization = this.getInOrganization();
		final Object other$inOrganization = other.getInOrganization();
		if (this$inOrganization == null ? other$inOrganization != null : !this$inOrganization.equals(other$inOrganization))
			return false;
		// BigDecimal.equals compares scale as well as value: 5 and 5.0 differ. A request built
		// from parsed text may therefore not equal one built from an integer.
		final Object this$totalQuantity = this.getTotalQuantity();
		final Object other$totalQuantity = other.getTotalQuantity();
		if (this$totalQuantity == null ? other$totalQuantity != null : !this$totalQuantity.equals(other$totalQuantity))
			return false;
		final Object this$shipmentEnterpriseCode = this.getShipmentEnterpriseCode();
		final Object other$shipmentEnterpriseCode = other.getShipmentEnterpriseCode();
		if (this$shipmentEnterpriseCode == null ? other$shipmentEnterpriseCode != null : !this$shipmentEnterpriseCode.equals(other$shipmentEnterpriseCode))
			return false;
		final Object this$contact = this.getContact();
		final Object other$contact = other.getContact();
		if (this$contact == null ? other$contact != null : !this$contact.equals(other$contact)) return false;
		final Object this$contactPhone = this.getContactPhone();
		final Object other$contactPhone = other.getContactPhone();
		if (this$contactPhone == null ? other$contactPhone != null : !this$contactPhone.equals(other$contactPhone))
			return false;
		final Object this$province = this.getProvince();
		final Object other$province = other.getProvince();
		if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
		final Object this$provinceCode = this.getProvinceCode();
		final Object other$provinceCode = other.getProvinceCode();
		if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode))
			return false;
		final Object this$city = this.getCity();
		final Object other$city = other.getCity();
		if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
		final Object this$cityCode = this.getCityCode();
		final Object other$cityCode = other.getCityCode();
		if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
		final Object this$area = this.getArea();
		final Object other$area = other.getArea();
		if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
		final Object this$areaCode = this.getAreaCode();
		final Object other$areaCode = other.getAreaCode();
		if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
		final Object this$street = this.getStreet();
		final Object other$street = other.getStreet();
		if (this$street == null ? other$street != null : !this$street.equals(other$street)) return false;
		final Object this$address = this.getAddress();
		final Object other$address = other.getAddress();
		if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
		final Object this$remark = this.getRemark();
		final Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
		final Object this$customerCode = this.getCustomerCode();
		final Object other$customerCode = other.getCustomerCode();
		if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode))
			return false;
		final Object this$customerName = this.getCustomerName();
		final Object other$customerName = other.getCustomerName();
		if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
			return false;
		final Object this$sourceSystem = this.getSourceSystem();
		final Object other$sourceSystem = other.getSourceSystem();
		if (this$sourceSystem == null ? other$sourceSystem != null : !this$sourceSystem.equals(other$sourceSystem))
			return false;
		final Object this$subType = this.getSubType();
		final Object other$subType = other.getSubType();
		if (this$subType == null ? other$subType != null : !this$subType.equals(other$subType)) return false;
		// Date.equals compares the millisecond instant. Two Dates for the same moment are equal
		// however they were created, while two on the same day at different times are not.
		final Object this$planOutTime = this.getPlanOutTime();
		final Object other$planOutTime = other.getPlanOutTime();
		if (this$planOutTime == null ? other$planOutTime != null : !this$planOutTime.equals(other$planOutTime))
			return false;
		final Object this$planInTime = this.getPlanInTime();
		final Object other$planInTime = other.getPlanInTime();
		if (this$planInTime == null ? other$planInTime != null : !this$planInTime.equals(other$planInTime)) return false;
		final Object this$sapNo = this.getSapNo();
		final Object other$sapNo = other.getSapNo();
		if (this$sapNo == null ? other$sapNo != null : !this$sapNo.equals(other$sapNo)) return false;
		final Object this$kostl = this.getKostl();
		final Object other$kostl = other.getKostl();
		if (this$kostl == null ? other$kostl != null : !this$kostl.equals(other$kostl)) return false;
		final Object this$inOrganizationCode = this.getInOrganizationCode();
		final Object other$inOrganizationCode = other.getInOrganizationCode();
		if (this$inOrganizationCode == null ? other$inOrganizationCode != null : !this$inOrganizationCode.equals(other$inOrganizationCode))
			return false;
		final Object this$outOrganizationCode = this.getOutOrganizationCode();
		final Object other$outOrganizationCode = other.getOutOrganizationCode();
		if (this$outOrganizationCode == null ? other$outOrganizationCode != null : !this$outOrganizationCode.equals(other$outOrganizationCode))
			return false;
		final Object this$bizDate = this.getBizDate();
		final Object other$bizDate = other.getBizDate();
		if (this$bizDate == null ? other$bizDate != null : !this$bizDate.equals(other$bizDate)) return false;
		// List equality requires the same size and equal elements in the same positions, so the
		// same lines in a different order do not match. Each element comparison uses
		// DispatcherOrderDetailReqDto's own equals.
		final Object this$dispatcherOrderDetailReqDtos = this.getDispatcherOrderDetailReqDtos();
		final Object other$dispatcherOrderDetailReqDtos = other.getDispatcherOrderDetailReqDtos();
		if (this$dispatcherOrderDetailReqDtos == null ? other$dispatcherOrderDetailReqDtos != null : !this$dispatcherOrderDetailReqDtos.equals(other$dispatcherOrderDetailReqDtos))
			return false;
		final Object this$dispatcherOrderDetailReqDtosBak = this.getDispatcherOrderDetailReqDtosBak();
		final Object other$dispatcherOrderDetailReqDtosBak = other.getDispatcherOrderDetailReqDtosBak();
		if (this$dispatcherOrderDetailReqDtosBak == null ? other$dispatcherOrderDetailReqDtosBak != null : !this$dispatcherOrderDetailReqDtosBak.equals(other$dispatcherOrderDetailReqDtosBak))
			return false;
		// Reached only when every field declared in this class matched; state inherited from
		// RequestDto was never consulted.
		return true;
	}

	/**
	 * Part of the symmetric-equality pattern used by equals: it reports whether the argument is
	 * this class or a subclass. A subclass that adds fields to its own equality should override it
	 * to test for its own type. Otherwise, a base instance and a subclass instance with matching
	 * base fields compare equal.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof DispatcherOrderReqDto;
	}

	/**
	 * Folds each field's hash into an int in the same order that equals compares fields. At each
	 * step it multiplies the running result by 59 and adds the field's hash, or 43 when the field
	 * is null, so equal requests always produce equal hashes. Intermediate values overflow and
	 * wrap in int arithmetic, which is allowed for hash codes. Lists and Dates are held by
	 * reference, so mutating them after using the request as a HashSet element or HashMap key
	 * changes its hash, and the entry can no longer be found.
	 */
	public int hashCode() {
		final int PRIME = 59;
		// The seed is 1. With id null the first step gives 1 * 59 + 43 = 102; with id 5 it gives 1
		// * 59 + 5 = 64, since a small Long hashes to its own value.
		int result = 1;
		final Object $id = this.getId();
		result = result * 59 + ($id == null ? 43 : $id.hashCode());
		final Object $outOrganizationId = this.getOutOrganizationId();
		// Continuing the example with id 5 and outOrganizationId null gives 64 * 59 + 43 = 3819.
		result = result * 59 + ($outOrganizationId == null ? 43 : $outOrganizationId.hashCode());
		final Object $inOrganizationId = this.getInOrganizationId();
		result = result * 59 + ($inOrganizationId == null ? 43 : $inOrganizationId.hashCode());
		final Object $noBatch = this.getNoBatch();
		// A Boolean contributes 1231 for true, 1237 for false and 43 for null, so the three states
		// of each flag hash differently.
		result = result * 59 + ($noBatch == null ? 43 : $noBatch.hashCode());
		final Object $isSendEas = this.getIsSendEas();
		result = result * 59 + ($isSendEas == null ? 43 : $isSendEas.hashCode());
		final Object $orderNo = this.getOrderNo();
		result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
		final Object $transferOrderNo = this.getTransferOrderNo();
		result = result * 59 + ($transferOrderNo == null ? 43 : $transferOrderNo.hashCode());
		final Object $orderType = this.getOrderType();
		result = result * 59 + ($orderType == null ? 43 : $orderType.hashCode());
		final Object $businessType = this.getBusinessType();
		result = result * 59 + ($businessType == null ? 43 : $businessType.hashCode());
		final Object $preOrderNo = this.getPreOrderNo();
		result = result * 59 + ($preOrderNo == null ? 43 : $preOrderNo.hashCode());
		final Object $parentOrderNo = this.getParentOrderNo();
		result = result * 59 + ($parentOrderNo == null ? 43 : $parentOrderNo.hashCode());
		final Object $externalPurchaseOrderNo = this.getExternalPurchaseOrderNo();
		result = result * 59 + ($externalPurchaseOrderNo == null ? 43 : $externalPurchaseOrderNo.hashCode());
		final Object $externalSaleOrderNo = this.getExternalSaleOrderNo();
		result = result * 59 + ($externalSaleOrderNo == null ? 43 : $externalSaleOrderNo.hashCode());
		final Object $type = this.getType();
		result = result * 59 + ($type == null ? 43 : $type.hashCode());
		final Object $orderSrc = this.getOrderSrc();
		result = result * 59 + ($orderSrc == null ? 43 : $orderSrc.hashCode());
		final Object $orderStatus = this.getOrderStatus();
		result = result * 59 + ($orderStatus == null ? 43 : $orderStatus.hashCode());
		final Object $outLogicWarehouseCode = this.getOutLogicWarehouseCode();
		result = result * 59 + ($outLogicWarehouseCode == null ? 43 : $outLogicWarehouseCode.hashCode());
		final Object $outLogicWarehouseName = this.getOutLogicWarehouseName();
		result = result * 59 + ($outLogicWarehouseName == null ? 43 : $outLogicWarehouseName.hashCode());
		final Object $inLogicWarehouseCode = this.getInLogicWarehouseCode();
		result = result * 59 + ($inLogicWarehouseCode == null ? 43 : $inLogicWarehouseCode.hashCode());
		final Object $inLogicWarehouseName = this.getInLogicWarehouseName();
		result = result * 59 + ($inLogicWarehouseName == null ? 43 : $inLogicWarehouseName.hashCode());
		final Object $outPhysicsWarehouseCode = this.getOutPhysicsWarehouseCode();
		result = result * 59 + ($outPhysicsWarehouseCode == null ? 43 : $outPhysicsWarehouseCode.hashCode());
		final Object $outPhysicsWarehouseName = this.getOutPhysicsWarehouseName();
		result = result * 59 + ($outPhysicsWarehouseName == null ? 43 : $outPhysicsWarehouseName.hashCode());
		final Object $inPhysicsWarehouseCode = this.getInPhysicsWarehouseCode();
		result = result * 59 + ($inPhysicsWarehouseCode == null ? 43 : $inPhysicsWarehouseCode.hashCode());
		final Object $inPhysicsWarehouseName = this.getInPhysicsWarehouseName();
		result = result * 59 + ($inPhysicsWarehouseName == null ? 43 : $inPhysicsWarehouseName.hashCode());
		final Object $outOrganization = this.getOutOrganization();
		result = result * 59 + ($outOrganization == null ? 43 : $outOrganization.hashCode());
		final Object $inOrganization = this.getInOrganization();
		result = result * 59 + ($inOrganization == null ? 43 : $inOrganization.hashCode());
		final Object $totalQuantity = this.getTotalQuantity();
		// BigDecimal's hash includes scale, consistent with its equals, so totals of 10 and 10.00
		// feed different values into the result.
		result = result * 59 + ($totalQuantity == null ? 43 : $totalQuantity.hashCode());
		final Object $shipmentEnterpriseCode = this.getShipmentEnterpriseCode();
		result = result * 59 + ($shipmentEnterpriseCode == null ? 43 : $shipmentEnterpriseCode.hashCode());
		final Object $contact = this.getContact();
		result = result * 59 + ($contact == null ? 43 : $contact.hashCode());
		final Object $contactPhone = this.getContactPhone();
		result = result * 59 + ($contactPhone == null ? 43 : $contactPhone.hashCode());
		final Object $province = this.getProvince();
		result = result * 59 + ($province == null ? 43 : $province.hashCode());
		final Object $provinceCode = this.getProvinceCode();
		result = result * 59 + ($provinceCode == null ? 43 : $provinceCode.hashCode());
		final Object $city = this.getCity();
		result = result * 59 + ($city == null ? 43 : $city.hashCode());
		final Object $cityCode = this.getCityCode();
		result = result * 59 + ($cityCode == null ? 43 : $cityCode.hashCode());
		final Object $area = this.getArea();
		result = result * 59 + ($area == null ? 43 : $area.hashCode());
		final Object $areaCode = this.getAreaCode();
		result = result * 59 + ($areaCode == null ? 43 : $areaCode.hashCode());
		final Object $street = this.getStreet();
		result = result * 59 + ($street == null ? 43 : $street.hashCode());
		final Object $address = this.getAddress();
		result = result * 59 + ($address == null ? 43 : $address.hashCode());
		final Object $remark = this.getRemark();
		result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
		final Object $customerCode = this.getCustomerCode();
		result = result * 59 + ($customerCode == null ? 43 : $customerCode.hashCode());
		final Object $customerName = this.getCustomerName();
		result = result * 59 + ($customerName == null ? 43 : $customerName.hashCode());
		final Object $sourceSystem = this.getSourceSystem();
		result = result * 59 + ($sourceSystem == null ? 43 : $sourceSystem.hashCode());
		final Object $subType = this.getSubType();
		result = result * 59 + ($subType == null ? 43 : $subType.hashCode());
		final Object $planOutTime = this.getPlanOutTime();
		result = result * 59 + ($planOutTime == null ? 43 : $planOutTime.hashCode());
		final Object $planInTime = this.getPlanInTime();
		result = result * 59 + ($planInTime == null ? 43 : $planInTime.hashCode());
		final Object $sapNo = this.getSapNo();
		result = result * 59 + ($sapNo == null ? 43 : $sapNo.hashCode());
		final Object $kostl = this.getKostl();
		result = result * 59 + ($kostl == null ? 43 : $kostl.hashCode());
		final Object $inOrganizationCode = this.getInOrganizationCode();
		result = result * 59 + ($inOrganizationCode == null ? 43 : $inOrganizationCode.hashCode());
		final Object $outOrganizationCode = this.getOutOrganizationCode();
		result = result * 59 + ($outOrganizationCode == null ? 43 : $outOrganizationCode.hashCode());
		final Object $bizDate = this.getBizDate();
		result = result * 59 + ($bizDate == null ? 43 : $bizDate.hashCode());
		final Object $dispatcherOrderDetailReqDtos = this.getDispatcherOrderDetailReqDtos();
		// A List's hash code is computed from every element's hashCode, so the full detail list,
		// and then the backup list, is walked on each call.
		result = result * 59 + ($dispatcherOrderDetailReqDtos == null ? 43 : $dispatcherOrderDetailReqDtos.hashCode());
		final Object $dispatcherOrderDetailReqDtosBak = this.getDispatcherOrderDetailReqDtosBak();
		result = result * 59 + ($dispatcherOrderDetailReqDtosBak == null ? 43 : $dispatcherOrderDetailReqDtosBak.hashCode());
		return result;
	}

	/**
	 * Builds one line that lists every field in declaration order as name=value, printing null for
	 * unset fields. Dates appear through Date.toString in the JVM's default time zone. The two
	 * detail lists print through their own toString, so the output grows with the number of lines.
	 * The contact, contactPhone and address fields are printed in full, so any log that records
	 * this object records them as well.
	 */
	public String toString() {
		return "DispatcherOrderReqDto(id=" + this.getId() + ", orderNo=" + this.getOrderNo() + ", transferOrderNo=" + this.getTransferOrderNo() + ", orderType=" + this.getOrderType() + ", businessType=" + this.getBusinessType() + ", preOrderNo=" + this.getPreOrderNo() + ", parentOrderNo=" + this.getParentOrderNo() + ", externalPurchaseOrderNo=" + this.getExternalPurchaseOrderNo() + ", externalSaleOrderNo=" + this.getExternalSaleOrderNo() + ", type=" + this.getType() + ", orderSrc=" + this.getOrderSrc() + ", orderStatus=" + this.getOrderStatus() + ", outLogicWarehouseCode=" + this.getOutLogicWarehouseCode() + ", outLogicWarehouseName=" + this.getOutLogicWarehouseName() + ", inLogicWarehouseCode=" + this.getInLogicWarehouseCode() + ", inLogicWarehouseName=" + this.getInLogicWarehouseName() + ", outPhysicsWarehouseCode=" + this.getOutPhysicsWarehouseCode() + ", outPhysicsWarehouseName=" + this.getOutPhysicsWarehouseName() + ", inPhysicsWarehouseCode=" + this.getInPhysicsWarehouseCode() + ", inPhysicsWarehouseName=" + this.getInPhysicsWarehouseName() + ", outOrganization=" + this.getOutOrganization() + ", outOrganizationId=" + this.getOutOrganizationId() + ", inOrganization=" + this.getInOrganization() + ", inOrganizationId=" + this.getInOrganizationId() + ", totalQuantity=" + this.getTotalQuantity() + ", shipmentEnterpriseCode=" + this.getShipmentEnterpriseCode() + ", contact=" + this.getContact() + ", contactPhone=" + this.getContactPhone() + ", province=" + this.getProvince() + ", provinceCode=" + this.getProvinceCode() + ", city=" + this.getCity() + ", cityCode=" + this.getCityCode() + ", area=" + this.getArea() + ", areaCode=" + this.getAreaCode() + ", street=" + this.getStreet() + ", address=" + this.getAddress() + ", remark=" + this.getRemark() + ", customerCode=" + this.getCustomerCode() + ", customerName=" + this.getCustomerName() + ", sourceSystem=" + this.getSourceSystem() + ", subType=" + this.getSubType() + ", planOutTime=" + this.getPlanOutTime() + ", planInTime=" + this.getPlanInTime() + ", sapNo=" + this.getSapNo() + ", kostl=" + this.getKostl() + ", noBatch=" + this.getNoBatch() + ", inOrganizationCode=" + this.getInOrganizationCode() + ", outOrganizationCode=" + this.getOutOrganizationCode() + ", isSendEas=" + this.getIsSendEas() + ", bizDate=" + this.getBizDate() + ", dispatcherOrderDetailReqDtos=" + this.getDispatcherOrderDetailReqDtos() + ", dispatcherOrderDetailReqDtosBak=" + this.getDispatcherOrderDetailReqDtosBak() + ")";
	}
}

/*
 * Carries one operation log entry of a sales order in a response: the order id, the owning
 * organization, the kind of operation in two forms, who did it, what it changed and when. All
 * fields are private with plain setter and getter pairs, and no logic runs, so the content is only
 * what the builder put in.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 销售订单操作日志表Eo对象
 */
@ApiModel(value = "SaleOrderOptLogRespDto", description = "销售订单操作日志表Eo对象")
public class DgPerformOrderOptLogRespDto extends BaseRespDto {

	/**
	 * id has an empty description in its Swagger annotation, so the generated API docs show no
	 * text for it.
	 */
	@ApiModelProperty(name = "id", value = "")
	private Long id;

	/**
	 * 销售订单id
	 */
	@ApiModelProperty(name = "saleOrderId", value = "销售订单id")
	private Long saleOrderId;

	/**
	 * 组织id
	 */
	@ApiModelProperty(name = "organizationId", value = "组织id")
	private Long organizationId;

	/**
	 * 组织code
	 */
	@ApiModelProperty(name = "organizationCode", value = "组织code")
	private String organizationCode;

	/**
	 * 组织名称
	 */
	@ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;

	/**
	 * 操作类型
	 */
	@ApiModelProperty(name = "optType", value = "操作类型")
	private String optType;

	/**
	 * 操作类型(英文标识)
	 */
	@ApiModelProperty(name = "optTypeEn", value = "操作类型(英文标识)")
	private String optTypeEn;

	/**
	 * 操作人
	 */
	@ApiModelProperty(name = "optPerson", value = "操作人")
	private String optPerson;

	/**
	 * 操作内容
	 */
	@ApiModelProperty(name = "optContent", value = "操作内容")
	private String optContent;

	/**
	 * 操作时间
	 */
	@ApiModelProperty(name = "optTime", value = "操作时间")
	private Date optTime;

	/**
	 * The setter stores the value as is and accepts null; the getter returns it unchanged.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setSaleOrderId(Long saleOrderId) {
		this.saleOrderId = saleOrderId;
	}

	public Long getSaleOrderId() {
		return this.saleOrderId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public Long getOrganizationId() {
		return this.organizationId;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public String getOrganizationCode() {
		return this.organizationCode;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getOrganizationName() {
		return this.organizationName;
	}

	/**
	 * optType and optTypeEn are stored independently. Nothing here keeps the English code in step
	 * with optType.
	 */
	public void setOptType(String optType) {
		this.optType = optType;
	}

	public String getOptType() {
		return this.optType;
	}

	public void setOptTypeEn(String optTypeEn) {
		this.optTypeEn = optTypeEn;
	}

	public String getOptTypeEn() {
		return this.optTypeEn;
	}

	public void setOptPerson(String optPerson) {
		this.optPerson = optPerson;
	}

	public String getOptPerson() {
		return this.optPerson;
	}

	public void setOptContent(String optContent) {
		this.optContent = optContent;
	}

	public String getOptContent() {
		return this.optContent;
	}

	/**
	 * Date is mutable, and the setter keeps the caller's object while getOptTime hands back that
	 * same object. Changing it through either reference therefore changes the logged time.
	 */
	public void setOptTime(Date optTime) {
		this.optTime = optTime;
	}

	public Date getOptTime() {
		return this.optTime;
	}

}

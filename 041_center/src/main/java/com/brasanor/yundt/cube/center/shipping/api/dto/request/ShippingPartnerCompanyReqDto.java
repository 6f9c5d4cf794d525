/*
 * Carries the data for linking a shipping partner to a shipping company. It has the same shape as
 * the modify request, but without a row id or tenant id. It extends RequestDto and has no
 * validation annotations, so nothing in this class enforces the fields marked "必填".
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShippingPartnerCompanyReqDto", description = "渠道和物流公司关联关系表")
public class ShippingPartnerCompanyReqDto extends RequestDto {

	@ApiModelProperty(name = "status", value = "ENABLED启用  DISABLED禁用  默认：ENABLED启用 ")
	private String status;

	@ApiModelProperty(name = "partnerShippingCode", value = "物流渠道自己的物流编码 选填")
	private String partnerShippingCode;

	@ApiModelProperty(name = "shippingCode", value = "物流公司编码  必填")
	private String shippingCode;

	@ApiModelProperty(name = "partnerCode", value = "物流渠道编码 必填")
	private String partnerCode;

	@ApiModelProperty(name = "shippingCompanyId", value = "物流公司id 必填")
	private Long shippingCompanyId;

	@ApiModelProperty(name = "shippingPartnerId", value = "物流渠道id 必填")
	private Long shippingPartnerId;

	@ApiModelProperty(name = "extension", value = "拓展数据 选填")
	private String extension;
	
	/**
	 * Only the instance id is carried; unlike ShippingPartnerCompanyModifyReqDto, there is no
	 * tenant field.
	 */
	@ApiModelProperty(name = "instanceId", value = "应用实例ID 必填")
	private Long instanceId;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPartnerShippingCode() {
		return partnerShippingCode;
	}

	public void setPartnerShippingCode(String partnerShippingCode) {
		this.partnerShippingCode = partnerShippingCode;
	}

	public String getShippingCode() {
		return shippingCode;
	}

	public void setShippingCode(String shippingCode) {
		this.shippingCode = shippingCode;
	}

	public String getPartnerCode() {
		return partnerCode;
	}

	public void setPartnerCode(String partnerCode) {
		this.partnerCode = partnerCode;
	}

	public Long getShippingCompanyId() {
		return shippingCompanyId;
	}

	public void setShippingCompanyId(Long shippingCompanyId) {
		this.shippingCompanyId = shippingCompanyId;
	}

	public Long getShippingPartnerId() {
		return shippingPartnerId;
	}

	public void setShippingPartnerId(Long shippingPartnerId) {
		this.shippingPartnerId = shippingPartnerId;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

    
    
}

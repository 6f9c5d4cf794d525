/*
 * Describes one link between a shipping partner and a shipping company, for modification. It holds
 * the row id, both sides' ids and codes, the partner's own code for the company, a status string,
 * extension data, and tenant and instance ids. It extends RequestDto rather than BaseVo, and no
 * field carries a validation annotation. The "必填" notes in the Swagger text are therefore
 * documentation only, and nothing in this class rejects a null.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value  = "ShippingPartnerCompanyModifyReqDto", description = "渠道和物流公司关联关系表")
public class ShippingPartnerCompanyModifyReqDto extends RequestDto {
	
	Long id;

	@ApiModelProperty(name = "status", value = "ENABLED启用DISABLED禁用 必填")
	private String status;

	@ApiModelProperty(name = "partnerShippingCode", value = "物流渠道自己的物流编码  必填 若为null数据库为null")
	private String partnerShippingCode;

	@ApiModelProperty(name = "shippingCode", value = "物流公司编码 必填")
	private String shippingCode;

	@ApiModelProperty(name = "partnerCode", value = "物流渠道编码 必填")
	private String partnerCode;

	@ApiModelProperty(name = "shippingCompanyId", value = "物流公司id 必填")
	private Long shippingCompanyId;

	@ApiModelProperty(name = "shippingPartnerId", value = "物流渠道id 必填")
	private Long shippingPartnerId;

	@ApiModelProperty(name = "extension", value = "拓展数据  选填")
	private String extension;
	
	@ApiModelProperty(name = "tenantId", value = "租户ID 必填")
	private Long tenantId;
	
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

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

    
    
}

/*
 * Holds the form for creating a shipping partner configuration. It carries a code, a name, the
 * owning partner id, a status, the partner-side merchant and app ids, a local key pair, the
 * partner's public key and query key, and instance and tenant ids. @NotNull guards code, name,
 * partnerId, instanceId and tenantId, so Bean Validation fails when any of those is null. The
 * remaining fields are optional, and key material is kept as plain strings with no encoding or
 * format check in this class.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 物流渠道配置请求表单信息
 * 
 */
public class ShippingPartnerConfigCreateReqDto extends BaseVo {

    @ApiModelProperty(name = "code", value = "编码 必填")
    @NotNull(message = "编码不能为空")
    private String code;

    @ApiModelProperty(name = "name", value = "名称 必填")
    @NotNull(message = "名称不能为空")
    private String name;

    @ApiModelProperty(name = "partnerId", value = "渠道ID 必填")
    @NotNull(message = "渠道ID不能为空")
    private Long partnerId;

    /**
     * The documented default is ENABLED, but nothing here assigns it, so an unset status stays
     * null and still passes validation.
     */
    @ApiModelProperty(name = "status", value = "DISABLED禁用 ENABLED启用 默认：ENABLED启用")
    private String status;

    /**
     * The partner-side identifiers are optional strings; null and empty values both pass
     * validation.
     */
    @ApiModelProperty(name = "ptMerchantId", value = "渠道商户ID")
    private String ptMerchantId;

    @ApiModelProperty(name = "ptAppId", value = "渠道应用ID")
    private String ptAppId;

    /**
     * Each key field is stored independently, and nothing checks that lcPrivKey and lcPubKey form
     * a pair.
     */
    @ApiModelProperty(name = "lcPrivKey", value = "本地私钥")
    private String lcPrivKey;

    @ApiModelProperty(name = "lcPubKey", value = "本地公钥")
    private String lcPubKey;

    @ApiModelProperty(name = "ptPubKey", value = "渠道公钥")
    private String ptPubKey;

    @ApiModelProperty(name = "ptQueryKey", value = "渠道查询秘钥")
    private String ptQueryKey;
    
   
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    @NotNull(message = "应用实例ID不能为空")
    private Long instanceId;
    
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    @NotNull(message = "租户ID不能为空")
    private Long tenantId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPtMerchantId() {
        return ptMerchantId;
    }

    public void setPtMerchantId(String ptMerchantId) {
        this.ptMerchantId = ptMerchantId;
    }

    public String getPtAppId() {
        return ptAppId;
    }

    public void setPtAppId(String ptAppId) {
        this.ptAppId = ptAppId;
    }

    public String getLcPrivKey() {
        return lcPrivKey;
    }

    public void setLcPrivKey(String lcPrivKey) {
        this.lcPrivKey = lcPrivKey;
    }

    public String getLcPubKey() {
        return lcPubKey;
    }

    public void setLcPubKey(String lcPubKey) {
        this.lcPubKey = lcPubKey;
    }

    public String getPtPubKey() {
        return ptPubKey;
    }

    public void setPtPubKey(String ptPubKey) {
        this.ptPubKey = ptPubKey;
    }

    public String getPtQueryKey() {
        return ptQueryKey;
    }

    public void setPtQueryKey(String ptQueryKey) {
        this.ptQueryKey = ptQueryKey;
    }

	public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}
}

/*
 * Holds the form for changing a shipping partner configuration, with the same fields as the create
 * form. Every field is marked optional and none has a constraint annotation, so a request with all
 * fields null passes validation. Which of the supplied fields actually change a stored
 * configuration depends on the code that consumes this object.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

/**
 * 物流渠道配置修改表单信息
 * 
 */
public class ShippingPartnerConfigUpdateReqDto extends BaseVo {

    @ApiModelProperty(name = "code", value = "编码 选填")
    private String code;

    @ApiModelProperty(name = "name", value = "名称 选填")
    private String name;

    @ApiModelProperty(name = "partnerId", value = "渠道ID 选填")
    private Long partnerId;

    /**
     * Any string is accepted; the documented values are DISABLED and ENABLED, and no default is
     * described for updates.
     */
    @ApiModelProperty(name = "status", value = "DISABLED禁用 ENABLED启用 选填")
    private String status;

    @ApiModelProperty(name = "ptMerchantId", value = "渠道商户ID 选填")
    private String ptMerchantId;

    @ApiModelProperty(name = "ptAppId", value = "渠道应用ID 选填")
    private String ptAppId;

    /**
     * Key fields are stored exactly as set, and nothing checks that lcPrivKey and lcPubKey match
     * each other.
     */
    @ApiModelProperty(name = "lcPrivKey", value = "本地私钥 选填")
    private String lcPrivKey;

    @ApiModelProperty(name = "lcPubKey", value = "本地公钥 选填")
    private String lcPubKey;

    @ApiModelProperty(name = "ptPubKey", value = "渠道公钥 选填")
    private String ptPubKey;

    /**
     * Each of the four key fields accepts null, an empty string or any text, since none has a
     * constraint.
     */
    @ApiModelProperty(name = "ptQueryKey", value = "渠道查询密钥 选填")
    private String ptQueryKey;
    
    @ApiModelProperty(name = "instanceId", value = "应用实例ID 选填")
    private Long instanceId;
    
    @ApiModelProperty(name = "tenantId", value = "租户ID 选填")
    private Long tenantId;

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

}

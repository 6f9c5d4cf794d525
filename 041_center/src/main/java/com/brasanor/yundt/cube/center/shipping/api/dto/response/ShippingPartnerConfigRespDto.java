/*
 * Response view of a shipping partner channel configuration. It holds the configuration's id, code
 * and name, the owning partner id, an ENABLED or DISABLED status, the channel's merchant and app
 * ids, a local key pair, the channel's public key, a query key, and tenant and instance scope.
 * Every member is a plain accessor, so values pass through unchanged, nulls included.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * All credentials are plain Strings, and their encoding is not defined or checked by this class.
 */
@ApiModel(value = "ShippingPartnerConfigRespDto", description = "物流渠道配置响应Dto")
public class ShippingPartnerConfigRespDto extends BaseVo {
    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 编码
     */
    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * 名称
     */
    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * 渠道ID
     */
    @ApiModelProperty(name = "partnerId", value = "渠道ID")
    private Long partnerId;

    /**
     * 状态：DISABLED禁用 ENABLED启用
     */
    @ApiModelProperty(name = "status", value = "DISABLED禁用 ENABLED启用")
    private String status;

    /**
     * 渠道商户ID
     */
    @ApiModelProperty(name = "ptMerchantId", value = "渠道商户ID")
    private String ptMerchantId;

    /**
     * 渠道应用ID
     */
    @ApiModelProperty(name = "ptAppId", value = "渠道应用ID")
    private String ptAppId;

    /**
     * 本地私钥
     */
    @ApiModelProperty(name = "lcPrivKey", value = "本地私钥")
    private String lcPrivKey;

    /**
     * 本地公钥
     */
    @ApiModelProperty(name = "lcPubKey", value = "本地公钥")
    private String lcPubKey;

    /**
     * 渠道公钥
     */
    @ApiModelProperty(name = "ptPubKey", value = "渠道公钥")
    private String ptPubKey;

    /**
     * 渠道查询秘钥
     */
    @ApiModelProperty(name = "ptQueryKey", value = "渠道查询秘钥")
    private String ptQueryKey;

    /**
     * 应用实例ID
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    /**
     * 租户ID
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    /**
     * partnerId ties the configuration to its channel. Nothing here checks that the id exists.
     */
    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    /**
     * Status is stored as free text. ENABLED and DISABLED are documented values but are not
     * enforced.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Channel merchant and app ids are kept as Strings, not numbers, unlike the Long ids in this
     * class.
     */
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

    /**
     * Local private key, the half of the pair whose public half is lcPubKey. It is returned
     * exactly as stored.
     */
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

    /**
     * ptPubKey is the channel's public key and is kept apart from the local pair in lcPrivKey and
     * lcPubKey.
     */
    public String getPtPubKey() {
        return ptPubKey;
    }

    public void setPtPubKey(String ptPubKey) {
        this.ptPubKey = ptPubKey;
    }

    /**
     * Query key of the channel, separate from the key pairs. Its use lies outside this class.
     */
    public String getPtQueryKey() {
        return ptQueryKey;
    }

    public void setPtQueryKey(String ptQueryKey) {
        this.ptQueryKey = ptQueryKey;
    }

    /**
     * Instance and tenant ids scope the configuration and are returned as set.
     */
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

/*
 * Holds settings that Spring Boot binds from properties under the jxc.cloud.service prefix through
 * the setters, and builds request URLs from two of them. getUrl appends a path to address and
 * getJxcUrl appends one to tcbjjxc; each returns the bare base when no path is given. The other
 * members are plain accessors plus equality, hashing and a text form, all covering the same six
 * fields.
 */
package com.brasanor.yundt.module.item.biz.config;

import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "jxc.cloud.service")
public class JxcCloudConfig {

    public String getUrl(String rest) {

        if (null == rest) {
            return address;
        }

        return address + rest;
    }

    /**
     * Unlike getUrl, StringUtils.isEmpty treats both null and "" as missing; a string of spaces is
     * not empty and is appended as is.
     */
    public String getJxcUrl(String tcbjJxcUrl){
        if(StringUtils.isEmpty(tcbjJxcUrl)){
            return tcbjjxc;
        }
        return tcbjjxc+tcbjJxcUrl;
    }

    private String appId;
    private String appSecret;
    /**
     * Base prefix that getUrl puts in front of the path.
     */
    private String address;
    /**
     * Base prefix that getJxcUrl puts in front of the path.
     */
    private String tcbjjxc;
    private String accessTokenRest;
    private String synBindTenantMaterial;

    public String getAppId() {
        return this.appId;
    }

    public String getAppSecret() {
        return this.appSecret;
    }

    public String getAddress() {
        return this.address;
    }

    public String getTcbjjxc() {
        return this.tcbjjxc;
    }

    public String getAccessTokenRest() {
        return this.accessTokenRest;
    }

    public String getSynBindTenantMaterial() {
        return this.synBindTenantMaterial;
    }

    public void setAppId(final String appId) {
        this.appId = appId;
    }

    public void setAppSecret(final String appSecret) {
        this.appSecret = appSecret;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setTcbjjxc(final String tcbjjxc) {
        this.tcbjjxc = tcbjjxc;
    }

    public void setAccessTokenRest(final String accessTokenRest) {
        this.accessTokenRest = accessTokenRest;
    }

    public void setSynBindTenantMaterial(final String synBindTenantMaterial) {
        this.synBindTenantMaterial = synBindTenantMaterial;
    }


    /**
     * Compares all six fields in declaration order without throwing on nulls and stops at the
     * first difference. Calling canEqual on the other object keeps the check symmetric when a
     * subclass overrides canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof JxcCloudConfig)) return false;
        final JxcCloudConfig other = (JxcCloudConfig) o;
        if (!other.canEqual(this)) return false;
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        final Object this$appSecret = this.getAppSecret();
        final Object other$appSecret = other.getAppSecret();
        if (this$appSecret == null ? other$appSecret != null : !this$appSecret.equals(other$appSecret)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$tcbjjxc = this.getTcbjjxc();
        final Object other$tcbjjxc = other.getTcbjjxc();
        if (this$tcbjjxc == null ? other$tcbjjxc != null : !this$tcbjjxc.equals(other$tcbjjxc)) return false;
        final Object this$accessTokenRest = this.getAccessTokenRest();
        final Object other$accessTokenRest = other.getAccessTokenRest();
        if (this$accessTokenRest == null ? other$accessTokenRest != null : !this$accessTokenRest.equals(other$accessTokenRest))
            return false;
        final Object this$synBindTenantMaterial = this.getSynBindTenantMaterial();
        final Object other$synBindTenantMaterial = other.getSynBindTenantMaterial();
        if (this$synBindTenantMaterial == null ? other$synBindTenantMaterial != null : !this$synBindTenantMaterial.equals(other$synBindTenantMaterial))
            return false;
        return true;
    }

    /**
     * A subclass can override this to refuse equality with plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof JxcCloudConfig;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result*59 plus its hash, using 43 for null; a null appId gives
        // 1*59+43 = 102 after the first step. Overflow wraps silently.
        final int PRIME = 59;
        int result = 1;
        final Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $appSecret = this.getAppSecret();
        result = result * PRIME + ($appSecret == null ? 43 : $appSecret.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $tcbjjxc = this.getTcbjjxc();
        result = result * PRIME + ($tcbjjxc == null ? 43 : $tcbjjxc.hashCode());
        final Object $accessTokenRest = this.getAccessTokenRest();
        result = result * PRIME + ($accessTokenRest == null ? 43 : $accessTokenRest.hashCode());
        final Object $synBindTenantMaterial = this.getSynBindTenantMaterial();
        result = result * PRIME + ($synBindTenantMaterial == null ? 43 : $synBindTenantMaterial.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field through its getter, in declaration order.
        return "JxcCloudConfig(appId=" + this.getAppId() + ", appSecret=" + this.getAppSecret() + ", address=" + this.getAddress() + ", tcbjjxc=" + this.getTcbjjxc() + ", accessTokenRest=" + this.getAccessTokenRest() + ", synBindTenantMaterial=" + this.getSynBindTenantMaterial() + ")";
    }
}

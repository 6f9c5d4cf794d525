/*
 * Describes one business-scope entry of a seller: a reference to a business object by type and id,
 * together with the entry's own id, the owning seller id, tenant and instance scope, and an open
 * map of extra fields. SellerReqDto nests a list of these, so one seller request can carry several
 * scope entries.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@ApiModel(value = "SellerBusinessScopeReqDto", description = "商户经营范围请求dto")
public class SellerBusinessScopeReqDto {

    /**
     * Id of the scope entry itself, separate from sellerId, which points at the owning seller.
     */
    @ApiModelProperty(name = "id", value = "经营范围id")
    private Long id;

    @ApiModelProperty(name = "sellerId", value = "商户id")
    private Long sellerId;

    /**
     * businessType and businessId together pick the referenced object; the type is free text, so
     * the same id with a different type names a different target.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "businessId", value = "业务id")
    private Long businessId;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Returns the stored map itself rather than a copy, and the setter keeps the caller's map, so
     * both sides share one instance.
     */
    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}

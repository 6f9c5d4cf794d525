/*
 * Response for a link between a shipping partner channel and a logistics company. It holds the
 * ENABLED or DISABLED status, the company and channel codes and ids, the channel's own code for
 * the company, an extension string, and tenant and instance ids. Unlike
 * ShippingPartnerCompanyDetailRespDto it carries no nested partner record, so callers needing
 * channel details must resolve shippingPartnerId themselves.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShippingPartnerCompanyRepDto", description = "渠道和物流公司关联关系表")
public class ShippingPartnerCompanyRespDto extends BaseVo {
    /**
     * (ENABLED启用DISABLED禁用)
     */
    @ApiModelProperty(name = "status", value = "ENABLED启用DISABLED禁用")
    private String status;

    /**
     * 物流渠道自己的物流编码
     */
    @ApiModelProperty(name = "partnerShippingCode", value = "物流渠道自己的物流编码")
    private String partnerShippingCode;

    /**
     * 物流公司编码
     */
    @ApiModelProperty(name = "shippingCode", value = "物流公司编码")
    private String shippingCode;

    /**
     * 物流渠道编码
     */
    @ApiModelProperty(name = "partnerCode", value = "物流渠道编码")
    private String partnerCode;

    /**
     * 物流公司id
     */
    @ApiModelProperty(name = "shippingCompanyId", value = "物流公司id")
    private Long shippingCompanyId;

    /**
     * 物流渠道id
     */
    @ApiModelProperty(name = "shippingPartnerId", value = "物流渠道id")
    private Long shippingPartnerId;

    /**
     * 拓展数据
     */
    @ApiModelProperty(name = "extension", value = "拓展数据")
    private String extension;

    /**
     * 租户ID
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    /**
     * 实例ID
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    /**
     * Status is free text. ENABLED and DISABLED come from the Swagger description only, and any
     * string, or null, is kept.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Holds the code the channel uses for this company, which may differ from shippingCode.
     */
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

    /**
     * The link names each side twice, by id and by code. The setters change them independently, so
     * nothing here keeps an id and its code in agreement.
     */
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

    /**
     * Opaque extension data, returned exactly as set.
     */
    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Tenant and instance ids scope the link and are stored as given, with no check.
     */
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
}

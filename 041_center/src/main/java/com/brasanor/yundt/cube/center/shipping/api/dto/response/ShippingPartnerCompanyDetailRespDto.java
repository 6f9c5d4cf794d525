/*
 * Detailed response for a link between a shipping partner channel and a logistics company. It
 * holds the link's status, the codes and ids on both sides, a free-form extension string, the
 * tenant and instance scope, and the full partner record nested as ShippingPartnerRespDto. All
 * members are plain field accessors with no checks, so whatever is set is returned unchanged,
 * including null.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Carries the same fields as ShippingPartnerCompanyRespDto plus the nested partner record, so a
 * caller can read channel details without a second lookup by shippingPartnerId.
 */
@ApiModel(value = "ShippingPartnerCompanyRepDto", description = "渠道和物流公司关联关系表")
public class ShippingPartnerCompanyDetailRespDto extends BaseVo {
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
     * 物流渠道信息
     */
    @ApiModelProperty(name = "shippingPartnerRespDto", value = "物流渠道信息")
    private ShippingPartnerRespDto shippingPartnerRespDto;

    /**
     * Null unless whoever builds the response sets it. The getter does not load the partner from
     * shippingPartnerId.
     */
    public ShippingPartnerRespDto getShippingPartnerRespDto() {
        return shippingPartnerRespDto;
    }

    public void setShippingPartnerRespDto(ShippingPartnerRespDto shippingPartnerRespDto) {
        this.shippingPartnerRespDto = shippingPartnerRespDto;
    }

    /**
     * status is a String expected to be ENABLED or DISABLED according to its Swagger text; no
     * value check is made here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * partnerShippingCode is the channel's own code for the company and can differ from
     * shippingCode. Both are kept so the code from either side can be matched.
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
     * extension is an opaque string, and its format is neither parsed nor checked here.
     */
    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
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
}

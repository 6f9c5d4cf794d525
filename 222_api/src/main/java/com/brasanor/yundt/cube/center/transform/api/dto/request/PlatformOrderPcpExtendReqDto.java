/*
 * Carries one platform order extension record as request input: the owning organization, the
 * platform order it belongs to by number and id, and a CSP sales order extension value kept as
 * text. Each field is private and reached only through its getter and setter pair. Setters store
 * whatever they receive, null included, with no checks, and getters return the stored value
 * unchanged.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 平台订单扩展表Eo对象invocation
 */

@ApiModel(value = "PlatformOrderPcpExtendReqDto", description = "平台订单扩展表Eo对象")

public class PlatformOrderPcpExtendReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Organization id, code and name are set separately, and changing one never updates the
     * others, so a caller must keep them matching.
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * The order can be given by number or by id, and nothing here checks that both point to the
     * same order.
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformOrderId", value = "平台订单id")
    private Long platformOrderId;

    /**
     * Held as a plain string; no code in this class parses or validates it as JSON.
     */
    @ApiModelProperty(name = "cspExtendJson", value = "csp销售单扩展字段")
    private String cspExtendJson;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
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

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }

    public void setPlatformOrderId(Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public Long getPlatformOrderId() {
        return this.platformOrderId;
    }

    public void setCspExtendJson(String cspExtendJson) {
        this.cspExtendJson = cspExtendJson;
    }

    public String getCspExtendJson() {
        return this.cspExtendJson;
    }

}

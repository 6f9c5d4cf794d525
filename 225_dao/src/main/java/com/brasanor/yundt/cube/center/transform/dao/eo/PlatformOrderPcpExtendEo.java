/*
 * Persistence entity for one row of tr_platform_order_pcp_extend: a string of extension JSON for
 * one platform order, plus the owning organisation's id, code and name. The order is referenced
 * twice, by its number and by its id. Both are kept as plain columns behind hand-written
 * accessors.
 */
package com.brasanor.yundt.cube.center.transform.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 平台订单csp扩展信息
 */
@Table(name = "tr_platform_order_pcp_extend")
public class PlatformOrderPcpExtendEo extends CubeBaseEo {

    /** 事业部id */
    @Column(name = "organization_id")
    private Long organizationId;

    /** 事业部编号 */
    @Column(name = "organization_code")
    private String organizationCode;

    /** 事业部名称 */
    @Column(name = "organization_name")
    private String organizationName;

    /** 平台订单号 */
    @Column(name = "platform_order_no")
    private String platformOrderNo;

    /** 平台订单id */
    @Column(name = "platform_order_id")
    private Long platformOrderId;

    /** csp销售单扩展字段 */
    @Column(name = "csp_extend_json")
    private String cspExtendJson;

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

    /**
     * Nothing in the entity keeps platformOrderId and platformOrderNo consistent. Each setter
     * writes only its own field, so callers must set both together.
     */
    public void setPlatformOrderId(Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public Long getPlatformOrderId() {
        return this.platformOrderId;
    }

    /**
     * The JSON is stored and returned as a raw string with no parsing or validation. Callers
     * serialize it before setting and parse it after reading.
     */
    public void setCspExtendJson(String cspExtendJson) {
        this.cspExtendJson = cspExtendJson;
    }

    public String getCspExtendJson() {
        return this.cspExtendJson;
    }
}

/*
 * One package entry in a trace query: the shipping company id and shipping number to look up, plus
 * the package id and the instance and tenant it belongs to.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.vo;

import com.brasanor.vo.BaseVo;

public class PackedTraceMessageVo extends BaseVo {

    /**
     * All ids here are boxed Longs that may be null; nothing in this class validates them.
     */
    private Long instanceId;

    private Long tenantId;

    /**
     * Id of the package record itself, separate from shippingCompanyId.
     */
    private Long id;
    /**
     * 出库物流id
     */
    private Long shippingCompanyId;

    /**
     * 出库物流单号
     */
    private String shippingNo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getShippingCompanyId() {
        return shippingCompanyId;
    }

    public void setShippingCompanyId(Long shippingCompanyId) {
        this.shippingCompanyId = shippingCompanyId;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    public void setShippingNo(String shippingNo) {
        this.shippingNo = shippingNo;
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

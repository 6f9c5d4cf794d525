/*
 * Maps a row of tr_channel onto a Java object and extends CubeBaseEo. Each row holds a channel's
 * code, name, after-sales warehouse id, enable and online flags, logo, two timeout settings, a
 * remark and a data-update switch. The flags are kept as Integer codes. Getters and setters store
 * and return values unchecked.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>渠道</p>
 */
@Table(name = "tr_channel")
public class StdChannelEo extends CubeBaseEo {

    /** 编码 */
    @Column(name = "code")
    private String code;

    /** 名称 */
    @Column(name = "name")
    private String name;

    /** 售后仓库id */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    /** 状态：0-禁用 1-启用 */
    @Column(name = "status")
    private Integer status;

    /** 类型：0线下，1线上 */
    @Column(name = "type")
    private Integer type;

    /** 渠道logo */
    @Column(name = "logo")
    private String logo;

    /** 超时未接收 */
    @Column(name = "over_receive")
    private Integer overReceive;

    /** 超时未发货 */
    @Column(name = "over_ship")
    private Integer overShip;

    /** 备注 */
    @Column(name = "remark")
    private String remark;

    /** 数据更新状态，0禁用，1启用 */
    @Column(name = "data_update_status")
    private Integer dataUpdateStatus;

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
     * warehouseId is a Long, so null means no warehouse was set. Unboxing it to long without a
     * null check throws a NullPointerException.
     */
    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Returns 0 or 1 by the field note, or null if never set. Comparing with equals, such as
     * Integer.valueOf(1).equals(getStatus()), avoids a NullPointerException from unboxing.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Stores any Integer; values other than 0 and 1 are not rejected here.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Same Integer coding as status, but as a separate column, so a channel's online or offline
     * type is independent of whether it is enabled.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Integer getOverReceive() {
        return overReceive;
    }

    public void setOverReceive(Integer overReceive) {
        this.overReceive = overReceive;
    }

    public Integer getOverShip() {
        return overShip;
    }

    public void setOverShip(Integer overShip) {
        this.overShip = overShip;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Uses the same 0 and 1 coding as status but is held apart from it. Changing one never changes
     * the other.
     */
    public Integer getDataUpdateStatus() {
        return dataUpdateStatus;
    }

    public void setDataUpdateStatus(Integer dataUpdateStatus) {
        this.dataUpdateStatus = dataUpdateStatus;
    }
}

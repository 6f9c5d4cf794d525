/*
 * Carries one channel record back to callers: identity (id, code, name), an after-sales warehouse
 * id, status and type flags, a logo, two timeout settings, a remark and create and update audit
 * fields. Every field is a nullable wrapper or reference that is set and read through plain
 * accessors, so no value is checked or defaulted here. It extends RequestDto, and the Swagger
 * model is published under the name ChannelDto rather than the class name.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>Channel DTO定义</p>
 *
 */
@ApiModel(value = "ChannelDto", description = "ChannelDto对象")
public class ChannelRespDto extends RequestDto {

    /**
     * Id of the channel; its Swagger description is blank, and like most properties here it is
     * marked as allowing an empty value.
     */
    @ApiModelProperty(name = "id", value = "   ", allowEmptyValue = true)
    private Long id;

    /**
     * 编码
     */
    @ApiModelProperty(name = "code", value = " 编码  ", allowEmptyValue = true)
    private String code;

    /**
     * 名称
     */
    @ApiModelProperty(name = "name", value = " 名称  ", allowEmptyValue = true)
    private String name;

    /**
     * 售后仓库id
     */
    @ApiModelProperty(name = "warehouseId", value = " 售后仓库id  ", allowEmptyValue = true)
    private Long warehouseId;

    /**
     * 状态：0-禁用 1-启用
     */
    @ApiModelProperty(name = "status", value = " 状态：0-禁用 1-启用  ", allowEmptyValue = true)
    private Integer status;

    /**
     * 类型：0线下，1线上
     */
    @ApiModelProperty(name = "type", value = " 类型：0线下，1线上  ", allowEmptyValue = true)
    private Integer type;

    /**
     * 渠道logo
     */
    @ApiModelProperty(value = "logo")
    private String logo;

    /**
     * 超时未接收
     */
    @ApiModelProperty(name = "overReceive", value = " 超时未接收  ", allowEmptyValue = true)
    private Integer overReceive;

    /**
     * 超时未发货
     */
    @ApiModelProperty(name = "overShip", value = " 超时未发货  ", allowEmptyValue = true)
    private Integer overShip;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = " 备注  ", allowEmptyValue = true)
    private String remark;

    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value = " 创建时间  ", allowEmptyValue = true)
    private Date createTime;

    /**
     * 创建人
     */
    @ApiModelProperty(name = "createPerson", value = " 创建人  ", allowEmptyValue = true)
    private String createPerson;

    /**
     * 最近一次修改时间
     */
    @ApiModelProperty(name = "updateTime", value = " 最近一次修改时间  ", allowEmptyValue = true)
    private Date updateTime;

    /**
     * 修改人
     */
    @ApiModelProperty(name = "updatePerson", value = " 修改人  ", allowEmptyValue = true)
    private String updatePerson;

    /**
     * Uses the same 0 disabled / 1 enabled scheme as status but is a separate flag with its own
     * accessors.
     */
    @ApiModelProperty(name = "dataUpdateStatus", value = "数据更新状态 0 禁用 1 启用", allowEmptyValue = true)
    private Integer dataUpdateStatus;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 编码
     */
    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 名称
     */
    public String getName() {
        return name;
    }

    /**
     * Stores the code as given; nothing limits it to the documented 0 (disabled) and 1 (enabled),
     * so any other Integer or null passes through.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * 状态：0-禁用 1-启用
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * As with status, the documented 0 offline / 1 online is not enforced, so callers must not
     * assume only those two values.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * 类型：0线下，1线上
     */
    public Integer getType() {
        return type;
    }

    /**
     * logo is the one field whose annotation sets neither name nor allowEmptyValue, so its
     * documented name comes from the field itself.
     */
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * The timeout value is an Integer with no unit stated in this class; it is stored unchanged,
     * null included.
     */
    public void setOverReceive(Integer overReceive) {
        this.overReceive = overReceive;
    }

    /**
     * 超时未接收
     */
    public Integer getOverReceive() {
        return overReceive;
    }

    /**
     * Kept alongside overReceive as a separate timeout; neither is validated or compared with the
     * other.
     */
    public void setOverShip(Integer overShip) {
        this.overShip = overShip;
    }

    /**
     * 超时未发货
     */
    public Integer getOverShip() {
        return overShip;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 备注
     */
    public String getRemark() {
        return remark;
    }

    /**
     * Keeps the caller's Date object itself, not a copy, so later changes to that object show up
     * here.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * 创建时间
     */
    public Date getCreateTime() {
        // Returns the stored Date object itself; a caller that mutates it changes this DTO too.
        return createTime;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    /**
     * 创建人
     */
    public String getCreatePerson() {
        return createPerson;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 最近一次修改时间
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    /**
     * 修改人
     */
    public String getUpdatePerson() {
        return updatePerson;
    }

    /**
     * 售后仓库id
     */
    public Long getWarehouseId() {
        return warehouseId;
    }

    /**
     * warehouseId is declared near the top but its accessors sit at the end; it is stored
     * unchanged and may be null.
     */
    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Integer getDataUpdateStatus() {
        return dataUpdateStatus;
    }

    public void setDataUpdateStatus(Integer dataUpdateStatus) {
        this.dataUpdateStatus = dataUpdateStatus;
    }
}

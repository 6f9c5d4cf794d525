/*
 * Describes one link between a channel warehouse and a supplying virtual warehouse. It holds the
 * supplier's code, name, type and status, plus the share ratio, priority, supplied-item type and a
 * remark. Getters return the stored field and setters replace it without checks, so a caller
 * building these must set every field it wants exposed. The Swagger annotations feed only the API
 * documentation, naming each property and listing the documented codes for type and status.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "RelVirtualWarehouseRespDto", description = "仓库关联关系表DTO对象")
public class RelVirtualWarehouseRespDto extends BaseRespDto {

    @ApiModelProperty(name = "channelWarehouseId", value = "渠道仓Id")
    private Long channelWarehouseId;
    /**
     * Held as a String while channelWarehouseId is a Long, so code copying ids between the two
     * must convert the type.
     */
    @ApiModelProperty(name = "virtualWarehouseId", value = "供货仓Id")
    private String virtualWarehouseId;
    @ApiModelProperty(name = "virtualWarehouseCode", value = "供货仓编码")
    private String virtualWarehouseCode;
    @ApiModelProperty(name = "virtualWarehouseName", value = "供货仓名称")
    private String virtualWarehouseName;
    /**
     * The documented codes are 0 and 1, but the Integer accepts any value or null; nothing here
     * enforces that range.
     */
    @ApiModelProperty(name = "virtualWarehouseType", value = "供货仓类型（0：总虚仓，1：子虚仓）")
    private Integer virtualWarehouseType;
    @ApiModelProperty(name = "virtualWarehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String virtualWarehouseStatus;
    /**
     * Stored as a BigDecimal with no scale or range applied here, so whether 0.3 or 30 means
     * thirty percent is decided by the code that fills it.
     */
    @ApiModelProperty(name = "shareRatio", value = "共享比例")
    private BigDecimal shareRatio;
    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;
    @ApiModelProperty(name = "relItemType", value = "配置供货商品类型")
    private Integer relItemType;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public Long getChannelWarehouseId() {
        return channelWarehouseId;
    }

    public void setChannelWarehouseId(Long channelWarehouseId) {
        this.channelWarehouseId = channelWarehouseId;
    }

    public String getVirtualWarehouseId() {
        return virtualWarehouseId;
    }

    public void setVirtualWarehouseId(String virtualWarehouseId) {
        this.virtualWarehouseId = virtualWarehouseId;
    }

    public String getVirtualWarehouseCode() {
        return virtualWarehouseCode;
    }

    public void setVirtualWarehouseCode(String virtualWarehouseCode) {
        this.virtualWarehouseCode = virtualWarehouseCode;
    }

    public String getVirtualWarehouseName() {
        return virtualWarehouseName;
    }

    public void setVirtualWarehouseName(String virtualWarehouseName) {
        this.virtualWarehouseName = virtualWarehouseName;
    }

    public String getVirtualWarehouseStatus() {
        return virtualWarehouseStatus;
    }

    public void setVirtualWarehouseStatus(String virtualWarehouseStatus) {
        this.virtualWarehouseStatus = virtualWarehouseStatus;
    }

    public Integer getVirtualWarehouseType() {
        return virtualWarehouseType;
    }

    public void setVirtualWarehouseType(Integer virtualWarehouseType) {
        this.virtualWarehouseType = virtualWarehouseType;
    }

    public void setShareRatio(BigDecimal shareRatio) {
        this.shareRatio = shareRatio;
    }

    public BigDecimal getShareRatio() {
        return shareRatio;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getRelItemType() {
        return relItemType;
    }

    public void setRelItemType(Integer relItemType) {
        this.relItemType = relItemType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}

/*
 * Carries one warehouse-to-channel link: the warehouse id, the channel's code, name and status,
 * and the share ratio given to that channel. Fields are set and read through plain accessors with
 * no validation or derived values, so each stays null until a caller sets it.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "RelWarehouseChannelRespDto", description = "Eo对象")
public class RelWarehouseChannelRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;
    // 仓库id
    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private Long warehouseId;
    // 渠道编码
    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;
    /**
     * Stored independently of channelCode; nothing here keeps the name and code consistent.
     */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;
    // 共享比例
    @ApiModelProperty(name = "shareRatio", value = "共享比例")
    private BigDecimal shareRatio;
    // 渠道状态
    @ApiModelProperty(name = "channelStatus", value = "渠道状态")
    private String channelStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public BigDecimal getShareRatio() {
        return shareRatio;
    }

    /**
     * Any BigDecimal, including null or a negative value, is accepted as the ratio.
     */
    public void setShareRatio(BigDecimal shareRatio) {
        this.shareRatio = shareRatio;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(String channelStatus) {
        this.channelStatus = channelStatus;
    }
}

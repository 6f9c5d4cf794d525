/*
 * Holds one warehouse-to-channel link and its share ratio as a request object, with hand-written
 * accessors that store and return values without checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * Eo对象
 * </p>
 */
@ApiModel(value="CsRelWarehouseChannelReqDto", description="Eo对象")
public class CsRelWarehouseChannelReqDto extends RequestDto {

    /**
     * Stays null until it is set, since the class has no constructor that fills it.
     */
    @ApiModelProperty(name="id", value = "id")
    private Long id;
    @ApiModelProperty(name="warehouseId",value="仓库id")
    private Long warehouseId;
    @ApiModelProperty(name="channelId",value="渠道id")
    private Long channelId;
    /**
     * The ratio is kept as free text, and the setter does no parsing or range check, so any format
     * passed in is stored as given.
     */
    @ApiModelProperty(name="shareRatio",value="共享比例")
    private String shareRatio;

    public void setId(Long id) {
        this.id=id;
    }
    public Long getId() {
        return this.id;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId=warehouseId;
    }
    public Long getWarehouseId() {
        return this.warehouseId;
    }
    public void setChannelId(Long channelId) {
        this.channelId=channelId;
    }
    public Long getChannelId() {
        return this.channelId;
    }

    public void setShareRatio(String shareRatio) {
        this.shareRatio = shareRatio;
    }

    public String getShareRatio() {
        return shareRatio;
    }
}

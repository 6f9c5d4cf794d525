/*
 * Describes one mapping between an item in an external sales channel and the platform's own cargo.
 * It carries the channel-side id, code and name, the channel name, and the internal cargo code and
 * name. It extends RequestDto and only stores values. Each setter assigns and each getter returns
 * its field, with no validation and null by default.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="ChannelItemMappingReqDto", description="渠道商品映射表Eo对象")
public class ChannelItemMappingReqDto extends RequestDto {

    /**
     * The record id of the mapping itself. Its documented description is empty.
     */
    @ApiModelProperty(name = "id", value="")
    private Long id;
    /**
     * channelItemId is a String, unlike id, so channel-side identifiers that are not numeric can
     * be held as given.
     */
    @ApiModelProperty(name = "channelItemId", value="渠道商品id")
    private String channelItemId;
    @ApiModelProperty(name = "channelItemCode", value="渠道商品编码")
    private String channelItemCode;
    @ApiModelProperty(name = "channelItemName", value="渠道商品名称")
    private String channelItemName;
    @ApiModelProperty(name = "channelName", value="渠道名称如:jingdong")
    private String channelName;
    /**
     * cargoCode and cargoName identify the internal cargo that this channel item maps to.
     */
    @ApiModelProperty(name = "cargoCode", value="中台商品编码")
    private String cargoCode;
    @ApiModelProperty(name = "cargoName", value="中台商品名称")
    private String cargoName;
    

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setChannelItemId(String channelItemId) {
        this.channelItemId = channelItemId;
    }

    public String getChannelItemId() {
        return channelItemId;
    }

    public void setChannelItemCode(String channelItemCode) {
        this.channelItemCode = channelItemCode;
    }

    public String getChannelItemCode() {
        return channelItemCode;
    }

    public void setChannelItemName(String channelItemName) {
        this.channelItemName = channelItemName;
    }

    public String getChannelItemName() {
        return channelItemName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return cargoName;
    }
}

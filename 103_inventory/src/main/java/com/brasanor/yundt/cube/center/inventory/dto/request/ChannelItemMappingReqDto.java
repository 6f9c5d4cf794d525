/*
 * Pairs an item as a sales channel knows it (id, code, name and channel name) with the internal
 * cargo code and name it maps to, as a request body extending RequestDto. Every field is a plain
 * property that is set and read unchanged, with no validation.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 渠道商品映射表Eo对象
 */
@ApiModel(value = "ChannelItemMappingReqDto", description = "渠道商品映射表Eo对象")
public class ChannelItemMappingReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * The channel-side id is a String, so identifiers from a channel are kept as text, while the
     * record's own id is a Long.
     */
    @ApiModelProperty(name = "channelItemId", value = "渠道商品id")
    private String channelItemId;

    @ApiModelProperty(name = "channelItemCode", value = "渠道商品编码")
    private String channelItemCode;

    @ApiModelProperty(name = "channelItemName", value = "渠道商品名称")
    private String channelItemName;

    @ApiModelProperty(name = "channelName", value = "渠道名称如:jingdong")
    private String channelName;

    /**
     * cargoCode and cargoName name the central cargo that this channel item corresponds to. Each
     * instance holds one channel item and one cargo, so it carries a single mapping.
     */
    @ApiModelProperty(name = "cargoCode", value = "中台商品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "中台商品名称")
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

/*
 * Response bean carrying one link between a channel's item record and the middle-platform cargo
 * record, described for API documentation through the Swagger annotations. It holds only state:
 * each private field has a paired getter and setter that read or replace it directly, with no
 * validation, defaults or derived values, so every field stays null until its setter is called.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 渠道商品映射表Eo对象
 * </p>
 *
 */
@ApiModel(value = "ChannelItemMappingRespDto", description = "渠道商品映射表Eo对象")
public class ChannelItemMappingRespDto extends BaseRespDto {
	/**
	 * id
	 */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
	/**
	 * 渠道商品id
	 */
    @ApiModelProperty(name = "channelItemId", value = "渠道商品id")
    private String channelItemId;
	/**
	 * 渠道商品编码
	 */
    @ApiModelProperty(name = "channelItemCode", value = "渠道商品编码")
    private String channelItemCode;
	/**
	 * 渠道商品名称
	 */
    @ApiModelProperty(name = "channelItemName", value = "渠道商品名称")
    private String channelItemName;
	/**
	 * 渠道名称如:jingdong
	 */
    @ApiModelProperty(name = "channelName", value = "渠道名称如:jingdong")
    private String channelName;
	/**
	 * 中台商品编码
	 */
    @ApiModelProperty(name = "cargoCode", value = "中台商品编码")
    private String cargoCode;
	/**
	 * 中台商品名称
	 */
    @ApiModelProperty(name = "cargoName", value = "中台商品名称")
    private String cargoName;

    /**
     * The id is a Long wrapper, so an unset id reads back as null, and unboxing it into a long
     * throws NullPointerException.
     */
    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return id;
    }
    /**
     * channelItemId is kept as a String, unlike the numeric id, so no numeric parsing or range
     * check applies to it.
     */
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
    /**
     * cargoCode and cargoName pair the channel-side item with the middle-platform cargo; nothing
     * here checks that both are set together or that they match the channel item fields.
     */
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

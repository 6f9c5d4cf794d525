/*
 * Splits the result of looking up channel item codes into two parts: the codes for which no
 * internal item data was found, and the item information for the codes that were found. Both lists
 * are stored by reference through plain setters and stay null until set, and the class does not
 * check that a code appears in only one of them.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 商品拆分Dto对象
 * </p>
 *
 */
@ApiModel(value = "ItemSplitRespDto", description = "商品拆分Dto对象")
public class ItemSplitRespDto implements Serializable {

    /**
     * 查不到中台商品数据的渠道商品编码
     */
    @ApiModelProperty(name = "channelItemCodes", value = "查不到中台商品数据")
    private List<String> channelItemCodes;

    /**
     * 商品信息Dto对象
     */
    @ApiModelProperty(name = "itemListInfoRespDtos", value = "商品信息Dto对象")
    private List<ItemListInfoRespDto> itemListInfoRespDtos;

    public List<String> getChannelItemCodes() {
        return channelItemCodes;
    }

    public void setChannelItemCodes(List<String> channelItemCodes) {
        this.channelItemCodes = channelItemCodes;
    }

    public List<ItemListInfoRespDto> getItemListInfoRespDtos() {
        return itemListInfoRespDtos;
    }

    public void setItemListInfoRespDtos(List<ItemListInfoRespDto> itemListInfoRespDtos) {
        this.itemListInfoRespDtos = itemListInfoRespDtos;
    }
}

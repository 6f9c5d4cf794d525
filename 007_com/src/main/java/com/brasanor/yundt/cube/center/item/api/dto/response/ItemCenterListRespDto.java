/*
 * Lists a middle-platform item by its own code and name, together with the channel it belongs to
 * and that channel's code for the same item. It is Serializable and holds only strings, each
 * passed through a getter and setter with no checks.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 中台商品信息Dto对象
 */
@ApiModel(value = "ItemCenterListRespDto", description = "中台商品信息Dto对象")
public class ItemCenterListRespDto  implements Serializable {

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * channelCode and channelItemCode together identify the item on the channel side, while
     * itemCode is the item's own code, and nothing here checks that they match.
     */
    @ApiModelProperty(name = "channelCode", value = "渠道")
    private String channelCode;

    @ApiModelProperty(name = "channelItemCode", value = "渠道商品编码")
    private String channelItemCode;


    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelItemCode() {
        return channelItemCode;
    }

    public void setChannelItemCode(String channelItemCode) {
        this.channelItemCode = channelItemCode;
    }
}

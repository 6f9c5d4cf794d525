/*
 * Response row for the channel item management list, giving one channel item's code, name and
 * pictures, the shops it is shelved in, and its directory. Shop data comes in three fields, a
 * count plus a String of codes and a String of names, and this class neither parses them nor keeps
 * them consistent with each other. It extends BaseRespDto.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description : 渠道商品管理响应Dto
 */
@ApiModel(value = "SyncChannelItem4ItemManageRespDto", description = "渠道商品管理响应Dto")
public class SyncChannelItem4ItemManageRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemCode", value = "渠道商品编码")
    private String itemCode;
    @ApiModelProperty(name = "itemName", value = "渠道商品名称")
    private String itemName;
    /**
     * channelItemMainPic and itemMainPic are separate fields, and setting one never fills the
     * other.
     */
    @ApiModelProperty(name = "channelItemMainPic", value = "渠道商品图片（主图）")
    private String channelItemMainPic;

    @ApiModelProperty(name = "itemMainPic", value = "商品图片（主图）")
    private String itemMainPic;

    /**
     * Set by the caller, not counted from shopCodes, so three codes can sit beside a null or
     * different shopNum.
     */
    @ApiModelProperty(name = "shopNum", value = "上架店铺数")
    private Integer shopNum;
    /**
     * A single String, so any separator inside it is whatever the producer wrote.
     */
    @ApiModelProperty(name = "shopCodes", value = "上架店铺编码")
    private String shopCodes;
    @ApiModelProperty(name = "shopNames", value = "上架店铺")
    private String shopNames;
    /**
     * dirId and dirName are set independently, and the name is never looked up from the id.
     */
    @ApiModelProperty(name = "dirId", value = "目录ID")
    private Long dirId;
    @ApiModelProperty(name = "dirName", value = "目录名称")
    private String dirName;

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

    public String getChannelItemMainPic() {
        return channelItemMainPic;
    }

    public void setChannelItemMainPic(String channelItemMainPic) {
        this.channelItemMainPic = channelItemMainPic;
    }

    public Integer getShopNum() {
        return shopNum;
    }

    public void setShopNum(Integer shopNum) {
        this.shopNum = shopNum;
    }

    public String getShopNames() {
        return shopNames;
    }

    public void setShopNames(String shopNames) {
        this.shopNames = shopNames;
    }

    public String getShopCodes() {
        return shopCodes;
    }

    public void setShopCodes(String shopCodes) {
        this.shopCodes = shopCodes;
    }

    public Long getDirId() {
        return dirId;
    }

    public void setDirId(Long dirId) {
        this.dirId = dirId;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    /**
     * Accessors for itemMainPic come last but pair with the field declared after
     * channelItemMainPic.
     */
    public String getItemMainPic() {
        return itemMainPic;
    }

    public void setItemMainPic(String itemMainPic) {
        this.itemMainPic = itemMainPic;
    }
}

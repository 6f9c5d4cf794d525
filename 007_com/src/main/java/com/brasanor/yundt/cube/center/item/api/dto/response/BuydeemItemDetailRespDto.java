/*
 * Holds the detail of one item for a response: name, code, main images, thumbnail, rich-text
 * description, video link and item id. Each field is read and written only through its own getter
 * and setter, with no checks or conversion, and Swagger annotations describe each field for the
 * API. Unlike several sibling response objects, it does not implement Serializable.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 商品详情Dto对象
 * </p>
 */
@ApiModel(value = "BuydeemItemDetailRespDto", description = "云帆商品详情Dto对象")
public class BuydeemItemDetailRespDto {

    @ApiModelProperty(name = "goodsName", value = "商品名称")
    private String goodsName;

    @ApiModelProperty(name = "goodsSn", value = "商品编码")
    private String goodsSn;

    /**
     * The main images are a list while the thumbnail below is a single string, so a caller adds
     * one entry per image path here.
     */
    @ApiModelProperty(name = "goodsImg", value = "商品原图路径(主图)")
    private List<String> goodsImg;

    @ApiModelProperty(name = "goodsThumb", value = "商品缩略图路径")
    private String goodsThumb;

    @ApiModelProperty(name = "goodsDesc", value = "商品详情介绍，富文本")
    private String goodsDesc;

    @ApiModelProperty(name = "goodsVideo", value = "商品视频url")
    private String goodsVideo;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;


    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public List<String> getGoodsImg() {
        return goodsImg;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * getGoodsImg.
     */
    public void setGoodsImg(List<String> goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsVideo() {
        return goodsVideo;
    }

    public void setGoodsVideo(String goodsVideo) {
        this.goodsVideo = goodsVideo;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
}

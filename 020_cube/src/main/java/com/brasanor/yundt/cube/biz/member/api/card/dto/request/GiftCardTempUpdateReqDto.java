/*
 * Request body for editing a gift card template, limited to its name, validity in years, cover
 * image and shop scope. It extends BaseVo rather than RequestDto. Unlike the add request, it
 * declares no validation constraints, so any of these fields may arrive null or empty.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "giftCardTempUpdateReqDto", description = "礼品卡模板修改dto")
public class GiftCardTempUpdateReqDto extends BaseVo {

    @ApiModelProperty(name = "name", value = "模板名称")
    private String name;

    @ApiModelProperty(name = "expireYear", value = "有效期（年）")
    private Integer expireYear;

    @ApiModelProperty(name = "imgUrl", value = "封面图片url")
    private String imgUrl;

    @ApiModelProperty(name = "shopType", value = "店铺类型")
    private Integer shopType;

    @ApiModelProperty(name = "shopType", value = "选择店铺列表")
    private List<Long> shopIdList;

    public Integer getShopType() {
        return shopType;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public List<Long> getShopIdList() {
        return shopIdList;
    }

    /**
     * The list reference is stored as given, so the caller and this object share the same list.
     */
    public void setShopIdList(List<Long> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getExpireYear() {
        return expireYear;
    }

    public void setExpireYear(Integer expireYear) {
        this.expireYear = expireYear;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}

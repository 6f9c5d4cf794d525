/*
 * Carries the editable fields of a gift card template: its name, validity in years and cover image
 * URL. It extends BaseVo rather than RequestDto, unlike the other request classes here.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 礼品卡模板修改dto
 */
@ApiModel(value = "giftCardTempUpdateReqDto",description = "礼品卡模板修改dto")
public class GiftCardTempUpdateReqDto extends BaseVo {

    /**
     * No field here has a validation constraint. Unlike in the add request, any of them may be
     * null, and expireYear has no digit limit.
     */
    @ApiModelProperty(name = "name", value = "模板名称")
    private String name;

    @ApiModelProperty(name = "expireYear", value = "有效期（年）")
    private Integer expireYear;

    @ApiModelProperty(name = "imgUrl", value = "封面图片url")
    private String imgUrl;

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

/*
 * Carries the recommend page content that IRecommendPageApi.addOrUpdate sends as its JSON body. It
 * holds a title, a summary and three image fields, all plain strings, each with a getter and a
 * setter. No field is validated, so any may be null or empty when sent.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.dto;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 页面推荐请求dto
 */
@ApiModel(value = "RecommendPageDto", description = "页面推荐请求dto")
public class RecommendPageDto extends RequestDto {

    @ApiModelProperty(name = "title", value = "页面标题")
    private String title;

    /**
     * The snake_case name here, like those on the other image fields, only labels the property in
     * the Swagger model. It is not a Jackson annotation, so it does not rename the JSON field,
     * which follows the getter and setter names.
     */
    @ApiModelProperty(name = "share_enter_img", value = "分享入口图")
    private String shareEnterImg;

    @ApiModelProperty(name = "description", value = "摘要")
    private String description;

    @ApiModelProperty(name = "register_page_img", value = "注册页图")
    private String registerPageImg;

    @ApiModelProperty(name = "promotion_poster_img", value = "推广海报图")
    private String promotionPosterImg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareEnterImg() {
        return shareEnterImg;
    }

    public void setShareEnterImg(String shareEnterImg) {
        this.shareEnterImg = shareEnterImg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRegisterPageImg() {
        return registerPageImg;
    }

    public void setRegisterPageImg(String registerPageImg) {
        this.registerPageImg = registerPageImg;
    }

    public String getPromotionPosterImg() {
        return promotionPosterImg;
    }

    public void setPromotionPosterImg(String promotionPosterImg) {
        this.promotionPosterImg = promotionPosterImg;
    }
}

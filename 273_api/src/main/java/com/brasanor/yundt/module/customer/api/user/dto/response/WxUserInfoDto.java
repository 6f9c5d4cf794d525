/*
 * Holds a WeChat user's profile: openid, nickname, sex, location, avatar URL, privileges and
 * unionid; Lombok builds accessors from these all-lowercase names, giving getOpenid, getHeadimgurl
 * and getUnionid.
 */
package com.brasanor.yundt.module.customer.api.user.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "WxUserInfoDto", description = "微信用户信息")
public class WxUserInfoDto {

    @ApiModelProperty(name = "openid", value = "用户标识")
    private String openid;

    @ApiModelProperty(name = "nickname", value = "昵称")
    private String nickname;

    /**
     * An Integer code, unlike the String sex fields of the employee DTOs.
     */
    @ApiModelProperty(name = "sex", value = "性别")
    private Integer sex;

    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    @ApiModelProperty(name = "city", value = "城市")
    private String city;

    @ApiModelProperty(name = "country", value = "国家")
    private String country;

    @ApiModelProperty(name = "headimgurl", value = "头像")
    private String headimgurl;

    /**
     * List of privilege strings; null when never set.
     */
    @ApiModelProperty(name = "privilege", value = "特权信息")
    private List<String> privilege;

    @ApiModelProperty(name = "unionid", value = "unionid")
    private String unionid;
}

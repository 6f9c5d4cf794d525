/*
 * Identifies one shopping cart in a cache by the owner's source system, user code and cart type,
 * and combines those into a cache key string, with an id kept alongside. Anything else it carries
 * comes from BaseReqDto.
 */
package com.brasanor.yundt.cube.center.trade.biz.bo;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModelProperty;

public class TrolleyCacheBo extends BaseReqDto {

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 用户来源系统
     */
    @ApiModelProperty(name = "userSrc", value = "用户来源系统")
    private String userSrc;

    /**
     * 用户编码
     */
    @ApiModelProperty(name = "userSerial", value = "用户编码")
    private String userSerial;

    /**
     * 购物车类型
     */
    @ApiModelProperty(name = "trolleyType", value = "购物车类型")
    private String trolleyType;

    /**
     * Builds the key by plain concatenation, so userSrc "A", userSerial "U1" and trolleyType "T"
     * give "Trolley:userSrc_A_userSerial_U1_trolleyType_T". A null field appears as the text
     * "null", and id is left out, so objects that differ only by id share one key.
     */
    public String getCacheKey() {
        return "Trolley:userSrc_" + userSrc + "_userSerial_" + userSerial + "_trolleyType_" + trolleyType;
    }

    /**
     * 取得id
     * 
     * @return id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 设置id
     * 
     * @param id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 取得用户来源系统
     * 
     * @return 用户来源系统
     */
    public String getUserSrc() {
        return this.userSrc;
    }

    /**
     * 设置用户来源系统
     * 
     * @param userSrc
     */
    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    /**
     * 取得用户编码
     * 
     * @return 用户编码
     */
    public String getUserSerial() {
        return this.userSerial;
    }

    /**
     * 设置用户编码
     * 
     * @param userSerial
     */
    public void setUserSerial(String userSerial) {
        this.userSerial = userSerial;
    }

    /**
     * 取得购物车类型
     * 
     * @return 购物车类型
     */
    public String getTrolleyType() {
        return this.trolleyType;
    }

    /**
     * 设置购物车类型
     * 
     * @param trolleyType
     */
    public void setTrolleyType(String trolleyType) {
        this.trolleyType = trolleyType;
    }
}

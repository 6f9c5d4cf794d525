package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 查询单个用户dto
 * </p>
 * 
 */
@ApiModel(value = "TrolleyGetReqDto", description = "查询单个用户dto")
public class TrolleyGetReqDto extends BaseReqDto {

    /**
     * 用户来源系统
     */
    @ApiModelProperty(name = "userSrc", value = "用户来源系统", required = true)
    private String userSrc;
    /**
     * 用户编码
     */
    @ApiModelProperty(name = "userSerial", value = "用户编码", required = true)
    private String userSerial;
    
    /**
     * 购物车类型
     */
    @ApiModelProperty(name = "trolleyType", value = "购物车类型", required = true)
    private String trolleyType;
    
    /**
     * 如果不存在是否创建购物车
     */
    @ApiModelProperty(name = "isCreate", value = "如果不存在是否创建购物车,默认不创建：0：不创建 1：创建")
    private Integer isCreate;

    /**
     * @return the userSrc
     */
    public String getUserSrc() {
        // required = true in the annotation only documents the field. Unlike TrolleyReqDto there
        // is no @NotNull here, so a missing userSrc, userSerial or trolleyType arrives as null.
        return userSrc;
    }

    /**
     * @param userSrc
     *            the userSrc to set
     */
    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    /**
     * @return the userSerial
     */
    public String getUserSerial() {
        return userSerial;
    }

    /**
     * @param userSerial
     *            the userSerial to set
     */
    public void setUserSerial(String userSerial) {
        this.userSerial = userSerial;
    }
    
    /**
     * @return the trolleyType
     */
    public String getTrolleyType() {
        return trolleyType;
    }

    /**
     * @param trolleyType
     *            the trolleyType to set
     */
    public void setTrolleyType(String trolleyType) {
        this.trolleyType = trolleyType;
    }

    /**
     * @return the isCreate
     */
    public Integer getIsCreate() {
        // Documented values are 0 (do not create, the default) and 1 (create). The DTO applies no
        // default, so an absent value stays null and other integers are not rejected.
        return isCreate;
    }

    /**
     * @param isCreate
     *            the isCreate to set
     */
    public void setIsCreate(Integer isCreate) {
        this.isCreate = isCreate;
    }
}

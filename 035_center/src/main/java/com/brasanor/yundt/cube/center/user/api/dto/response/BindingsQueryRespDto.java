/*
 * Returns one third-party account binding. It names the provider type by code and the provider's
 * open_id and union_id. It also holds the binding status and the local account and person the
 * binding links to. It extends RequestDto although it is a response. @ApiModel registers it in
 * Swagger under the name BindingsReqDto, not the class name. All fields are nullable wrappers
 * filled through plain setters.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 第三方绑定查询响应类
 */
@ApiModel(value = "BindingsReqDto", description = "请求对象")
public class BindingsQueryRespDto extends RequestDto {

    /**
     * 第三方账号类型  1:微信; 2:QQ ;3 新浪; 4: 钉钉; 5:FACEBOOK; 6:微信小程序 9：支付宝
     */
    @ApiModelProperty(name = "thirdparyType", value = "第三方账号类型: 1:微信; 2:QQ ;3 新浪; 4: 钉钉; 5:FACEBOOK; 6:微信小程序 9：支付宝")
    private Integer thirdparyType;

    /**
     * open_id
     */
    @ApiModelProperty(name = "openId", value = "open_id")
    private String openId;

    /**
     * union_id
     */
    @ApiModelProperty(name = "unionId", value = "union_id")
    private String unionId;

    /**
     * 状态 1:可用 ;2 :禁用
     */
    @ApiModelProperty(name = "status", value = "状态 1:可用 ;2 :禁用")
    private Integer status;

    /**
     * The linked account id; unlike the other fields it has no Javadoc, only the Swagger text.
     */
    @ApiModelProperty(name = "userId", value = "关联账号")
    private Long userId;

    /**
     * 关联个人
     */
    @ApiModelProperty(name = "personId", value = "关联个人")
    private Long personId;

    /**
     * The accessor names keep the field spelling thirparyType/thirdparyType exactly, so the bean
     * property and the Swagger name both stay thirdparyType.
     */
    public Integer getThirdparyType() {
        return thirdparyType;
    }

    public void setThirdparyType(Integer thirdparyType) {
        this.thirdparyType = thirdparyType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * 获取关联个人
     *
     * @return 关联个人
     */
    public Long getPersonId() {
        return this.personId;
    }

    /**
     * 设置关联个人
     *
     * @param personId 关联个人
     */
    public void setPersonId(Long personId) {
        this.personId = personId;
    }

}

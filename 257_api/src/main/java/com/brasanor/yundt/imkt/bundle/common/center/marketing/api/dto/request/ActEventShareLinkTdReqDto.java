/*
 * Query parameters for an H5 activity's share-chain view: the activity id, filters on nickname,
 * customer type and parent sharer openId, and paging. No field carries a validation annotation, so
 * every one may arrive null.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ActEventShareLinkTdReqDto", description = "H5活动分析-传播链路返回")
public class ActEventShareLinkTdReqDto {


    @ApiModelProperty(name = "actId", value = "活动id")
    private Long actId;

    @ApiModelProperty(name = "wechatNickName", value = "微信昵称")
    private String wechatNickName;

    /**
     * Kept as a free string. This class defines no allowed values.
     */
    @ApiModelProperty(name = "userType", value = "客户类型")
    private String userType;

    /**
     * Selects the records whose parent sharer has this openId, matching the lstWechatOpenId held
     * by ActivityShareLinkDto.
     */
    @ApiModelProperty(name = "lstWechatOpenId", value = "分享上一级微信OpenId")
    private String lstWechatOpenId;

    /**
     * Both paging fields are boxed with no defaults or range checks, so null, zero or negative
     * values pass through this class unchanged.
     */
    @ApiModelProperty(name = "pageNum", value = "查询的页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "显示条数")
    private Integer pageSize;


    public Long getActId() {
        return actId;
    }

    public void setActId(Long actId) {
        this.actId = actId;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getLstWechatOpenId() {
        return lstWechatOpenId;
    }

    public void setLstWechatOpenId(String lstWechatOpenId) {
        this.lstWechatOpenId = lstWechatOpenId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}

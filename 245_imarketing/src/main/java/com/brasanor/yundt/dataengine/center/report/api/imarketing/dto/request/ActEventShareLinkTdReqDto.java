/*
 * Bundles the filters and paging values for the H5 activity share-chain query: an activity id,
 * nickname, user type and upstream OpenId filters, plus page number and size. Unlike the other
 * request types here, it does not extend BaseReqDto, so it does not get Serializable through that
 * base. Every field is a nullable wrapper, and this class neither validates nor defaults any of
 * them.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 *
 * 传播链路返回Dto
 * </p>
 *
 */
@ApiModel(value = "ActEventShareLinkTdReqDto", description = "H5活动分析-传播链路返回")
public class ActEventShareLinkTdReqDto {

    @ApiModelProperty(name = "actId",value="活动id")
    private Long actId;

    @ApiModelProperty(name = "wechatNickName",value="微信昵称")
    private String wechatNickName;

    @ApiModelProperty(name = "userType",value="客户类型")
    private String userType;

    /**
     * Holds the WeChat OpenId of the sharer one level up, per the property description.
     */
    @ApiModelProperty(name = "lstWechatOpenId",value="分享上一级微信OpenId")
    private String lstWechatOpenId;

    /**
     * pageNum and pageSize are Integer rather than int, so an omitted page number or size stays
     * null instead of becoming 0.
     */
    @ApiModelProperty(name = "pageNum",value="查询的页码")
    private Integer pageNum;
    @ApiModelProperty(name = "pageSize",value="显示条数")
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

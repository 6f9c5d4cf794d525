/*
 * One row of share-chain data for an H5 activity. For a WeChat user, identified by openID, it
 * records who shared to them (the previous-level openID), their nickname, the page views and
 * unique visitors their sharing brought in, and when they last shared. It extends BaseVo and adds
 * only fields with getters and setters; nothing is computed here.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @Description H5活动分析-传播链路数据
 */
@ApiModel(value = "ActivityShareLinkRespDto", description = "H5活动分析-传播链路数据")
public class ActivityShareLinkRespDto extends BaseVo {
    /**
     * 活动id
     */
    @ApiModelProperty(name = "actId", value = "活动id")
    private Long actId;

    /**
     * 微信openID
     */
    @ApiModelProperty(name = "wechatOpenId", value = "微信openID")
    private String wechatOpenId;

    /**
     * 分享上一级微信OpenId
     */
    @ApiModelProperty(name = "lstWechatOpenId", value = "分享上一级微信OpenId")
    private String lstWechatOpenId;

    /**
     * 微信昵称
     */
    @ApiModelProperty(name = "wechatNickName", value = "微信昵称")
    private String wechatNickName;

    /**
     * 分享带来访问量
     */
    @ApiModelProperty(name = "sharePv", value = "分享带来访问量")
    private Long sharePv;

    /**
     * 分享带来访问人数
     */
    @ApiModelProperty(name = "shareUv", value = "分享带来访问人数")
    private Long shareUv;

    /**
     * 最后一次分享时间
     */
    @ApiModelProperty(name = "lastShareTime", value = "最后一次分享时间")
    private Date lastShareTime;




    public Long getActId() {
        return actId;
    }

    public void setActId(Long actId) {
        this.actId = actId;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public void setWechatOpenId(String wechatOpenId) {
        this.wechatOpenId = wechatOpenId;
    }

    /**
     * The lst prefix marks the sharer one level up. Following these links from user to user traces
     * how the share spread.
     */
    public String getLstWechatOpenId() {
        return lstWechatOpenId;
    }

    public void setLstWechatOpenId(String lstWechatOpenId) {
        this.lstWechatOpenId = lstWechatOpenId;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }

    /**
     * sharePv and shareUv are boxed Longs, so a reader must handle null separately from zero.
     */
    public Long getSharePv() {
        return sharePv;
    }

    public void setSharePv(Long sharePv) {
        this.sharePv = sharePv;
    }

    public Long getShareUv() {
        return shareUv;
    }

    public void setShareUv(Long shareUv) {
        this.shareUv = shareUv;
    }

    /**
     * Date is mutable, and this getter returns the stored reference itself, so changing the
     * returned object changes this row.
     */
    public Date getLastShareTime() {
        return lastShareTime;
    }

    public void setLastShareTime(Date lastShareTime) {
        this.lastShareTime = lastShareTime;
    }
}

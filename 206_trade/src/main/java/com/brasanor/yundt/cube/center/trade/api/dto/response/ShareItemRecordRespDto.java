/*
 * Returns one shared-item link record together with its item details: how many items the link
 * held, how many orders came through it, the sharer's user id, the share type and the creation
 * time. It extends RequestDto, so it also carries whatever that base class declares, and it nests
 * ShareItemRecordDetailRespDto rows in a list. It has only getters and setters, and no code here
 * ties the counts to the size of that list.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * 分享商品链接记录
 */
@ApiModel(value = "ShareItemRecordRespDto", description = "分享商品链接记录")
public class ShareItemRecordRespDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "shareItemQuantity", value = "分享链接中商品数量")
    private Integer shareItemQuantity;

    /**
     * Counts orders placed through the link, separate from shareItemQuantity; the two are
     * independent Integers and either may be null.
     */
    @ApiModelProperty(name = "shareItemOrderQuantity", value = "通过分享链接下单数量")
    private Integer shareItemOrderQuantity;

    @ApiModelProperty(name = "userId", value = "分享人用户id")
    private Long userId;

    /**
     * Uses the same 0/1 coding as the detail rows' shareType.
     */
    @ApiModelProperty(name = "shareType", value = "分享类型: 0 社区团购 1 分销")
    private Integer shareType;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * The setter keeps the caller's list reference, so changes the caller makes to that list later
     * are visible through the getter.
     */
    @ApiModelProperty(name = "shareItemRecordDetails", value = "分享商品链接记录中商品明细")
    private List<ShareItemRecordDetailRespDto> shareItemRecordDetails;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getShareItemQuantity() {
        return shareItemQuantity;
    }

    public void setShareItemQuantity(Integer shareItemQuantity) {
        this.shareItemQuantity = shareItemQuantity;
    }

    public Integer getShareItemOrderQuantity() {
        return shareItemOrderQuantity;
    }

    public void setShareItemOrderQuantity(Integer shareItemOrderQuantity) {
        this.shareItemOrderQuantity = shareItemOrderQuantity;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getShareType() {
        return shareType;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public List<ShareItemRecordDetailRespDto> getShareItemRecordDetails() {
        return shareItemRecordDetails;
    }

    public void setShareItemRecordDetails(List<ShareItemRecordDetailRespDto> shareItemRecordDetails) {
        this.shareItemRecordDetails = shareItemRecordDetails;
    }
}

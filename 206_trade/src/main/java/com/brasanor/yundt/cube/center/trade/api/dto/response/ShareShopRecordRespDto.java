/*
 * Returns one record of a shared shop link: the shop, the share type, the sharer's id, name and
 * mobile, and when the record was created. Like the shared-item record, it extends RequestDto and
 * only holds values through getters and setters.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Unlike ShareItemRecordRespDto, this record has no nested detail list; the sharer fields sit
 * directly on the record.
 */
@ApiModel(value = "ShareShopRecordRespDto", description = "店铺分享链接记录")
public class ShareShopRecordRespDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "记录id")
    private Long id;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * 0 is community group-buy sharing and 1 is distribution, the same coding as shareType in the
     * item record DTOs.
     */
    @ApiModelProperty(name = "shareType", value = "0 社区团购分享  1 分销商品")
    private Integer shareType;

    @ApiModelProperty(name = "shareUserId", value = "分享人id")
    private Long shareUserId;

    @ApiModelProperty(name = "shareUserName", value = "分享人名称")
    private String shareUserName;

    @ApiModelProperty(name = "shareUserMobile", value = "分享人手机号")
    private String shareUserMobile;

    /**
     * java.util.Date is mutable, and the accessors hand over the same instance rather than a copy.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Integer getShareType() {
        return shareType;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    public Long getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(Long shareUserId) {
        this.shareUserId = shareUserId;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    public void setShareUserName(String shareUserName) {
        this.shareUserName = shareUserName;
    }

    public String getShareUserMobile() {
        return shareUserMobile;
    }

    public void setShareUserMobile(String shareUserMobile) {
        this.shareUserMobile = shareUserMobile;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}

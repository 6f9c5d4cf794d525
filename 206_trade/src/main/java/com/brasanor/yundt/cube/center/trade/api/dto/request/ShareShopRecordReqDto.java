/*
 * Carries a shop share link record: record id, shop, share type and the sharing user's id, name
 * and mobile number. It extends RequestDto directly rather than BaseReqDto as most of the other
 * requests here do, and adds only accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="ShareShopRecordReqDto", description="店铺分享链接记录Eo对象")
public class ShareShopRecordReqDto extends RequestDto{

    @ApiModelProperty(name = "id", value = "记录id")
    private Long id;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * Same codes as ShareItemRecordReqDto: 0 for a community group-buying share and 1 for a
     * distribution item.
     */
    @ApiModelProperty(name = "shareType", value = "0 社区团购分享  1 分销商品")
    private Integer shareType;

    /**
     * Held as a Long, whereas ShareDistributionQueryReqDto carries shareUserId as a String, so the
     * value must be converted when passed from one to the other.
     */
    @ApiModelProperty(name = "shareUserId", value = "分享人Id")
    private Long shareUserId;

    @ApiModelProperty(name = "shareUserName", value = "分享人姓名")
    private String shareUserName;

    /**
     * Plain String with no format check on the mobile number.
     */
    @ApiModelProperty(name = "shareUserMobile", value = "分享人手机号")
    private String shareUserMobile;

    public void setId(Long id) {
         this.id = id;
     }
     public Long getId() {
         return id;
     }

    public void setShopId(Long shopId) {
         this.shopId = shopId;
     }
     public Long getShopId() {
         return shopId;
     }

    public void setShareType(Integer shareType) {
         this.shareType = shareType;
     }
     public Integer getShareType() {
         return shareType;
     }

    public void setShareUserId(Long shareUserId) {
        this.shareUserId = shareUserId;
    }

    public Long getShareUserId() {
        return shareUserId;
    }

    public void setShareUserName(String shareUserName) {
         this.shareUserName = shareUserName;
     }
     public String getShareUserName() {
         return shareUserName;
     }

    public void setShareUserMobile(String shareUserMobile) {
         this.shareUserMobile = shareUserMobile;
     }
     public String getShareUserMobile() {
         return shareUserMobile;
     }
 }

/*
 * Carries the filter values for a paged query of share item records. It extends BasePageDto and
 * adds four boxed fields, each set through a plain setter or the four-argument constructor and
 * read back unchanged through its getter; no method here checks or combines values.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 分享商品记录
 */
@ApiModel(value = "ShareItemRecordPageReqDto", description = "分页查询对象")
public class ShareItemRecordPageReqDto extends BasePageDto {
   
	/**
	 * A boxed Integer, so it can stay null, and nothing here checks that the count is
	 * non-negative; the Swagger annotations only describe fields in generated API docs and add no
	 * validation.
	 */
	@ApiModelProperty(name = "shareItemQuantity", value = "分享链接中商品数量")
	private Integer shareItemQuantity;
	
	@ApiModelProperty(name = "shareItemOrderQuantity", value = "分享商品链接形成下单成功交易数")
	private Integer shareItemOrderQuantity;
	
	@ApiModelProperty(name = "userId", value = "分享人用户id")
	private Long userId;
	
	/**
	 * The annotation documents 0 as community group buying and 1 as distribution, but the setter
	 * and constructor store any Integer, null included.
	 */
	@ApiModelProperty(name = "shareType", value = "分享类型：0  社区团购 1 分销")
	private Integer shareType;


    public void setShareItemQuantity(Integer shareItemQuantity) {
                   this.shareItemQuantity = shareItemQuantity;
           }

    public void setShareItemOrderQuantity(Integer shareItemOrderQuantity) {
                   this.shareItemOrderQuantity = shareItemOrderQuantity;
           }

    public void setUserId(Long userId) {
                   this.userId = userId;
           }

    public void setShareType(Integer shareType) {
                   this.shareType = shareType;
           }

    public Integer getShareItemQuantity() {
        return shareItemQuantity;
    }

    public Integer getShareItemOrderQuantity() {
        return shareItemOrderQuantity;
    }

    public Long getUserId() {
        return userId;
    }

    public Integer getShareType() {
        return shareType;
    }




    public ShareItemRecordPageReqDto() {}

    /**
     * Arguments are taken in field order; the two Integer counts sit next to each other, so
     * swapping them still compiles and fills the wrong fields.
     */
    public ShareItemRecordPageReqDto( Integer shareItemQuantity,  Integer shareItemOrderQuantity,  Long userId,  Integer shareType) {
                this.shareItemQuantity = shareItemQuantity;
                this.shareItemOrderQuantity = shareItemOrderQuantity;
                this.userId = userId;
                this.shareType = shareType;
        }
}

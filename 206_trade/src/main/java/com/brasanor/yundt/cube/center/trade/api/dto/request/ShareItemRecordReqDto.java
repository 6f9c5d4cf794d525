/*
 * Records one shared item link: the sharing user, the share type, and the item details with their
 * stated count. Bean validation rejects a null detail list or a null count.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@ApiModel(value="ShareItemRecordReqDto", description="分享商品链接记录")
@Valid
public class ShareItemRecordReqDto extends BaseReqDto {


    @ApiModelProperty(name = "shareItemRecordDetailReqDtos", value = "分享商品链接记录中商品明细集合")
    @NotNull(message = "shareItemRecordDetailReqDtos不能为空")
    private List<ShareItemRecordDetailReqDto> shareItemRecordDetailReqDtos;

    /**
     * Nothing here checks this count against the size of the detail list, so the two can differ.
     */
    @ApiModelProperty(name = "shareContentOriginal", value = "分享链接中商品数量")
    @NotNull(message = "shareItemQuantity不能为空")
    private Integer shareItemQuantity;

    @ApiModelProperty(name = "userId", value = "分享人用户id")
    private Long userId;

    /**
     * Documented codes are 0 for community group buying and 1 for distribution; the same codes
     * appear in ShareShopRecordReqDto.
     */
    @ApiModelProperty(name = "shareType", value = "分享类型: 0 社区团购 1 分销")
    private Integer shareType;


    public List<ShareItemRecordDetailReqDto> getShareItemRecordDetailReqDtos() {
        return shareItemRecordDetailReqDtos;
    }

    public void setShareItemRecordDetailReqDtos(List<ShareItemRecordDetailReqDto> shareItemRecordDetailReqDtos) {
        this.shareItemRecordDetailReqDtos = shareItemRecordDetailReqDtos;
    }

    public Integer getShareItemQuantity() {
        return shareItemQuantity;
    }

    public void setShareItemQuantity(Integer shareItemQuantity) {
        this.shareItemQuantity = shareItemQuantity;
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
}

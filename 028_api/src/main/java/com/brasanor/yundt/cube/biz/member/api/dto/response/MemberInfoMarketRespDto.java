/*
 * Minimal member view for a coupon-issuing query, per its description. It holds the member id, the
 * avatar and the codes of the owning store and shopper as plain get/set pairs.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberInfoMarketRespDto", description = "发劵查询会员头像")
public class MemberInfoMarketRespDto extends BaseVo {
    @ApiModelProperty(name = "id", value = "会员id")
    private Long id;
    @ApiModelProperty(name = "avatar", value = "头像")
    private String avatar;
    /**
     * Only the code is held here. No display name accompanies it, unlike the store fields of
     * MemberInfoExtRespDto.
     */
    @ApiModelProperty(name = "storeCode", value = "所属门店编号")
    private String storeCode;
    @ApiModelProperty(name = "shopperCode", value = "所属导购编号")
    private String shopperCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getShopperCode() {
        return shopperCode;
    }

    public void setShopperCode(String shopperCode) {
        this.shopperCode = shopperCode;
    }
}

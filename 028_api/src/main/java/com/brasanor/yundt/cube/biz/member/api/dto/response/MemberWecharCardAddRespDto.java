/*
 * Returns the result of a member card registration: the member id, the card number and whether the
 * card still needs activating. All three are plain nullable fields with accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "memberWecharCardAddRespDto", description = "微信会员卡注册出参Dto")
public class MemberWecharCardAddRespDto extends BaseRespDto {


    @ApiModelProperty(name = "memberId", value = "会员ID")
    private Long memberId;
    @ApiModelProperty(name = "cardNo", value = "会员卡号")
    private String cardNo;

    @ApiModelProperty(name = "isNeedActivate", value = "是否需要激活")
    private Boolean isNeedActivate;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * The accessors drop the "is" prefix, so JavaBeans introspection exposes the property as
     * needActivate while the Swagger name stays isNeedActivate. It returns null when never set.
     */
    public Boolean getNeedActivate() {
        return isNeedActivate;
    }

    public void setNeedActivate(Boolean needActivate) {
        isNeedActivate = needActivate;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}

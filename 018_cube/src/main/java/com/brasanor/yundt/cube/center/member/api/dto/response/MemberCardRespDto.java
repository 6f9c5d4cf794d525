/*
 * Carries one membership card: its id, the owning member's id, the card number, a physical-card
 * marker and the creation time. Every field is nullable and is accessed directly.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberCardRespDto", description = "会员卡信息")
public class MemberCardRespDto extends BaseVo {

    /**
     * A fixed serialVersionUID keeps serialized cards compatible while the fields stay compatible.
     */
    private static final long serialVersionUID = 963704905608284956L;

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    /**
     * The card number is text, so any leading zeros stay as given.
     */
    @ApiModelProperty(name = "cardNo", value = "会员卡号")
    private String cardNo;

    /**
     * Whether the card is physical is stored as an Integer, not a boolean. The values used depend
     * on whoever fills it, and null means unset.
     */
    @ApiModelProperty(name = "physicalCard", value = "是否为实体卡")
    private Integer physicalCard;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Integer getPhysicalCard() {
        return physicalCard;
    }

    public void setPhysicalCard(Integer physicalCard) {
        this.physicalCard = physicalCard;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}

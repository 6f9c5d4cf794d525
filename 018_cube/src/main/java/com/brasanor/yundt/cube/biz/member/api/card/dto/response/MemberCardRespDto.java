/*
 * Returns a member card with its id, card number, account status code, owning member id, and the
 * template it was issued from, nested as a CaMemberCardTemplateRespDto. It extends BaseVo rather
 * than BaseRespDto, so it carries BaseVo's members and not those of the response base used by the
 * gift card DTOs.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 会员卡信息RespDto
 * </p>
 *
 */
@ApiModel(value = "MemberCardRespDto", description = "会员卡信息RespDto")
public class MemberCardRespDto extends BaseVo{

	@ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 卡号
     */
	@ApiModelProperty(name = "cardNo", value = "卡号")
    private String cardNo;


    /**
     * 账户状态 未激活B; 激活C ;冻结X;挂失E;注销D;
     */
	@ApiModelProperty(name = "status", value = "账户状态 未激活B; 激活C ;冻结X;挂失E;注销D;")
    private String status;


    /**
     * 会员ID
     */
	@ApiModelProperty(name = "memberId", value = "会员ID")
    private Long memberId;

    /**
     * 会员卡模板
     */
	@ApiModelProperty(name = "memberCardTemplateRespDto", value = "会员卡模板")
    private CaMemberCardTemplateRespDto memberCardTemplateRespDto;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status is a one-letter String code, not an Integer, so comparisons need exact,
     * case-sensitive string equality. This setter accepts any value, null included.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public CaMemberCardTemplateRespDto getMemberCardTemplateRespDto() {
        return memberCardTemplateRespDto;
    }

    /**
     * The template is held by reference, so changes made to that CaMemberCardTemplateRespDto after
     * it is set show through this card.
     */
    public void setMemberCardTemplateRespDto(CaMemberCardTemplateRespDto memberCardTemplateRespDto) {
        this.memberCardTemplateRespDto = memberCardTemplateRespDto;
    }
}

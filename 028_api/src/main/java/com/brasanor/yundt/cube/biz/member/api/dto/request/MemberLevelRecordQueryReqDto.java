/*
 * Holds filters for paging through the records of member-level changes, extending RequestDto. A
 * record can be selected by member id, member number, phone, or change type, and each field stays
 * null unless a caller sets it. The accessors pass values through without checks.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 会员等级变更明细分页查询Dto
 */
@ApiModel(value = "MemberLevelRecordQueryReqDto", description = "会员等级变更明细分页查询Dto")
public class MemberLevelRecordQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    /**
     * The member number is a Long in this query object, so a caller holding it as text must
     * convert it first.
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private Long memberNo;

    @ApiModelProperty(name = "phone", value = "会员手机号")
    private String phone;

    /**
     * 更新类型(1消费升级2过期降级3过期保级4缓冲保级5退货降级6人工调整7初始化)
     */
    @ApiModelProperty(name = "type", value = "更新类型(1消费升级2过期降级3过期保级4缓冲保级5退货降级6人工调整7初始化)")
    private Integer type;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(Long memberNo) {
        this.memberNo = memberNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The seven change-type codes are listed in the field's comment; values outside 1 to 7 are not
     * rejected here.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

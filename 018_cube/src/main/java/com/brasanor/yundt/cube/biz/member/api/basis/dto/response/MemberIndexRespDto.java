/*
 * Holds one member index entry as a plain value object built on BaseVo: a model id, a column name,
 * member and member-info ids, and a type code. Each value has an unvalidated getter and setter.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.vo.BaseVo;

public class MemberIndexRespDto extends BaseVo {

    private Long memberModelId;

    /**
     * Free text; nothing here limits it to known column names.
     */
    private String selectColumn;

    private Long memberId;

    private Long memberInfoId;

    /**
     * No type codes are defined here, and the field is null when unset.
     */
    private Integer type;

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public String getSelectColumn() {
        return selectColumn;
    }

    public void setSelectColumn(String selectColumn) {
        this.selectColumn = selectColumn;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getMemberInfoId() {
        return memberInfoId;
    }

    public void setMemberInfoId(Long memberInfoId) {
        this.memberInfoId = memberInfoId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}

/*
 * Result holder for a member-data import check: two lists of the same Excel row type, the second
 * named for rows found in error, so a caller can handle each group on its own.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberInfoExcelReqDto;

import java.util.List;

/**
 * <p>
 * 会员信息导入验证结果返回dto
 * </p>
 */
public class MemberImportDataValidateRespDto extends BaseVo {
    /**
     * Starts null; the setter stores the caller's list reference directly, so later changes to
     * that list show through this getter.
     */
    private List<MemberInfoExcelReqDto> memberInfoExcelList;

    /**
     * Uses the same row type as the main list, so a rejected row can be returned as it was read.
     */
    private List<MemberInfoExcelReqDto> errorMemberInfoExcelList;

    public List<MemberInfoExcelReqDto> getMemberInfoExcelList() {
        return memberInfoExcelList;
    }

    public void setMemberInfoExcelList(List<MemberInfoExcelReqDto> memberInfoExcelList) {
        this.memberInfoExcelList = memberInfoExcelList;
    }

    public List<MemberInfoExcelReqDto> getErrorMemberInfoExcelList() {
        return errorMemberInfoExcelList;
    }

    public void setErrorMemberInfoExcelList(List<MemberInfoExcelReqDto> errorMemberInfoExcelList) {
        this.errorMemberInfoExcelList = errorMemberInfoExcelList;
    }
}

package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberModifyRecordUpdateReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberModifyRecordUpdateReqDto", description = "MemberModifyRecordUpdateReqDto")
public class MemberModifyRecordUpdateReqDto extends RequestDto {
}

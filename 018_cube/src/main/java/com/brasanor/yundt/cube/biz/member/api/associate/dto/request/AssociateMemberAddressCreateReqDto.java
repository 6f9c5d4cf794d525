package com.brasanor.yundt.cube.biz.member.api.associate.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * AssociateMemberAddressCreateReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "AssociateMemberAddressCreateReqDto", description = "AssociateMemberAddressCreateReqDto")
public class AssociateMemberAddressCreateReqDto extends RequestDto {
}

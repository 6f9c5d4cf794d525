package com.brasanor.yundt.cube.biz.member.api.dto.response.excel;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberOrderInfoDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberOrderInfoDto", description = "MemberOrderInfoDto")
public class MemberOrderInfoDto extends BaseRespDto {
}

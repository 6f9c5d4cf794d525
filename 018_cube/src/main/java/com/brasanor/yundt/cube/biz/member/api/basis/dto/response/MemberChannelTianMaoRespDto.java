package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberChannelTianMaoRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberChannelTianMaoRespDto", description = "MemberChannelTianMaoRespDto")
public class MemberChannelTianMaoRespDto extends BaseRespDto {
}

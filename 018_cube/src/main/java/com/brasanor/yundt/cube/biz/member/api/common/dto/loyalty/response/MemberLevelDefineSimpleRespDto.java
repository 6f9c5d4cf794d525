package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * MemberLevelDefineSimpleRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberLevelDefineSimpleRespDto", description = "MemberLevelDefineSimpleRespDto")
public class MemberLevelDefineSimpleRespDto extends BaseVo {
}

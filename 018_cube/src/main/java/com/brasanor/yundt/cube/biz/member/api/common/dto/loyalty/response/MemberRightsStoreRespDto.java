package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * MemberRightsStoreRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberRightsStoreRespDto", description = "MemberRightsStoreRespDto")
public class MemberRightsStoreRespDto extends BaseVo {
}

package com.brasanor.yundt.cube.center.member.api.basis.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * TagRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "TagRespDto", description = "TagRespDto")
public class TagRespDto extends BaseVo {
}

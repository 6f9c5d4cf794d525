package com.brasanor.yundt.cube.biz.member.api.count.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * CountInfoRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "CountInfoRespDto", description = "CountInfoRespDto")
public class CountInfoRespDto extends BaseVo {
}

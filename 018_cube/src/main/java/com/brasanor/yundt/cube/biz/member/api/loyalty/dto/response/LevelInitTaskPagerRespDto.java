package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * LevelInitTaskPagerRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "LevelInitTaskPagerRespDto", description = "LevelInitTaskPagerRespDto")
public class LevelInitTaskPagerRespDto extends BaseRespDto {
}

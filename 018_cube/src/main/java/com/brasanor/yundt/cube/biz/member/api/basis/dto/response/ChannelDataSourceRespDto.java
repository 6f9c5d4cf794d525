package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * ChannelDataSourceRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "ChannelDataSourceRespDto", description = "ChannelDataSourceRespDto")
public class ChannelDataSourceRespDto extends BaseRespDto {
}

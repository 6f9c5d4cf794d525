package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "MemberInfoRespDto", description = "会员详细信息")
public class MemberInfoRespDto extends BaseRespDto {
}

package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import io.swagger.annotations.ApiModel;

/**
 * The member's extension record in the member detail, with the standard extension fields.
 */
@ApiModel(value = "MemberAttachInfoRespDto", description = "会员扩充信息RespDto")
public class MemberAttachInfoRespDto extends com.brasanor.yundt.cube.biz.member.api.basis.dto.response.standard.MemberAttachInfoRespDto {
}

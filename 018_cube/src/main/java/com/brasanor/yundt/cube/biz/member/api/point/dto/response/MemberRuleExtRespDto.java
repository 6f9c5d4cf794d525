package com.brasanor.yundt.cube.biz.member.api.point.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberRuleRespDto;

import io.swagger.annotations.ApiModel;

/**
 * <p>会员规则实体</p>
 *
 */
@Deprecated
@ApiModel(value = "MemberRuleExtReqDto", description = "会员规则")
public class MemberRuleExtRespDto extends MemberRuleRespDto {


}

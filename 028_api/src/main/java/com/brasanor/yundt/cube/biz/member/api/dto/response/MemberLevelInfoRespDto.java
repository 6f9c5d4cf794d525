package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;

/**
 * 会员等级信息表返回dto。
 */
@ApiModel(value="MemberLevelInfoRespDto", description="会员等级信息表返回Dto")
public class MemberLevelInfoRespDto extends BaseRespDto{

}

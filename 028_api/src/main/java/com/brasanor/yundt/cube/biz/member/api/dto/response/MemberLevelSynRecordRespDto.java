package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;

/**
 * 等级人工修改日志表返回dto。
 */
@ApiModel(value="MemberLevelSynRecordRespDto", description="等级人工修改日志表返回Dto")
public class MemberLevelSynRecordRespDto extends BaseRespDto{

}

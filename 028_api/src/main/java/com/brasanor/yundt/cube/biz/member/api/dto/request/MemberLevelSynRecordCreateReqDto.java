package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 等级人工修改日志表Dto
 */
@ApiModel(value = "MemberLevelSynRecordCreateReqDto", description = "等级人工修改日志表Dto")
public class MemberLevelSynRecordCreateReqDto extends BaseVo {
}

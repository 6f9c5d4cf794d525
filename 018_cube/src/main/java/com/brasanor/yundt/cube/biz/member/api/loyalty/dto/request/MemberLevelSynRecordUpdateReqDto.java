package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 *      等级人工修改日志表Dto
 * </p>
 *
 */
@ApiModel(value = "MemberLevelSynRecordUpdateReqDto", description = "等级人工修改日志表Dto")
public class MemberLevelSynRecordUpdateReqDto extends BaseVo {
}

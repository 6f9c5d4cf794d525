package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 关联方Dto
 */
@ApiModel(value = "RelatePartyDtoExtension", description = "传输对象扩展字段对象")
public class RelatePartyDtoExtension extends BaseVo {

}

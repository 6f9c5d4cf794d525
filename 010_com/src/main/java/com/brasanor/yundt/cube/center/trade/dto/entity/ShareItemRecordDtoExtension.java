package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 分摊记录 明细单价 dto 扩展
 */
@ApiModel(value="ShareItemRecordDtoExtension", description="传输对象扩展字段对象")
public class ShareItemRecordDtoExtension extends BaseVo  {
}

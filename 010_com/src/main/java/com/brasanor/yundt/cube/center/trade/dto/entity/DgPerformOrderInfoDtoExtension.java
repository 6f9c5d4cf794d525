package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 发货表传输对象扩展字段对象
 * </p>
 */
@ApiModel(value="DgPerformOrderInfoDtoExtension", description="发货表传输对象扩展字段对象")
public class DgPerformOrderInfoDtoExtension extends BaseVo {
}

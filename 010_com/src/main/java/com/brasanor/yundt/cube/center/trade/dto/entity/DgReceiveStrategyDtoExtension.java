package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 收货策略传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value="DgReceiveStrategyDtoExtension", description="收货策略传输对象扩展字段对象")
public class DgReceiveStrategyDtoExtension extends BaseVo {

}

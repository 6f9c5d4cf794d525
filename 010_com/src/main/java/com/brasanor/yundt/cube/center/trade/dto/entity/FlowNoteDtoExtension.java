package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>传输对象扩展字段对象</p>
 *
 */
@ApiModel(value="FlowNoteDtoExtension", description="传输对象扩展字段对象")
public class FlowNoteDtoExtension extends BaseVo {
}

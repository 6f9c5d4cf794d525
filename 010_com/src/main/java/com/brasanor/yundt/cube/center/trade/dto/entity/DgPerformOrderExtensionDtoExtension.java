package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 发货扩展信息表传输对象扩展字段对象
 * </p>
 */
@ApiModel(value="DgPerformOrderExtensionDtoExtension", description="发货扩展信息表传输对象扩展字段对象")
public class DgPerformOrderExtensionDtoExtension extends BaseVo {
}

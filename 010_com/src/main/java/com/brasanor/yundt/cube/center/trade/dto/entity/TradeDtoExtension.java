/*
 * Adds no fields or logic to BaseVo; only Swagger metadata differs.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

@ApiModel(value="TradeDtoExtension", description="传输对象扩展字段对象")
public class TradeDtoExtension extends BaseVo {
}

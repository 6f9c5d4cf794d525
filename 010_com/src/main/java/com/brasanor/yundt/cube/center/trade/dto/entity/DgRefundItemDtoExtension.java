package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>退款商品表传输对象扩展字段对象</p>
 *
 */
@ApiModel(value="DgRefundItemDtoExtension", description="退款商品表传输对象扩展字段对象")
public class DgRefundItemDtoExtension extends BaseVo {
}

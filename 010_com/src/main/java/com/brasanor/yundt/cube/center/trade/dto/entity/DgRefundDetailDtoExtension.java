package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 退款明细表传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value="DgRefundDetailDtoExtension", description="退款明细表传输对象扩展字段对象")
public class DgRefundDetailDtoExtension extends BaseVo {

}

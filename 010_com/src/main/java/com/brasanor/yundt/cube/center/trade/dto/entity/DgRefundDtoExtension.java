package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 退款表传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value="DgRefundDtoExtension", description="退款表传输对象扩展字段对象")
public class DgRefundDtoExtension extends BaseVo {

}

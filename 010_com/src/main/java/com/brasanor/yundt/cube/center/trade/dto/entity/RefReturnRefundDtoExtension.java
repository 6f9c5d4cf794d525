package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 销售退款退货关联
 */
@ApiModel(value = "RefReturnRefundDtoExtension", description = "传输对象扩展字段对象")
public class RefReturnRefundDtoExtension extends BaseVo {

}

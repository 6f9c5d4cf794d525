package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 售后申请单_销售
 */
@ApiModel(value = "ReturnDtoExtension", description = "传输对象扩展字段对象")
public class ReturnDtoExtension extends BaseVo {

}

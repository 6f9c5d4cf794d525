package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 传输对象
 * </p>
 */
@ApiModel(value = "OrderAuditDtoExtension", description = "传输对象扩展字段对象")
public class OrderAuditDtoExtension extends BaseVo {

    /** 扩展字段均在此进行（自定义字段） **/



}

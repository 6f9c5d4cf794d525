package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 调用链操作日志
 * </p>
 */
@ApiModel(value = "OperationLogDtoExtension", description = "调用链操作日志传输对象扩展字段对象")
public class OperationLogDtoExtension extends BaseVo {

    /** 扩展字段均在此进行（自定义字段） **/



}

/*
 * Empty extension of BaseVo where custom fields attached to PayRecordDto are declared.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "PayRecordDtoExtension", description = "传输对象扩展字段对象")
public class PayRecordDtoExtension extends BaseVo {

    /** 扩展字段均在此进行（自定义字段） **/



}

package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 对账明细
 */
@ApiModel(value = "ReconciliationOrderRecordDtoExtension", description = "传输对象扩展字段对象")
public class ReconciliationOrderRecordDtoExtension extends BaseVo {

}

package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 *  出入库结果物流信息传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value="DgPerformNoticeSyncRecordShippingDtoExtension", description="出入库结果物流信息传输对象扩展字段对象")
public class DgPerformNoticeSyncRecordShippingDtoExtension extends BaseVo {

}

package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 *  出入库结果同步记录传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value="DgPerformNoticeSyncRecordDtoExtension", description="出入库结果同步记录传输对象扩展字段对象")
public class DgPerformNoticeSyncRecordDtoExtension extends BaseVo {

}

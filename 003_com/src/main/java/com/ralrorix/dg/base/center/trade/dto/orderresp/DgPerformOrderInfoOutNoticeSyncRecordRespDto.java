package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderInfoOutNoticeSyncRecordDto;

import io.swagger.annotations.ApiModel;

/**
 * 发货单出库结果同步记录传输对象
 */
@ApiModel(value = "DgPerformOrderInfoOutNoticeSyncRecordRespDto", description = "发货单出库结果同步记录传输对象")
public class DgPerformOrderInfoOutNoticeSyncRecordRespDto extends DgPerformOrderInfoOutNoticeSyncRecordDto {
}

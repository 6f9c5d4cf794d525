package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderInfoOutNoticeSyncRecordDto;

import io.swagger.annotations.ApiModel;

/**
 * 发货单出库结果同步记录请求对象
 */
@ApiModel(value="DgPerformOrderInfoOutNoticeSyncRecordReqDto", description="发货单出库结果同步记录传输对象")
public class DgPerformOrderInfoOutNoticeSyncRecordReqDto extends DgPerformOrderInfoOutNoticeSyncRecordDto {
}

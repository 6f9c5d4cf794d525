package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;

/**
 * MemOfflineRechargeOrderAuditReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemOfflineRechargeOrderAuditReqDto", description = "MemOfflineRechargeOrderAuditReqDto")
public class MemOfflineRechargeOrderAuditReqDto extends BaseReqDto {
}

package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;

/**
 * MemOfflineRechargeOrderUpdateReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemOfflineRechargeOrderUpdateReqDto", description = "MemOfflineRechargeOrderUpdateReqDto")
public class MemOfflineRechargeOrderUpdateReqDto extends BaseReqDto {
}

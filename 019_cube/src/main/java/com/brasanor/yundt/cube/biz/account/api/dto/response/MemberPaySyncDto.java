package com.brasanor.yundt.cube.biz.account.api.dto.response;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberPaySyncDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberPaySyncDto", description = "MemberPaySyncDto")
public class MemberPaySyncDto extends BaseRespDto {
}

package com.brasanor.yundt.cube.biz.account.api.dto.response;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberCardRefundRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberCardRefundRespDto", description = "MemberCardRefundRespDto")
public class MemberCardRefundRespDto extends BaseRespDto {
}

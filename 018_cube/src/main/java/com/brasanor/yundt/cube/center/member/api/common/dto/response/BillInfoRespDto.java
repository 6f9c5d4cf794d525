/*
 * Member billing details response; it adds no fields to BaseRespDto.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "BillInfoRespDto", description = "会员开票信息")
public class BillInfoRespDto extends BaseRespDto {
}

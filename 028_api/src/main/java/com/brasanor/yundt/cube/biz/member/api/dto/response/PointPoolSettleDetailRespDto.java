/*
 * Response type for point-pool settlement journal details; it declares no fields, so its only
 * members are those inherited from BaseRespDto.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "PointPoolSettleDetailRespDto", description = "加盟商积分池结算流水详情信息")
public class PointPoolSettleDetailRespDto extends BaseRespDto {

}

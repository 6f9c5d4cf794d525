package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;

/**
 * <p>
 * 等级人工修改日志表Query查询
 * </p>
 *
 * @desc 等级人工修改日志表Query查询
 *
 */
@Api(tags = "营销中心：等级人工修改日志表Query查询")
@FeignClient(name = "yundt-cube-center-marketing", path = "/v2/MemberLevelSynRecord", url = "${yundt.cube.center.marketing.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IMemberLevelSynRecordQueryApi")
@Validated
public interface IMemberLevelSynRecordQueryApi {


}

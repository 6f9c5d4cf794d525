package com.brasanor.yundt.cube.biz.member.api.query;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;

/**
 * <p>
 * 等级人工修改日志表 Query查询
 * </p>
 *
 */
@Api(tags = "营销中心：等级人工修改日志表Query查询")
@FeignClient(name = "yundt-cube-center-marketing", path = "/v2/MemberLevelSynRecord", url = "${yundt.cube.center.marketing.api:}")
@Validated
public interface IMemberLevelSynRecordQueryApi {

}

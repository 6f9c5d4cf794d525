/*
 * Declares a Feign client for the member center that fetches one member card template by its
 * template code.
 */
package com.brasanor.yundt.cube.biz.member.api.card.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.CaMemberCardTemplateRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name falls back to yundt-cube-center-member and the url to empty when the properties
 * are unset; contextId keeps this client's configuration apart from others sharing that name.
 */
@Api(tags = "会员卡模板信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/caMemberCardTemplate",
        url = "${yundt.cube.center.member.api:}" ,contextId = "com-brasanor-yundt-cube-biz-member-api-card-query-ICaMemberCardTemplateQueryApi")
public interface ICaMemberCardTemplateQueryApi {


    /**
     * Sends GET /v1/caMemberCardTemplate/queryByTemplateCode with templateCode as a required query
     * parameter.
     */
    @GetMapping(value = "/queryByTemplateCode")
    @ApiOperation(value = "查询会员卡模板信息", notes = "查询会员卡模板信息")
    RestResponse<CaMemberCardTemplateRespDto> queryByTemplateCode(@RequestParam("templateCode") String templateCode);
}

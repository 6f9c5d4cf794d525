/*
 * Declares a one-call OpenFeign client that queries member asset statistics from the report
 * service. It POSTs a MemberAssetsReqDto with tenantId and instanceId headers and receives a list
 * wrapped in RestResponse.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.evaluate;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.MemberAssetsReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.MemberAssetsRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * The service name defaults to dataengine-center-report through the dataengine.center.report
 * property, and the url property, empty by default, can pin a fixed address. The call is sent as
 * POST /dataengine-center-report/v1/memberAssets/getMemberAssets.
 */
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}",  path = "/dataengine-center-report/v1/memberAssets", url = "${dataengine.center.report.name.api:}")
@Api(tags = "标签管理：会员资产统计")
public interface IMemberAssetsApi {

    /**
     * 查询会员资产
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param memberAssetsReqDto json对象，封装参数
     * @return RestResponse<List<MemberAssetsRespDto>>
     */
    @PostMapping(value = "/getMemberAssets")
    @ApiOperation(value = "查询会员资产")
    RestResponse<List<MemberAssetsRespDto>> getMemberAssets(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody MemberAssetsReqDto memberAssetsReqDto);
}

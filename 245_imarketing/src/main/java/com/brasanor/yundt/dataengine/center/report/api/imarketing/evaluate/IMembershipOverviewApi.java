package com.brasanor.yundt.dataengine.center.report.api.imarketing.evaluate;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.MbrStatDfReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.MbrGradeChangeRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.MbrStatDiByChannelRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.MbrStatDiRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.MembershipMbrStatDfRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * 会员总览接口
 */
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}",path = "/dataengine-center-report/v1/membership",url = "${dataengine.center.report.name.api:}")
@Api(tags = "客户：会员总览")
public interface IMembershipOverviewApi {
    /**
     * 查询增量会员数据
     * @return 成功
     */
    @GetMapping(value="/getMbrStatDi/{startTime}/{endTime}")
    @ApiOperation(value="查询增量会员数据")
    RestResponse<MbrStatDiRespDto> getMbrStatDi(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId,
                                                @PathVariable("startTime") String startTime,@PathVariable("endTime") String endTime);
    /**
     * 查询各渠道增量会员数据
     * @return 成功
     */
    @GetMapping(value="/getMbrStatDiByChannel/{startTime}/{endTime}")
    @ApiOperation(value="查询各渠道增量会员数据")
    RestResponse<List<MbrStatDiByChannelRespDto>> getMbrStatDiByChannel(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId,
                                                @PathVariable("startTime") String startTime,@PathVariable("endTime") String endTime);

    /**
     * 查询实时会员数据
     * @param reqDto 业务数据
     * @return 成功
     */
    @PostMapping(value="/getMbrStatDf")
    @ApiOperation(value="查询实时会员数据")
    RestResponse<List<MembershipMbrStatDfRespDto>> getMbrStatDf(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody MbrStatDfReqDto reqDto);

        /**
         * 查询会员等级变化情况
         * @return 成功
         */
    @GetMapping(value="/getMbrGradeChange/{startTime}/{endTime}")
    @ApiOperation(value="查询会员等级变化情况")
    RestResponse<MbrGradeChangeRespDto> getMbrGradeChange(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId,
                                                                   @PathVariable("startTime") String startTime,@PathVariable("endTime") String endTime);
}

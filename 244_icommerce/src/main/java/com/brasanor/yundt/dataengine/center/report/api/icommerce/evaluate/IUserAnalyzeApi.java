package com.brasanor.yundt.dataengine.center.report.api.icommerce.evaluate;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.UserOverviewReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.UserRetentionReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.UserOverviewDetailRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.UserOverviewRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.UserRetentionRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 用户分析Api
 */

@FeignClient(name = "${dataengine.center.report:dataengine-center-report}", path = "/dataengine-center-report/v1/icommerce/user/analyze",
        url = "${dataengine.center.report.name.api:}")
@Api(tags = "用户分析")
public interface IUserAnalyzeApi {

    /**
     * 概览
     */
    @GetMapping("/userOverview")
    @ApiOperation("用户概览")
    RestResponse<UserOverviewRespDto> userOverview(@Valid UserOverviewReqDto reqDto);

    /**
     * 概览详情
     */
    @GetMapping("/userOverviewDetail")
    @ApiOperation("用户概览详情")
    RestResponse<List<UserOverviewDetailRespDto>> userOverviewDetail(@Valid UserOverviewReqDto reqDto);

    /**
     * 用户留存
     */
    @GetMapping("/userRetention")
    @ApiOperation("用户留存")
    RestResponse<List<UserRetentionRespDto>> userRetention(@Valid UserRetentionReqDto reqDto);

}

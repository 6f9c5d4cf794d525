/*
 * Single endpoint that pages combined package activities. It passes the request body to
 * IBcombinedPackageActivityService and wraps the returned PageInfo in a RestResponse.
 */
package com.brasanor.yundt.module.bitem.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CombinedPackageActivityReqDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityRespDto;
import com.brasanor.yundt.module.bitem.api.IBcombinedPackageActivityService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "小b：组合套装活动")
@RestController
@RequestMapping("/v1/bitem/combined/package/activity")
public class BCombinedPackageActivityRest {

    @Resource
    private IBcombinedPackageActivityService bcombinedPackageActivityService;

    @PostMapping(value = "/queryCombinedPackageActivity")
    @ApiOperation(value = "分页查询满足条件的组合套餐活动信息", notes = "分页查询满足条件的组合套餐活动信息")
    RestResponse<PageInfo<CombinedPackageActivityRespDto>> queryCombinedPackageActivity(@RequestBody CombinedPackageActivityReqDto combinedPackageActivityReqDto) {
        // The body has no @Valid, so the service receives it without bean validation.
        return new RestResponse<>(bcombinedPackageActivityService.queryCombinedPackageActivity(combinedPackageActivityReqDto));
    }

}

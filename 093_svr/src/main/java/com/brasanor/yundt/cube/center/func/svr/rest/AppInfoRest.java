/*
 * Returns application information grouped by version at GET /v1/app-info, reading it from
 * IAppInfoService and wrapping the map in a RestResponse. Unlike the other controllers, it
 * implements no API interface and declares its own route.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.AppInfoDto;
import com.brasanor.yundt.cube.center.func.biz.service.IAppInfoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "基础数据中心：应用信息")
@RestController
@RequestMapping(value = "/v1/app-info")
public class AppInfoRest {

    @Autowired
    private IAppInfoService appInfoService;

    @GetMapping(value = "")
    @ApiOperation(value = "查询应用信息，按版本分组", notes = "查询应用信息，按版本分组")
    public RestResponse<Map<String, List<AppInfoDto>>> queryAppsGroupbyVersion(){
        // The service result is wrapped directly, so whatever map it returns, including an empty
        // one, becomes the response data.
        return new RestResponse<>(appInfoService.queryAppListGroupByVersion());
    }
}

package com.brasanor.yundt.cube.center.func.biz.util;

import com.brasanor.cube.starter.bundle.dto.request.OptionQueryReqDto;
import com.brasanor.cube.starter.bundle.dto.response.OptionRespDto;
import com.brasanor.rest.RestResponse;

import feign.Headers;
import feign.QueryMap;
import feign.RequestLine;

import io.swagger.annotations.Api;

import java.util.List;
import java.util.Map;

/**
 * 功能包对外服务接口
 */
@Api(tags = "功能包配置项API服务")
public interface IRawBundleSettingApi {

    /**
     * 查询功能包选项的可用值
     * @param reqDto 查询请求体
     * @return 功能包选项的可用值
     */
    @RequestLine("GET /v1/bundle/setting-option")
    @Headers("Content-Type: application/json")
    RestResponse<Map<String, List<OptionRespDto>>> bundleSettingOptions(@QueryMap OptionQueryReqDto reqDto);
}

/*
 * Feign client that resolves WeChat-style province and city names into this system's areas and
 * fetches the WeChat area tree. It reads the same service-name and url properties as
 * IAreaQueryApi.
 */
package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.WeChatAreaQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * <p>
 * 基础数据中心：统一 + 微信行政区域查询服务
 * </p>
 */
@Api(tags = "基础数据中心：微信行政区域查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-query-IWeChatAreaQueryApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}")
public interface IWeChatAreaQueryApi {

    /**
     * Returns a single AreaDto, not a list, for the given names.
     */
    @GetMapping(value = "/v2/area/wechat")
    @ApiOperation(value = "根据微信省市区查询本系统的省市区", notes = "country 只支持中国，province、city 必填")
    RestResponse<AreaDto> queryByWeChatAreaInfo(@SpringQueryMap WeChatAreaQueryReqDto queryReqDto);

    /**
     * Takes no parameters and returns the whole tree as nested AreaTreeRespDto nodes.
     */
    @GetMapping(value = "/v2/area/wechat/tree")
    @ApiOperation(value = "查询微信区域树", notes = "获取微信区域树数据（默认到镇级）")
    RestResponse<List<AreaTreeRespDto>> queryWeChatAreaForTree();
}

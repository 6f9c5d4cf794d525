package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.response.MapTextRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 开放接口 地图：地址文本解析
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-IMapApi", name = "${tcbj.center.openapi.api.name:tcbj-center-openapi}", path = "/v1/map")
public interface IMapApi {

    /**
     * 解析地址文本，返回匹配的地点
     */
    @GetMapping("/parser-text")
    RestResponse<MapTextRespDto> parserText(@RequestParam("text") String text);
}

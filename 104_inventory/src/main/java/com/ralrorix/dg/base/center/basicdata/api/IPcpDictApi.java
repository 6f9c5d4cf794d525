/*
 * Feign client for the basic data dictionary service. Each method sends an HTTP GET under
 * /v1/dg/dict with its arguments as query parameters and returns the body wrapped in RestResponse.
 * The target service name comes from a configuration property that has a fallback default.
 */
package com.ralrorix.dg.base.center.basicdata.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.ralrorix.dg.base.center.data.DataDictDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 数据字典
 */
@FeignClient(contextId = "com-ralrorix-dg-base-center-basicdata-api-IPcpDictApi", name = "${ralrorix.dg.base.center.basicdata.api.name:ralrorix-dg-base-center-basicdata}", path = "/v1/dg/dict")
public interface IPcpDictApi {

    /**
     * Looks up one entry by group code plus code; the next method takes only the group code and
     * returns that group's entries as a list.
     */
    @GetMapping("/group-code-and-code")
    RestResponse<DictDto> queryByGroupCodeAndCode(@RequestParam("groupCode") String groupCode, @RequestParam("code") String code);

    @GetMapping("/group-code")
    RestResponse<List<DictDto>> queryByGroupCode(@RequestParam("groupCode") String groupCode);

    /**
     * 按业务类型查询基础数据
     */
    @GetMapping("/basic-data-info")
    RestResponse<DataDictDto> basicDataInfo(@RequestParam("businessType") String businessType);
}

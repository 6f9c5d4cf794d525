/*
 * Feign client for demo endpoints under /v2/identity-1/example that shows the ways arguments can
 * be bound: query parameters, a JSON body, a body plus a query map, a JSON list and path
 * variables. Most methods return a RestResponse, while the two test4 overloads return the raw
 * response body as a String.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.cube.starter.bundle.dto.BundleBaseDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleDescRespDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleSettingRespDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.response.TestRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * description：测试demo
 */
@Api(tags = {"基础数据中心：测试demo服务"})
@FeignClient(name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}", contextId = "com-brasanor-yundt-cube-center-data-api-IIdentityExampleApi", path = "/v2/identity-1/example")
public interface IIdentityExampleApi {

    @ApiOperation("测试")
    @RequestMapping(method = RequestMethod.GET, value = "test")
    RestResponse<Void> test();

    @ApiOperation("测试")
    @RequestMapping(method = RequestMethod.GET, value = "test2")
    RestResponse<Void> test2();

    @ApiOperation("测试")
    @RequestMapping(method = RequestMethod.GET, value = "test3")
    RestResponse<TestRespDto> test3(@RequestParam("name") String name, @RequestParam("user") String user);

    // Returns a plain String, so no RestResponse envelope is unwrapped; name and user go in the
    // query string, as in test4?name=a&user=b.
    @ApiOperation("测试")
    @RequestMapping(method = RequestMethod.GET, value = "test4")
    String test4(@RequestParam("name") String name, @RequestParam("user") String user);

    // This overloads test4 only in Java; on the wire it is a separate POST to test4-1 with the DTO
    // as the JSON body.
    @ApiOperation("测试")
    @RequestMapping(method = RequestMethod.POST, value = "test4-1")
    String test4(@RequestBody BundleBaseDto dto);

    // The DTO becomes the JSON body, while the fields of the nested Option type are flattened into
    // query parameters on the same request.
    @ApiOperation("测试")
    @RequestMapping(method = RequestMethod.POST, value = "test5/list")
    RestResponse<Void> test5(@RequestBody BundleBaseDto dto, @SpringQueryMap BundleSettingRespDto.Option option);

    @ApiOperation("测试")
    @RequestMapping(method = RequestMethod.POST, value = "test6")
    RestResponse<Void> test6(@RequestBody List<BundleDescRespDto> dtoList);

    @ApiOperation("测试")
    @RequestMapping(method = RequestMethod.GET, value = "test7/{id}/resource/{code}")
    RestResponse<Void> test7(@PathVariable("id") Long id, @PathVariable("code") String code);
}

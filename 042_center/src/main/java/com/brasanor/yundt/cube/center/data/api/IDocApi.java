/*
 * Declares a Feign client for the document endpoints of the data-center service, turning each
 * method call into an HTTP request whose reply is a RestResponse with no payload. The service name
 * comes from a property with a default, and an empty url property leaves resolution to that name.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.DocCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocUpdateReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ShelfStatusReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = {"基础数据中心：领域场景文档服务"})
@FeignClient(name = "${yundt.cube.center.data.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}", contextId = "com-brasanor-yundt-cube-center-data-api-IDocApi")
public interface IDocApi {

    @ApiOperation(value = "新增领域、场景文档", notes = "新增领域、场景文档")
    @PostMapping("/v1/doc/add")
    RestResponse<Void> add(@RequestBody DocCreateReqDto req);

    @ApiOperation(value = "编辑领域、场景文档", notes = "编辑领域、场景文档")
    @PutMapping("/v1/doc/modify")
    RestResponse<Void> modify(@RequestBody DocUpdateReqDto req);

    @ApiOperation(value = "上下架文档", notes = "上下架文档")
    @PutMapping("/v1/doc/shelf")
    RestResponse<Void> shelf(@RequestBody ShelfStatusReqDto req);

    @ApiOperation(value = "删除领域、场景文档", notes = "删除领域、场景文档")
    @DeleteMapping("/v1/doc")
    RestResponse<Void> remove(@SpringQueryMap DocRemoveReqDto docRemoveReqDto);
}

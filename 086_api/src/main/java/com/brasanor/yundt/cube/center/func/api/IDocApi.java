/*
 * Declares a Feign client for domain and scene documents on the data-center service: add, modify,
 * shelve or unshelve, and remove. Unlike the other clients it sets no path on @FeignClient, so
 * each method spells out its full /v1/doc route. It reuses the shelf request type from the API
 * client, so both shelf calls share one request shape.
 */
package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocCreateReqDto;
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

/**
 * Without a client-level path, any new method here must include the /v1/doc prefix itself.
 */
@Api(tags = "基础数据中心：功能包能力地图：领域场景文档服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IDocApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}")
public interface IDocApi {

    /**
     * Add and modify use explicit /add and /modify subpaths instead of telling the two apart by
     * HTTP method on one root path.
     */
    @PostMapping("/v1/doc/add")
    @ApiOperation(value = "新增领域、场景文档", notes = "新增领域、场景文档")
    @Capability(capabilityCode = "basicdata.doc.add")
    RestResponse<Void> add(@RequestBody DocCreateReqDto addReqVO);

    @PutMapping("/v1/doc/modify")
    @ApiOperation(value = "编辑领域、场景文档", notes = "编辑领域、场景文档")
    @Capability(capabilityCode = "basicdata.doc.modify")
    RestResponse<Void> modify(@RequestBody DocUpdateReqDto modifyReqVO);

    /**
     * The ShelfStatusReqDto body decides whether the document is shelved or unshelved.
     */
    @PutMapping("/v1/doc/shelf")
    @ApiOperation(value = "上下架文档", notes = "上下架文档")
    @Capability(capabilityCode = "basicdata.doc.shelf")
    RestResponse<Void> shelf(@RequestBody ShelfStatusReqDto statusReqVO);

    @DeleteMapping("/v1/doc")
    @ApiOperation(value = "删除领域、场景文档", notes = "删除领域、场景文档")
    @Capability(capabilityCode = "basicdata.doc.remove")
    RestResponse<Void> remove(@SpringQueryMap DocRemoveReqDto removeReqVO);

}

/*
 * Declares a Feign client that pages through entities on the meta service. The service name and
 * base URL come from properties, and an empty URL property leaves the lookup to the service name.
 */
package com.brasanor.yundt.cube.center.meta.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityQueryDto;
import com.github.pagehelper.PageInfo;

import feign.Headers;
import feign.QueryMap;
import feign.RequestLine;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 实体查询服务
 */
@Api(tags = "元数据：服务接口")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-meta-api-query-IEntityQueryApi", name = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}", path = "/v1/meta", url = "${yundt.cube.center.meta.api:}")
public interface IEntityQueryApi {

    /**
     * Both the Spring mapping and the native Feign request line describe this GET, so the method
     * works under either contract. The RequestLine path includes the /v1/meta prefix itself. The
     * query DTO's fields are flattened into query parameters rather than sent as a body.
     */
    @GetMapping(value = "/entity-detail/by-ip-port")
    @RequestLine("GET /v1/meta/entity-detail/by-ip-port")
    @ApiOperation(value = "分页查询实体", notes = "分页查询实体")
    @Headers({"Content-Type: application/json"})
    RestResponse<PageInfo<EntityDto>> queryEntity(@SpringQueryMap @QueryMap EntityQueryDto entityQueryDto);


}

/*
 * Declares a Feign client for paged entity queries on the low-code service. The service name and
 * base URL come from properties, and the URL falls back to empty, which leaves lookup to the
 * service name. The single method turns the query DTO into URL parameters and receives a page of
 * entities wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.lcd.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.EntityQueryDto;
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
 * <p>
 * 低代码：元数据实体 服务类
 * </p>
 *
  */
@Api(tags = "低代码：元数据实体")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api-query-IEntityQueryApi", name = "${yundt.cube.center.lcd.api.name:yundt-cube-center-lcd}", path = "/v1/meta", url = "${yundt.cube.center.lcd.api:}")
public interface IEntityQueryApi {

    /**
     * The method carries both Feign-native annotations and Spring MVC annotations, and the Feign
     * contract in use picks one set. The RequestLine path repeats /v1/meta itself, while
     * GetMapping relies on the client's path prefix. Both resolve to
     * /v1/meta/entity-detail/by-ip-port.
     */
    @RequestLine("GET /v1/meta/entity-detail/by-ip-port")
    @Headers("Content-Type: application/json")
    @ApiOperation(value = "分页查询实体", notes = "分页查询实体")
    @GetMapping(value = "/entity-detail/by-ip-port")
    RestResponse<PageInfo<EntityDto>> queryEntity(@QueryMap @SpringQueryMap EntityQueryDto entityQueryDto);

}

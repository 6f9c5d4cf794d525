package com.brasanor.yundt.cube.meta.api.query;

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
 * 实体表查询
 *
 */
@Api(tags = "元数据：服务接口")
@FeignClient(value = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}", contextId = "com-brasanor-yundt-cube-center-meta-api-query-IEntityQueryApi", path = "/v1/meta", url = "${yundt.cube.center.meta.api:}")
public interface IEntityQueryApi {

    /**
     * 分页查询实体
     *
     * @param entityQueryDto 请求体
     * @return RestResponse<PageInfo < EntityDto>> 分页实体表
     */
    @RequestLine("GET /v1/meta/entity-detail/by-ip-port")
    @Headers("Content-Type: application/json")
    @GetMapping("/entity-detail/by-ip-port")
    @ApiOperation(value = "分页查询实体", notes = "分页查询实体")
    RestResponse<PageInfo<EntityDto>> queryEntity(@QueryMap @SpringQueryMap EntityQueryDto entityQueryDto);

}

/*
 * Feign client that posts a MetaQueryBodyReq to /v1/meta-entity/page and receives a PageInfo of
 * JSONObject rows wrapped in RestResponse. Service name and url come from properties, the name
 * defaulting to yundt-cube-center-user and the url to empty when unset.
 */
package com.brasanor.yundt.cube.center.meta.sql.api.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.sql.api.dto.req.MetaQueryBodyReq;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 元数据实体查询
 */
@Api(tags = "用户中心：元数据实体查询")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-meta-sql-api-query-MetaToEntityQueryApi", name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}",
        url = "${yundt.cube.center.user.api:}", path = "/v1/meta-entity")
public interface MetaToEntityQueryApi {

    /**
     * Rows come back as untyped JSONObject because the table is chosen per request; per the notes,
     * results cover only the current tenant and undeleted rows.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "分页查询实体数据", notes = "按表、列与条件分页查询实体数据，当前租户、未删除")
    RestResponse<PageInfo<JSONObject>> queryPage(@RequestBody MetaQueryBodyReq queryBodyReq);
}

/*
 * Feign client for managing dictionary entries in the data center under /v2/dict: create and
 * modify both send a DictDto body, by POST and PUT, while delete carries the tenant id, group code
 * and code in the URL path.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 数据字典服务；一条字典由租户、分组和编码共同确定
 */
@Api(tags = {"基础数据中心：数据字典服务"})
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IDictApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}", path = "/v2/dict")
public interface IDictApi {

    @ApiOperation(value = "新增字典", notes = "新增字典")
    @PostMapping
    RestResponse<Void> saveDict(@RequestBody DictDto dictDto);

    // All three path variables are needed to build the URL; for example tenant 1, group color and
    // code red give DELETE /v2/dict/1/color/red.
    @ApiOperation(value = "删除字典", notes = "删除字典")
    @DeleteMapping("/{tenantId}/{groupCode}/{code}")
    RestResponse<Void> removeDict(@PathVariable("tenantId") Long tenantId, @PathVariable("groupCode") String groupCode, @PathVariable("code") String code);

    @ApiOperation(value = "修改字典", notes = "修改字典")
    @PutMapping
    RestResponse<Void> modifyDict(@RequestBody DictDto dictDto);
}

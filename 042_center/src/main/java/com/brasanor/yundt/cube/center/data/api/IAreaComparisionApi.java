/*
 * Declares a Feign client for creating, deleting and modifying area comparison records, each
 * carried as an AreaComparisionDto or identified by a Long ID. Every mapping names both a /v2 and
 * a /v3 path for the same operation, so the two prefixes share one method signature. The client
 * has no base path, and it reads the same service-name and url properties as the area client.
 * Creation returns a Long in the response, while delete and modify return only a status wrapper
 * with no data.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.AreaComparisionDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;

/**
 * <p>
 * 基础数据中心：区域对照服务
 * </p>
 *
 */
@Api(tags = "基础数据中心：区域对照服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IAreaComparisionApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}")
public interface IAreaComparisionApi {

    /**
     * 新增区域对照信息
     *
     * @param areaComparisionDto
     * @return
     */
    @PostMapping(value = { "/v2/area-comparision", "/v3/area-comparision" })
    @ApiOperation(value = "新增区域对照信息", notes = "新增区域对照信息")
    RestResponse<Long> saveAreaComparision(AreaComparisionDto areaComparisionDto);

    /**
     * 根据区域ID删除数据
     *
     * @param areaComparisionId
     * @return
     */
    @DeleteMapping(value = { "/v2/area-comparision/{areaComparisionId}", "/v3/area-comparision/{areaComparisionId}" })
    @ApiOperation(value = "删除区域对照信息", notes = "根据区域ID删除区域对照信息")
    @ApiImplicitParams({
            // The areaComparisionId argument fills the {areaComparisionId} segment; a value of 7
            // yields a path such as /v2/area-comparision/7. The operation notes describe it as an
            // area ID, but it is bound to the comparison ID placeholder.
            @ApiImplicitParam(name = "areaComparisionId", value = "区域对照ID", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> removeById(@PathVariable(value = "areaComparisionId") Long areaComparisionId);

    /**
     * 修改区域对照信息
     *
     * @param areaComparisionDto
     * @return
     */
    @PutMapping(value = { "/v2/area-comparision", "/v3/area-comparision" })
    @ApiOperation(value = "修改区域对照信息", notes = "修改区域对照信息")
    RestResponse<Void> modifyAreaComparision(AreaComparisionDto areaComparisionDto);

}

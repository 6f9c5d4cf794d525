/*
 * Declares a Feign client that reads stock adjustment orders and their goods lines from the
 * inventory service under /v2/storage/adjust. An adjustment is found by paged filter or by numeric
 * id. Its goods lines are paged by the adjustment's string number rather than by its id.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageAdjustCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageAdjustRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 库存调整查询服务接口
 * </p>
 *
 */
@Api(tags = "库存中心：库存调整查询服务接口")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/storage/adjust")
public interface IStorageAdjustQueryApi {

    /**
     * The filter DTO is bound as a model attribute; the optional pageNum and pageSize default to 1
     * and 10 as declared.
     */
    @GetMapping("/page")
    @ApiOperation(value = "分页查询库存调整信息", notes = "库存调整信息分页查询")
    RestResponse<PageInfo<StorageAdjustRespDto>> queryStorageAdjustByPage(@ModelAttribute StorageAdjustQueryReqDto reqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Looks up one adjustment by the numeric id in the path.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存调整信息", notes = "根据id查询库存调整信息")
    RestResponse<StorageAdjustRespDto> queryStorageAdjustById(@PathVariable("id") Long id);

    @GetMapping(value = "/{no}/cargo/page")
    @ApiOperation(value = "根据库存调整no查询库存调整货品(分页)", notes = "根据库存调整no查询库存调整货品(分页)")
    RestResponse<PageInfo<StorageAdjustCargoRespDto>> queryAdjustCargoByStorageAdjustNo(@PathVariable("no") String no, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}

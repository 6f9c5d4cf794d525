/*
 * Declares a Feign client for cargo stock snapshots under /v1/cargo/storage/snapshoot, using the
 * same mj and brasanor properties as the other cargo clients. Snapshots can be read one at a time,
 * page by page, or all at once for export. The page and export calls take the same
 * StorageSnapshootListReqDto filter.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.StorageSnapshootListReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageSnapshootRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 货品库存快照服务
 * </p>
 *

 */
@Api(tags = "货品库存快照服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
    path = "/v1/cargo/storage/snapshoot",
    url = "${brasanor.yundt.cube.center.inventory:}",
    contextId = "com-mj-center-inventory-api-query-ICargoStorageSnapshootQueryApi")
public interface ICargoStorageSnapshootQueryApi {

    /**
     * Fetches one snapshot by its primary key.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询货品库存快照", notes = "根据id查询货品库存快照")
    RestResponse<CargoStorageSnapshootRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * The filter object and the paging numbers are passed separately. pageNum and pageSize default
     * to 1 and 10 when not given.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "货品库存快照列表", notes = "货品库存快照列表")
    RestResponse<PageInfo<CargoStorageSnapshootRespDto>> queryByPage(@ModelAttribute StorageSnapshootListReqDto reqDto,
                                                                     @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Applies the same filter as queryByPage but takes no paging arguments, so it returns every
     * matching snapshot in one list. A broad filter can therefore produce a large response.
     */
    @GetMapping(value = "/export")
    @ApiOperation(value = "库存快照导出查询", notes = "库存快照导出查询")
    RestResponse<List<CargoStorageSnapshootRespDto>> exportCargoStorageSnapshoot(@ModelAttribute StorageSnapshootListReqDto reqDto);

}

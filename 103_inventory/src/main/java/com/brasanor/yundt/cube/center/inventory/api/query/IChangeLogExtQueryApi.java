/*
 * Declares a Feign client for inventory change-log records under /v1/change/log/ext. It offers a
 * lookup by id, a filtered page and an export list.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageExtQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.ChangeLogExtQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.ChangeLogExtRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.StorageChangeExtLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * 库存流水服务
 * </p>
 *

 */
@Api(tags = "库存流水服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
    path = "/v1/change/log/ext",
    url = "${brasanor.yundt.cube.center.inventory:}",
    contextId = "com-mj-center-inventory-api-query-IChangeLogExtQueryApi")
public interface IChangeLogExtQueryApi {

    /**
     * Fetches one change-log entry by its primary key.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存流水", notes = "根据id查询库存流水")
    RestResponse<ChangeLogExtRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * Mapped to /waterPage rather than /page. Its page elements are StorageChangeExtLogRespDto,
     * not the ChangeLogExtRespDto that queryById and the export return.
     */
    @GetMapping(value = "/waterPage")
    @ApiOperation(value = "库存流水查询列表", notes = "库存流水查询列表")
    RestResponse<PageInfo<StorageChangeExtLogRespDto>> queryByPage(@ModelAttribute ChangeLogExtQueryReqDto reqDto);

    /**
     * Its filter is CargoStorageExtQueryReqDto, not the ChangeLogExtQueryReqDto used by
     * queryByPage, so export criteria and paging criteria are set on different types.
     */
    @GetMapping(value = "/export")
    @ApiOperation(value = "库存流水导出列表", notes = "库存流水导出列表")
    RestResponse<List<ChangeLogExtRespDto>> storageSnapshootExport(@ModelAttribute CargoStorageExtQueryReqDto reqDto);
}

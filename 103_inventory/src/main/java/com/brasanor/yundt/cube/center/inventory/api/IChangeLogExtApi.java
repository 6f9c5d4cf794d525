package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ChangeLogExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Feign client for stock change log entries under /v1/change/log/ext. Like the snapshot client, it
 * is named by mj.center.inventory.name and addressed by brasanor.yundt.cube.center.inventory, so
 * the cargo clients' keys do not affect it. Add returns a Long. Delete requires instanceId along
 * with the ids in the path.
 */
@Api(tags = "库存流水服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IChangeLogExtApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/change/log/ext", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IChangeLogExtApi {

    /**
     * 新增
     * @param changeLogExtReqDto
     * @return
     */
    @ApiOperation(value = "新增库存流水", notes = "新增库存流水")
    @PostMapping(value = "")
    RestResponse<Long> addChangeLogExt(@RequestBody ChangeLogExtReqDto changeLogExtReqDto);

    /**
     * 修改
     * @param changeLogExtReqDto
     * @return
     */
    @ApiOperation(value = "修改库存流水", notes = "修改库存流水")
    @PutMapping(value = "")
    RestResponse<Void> modifyChangeLogExt(@RequestBody ChangeLogExtReqDto changeLogExtReqDto);

    /**
     * 删除
     * @param ids
     * @return
     */
    @ApiOperation(value = "删除库存流水", notes = "删除库存流水")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeChangeLogExt(@PathVariable("ids")String ids, @RequestParam("instanceId") Long instanceId);

}

/*
 * Declares a Feign client for inventory change-log records under /v2/changeLog, with add, modify
 * and delete calls on the remote inventory service. Add and modify share ChangeLogReqDto, and add
 * answers with a Long payload.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ChangeLogReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "库存流水服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/changeLog")
public interface IChangeLogApi {
  @PostMapping(value = "/add")
  @ApiOperation(value = "新增库存流水", notes = "新增库存流水")
  RestResponse<Long> addChangeLog(@RequestBody ChangeLogReqDto reqDto);

  @PutMapping(value = "/modify")
  @ApiOperation(value = "修改库存流水", notes = "修改库存流水")
  RestResponse<Void> modifyChangeLog(@RequestBody ChangeLogReqDto reqDto);

  /**
   * All ids go as one path string and are passed through unchanged, so the separator for several
   * ids is set by the server.
   */
  @DeleteMapping(value = "/{ids}")
  @ApiOperation(value = "删除库存流水", notes = "删除库存流水")
  RestResponse<Void> removeChangeLog(@PathVariable(value = "ids") String ids);

}

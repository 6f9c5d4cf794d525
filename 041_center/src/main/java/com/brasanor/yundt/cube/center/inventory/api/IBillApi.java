/*
 * Declares a Feign client for inventory bill endpoints under /v1/bill, covering create, modify,
 * delete and audit on the remote inventory service. Add and modify send the same request DTO as a
 * JSON body. Add answers with a Long payload, while the other calls return none.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.BillCreateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "库存单据服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
    url = "${brasanor.yundt.cube_base-center-inventory_api:}",
    path = "/v1/bill")
public interface IBillApi {

    @PostMapping(value = "/add")
    @ApiOperation(value = "新增库存单据", notes = "新增库存单据")
    RestResponse<Long> addBill(@RequestBody BillCreateReqDto reqDto);

    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改库存单据", notes = "修改库存单据")
    RestResponse<Void> modifyBill(@RequestBody BillCreateReqDto reqDto);

    /**
     * All ids travel in one path segment as a single string. The client passes it through
     * unchanged, so the format for several ids is set by the server.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除库存单据", notes = "删除库存单据")
    RestResponse<Void> removeBill(@PathVariable(value = "ids") String ids);

    /**
     * The bill id goes in the path and status is a required query parameter. name is optional and
     * may be left null.
     */
    @PutMapping(value = "/{id}/audit")
    @ApiOperation(value = "审核单据", notes = "审核单据")
    RestResponse<Void> auditBill(@PathVariable(value = "id") Long id,
        @RequestParam(value = "status") Integer status, @RequestParam(value = "name", required = false) String name);
}

/*
 * Declares a Spring Cloud OpenFeign client for the inventory service's lock-order endpoints under
 * /v1/csLockOrder, so callers invoke these methods and get HTTP POSTs whose JSON replies arrive
 * wrapped in RestResponse. The service name and base url come from properties, and the url
 * defaults to empty.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLockOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 锁单 服务接口
 * </p>
 *
 */
@Api(tags = "CsLockOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csLockOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsLockOrderApi {

    /**
     * The type segment is passed through unchecked; the operation text names "lock" and "unlock"
     * as its values, and the server decides what other values do.
     */
    @ApiOperation(value = " 根据类型（lock 锁库，unlock 解锁）更新锁定库存", notes = " 根据类型（lock 锁库，unlock 解锁）更新锁定库存")
    @PostMapping(value = "/update/{type}/lockInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    public RestResponse<Void> updateLockInventory(@PathVariable(name = "type") String type, @RequestBody CsLockOrderUpdateReqDto csLockOrderUpdateReqDto);

    /**
     * Sends the whole list in one request, and the single type applies to every entry in it.
     */
    @ApiOperation(value = "批量根据类型更新锁定库存", notes = "批量根据类型更新锁定库存")
    @PostMapping(value = "/batch/update/{type}/lockInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    public RestResponse<Map<String, Integer>> batchUpdateLockInventory(@PathVariable(name = "type") String type,
                                                                       @RequestBody List<CsLockOrderUpdateReqDto> csLockOrderUpdateReqDtos);

    /**
     * Carries no parameters or body, so the server alone chooses which entries to unlock.
     */
    @ApiOperation(value = "手动将临期的锁库信息解锁", notes = "手动将临期的锁库信息解锁")
    @PostMapping(value = "/manual/unLockInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    public RestResponse<Void> manualUnLockInventory();

    /**
     * Has no pageNum or pageSize parameters, so any paging must travel inside the query body.
     */
    @Deprecated
    @ApiOperation(value = "分页查询 请调用报表中心api", notes = "分页查询 请调用报表中心api")
    @PostMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    public RestResponse<PageInfo<CsLockOrderRespDto>> queryByPage(@Validated @RequestBody CsLockOrderQueryDto csLockOrderQueryDto);

}

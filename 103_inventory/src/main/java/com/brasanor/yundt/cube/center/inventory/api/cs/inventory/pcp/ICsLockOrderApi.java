package com.brasanor.yundt.cube.center.inventory.api.cs.inventory.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockOrderUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 锁单记录表
 *
 */
@Api(tags = "CsLockOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csLockOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsLockOrderApi {

    /**
     * 根据类型（lock 锁库，unlock 解锁）更新锁定库存
     *
     * @param type 操作类型(lock 锁库，unlock 解锁)
     * @param reqDto 参数
     * @return 执行结果
     */
    @PostMapping(value = "/update/lockInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = " 根据类型（lock 锁库，unlock 解锁）更新锁定库存", notes = " 根据类型（lock 锁库，unlock 解锁）更新锁定库存")
    RestResponse<Void> updateLockInventory(@RequestParam(name = "type") String type,
                                           @RequestBody CsLockOrderUpdateReqDto reqDto);

    /**
     * 批量根据类型更新锁定库存
     *
     * @param type 操作类型(lock 锁库，unlock 解锁)
     * @param remark 操作业务描述
     * @param reqDtoList 参数
     * @return 执行结果
     */
    @PostMapping(value = "/batch/update/unlockInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量根据类型更新锁定库存", notes = "批量根据类型更新锁定库存")
    RestResponse<Map<String, Integer>> batchUpdateLockInventory(@RequestParam(name = "type") String type,
                                                                @RequestParam(name = "remark") String remark,
                                                                @RequestBody List<CsLockOrderUpdateReqDto> reqDtoList);
}

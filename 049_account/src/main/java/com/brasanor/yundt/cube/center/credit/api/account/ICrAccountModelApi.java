/*
 * Feign client for /v1/account/model with four calls to the credit center service: create by POST,
 * modify by PUT, delete by DELETE, and a status switch sent as GET. Create returns a Long and the
 * status switch returns an Integer code. Modify and delete return no value.
 */
package com.brasanor.yundt.cube.center.credit.api.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountModelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 *信用中心-账期模型接口
 * </p>
 *
 */
@Api(tags = {"信用中心：账期模型设置服务"})
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/model", url = "${yundt.cube.center.credit.api:}" )
public interface ICrAccountModelApi {

    // Posts to the base path and returns a Long result in the RestResponse.
    @PostMapping(value = "")
    @ApiOperation(value = "新增账期模型", notes = "新增账期模型")
    RestResponse<Long> addCrAccountModel(@RequestBody CrAccountModelReqDto reqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改账期模型", notes = "修改账期模型")
    RestResponse<Void> modifyCrAccountModel(@RequestBody CrAccountModelReqDto reqDto);

    // The ids string fills one path segment and instanceId is a required query parameter, giving a
    // request such as DELETE /v1/account/model/{ids}?instanceId=7.
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除账期模型", notes = "删除账期模型")
    RestResponse<Void> removeCrAccountModel(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId")Long instanceId);

    // Although it changes state, this call is a GET with the id in the path and the new status as
    // a query parameter. Callers must read the Integer code (0, 1 or 2 per the notes) and not rely
    // on the HTTP status alone.
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "启用/停用账期模型", notes = "启用/停用账期模型，0 - 失败，1 - 成功 2 - 停用失败，已被客户设置的模型，无法停用")
    RestResponse<Integer> operateCrAccountModel(@PathVariable(value = "id")String id, @RequestParam(value = "status")Integer status);

}

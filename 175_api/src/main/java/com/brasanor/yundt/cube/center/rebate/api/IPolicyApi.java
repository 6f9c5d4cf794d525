package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyAuditReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 返利政策服务
 */
@Api(tags = "返利政策服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-IPolicyApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", path = "/v1/policy")
public interface IPolicyApi {

    /**
     * 新增/暂存
     * @param policyAddReqDto
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增/暂存", notes = "新增/暂存")
    RestResponse<Long> addPolicy(@RequestBody PolicyAddReqDto policyAddReqDto);

    /**
     * 修改返利政策
     * @param policyModifyReqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改返利政策", notes = "修改返利政策")
    RestResponse<Void> modifyPolicy(@RequestBody PolicyModifyReqDto policyModifyReqDto);

    /**
     * 作废返利政策
     * @param id
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "作废返利政策", notes = "作废返利政策")
    RestResponse<Void> toVoidPolicy(@PathVariable("id") Long id);

    /**
     * 审核
     * @param id
     * @return
     */
    @PutMapping("/audit/{id}")
    @ApiOperation(value = "审核", notes = "审核")
    RestResponse<Void> audit(@PathVariable("id") Long id, @RequestBody PolicyAuditReqDto auditReqDto);

    /**
     * 提交
     * @param id
     * @return
     */
    @PutMapping("/submit/{id}")
    @ApiOperation(value = "提交", notes = "提交")
    RestResponse<Void> submit(@PathVariable("id") Long id);
}

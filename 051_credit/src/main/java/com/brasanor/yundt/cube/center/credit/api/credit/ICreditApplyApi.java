package com.brasanor.yundt.cube.center.credit.api.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyAuditSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 额度申请 API
 * </p>
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-credit-api-credit-ICreditApplyApi", name="${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}",path = "/v1/credit-apply",url = "${yundt.cube.center.credit.api:}")
@Api(tags = "信用中心：额度申请")
public interface ICreditApplyApi {

    /**
     * 保存接口
     *
     * @param creditApplySaveReqDto 保存对象
     */
    @PostMapping(value = "/save")
    @ApiOperation(value = "保存额度申请", notes = "保存")
    @ApiImplicitParams(@ApiImplicitParam(name = "creditApplySaveReqDto", value = "额度申请保存对象", dataType = "CreditApplySaveReqDto", paramType = "body", required = true))
    RestResponse<Long> addReturn(@RequestBody @Valid CreditApplySaveReqDto creditApplySaveReqDto);

    /**
     * 编辑额度申请
     *
     * @param creditApplyUpdateReqDto 编辑对象
     */
    @PutMapping(value = "/update")
    @ApiOperation(value = "编辑额度申请", notes = "编辑申请单")
    @ApiImplicitParams(@ApiImplicitParam(name = "creditApplyUpdateReqDto", value = "额度申请编辑对象", dataType = "CreditApplyUpdateReqDto", paramType = "body", required = true))
    RestResponse<Long> updateReturn(@RequestBody @Valid CreditApplyUpdateReqDto creditApplyUpdateReqDto);

    /**
     * 审核接口
     *
     * @param creditApplyAuditSaveReqDto 审核对象
     */
    @PutMapping(value = "/audit")
    @ApiOperation(value = "额度申请审核接口", notes = "审核接口")
    @ApiImplicitParams(@ApiImplicitParam(name = "creditApplyAuditSaveReqDto", value = "额度审核对象", dataType = "CreditApplyAuditSaveReqDto", paramType = "body", required = true))
    RestResponse<Void> auditApply(@RequestBody @Valid CreditApplyAuditSaveReqDto creditApplyAuditSaveReqDto);

    /**
     * 删除额度申请
     * @param id
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除额度申请", notes = "审核接口")
    RestResponse<Void> delete(@PathVariable("id") Long id);
}

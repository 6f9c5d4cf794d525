package com.brasanor.yundt.cube.center.credit.api.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigBindAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyQuotaSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDownBatchSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDownSaveReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 信用账户 API
 * </p>
 */
@FeignClient(name="${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}",path = "/v1/credit-account",url = "${yundt.cube.center.credit.api:}")
@Api(tags = "信用中心：信用账户")
public interface ICreditAccountApi{

    /**
     * 指定配置，批量绑定信用账户
     *
     * @param configBindAccountReqDto
     */
    @PostMapping(value = "/batch/bind/config")
    @ApiOperation(value = "指定配置，批量绑定信用账户", notes = "指定配置，批量绑定信用账户")
    @ApiImplicitParams(@ApiImplicitParam(name = "configBindAccountReqDto", value = "指定配置，批量绑定信用账户", dataType = "ConfigBindAccountReqDto", paramType = "body", required = true))
    RestResponse<Void> batchBindConfig(@RequestBody ConfigBindAccountReqDto configBindAccountReqDto);

    /**
     * 指定配置，批量解绑信用账户
     *
     * @param configBindAccountReqDto
     */
    @PostMapping(value = "/batch/removeBind/config")
    @ApiOperation(value = "指定配置，批量解绑信用账户", notes = "指定配置，批量解绑信用账户")
    @ApiImplicitParams(@ApiImplicitParam(name = "configBindAccountReqDto", value = "指定配置，批量解绑信用账户", dataType = "ConfigBindAccountReqDto", paramType = "body", required = true))
    RestResponse<Void> batchRemoveBindConfig(@RequestBody ConfigBindAccountReqDto configBindAccountReqDto);

    /**
     * 创建账户接口(同时记录发放记录)
     *
     * @param creditApplyQuotaSaveReqDto 保存对象
     */
    @PostMapping(value = "/save/quota")
    @ApiOperation(value = "下发额度创建账户接口(同时记录发放记录)", notes = "保存",hidden = true)
    @ApiImplicitParams(@ApiImplicitParam(name="CreditApplyQuotaSaveReqDto",value = "额度申请保存对象",dataType = "CreditApplyQuotaSaveReqDto",paramType = "body",required = true))
    RestResponse<Long> addQuota(@RequestBody CreditApplyQuotaSaveReqDto creditApplyQuotaSaveReqDto);

    /**
     * 执行下发
     *
     * @param creditDownSaveReqDto 保存对象
     */
    @PostMapping(value = "/save")
    @ApiOperation(value = "创建账号并进行执行额度下发接口", notes = "保存")
    @ApiImplicitParams(@ApiImplicitParam(name="CreditDownSaveReqDto",value = "执行下发保存对象",dataType = "CreditDownSaveReqDto",paramType = "body",required = true))
    RestResponse<Long> addCreditDown(@RequestBody @Valid CreditDownSaveReqDto creditDownSaveReqDto);

    /**
     * 批量批量授信创建账号并进行执行额度下发接口
     *
     * @param creditDownBatchSaveReqDto 保存对象
     */
    @PostMapping(value = "/batch/save")
    @ApiOperation(value = "批量批量授信创建账号并进行执行额度下发接口", notes = "保存")
    @ApiImplicitParams(@ApiImplicitParam(name="creditDownBatchSaveReqDto",value = "批量授信保存对象",dataType = "CreditDownBatchSaveReqDto",paramType = "body",required = true))
    RestResponse<Void> batchAddCreditDown(@RequestBody @Valid CreditDownBatchSaveReqDto creditDownBatchSaveReqDto);

    /**
     * 信用账户状态修改
     * @param id
     * @param status
     */
    @PutMapping(value = "/{id}/{status}")
    @ResponseBody
    @ApiOperation(value = "信用账户状态修改", notes = "信用账户状态修改")
    RestResponse<Void> updateAccountStatus(@PathVariable("id") Long id, @PathVariable("status") Integer status);
}

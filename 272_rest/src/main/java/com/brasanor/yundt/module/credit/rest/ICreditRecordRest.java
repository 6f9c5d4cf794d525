/*
 * Exposes one endpoint that takes a list of credit-record DTOs and hands it in one call to the
 * credit-center record API. The API can raise account quota or change validity periods. A normal
 * return yields an empty RestResponse, and exceptions from the API propagate unchanged.
 */
package com.brasanor.yundt.module.credit.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditRecordApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordBatchSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditRecordQueryApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "信用中心：授信记录")
@RestController
@RequestMapping("/v1/credit-record")
public class ICreditRecordRest {

    /**
     * Command API that receives the whole batch in a single call.
     */
    @Resource
    private ICreditRecordApi creditRecordApi;

    /**
     * Query API injected alongside the command API; the save endpoint does not call it.
     */
    @Resource
    private ICreditRecordQueryApi creditRecordQueryApi;

    /**
     * 保存
     * @param creditRecordSaveReqDto
     * @return
     */
    @PostMapping("/batch/save")
    @ApiOperation(value = "(信用账户增加额度/修改有效期接口(可用于批量保存授信记录)", notes = "保存")
    @ApiImplicitParams(@ApiImplicitParam(name = "creditRecordSaveReqDto", value = "保存对象", dataType = "CreditRecordBatchSaveReqDto", paramType = "body", required = true))
    public RestResponse<Void> batchAddOrUpdateReturn(@RequestBody List<CreditRecordBatchSaveReqDto> creditRecordSaveReqDto) {
        // The entire list, including an empty one, goes to the API in one call; whether records
        // are added or updated is decided there, not here.
        creditRecordApi.batchAddOrUpdateQuota(creditRecordSaveReqDto);
        // Reached only if the API call returns normally, so this empty response means the whole
        // batch was accepted.
        return new RestResponse<>();
    }
}

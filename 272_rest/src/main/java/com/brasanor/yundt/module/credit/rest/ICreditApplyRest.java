/*
 * Exposes credit limit application workflows under /v1/credit-apply, sending writes (save, edit,
 * audit, delete) to creditApplyApi and reads (paging, detail, issued detail) to
 * creditApplyQueryApi. Every handler returns the collaborator's RestResponse unchanged, so both
 * status and payload come from those APIs. Save, update and audit bodies go through bean
 * validation before delegation.
 */
package com.brasanor.yundt.module.credit.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditApplyApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyAuditSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyUpdateReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyDownEntityRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditApplyQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *     授信额度服务
 * </p>
 */
@Api(tags = "信用组件：额度申请")
@RestController
@RequestMapping(value = "/v1/credit-apply")
public class ICreditApplyRest {

    /**
     * Command API; each write handler below returns its RestResponse directly.
     */
    @Resource
    private ICreditApplyApi creditApplyApi;

    @Resource
    private ICreditApplyQueryApi creditApplyQueryApi;


    @PostMapping(value = "/save")
    @ApiOperation(value = "保存额度申请", notes = "保存")
    @ApiImplicitParams(
            {@ApiImplicitParam(name = "CreditApplySaveReqDto", value = "额度申请保存对象", dataType = "CreditApplySaveReqDto", paramType = "body", required = true)}
    )
    RestResponse<Long> addReturn(@RequestBody @Valid CreditApplySaveReqDto creditApplySaveReqDto) {
        // @Valid runs bean validation on the body before addReturn, and the Long returned is
        // whatever the API produces.
        return creditApplyApi.addReturn(creditApplySaveReqDto);
    }

    @PutMapping(value = "/update")
    @ApiOperation(value = "编辑额度申请", notes = "编辑申请单")
    @ApiImplicitParams(
            {@ApiImplicitParam(name = "creditApplyUpdateReqDto", value = "额度申请编辑对象", dataType = "CreditApplyUpdateReqDto", paramType = "body", required = true)}
    )
    RestResponse<Long> updateReturn(@RequestBody @Valid CreditApplyUpdateReqDto creditApplyUpdateReqDto) {
        // Uses a separate update DTO rather than the save DTO, and is likewise validated before
        // the call.
        return creditApplyApi.updateReturn(creditApplyUpdateReqDto);
    }

    @PutMapping(value = "/audit")
    @ApiOperation(value = "额度申请审核接口", notes = "审核接口")
    @ApiImplicitParams(
            {@ApiImplicitParam(name = "creditApplyAuditSaveReqDto", value = "额度审核对象", dataType = "CreditApplyAuditSaveReqDto", paramType = "body", required = true)}
    )
    RestResponse<Void> auditApply(@RequestBody @Valid CreditApplyAuditSaveReqDto creditApplyAuditSaveReqDto) {
        // The audit response carries no payload, so the caller learns the outcome only from the
        // RestResponse the API builds.
        return creditApplyApi.auditApply(creditApplyAuditSaveReqDto);
    }

    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除额度申请", notes = "审核接口")
    RestResponse<Void> delete(@PathVariable("id") Long creditApplyId) {
        // The path id is passed as creditApplyId, and no request body is read.
        return creditApplyApi.delete(creditApplyId);
    }

    @GetMapping(value = "/page")
    @ApiOperation(value = "额度申请记录分页", notes = "分页")
    public RestResponse<PageInfo<CreditApplyPageRespDto>> pageCreditApply(CreditApplySearchReqDto pageRequest){
        // The parameter has no annotation and is not a simple type, so Spring binds
        // CreditApplySearchReqDto from query parameters. Any paging values are read from that DTO,
        // because no separate page parameters are declared.
        return creditApplyQueryApi.pageCreditApply(pageRequest);
    }

    @GetMapping(value = "/detail/{id}")
    @ApiOperation(value = "查看额度申请详情", notes = "根据申请id查看详情")
    public RestResponse<CreditApplyDetailRespDto> findDetail(@PathVariable("id") Long id){
        // Returns the single application detail, built by the query API, for the given id.
        return creditApplyQueryApi.findDetail(id);
    }

    @GetMapping(value = "/detail/down/{id}")
    @ApiOperation(value = "查看额度申请下发详情", notes = "查看额度申请下发详情")
    public RestResponse<List<CreditApplyDownEntityRespDto>> findDownDetail(@PathVariable("id") Long id) {
        // Takes the same application id as findDetail but returns the issued-quota records as a
        // list.
        return creditApplyQueryApi.findDownDetail(id);
    }
}

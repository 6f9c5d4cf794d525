/*
 * Exposes merchant onboarding and merchant management over HTTP under /v1/merchant, and each
 * handler wraps the result of one backend call in a RestResponse. Writes to an application form
 * (submit, modify, audit) are packed into a ServiceEvent keyed by a MerchantServiceEventEnum
 * constant and sent through the single doService entry point of IMerchantService. Form reads and
 * every merchant create, update, status and query call go straight to IMerchant. The handlers keep
 * no state beyond the two injected services, and the calls that take no id leave it to IMerchant
 * to work out who the current caller is.
 */
package com.brasanor.yundt.module.shop.rest;

import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.shop.api.IMerchant;
import com.brasanor.yundt.module.shop.api.IMerchantService;
import com.brasanor.yundt.module.shop.api.enums.MerchantServiceEventEnum;
import com.brasanor.yundt.module.shop.bo.ApplyFormAudit;
import com.brasanor.yundt.module.shop.bo.ApplyFormDto;
import com.brasanor.yundt.module.shop.bo.MerchantInfo;
import com.brasanor.yundt.module.shop.bo.dto.request.MerchantQueryReqDto;
import com.brasanor.yundt.module.shop.bo.dto.response.ApplyFormRespDto;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.response.MerchantInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>商户相关接口</p>
 */
@Api(tags = "店铺组件：商户服务")
@Validated
@RestController
@RequestMapping("/v1/merchant")
public class MerchantRest {
    
    /**
     * Target of the direct calls: form reads, merchant create and modify, status changes and all
     * merchant lookups.
     */
    @Resource
    private IMerchant merchantImpl;
    
    /**
     * Event dispatcher for form writes; the event code decides which operation runs, so each
     * handler takes the code and the name from the same enum constant.
     */
    @Autowired
    private IMerchantService merchantService;
    
    @PostMapping("/applyForm")
    @ApiOperation("申请入驻")
    @ApiImplicitParam(paramType = "body", name = "applyFormDto", dataType = "ApplyFormDto", required = true, value = "申请单")
    public RestResponse<Long> applyForm(@Valid @RequestBody ApplyFormDto applyFormDto) {
        ServiceEvent serviceEvent = new ServiceEvent(MerchantServiceEventEnum.APPLY_MECHANT.getCode(),
                MerchantServiceEventEnum.APPLY_MECHANT.getName(),
                applyFormDto);
        // doService returns a plain Object; this cast assumes the APPLY_MECHANT handling yields a
        // Long, and any other type fails here with a ClassCastException.
        Long formId = (Long) merchantService.doService(serviceEvent);
        return new RestResponse<Long>(formId);
    }
    
    @PutMapping("/applyForm/{applyFormId}")
    @ApiOperation("修改申请单")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", name = "applyFormId", dataType = "Long", required = true, value = "申请单id"),
            @ApiImplicitParam(paramType = "body", name = "applyFormDto", dataType = "ApplyFormDto", required = true, value = "申请单")})
    public RestResponse<Void> modify(@PathVariable("applyFormId") Long applyFormId, @RequestBody ApplyFormDto applyFormDto) {
        // The id from the path overwrites any id sent in the body, so the URL alone decides which
        // form is changed.
        applyFormDto.setId(applyFormId);
        ServiceEvent serviceEvent = new ServiceEvent(MerchantServiceEventEnum.MODIFY_FORM.getCode(),
                MerchantServiceEventEnum.MODIFY_FORM.getName(),
                applyFormDto);
        merchantService.doService(serviceEvent);
        return RestResponse.VOID;
    }
    
    /**
     * The audit has no path id, so the form to audit and its outcome travel inside ApplyFormAudit;
     * the raw return type is only ever filled with VOID.
     */
    @PostMapping("/applyForm/audit")
    @ApiOperation("审核申请单")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "body", name = "applyFormAudit", dataType = "ApplyFormAudit", required = true, value = "商户审核bo")
    })
    public RestResponse auditApplyForm(@Valid @RequestBody ApplyFormAudit applyFormAudit) {
        ServiceEvent serviceEvent = new ServiceEvent(MerchantServiceEventEnum.AUDIT_FORM.getCode(),
                MerchantServiceEventEnum.AUDIT_FORM.getName(),
                applyFormAudit);
        merchantService.doService(serviceEvent);
        return RestResponse.VOID;
    }
    
    @GetMapping("/applyForm/list")
    @ApiOperation("分页查询申请单列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true)
    })
    public RestResponse<PageInfo<ApplyFormRespDto>> queryFormPage(MerchantQueryReqDto merchantQueryReqDto,
                                                                  @RequestParam("pageNum") Integer pageNum,
                                                                  @RequestParam("pageSize") Integer pageSize){
        return new RestResponse<>(merchantImpl.queryFormPage(merchantQueryReqDto,pageNum,pageSize));
    }
    
    @GetMapping("/applyForm/{id}")
    @ApiOperation("查看申请单信息（后台）")
    @ApiImplicitParam(paramType = "path", name = "id", dataType = "Long", required = true, value = "申请单id")
    public RestResponse<ApplyFormRespDto> getFormById(@PathVariable("id") Long id) {
        return new RestResponse<>(merchantImpl.getFormById(id));
    }
    
    /**
     * Takes no id; IMerchant picks the form from the caller's context, unlike getFormById, which
     * takes the id from the path.
     */
    @GetMapping("/applyForm")
    @ApiOperation("查看申请单信息（商城端）")
    public RestResponse<ApplyFormRespDto> getFormByContext() {
        return new RestResponse<>(merchantImpl.getFormByContext());
    }
    
    /**
     * The empty path maps to POST /v1/merchant itself; the body is validated, and the response
     * carries the id that createMerchant returns.
     */
    @PostMapping(value = "")
    @ApiOperation("创建商户")
    @ApiImplicitParam(paramType = "body", name = "merchantInfo", dataType = "MerchantInfo", required = true, value = "商户信息")
    public RestResponse<Long> createMerchant(@Valid @RequestBody MerchantInfo merchantInfo) {
        return new RestResponse<>(merchantImpl.createMerchant(merchantInfo));
    }
    
    /**
     * Shares its name with the form modify handler but is a separate overload by path and body
     * type; here the id is passed alongside the body rather than written into it.
     */
    @PutMapping(value = "/{merchantId}")
    @ApiOperation("修改商户")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", name = "merchantId", dataType = "Long", required = true, value = "商户id"),
            @ApiImplicitParam(paramType = "body", name = "merchantInfo", dataType = "MerchantInfo", required = true, value = "商户信息")})
    public RestResponse<Void> modify(@PathVariable("merchantId") Long merchantId, @RequestBody MerchantInfo merchantInfo) {
        merchantImpl.modify(merchantId, merchantInfo);
        return RestResponse.VOID;
    }
    
    /**
     * enable and disable differ only in the status literal sent to updateStatus: "NORMAL" here and
     * "BANNED" below.
     */
    @PutMapping(value = "/{merchantId}/enable")
    @ApiOperation("启用商户")
    @ApiImplicitParam(paramType = "path", name = "merchantId", dataType = "Long", required = true, value = "商户id")
    public RestResponse<Void> enable(@PathVariable("merchantId") Long merchantId) {
        merchantImpl.updateStatus(merchantId, "NORMAL");
        return RestResponse.VOID;
    }
    
    @PutMapping(value = "/{merchantId}/disable")
    @ApiOperation("禁用商户")
    @ApiImplicitParam(paramType = "path", name = "merchantId", dataType = "Long", required = true, value = "商户id")
    public RestResponse<Void> disable(@PathVariable("merchantId") Long merchantId) {
        merchantImpl.updateStatus(merchantId, "BANNED");
        return RestResponse.VOID;
    }
    
    @GetMapping("/{id}")
    @ApiOperation("查看商户信息")
    @ApiImplicitParam(paramType = "path", name = "id", dataType = "Long", required = true, value = "商户id")
    public RestResponse<MerchantInfoRespDto> getById(@PathVariable("id") Long id) {
        return new RestResponse<>(merchantImpl.getById(id));
    }
    
    @GetMapping("/list")
    @ApiOperation("分页查询商户列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true)
    })
    public RestResponse<PageInfo<MerchantInfoRespDto>> queryPage(MerchantQueryReqDto merchantQueryReqDto,
                                                                 @RequestParam("pageNum") Integer pageNum,
                                                                 @RequestParam("pageSize") Integer pageSize){
        return new RestResponse<>(merchantImpl.queryPage(merchantQueryReqDto,pageNum,pageSize));
    }
    
    /**
     * The seller id resolved from the caller's context is used as the merchant id for getById, so
     * this returns what GET /v1/merchant/{id} would return for that id.
     */
    @GetMapping("/session")
    @ApiOperation("根据当前登录用户查看商户信息")
    public RestResponse<MerchantInfoRespDto> getBySession() {
        Long sellerId = merchantImpl.getSellerIdByContext();
        return new RestResponse<>(merchantImpl.getById(sellerId));
    }
    
    /**
     * GET /v1/merchant uses the same filter as the paged list but returns every match as a plain
     * List, with no paging parameters.
     */
    @GetMapping("")
    @ApiOperation("查询商户信息列表")
    public RestResponse<List<MerchantInfoRespDto>> querySellers(MerchantQueryReqDto merchantQueryReqDto) {
        return new RestResponse<>(merchantImpl.queryMerchantInfos(merchantQueryReqDto));
    }
}

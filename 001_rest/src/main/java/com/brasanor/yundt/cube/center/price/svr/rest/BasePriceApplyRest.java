/*
 * Serves base-price applications under /v1/base-price-apply. Lifecycle writes go to the
 * IBasePriceApplyApi delegate: add, batch add, modify, remove, invalidate, submit, and a combined
 * ERP sync of an application with its approval. Searches, counts and id lookups go to the
 * IBasePriceApplyQueryApi delegate. Each method only forwards its arguments and returns the
 * delegate's RestResponse, so any ordering rules between creating, submitting and invalidating an
 * application are enforced by the delegate.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IBasePriceApplyApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyCountRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceApplyQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 基础价格申请表 Rest 实现类
 * </p>

 */
@RestController
@RequestMapping(value = {"/v1/base-price-apply"})
public class BasePriceApplyRest implements IBasePriceApplyApi, IBasePriceApplyQueryApi {
    // Handles every state-changing call, including submit, invalidate and the ERP sync.
    @Resource
    private IBasePriceApplyApi basePriceApplyApi;

    @Resource
    private IBasePriceApplyQueryApi basePriceApplyQueryApi;


    @Override
    public RestResponse<Long> addBasePriceApply(BasePriceApplyAddReqDto reqDto) {
        return basePriceApplyApi.addBasePriceApply(reqDto);
    }

    @Override
    public RestResponse<List<Long>> batchBasePriceApply(List<BasePriceApplyAddReqDto> reqDtoList) {
        return basePriceApplyApi.batchBasePriceApply(reqDtoList);
    }

    @Override
    public RestResponse<Void> modifyBasePriceApply(BasePriceApplyModifyReqDto reqDto) {
        return basePriceApplyApi.modifyBasePriceApply(reqDto);
    }

    @Override
    public RestResponse<Void> removeBasePriceApplyById(Long id) {
        return basePriceApplyApi.removeBasePriceApplyById(id);
    }

    @Override
    public RestResponse<Void> removeBasePriceApplyByIds(String ids) {
        return basePriceApplyApi.removeBasePriceApplyByIds(ids);
    }

    // Invalidation is a separate call from removal; both take a single id and forward it
    // unchanged.
    @Override
    public RestResponse<Void> invalidBasePriceApplyById(Long id) {
        return basePriceApplyApi.invalidBasePriceApplyById(id);
    }

    // Submission needs the application id and a channel value, and both are passed through as
    // given.
    @Override
    public RestResponse<Void> submitBasePriceApply(Long id, Integer channel) {
        return basePriceApplyApi.submitBasePriceApply(id, channel);
    }

    // Unlike the paged queries of the other controllers here, this has no pageNum or pageSize
    // arguments, so the DTO carries everything the delegate uses.
    @Override
    public RestResponse<PageInfo<BasePriceApplyRespDto>> queryByPage(BasePriceApplyQueryReqDto reqDto) {
        return basePriceApplyQueryApi.queryByPage( reqDto);
    }

    // Takes the same query DTO as the searches, reads it from a JSON body and validates it with
    // @Valid before the delegate runs, then returns a count DTO.
    @Override
    public RestResponse<BasePriceApplyCountRespDto> count(@Valid @RequestBody BasePriceApplyQueryReqDto reqDto) {
        return basePriceApplyQueryApi.count(reqDto);
    }

    @Override
    public RestResponse<List<BasePriceApplyRespDto>> queryByList(BasePriceApplyQueryReqDto reqDto) {
        return basePriceApplyQueryApi.queryByList(reqDto);
    }

    @Override
    public RestResponse<BasePriceApplyRespDto> queryById(Long id) {
        return basePriceApplyQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<BasePriceApplyRespDto>> queryByIds(List<Long> ids) {
        return basePriceApplyQueryApi.queryByIds(ids);
    }

    // Takes a validated JSON body; the Long the delegate returns is passed back as is.
    @Override
    public RestResponse<Long> syncErpBasePriceApplyAndAudit(@Valid @RequestBody BasePriceApplyAddReqDto basePriceApplyAddReqDto) {
        return basePriceApplyApi.syncErpBasePriceApplyAndAudit(basePriceApplyAddReqDto);
    }

}

/*
 * Exposes post management operations as the IPostApi contract by passing each request straight to
 * IPostService and wrapping the outcome in a RestResponse. Nothing here keeps state or checks
 * input, so validation, persistence and failure handling belong to the service, and an exception
 * thrown there reaches the caller unchanged.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.bundle.org.center.user.api.IPostApi;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.BatchDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IPostService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 岗位表 <br>
 * 接口实现
 * </p>
 *
 */
@Service
public class PostApiImpl implements IPostApi {

    @Resource
    private IPostService postService;

    @Override
    public RestResponse<Long> add(PostReqDto addReqDto) {
        // The service's return value for the new post becomes the response payload.
        return new RestResponse<>(postService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> modify(PostReqDto modifyReqDto) {
        postService.modify(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> remove(String ids, Long instanceId) {
        // ids is one String passed on untouched; the service decides how it is split and how
        // instanceId scopes the removal.
        postService.remove(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> enable(Long id) {
        postService.enable(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> disable(Long id) {
        postService.disable(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchEnable(BatchDto batchDto) {
        postService.batchEnable(batchDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchDisable(BatchDto batchDto) {
        postService.batchDisable(batchDto);
        return RestResponse.VOID;
    }
}

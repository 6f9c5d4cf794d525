/*
 * Routes page create, modify and remove requests to the injected page service. addPage wraps the
 * service's Long result, and the other two return the shared RestResponse.VOID after the service
 * call returns.
 */
package com.brasanor.yundt.cube.center.meta.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.IPageApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageReqDto;
import com.brasanor.yundt.cube.center.meta.biz.service.IPageService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered under Spring's default bean name derived from the class name, unlike the explicitly
 * named function and meta beans.
 */
@Service
public class PageApiImpl implements IPageApi {

    @Resource
    private IPageService pageService;

    @Override
    public RestResponse<Long> addPage(PageReqDto addReqDto) {
        return new RestResponse<>(pageService.addPage(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPage(PageReqDto modifyReqDto) {
        pageService.modifyPage(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePage(Long id) {
        pageService.removePage(id);
        return RestResponse.VOID;
    }
}

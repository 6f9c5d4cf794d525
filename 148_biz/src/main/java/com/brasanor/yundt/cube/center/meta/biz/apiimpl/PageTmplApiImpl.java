/*
 * Forwards page template add, modify and remove calls to the injected template service. Add and
 * modify take separate request types. Add wraps the service's Long result, while modify and remove
 * answer with the shared RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.meta.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.IPageTmplApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplAddReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplModifyReqDto;
import com.brasanor.yundt.cube.center.meta.biz.service.IPageTmplService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PageTmplApiImpl implements IPageTmplApi {

    @Resource
    private IPageTmplService pageTmplService;

    /**
     * The generic names add, modify and remove match the service's own method names one to one.
     */
    @Override
    public RestResponse<Long> add(PageTmplAddReqDto addReqDto) {
        return new RestResponse<>(pageTmplService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> modify(PageTmplModifyReqDto modifyReqDto) {
        pageTmplService.modify(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> remove(Long id) {
        pageTmplService.remove(id);
        return RestResponse.VOID;
    }
}

/*
 * A generic base that implements both the common edit API and the common query API by forwarding
 * every call to one ICommonService. P is the identifier type, EDIT_REQ the edit request, DETAIL
 * the detail view, QUERY_REQ the query and PAGE_RESP the page item. It carries no Spring
 * annotation and never sets the service itself, so a subclass must assign commonService before any
 * method runs.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.ICommonApi;
import com.brasanor.yundt.cube.center.func.api.query.ICommonQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.ICommonService;
import com.github.pagehelper.PageInfo;

public class CommonApiImpl<P, EDIT_REQ, DETAIL, QUERY_REQ, PAGE_RESP>
        implements ICommonApi<P, EDIT_REQ>, ICommonQueryApi<P, DETAIL, QUERY_REQ, PAGE_RESP> {

    /**
     * This is the only dependency; every method dereferences it.
     */
    protected ICommonService<P, EDIT_REQ, DETAIL, QUERY_REQ, PAGE_RESP> commonService;

    @Override
    public RestResponse<P> add(EDIT_REQ editDto) {
        // The value the service returns for the new record becomes the response body.
        return new RestResponse(commonService.add(editDto));
    }

    @Override
    public RestResponse<Void> enable(P id) {
        commonService.enable(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> disable(P id) {
        commonService.disable(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(P id) {
        commonService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> edit(P id, EDIT_REQ editDto) {
        // The id and the request reach the service as separate arguments.
        commonService.edit(id, editDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<DETAIL> getDetail(P id) {
        return new RestResponse(commonService.getDetail(id));
    }

    @Override
    public RestResponse<PageInfo<PAGE_RESP>> queryPage(QUERY_REQ query) {
        // The PageHelper PageInfo from the service is returned whole, so paging metadata reaches
        // the caller.
        return new RestResponse(commonService.queryPage(query));
    }
}

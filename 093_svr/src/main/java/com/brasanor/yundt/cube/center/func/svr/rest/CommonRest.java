/*
 * Generic base that covers the common add, enable, disable, delete and edit operations plus detail
 * and paged queries by passing each call to one of two delegate fields: one for writes, one for
 * reads. It carries no controller annotation and never sets its delegates, so a subclass must
 * assign commonApi and commonQueryApi before any request arrives. An unassigned field makes the
 * call throw NullPointerException.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.ICommonApi;
import com.brasanor.yundt.cube.center.func.api.query.ICommonQueryApi;
import com.github.pagehelper.PageInfo;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

public class CommonRest<P, EDIT_REQ, DETAIL, QUERY_REQ, PAGE_RESP> implements ICommonApi<P, EDIT_REQ>, ICommonQueryApi<P, DETAIL, QUERY_REQ, PAGE_RESP> {

    protected ICommonApi<P, EDIT_REQ> commonApi;
    protected ICommonQueryApi<P, DETAIL, QUERY_REQ, PAGE_RESP> commonQueryApi;

    protected static Logger LOGGER = LoggerFactory.getLogger(CommonRest.class);

    @Override
    public RestResponse<P> add(@Valid @RequestBody EDIT_REQ editDto) {

        return commonApi.add(editDto);
    }

    @Override
    public RestResponse<Void> enable(@PathVariable("id") P id) {

        return commonApi.enable(id);
    }

    @Override
    public RestResponse<Void> disable(@PathVariable("id") P id) {

        return commonApi.disable(id);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") P id) {

        return commonApi.delete(id);
    }

    @Override
    public RestResponse<Void> edit(@PathVariable("id") P id, @Valid @RequestBody EDIT_REQ editDto) {

        return commonApi.edit(id, editDto);
    }

    @Override
    public RestResponse<DETAIL> getDetail(@PathVariable("id") P id) {

        return commonQueryApi.getDetail(id);
    }

    @Override
    public RestResponse<PageInfo<PAGE_RESP>> queryPage(@Valid QUERY_REQ query) {

        return commonQueryApi.queryPage(query);
    }

}

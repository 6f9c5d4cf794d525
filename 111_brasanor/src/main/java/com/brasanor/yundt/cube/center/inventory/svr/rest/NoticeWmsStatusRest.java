/*
 * Handles the WMS status records kept for notices, exposing add, modify, remove, single lookup,
 * paged lookup and list lookup under one base path. Writes go to the INoticeWmsStatusApi bean and
 * reads go to the INoticeWmsStatusQueryApi bean. Each call passes its inputs through and returns
 * the delegate's RestResponse unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.INoticeWmsStatusApi;
import com.brasanor.yundt.cube.center.inventory.api.query.INoticeWmsStatusQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.NoticeWmsStatusQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.NoticeWmsStatusReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.NoticeWmsStatusRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 通知单Wms回传状态 RestService
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/noticeWmsStatus")
public class NoticeWmsStatusRest implements INoticeWmsStatusApi,INoticeWmsStatusQueryApi {

    @Resource
    private INoticeWmsStatusApi noticeWmsStatusApi;

    @Resource
    private INoticeWmsStatusQueryApi noticeWmsStatusQueryApi;

    @Override
    public RestResponse<Long> addNoticeWmsStatus(@RequestBody NoticeWmsStatusReqDto addReqDto) {
        return noticeWmsStatusApi.addNoticeWmsStatus(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyNoticeWmsStatus(@RequestBody NoticeWmsStatusReqDto modifyReqDto) {
        return noticeWmsStatusApi.modifyNoticeWmsStatus(modifyReqDto);
    }

    /**
     * instanceId is a required query parameter alongside the ids path value; leaving it out makes
     * Spring reject the request.
     */
    @Override
	public RestResponse<Void> removeNoticeWmsStatus(@PathVariable(name = "ids") String ids,
																@RequestParam(name="instanceId") Long instanceId) {
        return noticeWmsStatusApi.removeNoticeWmsStatus(ids,instanceId);
    }

	@Override
    public RestResponse<NoticeWmsStatusRespDto> queryById(@PathVariable(name = "id") Long id) {
        return noticeWmsStatusQueryApi.queryById(id);
    }

    /**
     * No pageNum or pageSize query parameters are read here; only the body DTO reaches the
     * delegate, which builds the PageInfo.
     */
    @Override
	public RestResponse<PageInfo<NoticeWmsStatusRespDto>> queryByPage(@RequestBody NoticeWmsStatusQueryReqDto queryReqDto) {
		return noticeWmsStatusQueryApi.queryByPage(queryReqDto);
    }

    /**
     * Takes the same query DTO as the paged lookup but returns a plain list, so the result carries
     * no page counts.
     */
    @Override
    public RestResponse<List<NoticeWmsStatusRespDto>> queryByParamList( @RequestBody  NoticeWmsStatusQueryReqDto queryReqDto) {
        return noticeWmsStatusQueryApi.queryByParamList(queryReqDto);
    }
}

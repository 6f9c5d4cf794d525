/*
 * Exposes the notice-to-WMS status lookups as a Spring service that implements the query API and
 * hands each call to the injected INoticeWmsStatusService. Every method passes its argument on
 * unchanged and wraps what the service returns in a RestResponse. Filtering, paging and not-found
 * handling therefore all happen in the service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.query.INoticeWmsStatusQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.INoticeWmsStatusService;
import com.brasanor.yundt.cube.center.inventory.dto.request.NoticeWmsStatusQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.NoticeWmsStatusRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class NoticeWmsStatusQueryApiImpl implements INoticeWmsStatusQueryApi {

    @Resource
    private INoticeWmsStatusService noticeWmsStatusService;

    @Override
    public RestResponse<NoticeWmsStatusRespDto> queryById(Long id) {
        // The id is not checked here, and the service's result goes straight into the response.
        return new RestResponse(noticeWmsStatusService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<NoticeWmsStatusRespDto>> queryByPage(NoticeWmsStatusQueryReqDto queryReqDto) {
        return new RestResponse(noticeWmsStatusService.queryByPage(queryReqDto));
    }

    @Override
    public RestResponse<List<NoticeWmsStatusRespDto>> queryByParamList(NoticeWmsStatusQueryReqDto queryReqDto) {
        return new RestResponse(noticeWmsStatusService.queryByParamList(queryReqDto));
    }

}

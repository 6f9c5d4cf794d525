/*
 * Thin API layer for WMS status notice records: add, modify and remove each pass their arguments
 * unchanged to INoticeWmsStatusService and wrap the outcome in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.INoticeWmsStatusApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.INoticeWmsStatusService;
import com.brasanor.yundt.cube.center.inventory.dto.request.NoticeWmsStatusReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description 反向通知接口实现类
 */
@Service
public class NoticeWmsStatusApiImpl implements INoticeWmsStatusApi {

    @Resource
    private INoticeWmsStatusService noticeWmsStatusService;

    @Override
    public RestResponse<Long> addNoticeWmsStatus(NoticeWmsStatusReqDto addReqDto) {
        // The Long returned by the service's add becomes the response payload.
        return new RestResponse<>(this.noticeWmsStatusService.addNoticeWmsStatus(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyNoticeWmsStatus(NoticeWmsStatusReqDto modifyReqDto) {
        this.noticeWmsStatusService.modifyNoticeWmsStatus(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeNoticeWmsStatus(String ids, Long instanceId) {
        this.noticeWmsStatusService.removeNoticeWmsStatus(ids, instanceId);
        return RestResponse.VOID;
    }

}

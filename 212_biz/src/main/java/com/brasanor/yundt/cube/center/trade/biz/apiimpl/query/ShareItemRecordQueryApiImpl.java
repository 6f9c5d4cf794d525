/*
 * Fetches share item records by id or by page through IShareItemRecordService and wraps each
 * result in a RestResponse, doing no work of its own.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShareItemRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IShareItemRecordQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IShareItemRecordService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("shareItemRecordQueryApiImpl")
public class ShareItemRecordQueryApiImpl implements IShareItemRecordQueryApi {

    @Resource
    private IShareItemRecordService shareItemRecordService;

    @Override
    public RestResponse<ShareItemRecordRespDto> getShareItemRecordDetail(String id) {
        // The id travels as a String here, not as the Long used by most other lookups in these
        // classes.
        return new RestResponse<>(shareItemRecordService.getShareItemRecordDetail(id));
    }

    @Override
    public RestResponse<PageInfo<ShareItemRecordRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string goes to the service untouched, so any parsing of it is left to the
        // service.
        return new RestResponse<>(shareItemRecordService.queryByPage(filter, pageNum, pageSize));
    }
}

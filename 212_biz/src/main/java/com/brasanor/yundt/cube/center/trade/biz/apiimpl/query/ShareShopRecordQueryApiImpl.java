/*
 * Reads share shop records through IShareShopRecordService, by record id, by page with a filter
 * string, or by sharing user id. Each result is wrapped in a RestResponse, with no work done here.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShareShopRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IShareShopRecordQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IShareShopRecordService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ShareShopRecordQueryApiImpl implements IShareShopRecordQueryApi {

    @Resource
    private IShareShopRecordService shareShopRecordService;

    @Override
    public RestResponse<ShareShopRecordRespDto> queryById(Long id) {
        return new RestResponse<>(shareShopRecordService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ShareShopRecordRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is handed on as raw text, like pageNum and pageSize, without parsing or checks.
        return new RestResponse<>(shareShopRecordService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<ShareShopRecordRespDto> queryByShareUserId(Long shareUserId) {
        // Keyed by shareUserId rather than by the record id, and the result is a single record,
        // not a list.
        return new RestResponse<>(shareShopRecordService.queryByShareUserId(shareUserId));
    }
}

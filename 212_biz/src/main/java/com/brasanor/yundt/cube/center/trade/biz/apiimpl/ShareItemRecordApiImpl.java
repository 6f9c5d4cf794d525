/*
 * Adds share-item records and raises their trade count by passing each request straight to the
 * item-record service. The add call returns the new record's id. The increase call returns an
 * empty response once the service call finishes without throwing.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IShareItemRecordApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareItemRecordModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareItemRecordReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IShareItemRecordService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service("shareItemRecordApiImpl")
public class ShareItemRecordApiImpl implements IShareItemRecordApi {

	@Resource
	private IShareItemRecordService shareItemRecordService;
	
	@Override
	public RestResponse<Long> addShareItemRecord(ShareItemRecordReqDto shareItemRecordReqDto) {
		Long id = shareItemRecordService.addShareItemRecord(shareItemRecordReqDto);
		return new RestResponse<>(id);
	}

    @Override
    public RestResponse<Void> increaseShareItemRecordTradeCount(@Valid ShareItemRecordModReqDto shareItemRecordReqDto) {
        // The whole increase happens in the service's trade-count method; this layer only forwards
        // the modification DTO.
        shareItemRecordService.addShareItemRecordTradeCount(shareItemRecordReqDto);
        return new RestResponse<>();
    }
}

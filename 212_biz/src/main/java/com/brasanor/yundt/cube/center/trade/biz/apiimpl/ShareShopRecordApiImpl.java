/*
 * Adds, modifies and removes share-shop records by forwarding each call to the shop-record
 * service. An add returns the new id in a RestResponse. Modify and remove return the shared
 * RestResponse.VOID constant once the service returns without throwing.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IShareShopRecordApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareShopRecordReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IShareShopRecordService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ShareShopRecordApiImpl implements IShareShopRecordApi {

    @Resource
    private IShareShopRecordService shareShopRecordService;

    @Override
    public RestResponse<Long> addShareShopRecord(ShareShopRecordReqDto addReqDto) {
        return new RestResponse<>(shareShopRecordService.addShareShopRecord(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyShareShopRecord(ShareShopRecordReqDto modifyReqDto) {
        shareShopRecordService.modifyShareShopRecord(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeShareShopRecord(String ids, Long instanceId) {
        // The ids string is forwarded unparsed along with the instance id, so no splitting or
        // format check happens at this layer.
        shareShopRecordService.removeShareShopRecord(ids, instanceId);
        return RestResponse.VOID;
    }
}

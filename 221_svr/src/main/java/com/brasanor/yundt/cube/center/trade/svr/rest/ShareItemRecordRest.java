/*
 * Serves shared-item records under /v1/share-item-record. Create and trade-count updates go to the
 * IShareItemRecordApi bean, while detail and page reads go to the IShareItemRecordQueryApi bean.
 * Both write endpoints run bean validation on the request body first, so an invalid body never
 * reaches the delegate. Results come back unchanged.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IShareItemRecordApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareItemRecordModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareItemRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShareItemRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IShareItemRecordQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>分享商品记录服务</p>
 */
@RestController
@RequestMapping(value = "/v1/share-item-record")
public class ShareItemRecordRest implements IShareItemRecordApi, IShareItemRecordQueryApi {
     
    @Resource
    private IShareItemRecordApi shareItemRecordApi;
    @Resource
    private IShareItemRecordQueryApi shareItemRecordQueryApi;

    @Override
    public RestResponse<Long> addShareItemRecord(@Valid @RequestBody ShareItemRecordReqDto shareItemRecordReqDto) {
        return shareItemRecordApi.addShareItemRecord(shareItemRecordReqDto);
    }

    /**
     * The id is taken as a String here and passed on without conversion.
     */
    @Override
    public RestResponse<ShareItemRecordRespDto> getShareItemRecordDetail(@PathVariable(name = "id") String id) {
        return shareItemRecordQueryApi.getShareItemRecordDetail(id);
    }

    /**
     * filter is required; pageNum and pageSize fall back to 1 and 10 when absent.
     */
    @Override
    public RestResponse<PageInfo<ShareItemRecordRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return shareItemRecordQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Takes its own request type, which is validated the same way as the create call.
     */
    @Override
    public RestResponse<Void> increaseShareItemRecordTradeCount(@Valid @RequestBody ShareItemRecordModReqDto shareItemRecordReqDto) {
        return shareItemRecordApi.increaseShareItemRecordTradeCount(shareItemRecordReqDto);
    }
}

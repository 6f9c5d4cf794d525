/*
 * Handles shop-share records under /v1/shareShopRecord. Create, modify and remove go to
 * IShareShopRecordApi, and lookups by id, by page or by sharing user go to
 * IShareShopRecordQueryApi. Each method is a single pass-through with no checks, so behaviour on
 * bad or missing records is whatever the delegates return.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IShareShopRecordApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareShopRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShareShopRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IShareShopRecordQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>店铺分享</p>
 */
@RestController
@RequestMapping("/v1/shareShopRecord")
public class ShareShopRecordRest implements IShareShopRecordApi, IShareShopRecordQueryApi {
    @Resource
    private IShareShopRecordApi shareShopRecordApi;
    @Resource
    private IShareShopRecordQueryApi shareShopRecordQueryApi;

    /**
     * Create and modify share one request DTO type, and the body is passed on without validation.
     */
    @Override
    public RestResponse<Long> addShareShopRecord(@RequestBody ShareShopRecordReqDto addReqDto) {
        return shareShopRecordApi.addShareShopRecord(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyShareShopRecord(@RequestBody ShareShopRecordReqDto modifyReqDto) {
        return shareShopRecordApi.modifyShareShopRecord(modifyReqDto);
    }

    /**
     * ids arrives as one raw path string and is not split or parsed here. It is forwarded together
     * with the required instanceId.
     */
    @Override
    public RestResponse<Void> removeShareShopRecord(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return shareShopRecordApi.removeShareShopRecord(ids, instanceId);
    }

    @Override
    public RestResponse<ShareShopRecordRespDto> queryById(@PathVariable("id") Long id) {
        return shareShopRecordQueryApi.queryById(id);
    }

    /**
     * Paging is optional with defaults of 1 and 10, but filter is required and a request without
     * it is rejected.
     */
    @Override
    public RestResponse<PageInfo<ShareShopRecordRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return shareShopRecordQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Returns a single record for the given sharing user, not a list.
     */
    @Override
    public RestResponse<ShareShopRecordRespDto> queryByShareUserId(@PathVariable("shareUserId") Long shareUserId) {
        return shareShopRecordQueryApi.queryByShareUserId(shareUserId);
    }
}

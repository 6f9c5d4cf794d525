/*
 * Provides HTTP access to address records of platform orders under /v1/platform/orderAddr. Add,
 * modify and remove are forwarded to the injected command bean, while lookups by record id, by
 * order id and by filtered page go to the query bean. Each handler returns the delegate's
 * RestResponse without change, so this class adds only parameter binding.
 */
package com.brasanor.yundt.cube.center.transform.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderAddrApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderAddrReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderAddrRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderAddrQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 平台外部单地址信息 Rest 接口
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/platform/orderAddr")
public class PlatformOrderAddrRest implements IPlatformOrderAddrApi, IPlatformOrderAddrQueryApi {

    @Resource
    private IPlatformOrderAddrApi platformOrderAddrApi;

    @Resource
    private IPlatformOrderAddrQueryApi platformOrderAddrQueryApi;

    @Override
    public RestResponse<Long> addPlatformOrderAddr(@RequestBody PlatformOrderAddrReqDto addReqDto) {
        return platformOrderAddrApi.addPlatformOrderAddr(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyPlatformOrderAddr(@RequestBody PlatformOrderAddrReqDto modifyReqDto) {
        return platformOrderAddrApi.modifyPlatformOrderAddr(modifyReqDto);
    }

    /**
     * ids reaches the delegate exactly as written in the path; the required instanceId query
     * parameter must be supplied or binding fails before the call.
     */
    @Override
    public RestResponse<Void> removePlatformOrderAddr(@PathVariable(name = "ids") String ids, @RequestParam(name = "instanceId") Long instanceId) {
        return platformOrderAddrApi.removePlatformOrderAddr(ids, instanceId);
    }

    @Override
    public RestResponse<PlatformOrderAddrRespDto> queryById(@PathVariable(name = "id") Long id) {
        return platformOrderAddrQueryApi.queryById(id);
    }

    /**
     * filter must be present; an omitted pageNum or pageSize becomes 1 or 10, giving the first ten
     * matches by default.
     */
    @Override
    public RestResponse<PageInfo<PlatformOrderAddrRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return platformOrderAddrQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Looks up by order id instead of record id and returns a single DTO rather than a list;
     * orderId has no binding annotation in this class.
     */
    @Override
    public RestResponse<PlatformOrderAddrRespDto> queryByOrderId(Long orderId) {
        return platformOrderAddrQueryApi.queryByOrderId(orderId);
    }
}

/*
 * Handles the line items of platform orders under /v1/platform/orderItem. Writes go to the
 * injected IPlatformOrderItemApi bean, and reads (single item, filtered page, all items of one
 * order) go to IPlatformOrderItemQueryApi. Every handler returns the delegate's response
 * untouched, so any rule on item data is enforced there and not in this controller.
 */
package com.brasanor.yundt.cube.center.transform.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderItemApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderItemReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderItemRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderItemQueryApi;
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
 * 平台外部单行项目信息 Rest 接口
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/platform/orderItem")
public class PlatformOrderItemRest implements IPlatformOrderItemApi, IPlatformOrderItemQueryApi {

    @Resource
    private IPlatformOrderItemApi platformOrderItemApi;

    @Resource
    private IPlatformOrderItemQueryApi platformOrderItemQueryApi;

    @Override
    public RestResponse<Long> addPlatformOrderItem(@RequestBody PlatformOrderItemReqDto addReqDto) {
        return platformOrderItemApi.addPlatformOrderItem(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyPlatformOrderItem(@RequestBody PlatformOrderItemReqDto modifyReqDto) {
        return platformOrderItemApi.modifyPlatformOrderItem(modifyReqDto);
    }

    /**
     * The comma or other separators inside ids are not handled here: the string goes to the
     * delegate as a whole, together with the required instanceId.
     */
    @Override
    public RestResponse<Void> removePlatformOrderItem(@PathVariable(name = "ids") String ids, @RequestParam(name = "instanceId") Long instanceId) {
        return platformOrderItemApi.removePlatformOrderItem(ids, instanceId);
    }

    @Override
    public RestResponse<PlatformOrderItemRespDto> queryById(@PathVariable(name = "id") Long id) {
        return platformOrderItemQueryApi.queryById(id);
    }

    /**
     * Without pageNum and pageSize the query bean receives 1 and 10; filter is always required.
     */
    @Override
    public RestResponse<PageInfo<PlatformOrderItemRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return platformOrderItemQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Returns every item of one order as a list with no paging; orderId is a required query
     * parameter, so it must be present for the call to reach the query bean.
     */
    @Override
    public RestResponse<List<PlatformOrderItemRespDto>> queryListByOrderId(@RequestParam(name = "orderId") Long orderId) {
        return platformOrderItemQueryApi.queryListByOrderId(orderId);
    }
}

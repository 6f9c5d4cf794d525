/*
 * Exposes platform orders over HTTP under /v1/platform/order and does no work of its own. Every
 * method passes its arguments unchanged to one of two injected services and returns that service's
 * RestResponse as is. Writes (add, modify, remove, reverse cancel, invalidate by platform order
 * number) go to the command service. Reads (by id, by page, by platform number, by sale number,
 * order detail and filtered list) go to the query service. The container fills both fields through
 * @Resource, and the class keeps no state between calls.
 */
package com.brasanor.yundt.cube.center.transform.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.ThirdSaleOrderDetailRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderQueryApi;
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
 * 平台订单接口
 * </p>
 *
 */
@RestController
@RequestMapping({"/v1/platform/order"})
public class PlatformOrderRest implements IPlatformOrderApi, IPlatformOrderQueryApi {

    // Receives every state-changing call. The class implements this same interface, so each write
    // method here is a one-line forward to this bean.
    @Resource
    private IPlatformOrderApi platformOrderApi;

    // Receives every read call, and its results are returned wrapped exactly as this bean builds
    // them.
    @Resource
    private IPlatformOrderQueryApi platformOrderQueryApi;

    @Override
    public RestResponse<Long> addPlatformOrder(@RequestBody PlatformOrderReqDto addReqDto) {
        return platformOrderApi.addPlatformOrder(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyPlatformOrder(@RequestBody PlatformOrderReqDto modifyReqDto) {
        return platformOrderApi.modifyPlatformOrder(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removePlatformOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return platformOrderApi.removePlatformOrder(ids, instanceId);
    }

    @Override
    public RestResponse<PlatformOrderRespDto> queryById(@PathVariable(value = "id") Long id) {
        return platformOrderQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<PlatformOrderRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return platformOrderQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PlatformOrderRespDto> queryByPlatformNo(String platformNo) {
        return platformOrderQueryApi.queryByPlatformNo(platformNo);
    }

    @Override
    public RestResponse<PlatformOrderRespDto> queryBySaleNo(String saleNo) {
        return platformOrderQueryApi.queryBySaleNo(saleNo);
    }

    @Override
    public RestResponse<ThirdSaleOrderDetailRespDto> queryOrderDetailByPlatformNo(String platformNo) {
        return platformOrderQueryApi.queryOrderDetailByPlatformNo(platformNo);
    }

    @Override
    public RestResponse<Void> goBackCancelPlatformOrder(@RequestParam("id") Long id) {
        return platformOrderApi.goBackCancelPlatformOrder(id);
    }

    @Override
    public RestResponse<List<PlatformOrderRespDto>> queryListByParam(@RequestBody PlatformOrderQueryReqDto reqDto){
        return this.platformOrderQueryApi.queryListByParam(reqDto);
    }

    @Override
    public RestResponse<Void> invalidPlatformOrderByPlatform(@RequestParam("platformOrderNo")String platformOrderNo){
        return platformOrderApi.invalidPlatformOrderByPlatform(platformOrderNo);
    }
}

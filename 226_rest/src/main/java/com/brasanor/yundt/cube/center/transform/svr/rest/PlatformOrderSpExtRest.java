/*
 * Exposes platform order extension records over HTTP under /v1/platform/spExt. Each call is
 * forwarded unchanged to one of two injected services, and that service's RestResponse is
 * returned. Add, modify, remove and the logistics update go to the command service. Lookup by id,
 * paging and lookup by platform order id go to the query service. Nothing is validated or
 * transformed in this class.
 */
package com.brasanor.yundt.cube.center.transform.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderSpExtApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpExtReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderSpExtRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderSpExtQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 平台订单扩展接口
 * </p>
 *
 */
@RestController
@RequestMapping({"/v1/platform/spExt"})
public class PlatformOrderSpExtRest implements IPlatformOrderSpExtApi, IPlatformOrderSpExtQueryApi {

    @Resource
    private IPlatformOrderSpExtApi platformOrderSpExtApi;

    @Resource
    private IPlatformOrderSpExtQueryApi platformOrderSpExtQueryApi;

    @Override
    public RestResponse<Long> addPlatformOrderSpExt(@RequestBody PlatformOrderSpExtReqDto addReqDto) {
        return platformOrderSpExtApi.addPlatformOrderSpExt(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyPlatformOrderSpExt(@RequestBody PlatformOrderSpExtReqDto modifyReqDto) {
        return platformOrderSpExtApi.modifyPlatformOrderSpExt(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removePlatformOrderSpExt(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return platformOrderSpExtApi.removePlatformOrderSpExt(ids, instanceId);
    }

    @Override
    public RestResponse<PlatformOrderSpExtRespDto> queryById(@PathVariable(value = "id") Long id) {
        return platformOrderSpExtQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<PlatformOrderSpExtRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return platformOrderSpExtQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PlatformOrderSpExtRespDto> queryByPlatformOrderId(@RequestParam("platformOrderId") Long platformOrderId) {
        return platformOrderSpExtQueryApi.queryByPlatformOrderId(platformOrderId);
    }

    @Override
    public RestResponse<Void> updateTargetLogistics(@RequestBody PlatformOrderSpExtReqDto modifyReqDto) {
        return platformOrderSpExtApi.updateTargetLogistics(modifyReqDto);
    }
}

/*
 * Serves remark records of platform orders under /v1/platform/orderRemark through add, modify,
 * remove, lookup by id and paged search. Each handler forwards its bound arguments to either the
 * injected command bean or the query bean and returns that bean's response unchanged. No checks,
 * conversions or state live in this controller.
 */
package com.brasanor.yundt.cube.center.transform.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderRemarkApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderRemarkReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRemarkRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderRemarkQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 平台外部单留言 Rest 接口
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/platform/orderRemark")
public class PlatformOrderRemarkRest implements IPlatformOrderRemarkApi, IPlatformOrderRemarkQueryApi {

    /**
     * Handles add, modify and remove; the field below serves queryById and queryByPage.
     */
    @Resource
    private IPlatformOrderRemarkApi platformOrderRemarkApi;

    @Resource
    private IPlatformOrderRemarkQueryApi platformOrderRemarkQueryApi;

    @Override
    public RestResponse<Long> addPlatformOrderRemark(@RequestBody PlatformOrderRemarkReqDto addReqDto) {
        return platformOrderRemarkApi.addPlatformOrderRemark(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyPlatformOrderRemark(@RequestBody PlatformOrderRemarkReqDto modifyReqDto) {
        return platformOrderRemarkApi.modifyPlatformOrderRemark(modifyReqDto);
    }

    /**
     * ids is passed as one raw string from the path; the required instanceId query parameter must
     * accompany it or the request is rejected before delegation.
     */
    @Override
    public RestResponse<Void> removePlatformOrderRemark(@PathVariable(name = "ids") String ids, @RequestParam(name = "instanceId") Long instanceId) {
        return platformOrderRemarkApi.removePlatformOrderRemark(ids, instanceId);
    }

    @Override
    public RestResponse<PlatformOrderRemarkRespDto> queryById(@PathVariable(name = "id") Long id) {
        return platformOrderRemarkQueryApi.queryById(id);
    }

    /**
     * filter is required; absent pageNum and pageSize become 1 and 10, so the default request
     * returns the first page of ten remarks.
     */
    @Override
    public RestResponse<PageInfo<PlatformOrderRemarkRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return platformOrderRemarkQueryApi.queryByPage(filter, pageNum, pageSize);
    }

}

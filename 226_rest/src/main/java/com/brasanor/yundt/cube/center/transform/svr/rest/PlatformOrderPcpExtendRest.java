/*
 * Exposes extension records of platform orders under /v1/pcp/order/extend with add, modify,
 * remove, lookup by id and paged search. The two injected beans split the work: the command bean
 * takes the writes and the query bean the reads. Handlers only bind request data and hand back the
 * delegate's RestResponse as received.
 */
package com.brasanor.yundt.cube.center.transform.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderPcpExtendApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderPcpExtendReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderPcpExtendRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderPcpExtendQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 主平台单扩展 Rest 接口
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/pcp/order/extend")
public class PlatformOrderPcpExtendRest implements IPlatformOrderPcpExtendApi, IPlatformOrderPcpExtendQueryApi {

    /**
     * Receives the three write operations; reads use the query-side field below.
     */
    @Resource
    private IPlatformOrderPcpExtendApi platformOrderPcpExtendApi;

    @Resource
    private IPlatformOrderPcpExtendQueryApi platformOrderPcpExtendQueryApi;

    @Override
    public RestResponse<Long> addPlatformOrderPcpExtend(@RequestBody PlatformOrderPcpExtendReqDto addReqDto) {
        return platformOrderPcpExtendApi.addPlatformOrderPcpExtend(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyPlatformOrderPcpExtend(@RequestBody PlatformOrderPcpExtendReqDto modifyReqDto) {
        return platformOrderPcpExtendApi.modifyPlatformOrderPcpExtend(modifyReqDto);
    }

    /**
     * Path segment ids is forwarded unsplit; instanceId is mandatory, so omitting it stops the
     * request in Spring's binding.
     */
    @Override
    public RestResponse<Void> removePlatformOrderPcpExtend(@PathVariable(name = "ids") String ids, @RequestParam(name = "instanceId") Long instanceId) {
        return platformOrderPcpExtendApi.removePlatformOrderPcpExtend(ids, instanceId);
    }

    @Override
    public RestResponse<PlatformOrderPcpExtendRespDto> queryById(@PathVariable(name = "id") Long id) {
        return platformOrderPcpExtendQueryApi.queryById(id);
    }

    /**
     * Defaults give pageNum 1 and pageSize 10, so a call with only filter reaches the query bean
     * as (filter, 1, 10).
     */
    @Override
    public RestResponse<PageInfo<PlatformOrderPcpExtendRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return platformOrderPcpExtendQueryApi.queryByPage(filter, pageNum, pageSize);
    }

}

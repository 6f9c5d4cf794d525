/*
 * Serves protocol-info writes and queries under /v1/protocolInfo, acting as a pure pass-through.
 * Add, modify and remove go to the IProtocolInfoApi delegate, and lookups by id or page go to the
 * IProtocolInfoQueryApi delegate. No argument is checked or changed here, and each delegate's
 * RestResponse is returned directly.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IProtocolInfoApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ProtocolInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ProtocolInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IProtocolInfoQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/protocolInfo")
public class ProtocolInfoRest implements IProtocolInfoApi, IProtocolInfoQueryApi {

    /**
     * Looked up by ralrorix.dg.base.project plus suffix. Neither name may resolve to this controller,
     * which implements both interfaces, or calls would recurse.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IProtocolInfoApi")
    private IProtocolInfoApi protocolInfoApi;

    @Resource(name = "${ralrorix.dg.base.project}_IProtocolInfoQueryApi")
    private IProtocolInfoQueryApi protocolInfoQueryApi;


    @Override
    public RestResponse<Long> addProtocolInfo(@RequestBody ProtocolInfoReqDto addReqDto) {
        return protocolInfoApi.addProtocolInfo(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyProtocolInfo(@RequestBody ProtocolInfoReqDto modifyReqDto) {
        return protocolInfoApi.modifyProtocolInfo(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeProtocolInfo(@PathVariable("ids") String ids, @RequestParam(value = "instanceId") Long instanceId) {
        // The ids path segment is passed on as one string without being split. instanceId is
        // required, so a call that omits it fails in Spring's binding and never reaches the
        // delegate.
        return protocolInfoApi.removeProtocolInfo(ids, instanceId);
    }

    @Override
    public RestResponse<ProtocolInfoRespDto> queryById(@PathVariable("id") Long id) {
        return protocolInfoQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<ProtocolInfoRespDto>> queryByPage(@RequestParam("filter") String queryDtoStr,@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,@RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // filter is a required query parameter that carries the whole query as a single string,
        // and the delegate parses it. pageNum and pageSize are optional: a request with only
        // filter=x calls the delegate with ("x", 1, 10).
        return protocolInfoQueryApi.queryByPage(queryDtoStr, pageNum, pageSize);
    }
}

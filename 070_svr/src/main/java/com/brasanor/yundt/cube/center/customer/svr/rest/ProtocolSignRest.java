/*
 * Publishes protocol-sign operations under /v1/protocolSign and forwards each call, arguments
 * untouched, to one of two named delegates. Creation, modification and removal go to the
 * IProtocolSignApi bean, while single and paged reads go to the IProtocolSignQueryApi bean. This
 * class keeps no state and does no checks.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IProtocolSignApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ProtocolSignReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ProtocolSignRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IProtocolSignQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/protocolSign")
public class ProtocolSignRest implements IProtocolSignApi, IProtocolSignQueryApi {

    /**
     * Both beans are found by ralrorix.dg.base.project plus a suffix. Because this class implements
     * both interfaces, neither name may resolve back to it.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IProtocolSignApi")
    private IProtocolSignApi protocolSignApi;

    @Resource(name = "${ralrorix.dg.base.project}_IProtocolSignQueryApi")
    private IProtocolSignQueryApi protocolSignQueryApi;

    @Override
    public RestResponse<Long> addProtocolSign(@RequestBody ProtocolSignReqDto addReqDto) {
        return protocolSignApi.addProtocolSign(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyProtocolSign(@RequestBody ProtocolSignReqDto modifyReqDto) {
        return protocolSignApi.modifyProtocolSign(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeProtocolSign(@PathVariable("ids") String ids, @RequestParam(value = "instanceId") Long instanceId) {
        // The raw ids string goes to the delegate as received, so its format is checked there. A
        // missing instanceId query parameter causes Spring to reject the request first.
        return protocolSignApi.removeProtocolSign(ids, instanceId);
    }

    @Override
    public RestResponse<ProtocolSignRespDto> queryById(@PathVariable("id") Long id) {
        return protocolSignQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<ProtocolSignRespDto>> queryByPage(@RequestParam("filter") String queryDtoStr,@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,@RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Only filter is mandatory, and it is passed on as a string for the delegate to decode.
        // When pageNum and pageSize are absent they bind as 1 and 10, so pageNum=3 alone yields
        // the call (filter, 3, 10).
        return protocolSignQueryApi.queryByPage(queryDtoStr, pageNum, pageSize);
    }
}

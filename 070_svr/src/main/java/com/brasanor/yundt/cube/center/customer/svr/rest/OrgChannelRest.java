/*
 * Exposes org-channel create, modify, remove and lookup operations over HTTP under /v1/orgChannel
 * by passing each call, with its arguments as received, to one of two delegate beans picked by
 * name at startup. Write calls go to the IOrgChannelApi delegate and reads to the
 * IOrgChannelQueryApi delegate. The controller keeps no state of its own and returns each
 * delegate's RestResponse as is.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IOrgChannelApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrgChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.OrgChannelRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IOrgChannelQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/orgChannel")
public class OrgChannelRest implements IOrgChannelApi, IOrgChannelQueryApi {

    /**
     * Bound by name: the value of ralrorix.dg.base.project plus a fixed suffix. This class is itself
     * an IOrgChannelApi, so the name must resolve to another bean, or every call would loop back
     * here.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IOrgChannelApi")
    private IOrgChannelApi orgChannelApi;

    /**
     * The read delegate, looked up with the same property and a different suffix. Because the name
     * is given explicitly, a missing bean stops context startup instead of falling back to a match
     * by type.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IOrgChannelQueryApi")
    private IOrgChannelQueryApi orgChannelQueryApi;


    @Override
    public RestResponse<Long> addOrgChannel(@RequestBody OrgChannelReqDto addReqDto) {
        return orgChannelApi.addOrgChannel(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyOrgChannel(@RequestBody OrgChannelReqDto modifyReqDto) {
        return orgChannelApi.modifyOrgChannel(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeOrgChannel(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids is one raw path string that is passed on unparsed, so any splitting of several ids
        // is left to the delegate. instanceId is a required query parameter, so Spring rejects a
        // request without it before this call runs.
        return orgChannelApi.removeOrgChannel(ids, instanceId);
    }

    @Override
    public RestResponse<OrgChannelRespDto> queryById(@PathVariable("id")Long id) {
        return orgChannelQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<OrgChannelRespDto>> queryByPage(OrgChannelReqDto reqDto) {
        return orgChannelQueryApi.queryByPage(reqDto);
    }


}

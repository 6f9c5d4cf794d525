/*
 * Exposes dictionary lookups and saves over HTTP under /v2/pcp-dict. Each call is passed unchanged
 * to the injected IPcpDictApi bean, and its RestResponse is returned as is.
 */
package com.brasanor.yundt.cube.center.data.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpGroupDictDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/pcp-dict")
public class PcpDictRest implements IPcpDictApi {

    @Resource
    private IPcpDictApi pcpDictApi;

    @Override
    public RestResponse<DictDto> queryByCode(@RequestParam("code") String code) {
        return pcpDictApi.queryByCode(code);
    }

    @Override
    public RestResponse<DictDto> queryByGroupCodeAndCode(@RequestParam("groupCode") String groupCode, @RequestParam("code") String code) {
        return pcpDictApi.queryByGroupCodeAndCode(groupCode, code);
    }

    @Override
    public RestResponse<List<DictDto>> queryByGroupCode(@RequestParam("groupCode") String groupCode) {
        return pcpDictApi.queryByGroupCode(groupCode);
    }

    /**
     * The two saveDict overloads differ only by whether a groupCode parameter is bound from the
     * request.
     */
    @Override
    public RestResponse<Void> saveDict(@RequestParam("code") String code, @RequestParam("value") String value) {
        return pcpDictApi.saveDict(code, value);
    }

    @Override
    public RestResponse<Void> saveDict(@RequestParam("groupCode") String groupCode, @RequestParam("code") String code, @RequestParam("value") String value) {
        return pcpDictApi.saveDict(groupCode, code, value);
    }

    /**
     * Unlike the other methods, the list parameter carries no binding annotation here.
     */
    @Override
    public RestResponse<List<PcpGroupDictDto>> queryByGroupCodeList(List<String> groupCodeList) {
        return pcpDictApi.queryByGroupCodeList(groupCodeList);
    }

}

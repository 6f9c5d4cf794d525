/*
 * Exposes administrative region writes and queries over HTTP under /v2/pcp-region. Writes go to
 * the injected IPcpRegionApi bean and reads go to IPcpRegionQueryApi; each call is passed through
 * unchanged and its RestResponse returned as is. Only queryByCode checks its input before
 * delegating.
 */
package com.brasanor.yundt.cube.center.data.svr.rest;

import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IPcpRegionApi;
import com.brasanor.yundt.cube.center.data.api.dto.request.PcpRegionReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IPcpRegionQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 行政区域接口实现
 */
@RestController
@RequestMapping(value = "/v2/pcp-region")
public class PcpRegionRest implements IPcpRegionApi, IPcpRegionQueryApi {

    /**
     * Both fields are injected by name first, then by type, and this class itself implements both
     * interfaces.
     */
    @Resource
    private IPcpRegionApi pcpRegionApi;
    @Resource
    private IPcpRegionQueryApi pcpRegionQueryApi;

    @Override
    public RestResponse<Long> addPcpRegion(@RequestBody PcpRegionReqDto addReqDto) {
        return pcpRegionApi.addPcpRegion(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyPcpRegion(@RequestBody PcpRegionReqDto modifyReqDto) {
        return pcpRegionApi.modifyPcpRegion(modifyReqDto);
    }

    /**
     * ids is one path string passed through unparsed, while instanceId comes from a required query
     * parameter.
     */
    @Override
    public RestResponse<Void> removePcpRegion(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return pcpRegionApi.removePcpRegion(ids,instanceId);
    }

    /**
     * The whole list is handed to the region API in a single call.
     */
    @Override
    public RestResponse<Void> batchOperation(@RequestBody List<PcpRegionReqDto> list){
        return pcpRegionApi.batchOperation(list);
    }

    @Override
    public RestResponse<PcpRegionRespDto> queryById(@PathVariable("id") Long id) {
        return pcpRegionQueryApi.queryById(id);
    }

    /**
     * A null or empty code throws BizException before the query API is reached.
     */
    @Override
    public RestResponse<PcpRegionRespDto> queryByCode(@PathVariable("code") String code) {
        if (StringUtils.isEmpty(code)) {
            throw new BizException("行政区域编码不能为空！");
        }
        return pcpRegionQueryApi.queryByCode(code);
    }

    @Override
    public RestResponse<List<PcpRegionRespDto>> queryByList(@RequestBody PcpRegionReqDto pcpRegionReqDto) {
        return pcpRegionQueryApi.queryByList(pcpRegionReqDto);
    }

    /**
     * This queryByPage overload takes its criteria as a JSON body; the next one takes a filter
     * string with paging as query parameters.
     */
    @Override
    public RestResponse<PageInfo<PcpRegionRespDto>> queryByPage(@RequestBody PcpRegionReqDto pcpRegionReqDto) {
        return pcpRegionQueryApi.queryByPage(pcpRegionReqDto);
    }

    /**
     * Omitted paging parameters default to page 1 with 10 rows. For example, a request with only a
     * filter calls queryByPage(filter, 1, 10).
     */
    @Override
    public RestResponse<PageInfo<PcpRegionRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return pcpRegionQueryApi.queryByPage(filter,pageNum,pageSize);
    }

    @Override
    public RestResponse<List<PcpRegionRespDto>> queryAllList() {
        return pcpRegionQueryApi.queryAllList();
    }

    /**
     * Takes its criteria from the request body and returns the query API's list unchanged.
     */
    @Override
    public RestResponse<List<PcpRegionRespDto>> queryRegionDetail(@RequestBody PcpRegionReqDto pcpRegionReqDto) {
        return pcpRegionQueryApi.queryRegionDetail(pcpRegionReqDto);
    }
}

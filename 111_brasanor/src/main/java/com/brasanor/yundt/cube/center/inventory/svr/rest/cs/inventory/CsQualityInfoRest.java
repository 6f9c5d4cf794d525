/*
 * Serves quality-inspection header records over HTTP. Add, modify and remove go to a command
 * delegate, while lookup by id and paged search go to a query delegate. Each method forwards its
 * input unchanged and returns the delegate's RestResponse. The class holds nothing but those two
 * references.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsQualityInfoApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsQualityInfoQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQualityInfoRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/quality/info")
public class CsQualityInfoRest implements ICsQualityInfoApi, ICsQualityInfoQueryApi {

    @Resource
    private ICsQualityInfoApi csQualityInfoApi;

    @Resource
    private ICsQualityInfoQueryApi csQualityInfoQueryApi;

    @Override
    public RestResponse<Long> addCsQualityInfo(@RequestBody CsQualityInfoReqDto addReqDto){
        return csQualityInfoApi.addCsQualityInfo(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCsQualityInfo(@RequestBody CsQualityInfoReqDto modifyReqDto){
        return csQualityInfoApi.modifyCsQualityInfo(modifyReqDto);
    }

    /**
     * ids is passed on as the raw path string. instanceId is a required query parameter, so a
     * request without it fails before the delegate is called.
     */
    @Override
    public RestResponse<Void> removeCsQualityInfo(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId){
        return csQualityInfoApi.removeCsQualityInfo(ids, instanceId);
    }

    @Override
    public RestResponse<CsQualityInfoRespDto> queryById(@PathVariable("id") Long id){
        return csQualityInfoQueryApi.queryById(id);
    }

    /**
     * filter is a required query parameter, passed as a raw string for the delegate to interpret.
     * Missing pageNum or pageSize become 1 and 10. A request with only filter therefore asks for
     * the first page of 10 rows.
     */
    @Override
    public RestResponse<PageInfo<CsQualityInfoRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        return csQualityInfoQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}

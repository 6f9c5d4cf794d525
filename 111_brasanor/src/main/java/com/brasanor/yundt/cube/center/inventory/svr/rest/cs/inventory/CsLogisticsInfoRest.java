/*
 * Serves logistics info records under /v1/logistics/info. Writes and the sync call go to an
 * ICsLogisticsInfoApi bean, and lookups go to an ICsLogisticsInfoQueryApi bean, both injected with
 * @Resource. Each method is a single forwarding call that returns the delegate's response as is.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogisticsInfoApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogisticsInfoQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogisticsInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogisticsInfoRespDto;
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
 * 物流信息同步表
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/logistics/info")
public class CsLogisticsInfoRest implements ICsLogisticsInfoApi, ICsLogisticsInfoQueryApi {

    @Resource
    private ICsLogisticsInfoApi csLogisticsInfoApi;
    @Resource
    private ICsLogisticsInfoQueryApi csLogisticsInfoQueryApi;

    @Override
    public RestResponse<Long> addCsLogisticsInfo(@RequestBody CsLogisticsInfoReqDto addReqDto) {
        return csLogisticsInfoApi.addCsLogisticsInfo(addReqDto);
    }

    /**
     * data is handed on as a raw string with no parsing or checks here; its format is the
     * delegate's concern.
     */
    @Override
    public RestResponse<Void> logisticsInfoSync(String data) {
        return csLogisticsInfoApi.logisticsInfoSync(data);
    }

    @Override
    public RestResponse<Void> modifyCsLogisticsInfo(@RequestBody CsLogisticsInfoReqDto modifyReqDto) {
        return csLogisticsInfoApi.modifyCsLogisticsInfo(modifyReqDto);
    }

    /**
     * instanceId is required, so a request lacking it fails in Spring's parameter binding and
     * never reaches the delegate.
     */
    @Override
    public RestResponse<Void> removeCsLogisticsInfo(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return csLogisticsInfoApi.removeCsLogisticsInfo(ids, instanceId);
    }

    @Override
    public RestResponse<CsLogisticsInfoRespDto> queryById(@PathVariable("id") Long id) {
        return csLogisticsInfoQueryApi.queryById(id);
    }

    /**
     * The list of cspNo values is forwarded whole, and an empty list is passed through unchanged.
     */
    @Override
    public RestResponse<List<CsLogisticsInfoRespDto>> queryByCspNos(List<String> cspNoList) {
        return csLogisticsInfoQueryApi.queryByCspNos(cspNoList);
    }

    /**
     * filter must be present, while pageNum and pageSize default to 1 and 10; a call that sets
     * only pageSize=50 is forwarded as (filter, 1, 50).
     */
    @Override
    public RestResponse<PageInfo<CsLogisticsInfoRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return csLogisticsInfoQueryApi.queryByPage(filter,pageNum,pageSize);
    }
}

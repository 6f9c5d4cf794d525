/*
 * Exposes add, modify, remove and lookup of channel warehouse records over HTTP under the
 * /v1/pcp/order/warehouse prefix. The controller implements both the command and the query
 * interface, and each handler forwards its bound arguments to the matching injected bean and
 * returns that bean's RestResponse unchanged. Validation, persistence and error reporting
 * therefore all happen in the delegates, and no state is kept here beyond the two injected
 * references.
 */
package com.brasanor.yundt.cube.center.transform.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IEasChannelWarehouseApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.EasChannelWarehouseReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.EasChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IEasChannelWarehouseQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * EAS渠道集团仓库 Rest 接口
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/pcp/order/warehouse")
public class EasChannelWarehouseRest implements IEasChannelWarehouseApi, IEasChannelWarehouseQueryApi {

    @Resource
    private IEasChannelWarehouseApi easChannelWarehouseApi;

    @Resource
    private IEasChannelWarehouseQueryApi easChannelWarehouseQueryApi;

    @Override
    public RestResponse<Long> addEasChannelWarehouse(@RequestBody EasChannelWarehouseReqDto addReqDto) {
        return easChannelWarehouseApi.addEasChannelWarehouse(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyEasChannelWarehouse(@RequestBody EasChannelWarehouseReqDto modifyReqDto) {
        return easChannelWarehouseApi.modifyEasChannelWarehouse(modifyReqDto);
    }

    /**
     * The ids path segment is passed on as one raw string without splitting; instanceId is a
     * required query parameter, so a request lacking it fails in Spring's binding and never
     * reaches the delegate.
     */
    @Override
    public RestResponse<Void> removeEasChannelWarehouse(@PathVariable(name = "ids") String ids, @RequestParam(name = "instanceId") Long instanceId) {
        return easChannelWarehouseApi.removeEasChannelWarehouse(ids, instanceId);
    }

    @Override
    public RestResponse<EasChannelWarehouseRespDto> queryById(@PathVariable(name = "id") Long id) {
        return easChannelWarehouseQueryApi.queryById(id);
    }

    /**
     * filter is required, while pageNum and pageSize fall back to 1 and 10 when absent, so a
     * request carrying only filter reaches the query bean as (filter, 1, 10).
     */
    @Override
    public RestResponse<PageInfo<EasChannelWarehouseRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return easChannelWarehouseQueryApi.queryByPage(filter, pageNum, pageSize);
    }

}

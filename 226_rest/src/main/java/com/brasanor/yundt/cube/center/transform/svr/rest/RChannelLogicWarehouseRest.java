/*
 * Exposes the relations between channels and logic warehouses over HTTP under
 * /v1/pcp/order/rel/warehouse. Create, modify and remove calls go to the injected command service.
 * Lookup by id, paged search and lookup by third-party organization ids go to the injected query
 * service. Every method returns the service's RestResponse untouched, so those services decide
 * error handling and what an empty result looks like.
 */
package com.brasanor.yundt.cube.center.transform.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IRChannelLogicWarehouseApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.RChannelLogicWarehouseReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.RChannelLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.YyjWarehouseRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IRChannelLogicWarehouseQueryApi;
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
 * 渠道与逻辑仓关联表接口
 * </p>
 *
 */
@RestController
@RequestMapping({"/v1/pcp/order/rel/warehouse"})
public class RChannelLogicWarehouseRest implements IRChannelLogicWarehouseApi, IRChannelLogicWarehouseQueryApi {

    @Resource
    private IRChannelLogicWarehouseApi rChannelLogicWarehouseApi;

    @Resource
    private IRChannelLogicWarehouseQueryApi rChannelLogicWarehouseQueryApi;

    @Override
    public RestResponse<Long> addRChannelLogicWarehouse(@RequestBody RChannelLogicWarehouseReqDto addReqDto) {
        return rChannelLogicWarehouseApi.addRChannelLogicWarehouse(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyRChannelLogicWarehouse(@RequestBody RChannelLogicWarehouseReqDto modifyReqDto) {
        return rChannelLogicWarehouseApi.modifyRChannelLogicWarehouse(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeRChannelLogicWarehouse(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return rChannelLogicWarehouseApi.removeRChannelLogicWarehouse(ids, instanceId);
    }

    @Override
    public RestResponse<RChannelLogicWarehouseRespDto> queryById(@PathVariable(value = "id") Long id) {
        return rChannelLogicWarehouseQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<RChannelLogicWarehouseRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return rChannelLogicWarehouseQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<YyjWarehouseRespDto>> queryYyjChannelAndLogicWarehouseByThirdOrgIds(
            @RequestBody List<String>  thirdOrgIds) {
        return rChannelLogicWarehouseQueryApi.queryYyjChannelAndLogicWarehouseByThirdOrgIds(thirdOrgIds);
    }
}

/*
 * Provides HTTP create, modify, remove and lookup under /v1/applyReturnItem, forwarding commands
 * to applyReturnItemApi and reads to applyReturnItemQueryApi without changing arguments or
 * results.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IApplyReturnItemApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ApplyReturnItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ApplyReturnItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IApplyReturnItemQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 申请售后单关联的商品信息表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/applyReturnItem")
public class ApplyReturnItemRest implements IApplyReturnItemApi, IApplyReturnItemQueryApi {

    /**
     * Injected by field name. The controller also implements both interfaces, so the names must
     * match the implementation beans.
     */
    @Resource
    private IApplyReturnItemApi applyReturnItemApi;
    @Resource
    private IApplyReturnItemQueryApi applyReturnItemQueryApi;

    @Override
    public RestResponse<Long> addApplyReturnItem(@RequestBody ApplyReturnItemReqDto addReqDto) {
        return applyReturnItemApi.addApplyReturnItem(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyApplyReturnItem(@RequestBody ApplyReturnItemReqDto modifyReqDto) {
        return applyReturnItemApi.modifyApplyReturnItem(modifyReqDto);
    }

    /**
     * ids is one raw path string and instanceId a required query parameter; both are passed on
     * unparsed.
     */
    @Override
    public RestResponse<Void> removeApplyReturnItem(@PathVariable(value = "ids") String ids,
            @RequestParam(value = "instanceId") Long instanceId) {
        return applyReturnItemApi.removeApplyReturnItem(ids, instanceId);
    }

    @Override
    public RestResponse<ApplyReturnItemRespDto> queryById(@PathVariable(value = "id") Long id) {
        return applyReturnItemQueryApi.queryById(id);
    }

    /**
     * Unlike the achievement detail paging, filter arrives as one required string rather than as
     * bound fields. Paging defaults to 1 and 10, so a call with filter only forwards pageNum=1,
     * pageSize=10.
     */
    @Override
    public RestResponse<PageInfo<ApplyReturnItemRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1")  Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return applyReturnItemQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}

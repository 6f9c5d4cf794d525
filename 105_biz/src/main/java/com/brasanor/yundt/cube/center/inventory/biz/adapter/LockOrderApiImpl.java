/*
 * Exposes lock order operations: single and batch updates of locked inventory by a type string, a
 * manual run of the near-overdue unlock task, and a paged query. Each method logs where shown,
 * delegates to the lock order service, query service or task, and wraps the outcome in
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.pcp.ICsLockOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.scheduler.task.NearOverdueUnlockTask;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.ICsLockOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.ICsLockOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLockOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class LockOrderApiImpl implements ICsLockOrderApi {

    private static final Logger log = LoggerFactory.getLogger(LockOrderApiImpl.class);

    @Autowired
    protected ICsLockOrderService csLockOrderService;
    @Resource
    protected NearOverdueUnlockTask nearOverdueUnlockTask;
    @Autowired
    protected ICsLockOrderQueryService csLockOrderQueryService;

    @Override
    public RestResponse<Void> updateLockInventory(String type, CsLockOrderUpdateReqDto updateReqDto) {
        log.info("根据类型：【{}】更新锁定库存入参：【{}】", type, LogUtils.buildLogContent(updateReqDto));
        // Passes a fixed true as the service's third argument; the batch path calls a separate
        // service method that takes no such flag.
        csLockOrderService.updateLockInventory(type, updateReqDto, true);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Map<String, Integer>> batchUpdateLockInventory(String type, List<CsLockOrderUpdateReqDto> list) {
        log.info("根据类型：【{}】批量更新锁定库存入参：【{}】", type, LogUtils.buildLogContent(list));
        csLockOrderService.batchUpdateLockInventory(type, list);
        // The response is always an empty map; nothing returned by the batch call is put into it.
        return new RestResponse(new HashMap<>());
    }

    @Override
    public RestResponse<Void> manualUnLockInventory() {
        // Calls NearOverdueUnlockTask.task() directly, so an API call runs the unlock pass on
        // demand within this request.
        nearOverdueUnlockTask.task();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<PageInfo<CsLockOrderRespDto>> queryByPage(CsLockOrderQueryDto queryDto) {
        log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // Paging fields are required. The query service already returns DTOs, so no entity
        // conversion is needed here.
        AssertUtil.emptyValidated(queryDto, "pageNum", "pageSize");
        PageInfo<CsLockOrderRespDto> page = csLockOrderQueryService.queryByPage(queryDto);
        return new RestResponse<>(page);
    }
}

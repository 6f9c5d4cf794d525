/*
 * Spring REST controller under /v1/csLockOrder that pages lock orders and changes occupied, locked
 * or pre-occupied inventory through a project-specific ICsLockOrderApi bean chosen by a configured
 * name. The update, batch-update and manual-unlock calls are wrapped in Spring Retry, so a
 * WarehouseAbleException re-invokes the whole delegate call. The paged query has no retry; it
 * logs, checks and forwards like the lock log controller.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.pcp.ICsLockOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLockOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 锁定单
 *
 */
@RestController
@RequestMapping("/v1/csLockOrder")
public class CsLockOrderRest implements ICsLockOrderApi {

    private static Logger logger = LoggerFactory.getLogger(CsLockOrderRest.class);

    /**
     * The bean name is built from ralrorix.dg.base.project plus _LockOrderApi, so each project
     * supplies its own implementation. Startup fails if no bean of that name exists.
     */
    @Resource(name = "${ralrorix.dg.base.project}_LockOrderApi")
    ICsLockOrderApi csLockOrderApi;

    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<CsLockOrderRespDto>> queryByPage(@Validated @RequestBody CsLockOrderQueryDto csLockOrderQueryDto) {
        // The request is logged before the emptiness check, so rejected requests are logged too.
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(csLockOrderQueryDto, new String[]{"pageNum", "pageSize"}));
        AssertUtil.emptyValidated(csLockOrderQueryDto, new String[]{"pageNum", "pageSize"});
        return csLockOrderApi.queryByPage(csLockOrderQueryDto);
    }


    /**
     * 修改占用库存/修改锁定表/修改预占库存
     */
    @Retryable(value = {WarehouseAbleException.class}, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0))
    @Override
    public RestResponse<Void> updateLockInventory(String type, CsLockOrderUpdateReqDto updateReqDto) {
        // maxAttempts is 20 attempts in total. With multiplier 0 and maxDelay above delay, each
        // wait is uniformly random between 500 and 3000 ms, so 19 retries can take up to about 57
        // s. Only WarehouseAbleException is retried; any other exception propagates at once.
        return csLockOrderApi.updateLockInventory(type, updateReqDto);
    }

    /**
     * 批量修改占用库存/修改锁定表/修改预占库存
     */
    @Retryable(value = {WarehouseAbleException.class}, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0))
    @Override
    public RestResponse<Map<String, Integer>> batchUpdateLockInventory(String type, List<CsLockOrderUpdateReqDto> updateReqDto) {
        // On a retry the entire list is resent with the same type, including entries the failed
        // attempt may already have processed.
        return csLockOrderApi.batchUpdateLockInventory(type, updateReqDto);
    }

    /**
     * 手动解锁
     */
    @Retryable(value = {WarehouseAbleException.class}, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0))
    @Override
    public RestResponse<Void> manualUnLockInventory() {
        // Takes no arguments, so each retry repeats exactly the same delegate call.
        return csLockOrderApi.manualUnLockInventory();
    }

}

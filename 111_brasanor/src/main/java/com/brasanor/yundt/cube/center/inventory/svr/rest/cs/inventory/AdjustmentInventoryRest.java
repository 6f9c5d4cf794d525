/*
 * Routes adjustment inventory requests under /v1/adjustmentInventory to the
 * IAdjustmentInventoryApi bean named for the running project. Beyond the retry policy,
 * queryByAdjustmentNo is the only method with logic of its own: it logs the number and asserts
 * that it is not blank before delegating. Every other method hands its arguments straight to the
 * delegate and returns its response unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IAdjustmentInventoryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryAuditRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.adjustmentInventoryStatusCountRespDto;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Facade over the adjustment inventory bean named from ralrorix.dg.base.project. Only add, close and
 * audit are retried, while modify, remove and the queries run once.
 */
@RestController
@RequestMapping({"/v1/adjustmentInventory"})
public class AdjustmentInventoryRest implements IAdjustmentInventoryApi {
   private static Logger logger  = LoggerFactory.getLogger(AdjustmentInventoryRest.class);
   // Injected by bean name, so the project property decides which implementation handles every
   // call.
   @Resource(name = "${ralrorix.dg.base.project}_AdjustmentInventoryApi")
   IAdjustmentInventoryApi adjustmentInventoryApi;

   // On WarehouseAbleException the whole add is sent to the delegate again, up to 20 attempts with
   // a random 500 to 3000 ms pause before each retry. The last failure is rethrown.
   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<Long> addAdjustmentInventory(@RequestBody AdjustmentInventoryReqDto addReqDto) {
      return this.adjustmentInventoryApi.addAdjustmentInventory(addReqDto);
   }

   @Override
   public RestResponse<Void> modifyAdjustmentInventory(@RequestBody AdjustmentInventoryReqDto modifyReqDto) {
      return this.adjustmentInventoryApi.modifyAdjustmentInventory(modifyReqDto);
   }

   @Override
   public RestResponse<Void> removeAdjustmentInventory(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
      return this.adjustmentInventoryApi.removeAdjustmentInventory(ids, instanceId);
   }

   @Override
   public RestResponse<AdjustmentInventoryRespDto> queryById(@PathVariable("id") Long id) {
      return this.adjustmentInventoryApi.queryById(id);
   }

   // The number is logged before it is checked, so blank requests still leave a log line.
   @Override
   public RestResponse<AdjustmentInventoryRespDto> queryByAdjustmentNo(@RequestParam("adjustmentNo") String adjustmentNo) {
      logger.info("根据库存调整单号查询库存调整单详情:{}", adjustmentNo);
      // StringUtils.isNotBlank is false for null, "" and "   ". That false value, together with
      // the message that the number must not be empty, is what AssertUtil.isTrue receives, and the
      // delegate is called only after this check.
      AssertUtil.isTrue(StringUtils.isNotBlank(adjustmentNo), "单号不能为空");
      return this.adjustmentInventoryApi.queryByAdjustmentNo(adjustmentNo);
   }

   // pageNum falls back to 1 and pageSize to 10, and a missing filter is rejected by Spring before
   // the delegate runs.
   @Override
   public RestResponse<PageInfo<AdjustmentInventoryRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
      return this.adjustmentInventoryApi.queryByPage(filter, pageNum, pageSize);
   }

   // filter is a required query parameter, and the count query runs once with no retry.
   @Override
   public RestResponse<adjustmentInventoryStatusCountRespDto> adjustmentInventoryStatusCount(@RequestParam("filter") String filter) {
      return this.adjustmentInventoryApi.adjustmentInventoryStatusCount(filter);
   }

   // id and remark are both required query parameters. Like add, closing is retried on
   // WarehouseAbleException with the same 20-attempt policy.
   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<Void> closeAdjustmentInventory(@RequestParam Long id, @RequestParam("remark") String remark) {
      return this.adjustmentInventoryApi.closeAdjustmentInventory(id, remark);
   }

   // The audit request body is bound to AdjustmentInventoryAuditRespDto and forwarded as is.
   // Retries follow the same WarehouseAbleException policy as add and close.
   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<Void> auditAdjustmentInventory(@RequestBody AdjustmentInventoryAuditRespDto dto) {
      return this.adjustmentInventoryApi.auditAdjustmentInventory(dto);
   }
}

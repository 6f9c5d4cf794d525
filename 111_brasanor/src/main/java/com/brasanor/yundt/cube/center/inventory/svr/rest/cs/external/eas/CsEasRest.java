/*
 * Exposes the EAS-facing inventory operations under /v1/external/eas by forwarding each call to a
 * project-specific ICsEasApi bean and returning its RestResponse unchanged. All six methods bind a
 * validated JSON body and share one Spring Retry policy. When the delegate throws
 * WarehouseAbleException, the whole delegate call runs again, up to 20 attempts in total. Any
 * other exception reaches the caller on the first failure. Each attempt starts over with the same
 * request object, so the delegate is called again for work it may already have begun.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.external.eas;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.external.eas.ICsEasApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateExposedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsPlannedCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/external/eas"})
public class CsEasRest implements ICsEasApi {
   private static Logger logger  = LoggerFactory.getLogger(CsEasRest.class);
   // The bean name is built from the ralrorix.dg.base.project property, so each deployment picks its
   // implementation by name rather than by type. This matters because this controller is itself an
   // ICsEasApi.
   @Resource(name = "${ralrorix.dg.base.project}_EasApi")
   private ICsEasApi csEasApi;

   // With random = true, maxDelay above delay and multiplier 0, Spring Retry waits a uniformly
   // random 500 to 3000 ms before each retry. Twenty attempts therefore wait at most 19 × 3000 =
   // 57 s, or about 19 × 1750 ≈ 33 s on average. If the 20th attempt still throws
   // WarehouseAbleException, that exception is rethrown to the caller, since this class declares
   // no @Recover method.
   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<String> cancel(@Validated @RequestBody CsWmsCancelReqDto csWmsCancelReqDto) {
      return this.csEasApi.cancel(csWmsCancelReqDto);
   }

   // Uses the same retry policy as cancel, and the Long in the response comes straight from the
   // delegate.
   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<Long> generatePlannedOrder(@Validated @RequestBody CsInPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
      return this.csEasApi.generatePlannedOrder(plannedOrderGenerateReqDto);
   }

   // Outbound counterpart of generatePlannedOrder that takes a CsOutPlannedOrderGenerateReqDto; it
   // is retried the same way.
   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<Long> generateRetreatOrder(@Validated @RequestBody CsOutPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
      return this.csEasApi.generateRetreatOrder(plannedOrderGenerateReqDto);
   }

   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<Long> generatePlannedOrderExposed(
      @Validated @RequestBody CsInPlannedOrderGenerateExposedReqDto plannedOrderGenerateExposedReqDto
   ) {
      return this.csEasApi.generatePlannedOrderExposed(plannedOrderGenerateExposedReqDto);
   }

   // Takes the same request type as generatePlannedOrderExposed, and only the delegate method it
   // calls differs.
   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<Long> generateRetreatOrderExposed(
      @Validated @RequestBody CsInPlannedOrderGenerateExposedReqDto plannedOrderGenerateExposedReqDto
   ) {
      return this.csEasApi.generateRetreatOrderExposed(plannedOrderGenerateExposedReqDto);
   }

   // Because this method is retried, a cancel that hits WarehouseAbleException is sent to the
   // delegate again instead of failing on the first error.
   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<String> plannedOrderExposedCancel(@Validated @RequestBody CsPlannedCancelReqDto plannedCancelReqDto) {
      return this.csEasApi.plannedOrderExposedCancel(plannedCancelReqDto);
   }
}

/*
 * Serves WMS callbacks and pushes under /v1/external/wms by handing every call to the
 * project-specific ICsWmsApi bean. Seven methods, the send-backs and the cancels, wrap the
 * delegate in a Spring Retry policy on WarehouseAbleException: up to 20 attempts with a random 500
 * to 3000 ms pause between them. The other six run the delegate once, so their failures reach the
 * caller directly. Only the parameters marked @Validated are checked in this class before the
 * delegate runs.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.external.wms;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsInSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.external.wms.ICsWmsApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderPushStatusPostbackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsPlannedCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsWmsOutSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;

import java.util.List;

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
 * Facade over the project-specific ICsWmsApi bean, chosen by the bean name built from
 * ralrorix.dg.base.project. Methods forward their arguments and return the delegate's response
 * unchanged.
 */
@RestController
@RequestMapping({"/v1/external/wms"})
public class CsWmsRest implements ICsWmsApi {
   private static Logger logger  = LoggerFactory.getLogger(CsWmsRest.class);
   // The delegate is resolved by name, so the running project's bean is injected even though this
   // controller is itself an ICsWmsApi.
   @Resource(name = "${ralrorix.dg.base.project}_WmsApi")
   private ICsWmsApi csWmsApi;

   // Runs in a single attempt with no retry and no validation here, so a WarehouseAbleException
   // from the delegate goes straight to the caller.
   @Override
   public RestResponse<Void> appendLogistics(CsWmsOutSendBackReqDto csWmsInSendBackReqDto) {
      return this.csWmsApi.appendLogistics(csWmsInSendBackReqDto);
   }

   // Each retry resends the same body to the delegate. After the 20th failed attempt the
   // WarehouseAbleException is rethrown, and the worst-case added wait is 19 × 3000 ms = 57 s.
   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<String> inSendBack(@Validated @RequestBody CsWmsInSendBackReqDto csWmsInSendBackReqDto) {
      return this.csWmsApi.inSendBack(csWmsInSendBackReqDto);
   }

   // Retried like inSendBack, though no validation annotation is declared on its parameter in this
   // class.
   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<String> outSendBack(CsWmsOutSendBackReqDto csWmsOutSendBackReqDto) {
      return this.csWmsApi.outSendBack(csWmsOutSendBackReqDto);
   }

   // cancel, cancelRetreat and cancelInstruct all take CsWmsCancelReqDto and differ only in the
   // delegate method they call.
   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<String> cancel(@Validated @RequestBody CsWmsCancelReqDto csWmsCancelReqDto) {
      return this.csWmsApi.cancel(csWmsCancelReqDto);
   }

   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<String> cancelRetreat(@Validated @RequestBody CsWmsCancelReqDto csWmsCancelReqDto) {
      return this.csWmsApi.cancelRetreat(csWmsCancelReqDto);
   }

   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<String> plannedOrderExposedCancel(@Validated @RequestBody CsPlannedCancelReqDto plannedCancelReqDto) {
      return this.csWmsApi.plannedOrderExposedCancel(plannedCancelReqDto);
   }

   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<String> retreatExposedCancel(@Validated @RequestBody CsPlannedCancelReqDto plannedCancelReqDto) {
      return this.csWmsApi.plannedOrderExposedCancel(plannedCancelReqDto);
   }

   @Override
   @Retryable(
      value = WarehouseAbleException.class,
      maxAttempts = 20,
      backoff = @Backoff(random = true, delay = 500L, maxDelay = 3000L, multiplier = 0)
   )
   public RestResponse<String> cancelInstruct(@Validated @RequestBody CsWmsCancelReqDto csWmsCancelReqDto) {
      return this.csWmsApi.cancelInstruct(csWmsCancelReqDto);
   }

   // Runs once, and the Boolean in the response is whatever the delegate returns.
   @Override
   public RestResponse<Boolean> pushStatusPostback(CsOutNoticeOrderPushStatusPostbackReqDto outNoticeOrderPushStatusPostbackReqDto) {
      return this.csWmsApi.pushStatusPostback(outNoticeOrderPushStatusPostbackReqDto);
   }

   // The list of document numbers is passed on untouched, so only the delegate decides what an
   // empty or null list means.
   @Override
   public RestResponse<Void> heavyPushWms(List<String> documentNos) {
      return this.csWmsApi.heavyPushWms(documentNos);
   }

   // Not retried, and the list of document numbers reaches the delegate exactly as sent.
   @Override
   public RestResponse<Void> packageMaterialOutResultToSap(@RequestBody List<String> packageMaterialOutResultDocumentNos) {
      return this.csWmsApi.packageMaterialOutResultToSap(packageMaterialOutResultDocumentNos);
   }

   // noticeTransferConsignment and confirmTransferConsignment both take the shared
   // WmsInSendBackReqDto instead of a cs request type, and neither is retried.
   @Override
   public RestResponse<String> noticeTransferConsignment(WmsInSendBackReqDto wmsInSendBackReqDto) {
      return this.csWmsApi.noticeTransferConsignment(wmsInSendBackReqDto);
   }

   @Override
   public RestResponse<String> confirmTransferConsignment(WmsInSendBackReqDto wmsInSendBackReqDto) {
      return this.csWmsApi.confirmTransferConsignment(wmsInSendBackReqDto);
   }
}

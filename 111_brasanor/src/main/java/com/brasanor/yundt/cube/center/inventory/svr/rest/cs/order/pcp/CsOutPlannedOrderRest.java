/*
 * Exposes planned outbound order operations as a REST controller under /v1/csOutPlannedOrder and
 * hands every call to one of two delegates chosen per project. Write and workflow calls go to the
 * order API, and reads go to the query API. Methods that take an id log it and check that it is
 * non-null and positive before delegating, while the others pass their argument straight through.
 * Auditing a retreat order is retried on a warehouse exception. Several workflow calls ignore any
 * value the delegate returns and answer with an empty success response.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsOutPlannedOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsOutPlannedOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedDifferenceAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedRelieveDifferenceReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderDetailQueryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderResultRespDto;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 计划出库单
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/csOutPlannedOrder")
public class CsOutPlannedOrderRest implements ICsOutPlannedOrderApi, ICsOutPlannedOrderQueryApi {
    /**
     * Only add, update, delete and queryByPrimaryKey log their input here; the other endpoints
     * delegate without logging.
     */
    private static Logger logger = LoggerFactory.getLogger(CsOutPlannedOrderRest.class);

    /**
     * Both delegates are looked up by a bean name built from the ralrorix.dg.base.project property,
     * so each project supplies its own implementation. That bean must not be this controller,
     * which implements the same interfaces and would then call itself.
     */
    @Resource(name = "${ralrorix.dg.base.project}_OutPlannedOrderApi")
    private ICsOutPlannedOrderApi csOutPlannedOrderApi;


    /**
     * Read-only calls go through this delegate rather than the write API: single, page, id-list,
     * list, detail and difference lookups.
     */
    @Resource(name = "${ralrorix.dg.base.project}_OutPlannedOrderQueryApi")
    private ICsOutPlannedOrderQueryApi csOutPlannedOrderQueryApi;


    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsOutPlannedOrderAddReqDto addReqDto) {
        // Bean validation from @Validated runs before this body, so only requests that pass it are
        // logged and passed on.
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csOutPlannedOrderApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable(name = "id") Long id, @Validated @RequestBody CsOutPlannedOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Logging comes first, so a bad id is still recorded. An id of 0 or -5 fails this
        // assertion before the delegate is called, while an id of 1 is forwarded.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csOutPlannedOrderApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(name = "id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Uses the same positive-id rule as update, but there is no body here to validate.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csOutPlannedOrderApi.delete(id);
    }

    /**
     * Passed straight through with no logging or local checks, so any validation is left to the
     * delegate.
     */
    @Override
    public RestResponse<Long> generateRetreatOrder(CsOutPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        return csOutPlannedOrderApi.generateRetreatOrder(plannedOrderGenerateReqDto);
    }

    /**
     * With Spring Retry active, a WarehouseAbleException makes the whole delegate call run again,
     * up to 20 attempts in total. A multiplier of 0 with random set gives a uniform random pause
     * between 500 and 3000 ms before each retry, so 19 retries can wait up to about 57 s. Other
     * exceptions are not retried, and the delegate must tolerate being called again for the same
     * request.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, maxDelay = 3000, delay = 500, multiplier = 0))
    public RestResponse<CsOutPlannedOrderResultRespDto> auditRetreatOrder(CsOutPlannedOrderAuditReqDto plannedOrderAuditReqDto) {
        return csOutPlannedOrderApi.auditRetreatOrder(plannedOrderAuditReqDto);
    }

    /**
     * The delegate's outcome is not inspected. The caller gets RestResponse.VOID whenever the
     * delegate returns normally, and an exception from the delegate propagates instead.
     */
    @Override
    public RestResponse<Void> cancelByOrderNo(String orderNo) {
        csOutPlannedOrderApi.cancelByOrderNo(orderNo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> editRetreatOrder(CsOutPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        return csOutPlannedOrderApi.editRetreatOrder(plannedOrderGenerateReqDto);
    }

    /**
     * As with cancelByOrderNo, a success response means only that the delegate did not throw.
     */
    @Override
    public RestResponse<Void> submitByOrderNo(String orderNo) {
        csOutPlannedOrderApi.submitByOrderNo(orderNo);
        return RestResponse.VOID;
    }

    /**
     * Both difference operations follow the same pattern: the delegate does the work, and this
     * method always answers VOID unless an exception escapes.
     */
    @Override
    public RestResponse<Void> relieveDifferenceByOrderDocumentNo(CsOutPlannedRelieveDifferenceReqDto outPlannedRelieveDifferenceReqDto) {
        csOutPlannedOrderApi.relieveDifferenceByOrderDocumentNo(outPlannedRelieveDifferenceReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> differenceAdjust(CsOutPlannedDifferenceAdjustReqDto differenceAdjustReqDto) {
        csOutPlannedOrderApi.differenceAdjust(differenceAdjustReqDto);
        return RestResponse.VOID;
    }


    /**
     * Logged and id-checked like update, but served by the query delegate.
     */
    @Override
    public RestResponse<CsOutPlannedOrderRespDto> queryByPrimaryKey(@PathVariable(name = "id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csOutPlannedOrderQueryApi.queryByPrimaryKey(id);
    }

    /**
     * Paging parameters are passed unchanged, and the returned PageInfo is built entirely by the
     * query delegate.
     */
    @Override
    public RestResponse<PageInfo<CsOutPlannedOrderRespDto>> queryByPage(CsOutPlannedOrderPageQueryDto outPlannedOrderPageQueryDto) {
        return csOutPlannedOrderQueryApi.queryByPage(outPlannedOrderPageQueryDto);
    }

    @Override
    public RestResponse<CsOutPlannedOrderDetailQueryInfoRespDto> queryDetailByOrderNo(String orderNo) {
        return csOutPlannedOrderQueryApi.queryDetailByOrderNo(orderNo);
    }

    @Override
    public RestResponse<List<CsOutResultOrderDetailRespDto>> queryDifferenceDetailByDocumentNo(String resultDocumentNo) {
        return csOutPlannedOrderQueryApi.queryDifferenceDetailByDocumentNo(resultDocumentNo);
    }

    /**
     * The id list is not checked here, so a null or empty list is handled however the delegate
     * handles it.
     */
    @Override
    public RestResponse<List<CsOutPlannedOrderRespDto>> queryByIds(List<Long> ids) {
        return csOutPlannedOrderQueryApi.queryByIds(ids);
    }

    /**
     * Takes the same query DTO as queryByPage but returns a plain list rather than a PageInfo
     * page.
     */
    @Override
    public RestResponse<List<CsOutPlannedOrderRespDto>> queryList(@RequestBody CsOutPlannedOrderPageQueryDto queryDto) {
        return csOutPlannedOrderQueryApi.queryList(queryDto);
    }
}

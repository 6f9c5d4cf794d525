/*
 * Serves inbound planned orders under /v1/csInPlannedOrder, passing each request either to a
 * command delegate for writes and state changes or to a query delegate for reads. Besides plain
 * create, update and delete, it forwards generation, editing, submission, cancellation, auditing,
 * closing and overcharge handling. These are keyed either by request DTOs or by a number taken
 * from the path. Id-based methods log and then require a positive id, and the other methods
 * forward without checks of their own. Only auditing is wrapped in a retry, which repeats the
 * delegate call when it throws WarehouseAbleException.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order.pcp;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsInPlannedOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsInPlannedOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderClosedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOverchargeAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedRelieveOverchargeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderDetailQueryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailRespDto;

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

@RestController
@RequestMapping(value = "/v1/csInPlannedOrder")
public class CsInPlannedOrderRest implements ICsInPlannedOrderApi, ICsInPlannedOrderQueryApi {
    private static Logger logger = LoggerFactory.getLogger(CsInPlannedOrderRest.class);

    /**
     * Both delegates are looked up by a name prefixed with the ralrorix.dg.base.project property
     * value, so the configured project decides which implementation serves these calls.
     */
    @Resource(name = "${ralrorix.dg.base.project}_InPlannedOrderApi")
    private ICsInPlannedOrderApi csInPlannedOrderApi;

    /**
     * Query delegate for the read endpoints further down, resolved with the same project prefix as
     * the command delegate.
     */
    @Resource(name = "${ralrorix.dg.base.project}_InPlannedOrderQueryApi")
    private ICsInPlannedOrderQueryApi csInPlannedOrderQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsInPlannedOrderAddReqDto addReqDto) {
        // The DTO is formatted by LogUtils before the call, and the Long response is passed back
        // from the delegate unchanged.
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csInPlannedOrderApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsInPlannedOrderUpdateReqDto updateReqDto) {
        // Logging comes before the id check, so invalid ids are still recorded.
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Short-circuit order keeps a null id from being unboxed; id 12 passes, while null, 0 or
        // -4 make the condition false.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csInPlannedOrderApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same positive-id rule as update.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csInPlannedOrderApi.delete(id);
    }

    /**
     * 计划单生成接口
     *
     * @param plannedOrderGenerateReqDto 入库计划单生成参数
     * @return
     */
    @Override
    public RestResponse<Long> generatePlannedOrder(@Validated @RequestBody CsInPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        // Bean validation of the DTO is the only step here; the Long in the response comes from
        // the delegate. editPlannedOrder below takes the same DTO type.
        return csInPlannedOrderApi.generatePlannedOrder(plannedOrderGenerateReqDto);
    }

    /**
     * 入库计划单审核接口
     *
     * @param plannedOrderAuditReqDto 入库计划单审核参数
     * @return
     */
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    @Override
    public RestResponse<Void> auditPlannedOrder(@Validated @RequestBody CsInPlannedOrderAuditReqDto plannedOrderAuditReqDto) {
        // Because of @Retryable, a WarehouseAbleException from this call repeats it with the same
        // DTO, up to 20 attempts in total. Before each retry there is a random pause between 500
        // and 3000 ms, and multiplier 0 keeps the wait from growing. In the worst case 19 pauses
        // add up to about 57 seconds. Other exceptions are not retried, and the retry takes effect
        // only when the call reaches this bean through a Spring Retry proxy.
        return csInPlannedOrderApi.auditPlannedOrder(plannedOrderAuditReqDto);
    }

    /**
     * 计划单状态撤销接口
     *
     * @param orderNo 计划单编号
     * @return
     */
    @Override
    public RestResponse<Void> cancelByOrderNo(@PathVariable("orderNo") String orderNo) {
        // The order number from the path is forwarded without any check here, unlike the id-based
        // methods.
        return csInPlannedOrderApi.cancelByOrderNo(orderNo);
    }

    @Override
    public RestResponse<Long> editPlannedOrder(@Validated @RequestBody CsInPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        // Takes the same DTO type as generatePlannedOrder; the two differ here only in which
        // delegate method receives it.
        return csInPlannedOrderApi.editPlannedOrder(plannedOrderGenerateReqDto);
    }

    /**
     * 提交入库计划单
     *
     * @param orderNo 入库计划单号
     */
    @Override
    public RestResponse<Void> submitByOrderNo(@PathVariable("orderNo") String orderNo) {
        // As with cancelByOrderNo, the path value goes straight to the delegate.
        return csInPlannedOrderApi.submitByOrderNo(orderNo);
    }

    /**
     * 根据入库单号解除入库计划单超收项
     *
     * @param csInPlannedRelieveOverchargeReqDto
     * @return
     */
    @Override
    public RestResponse<Void> relieveOverchargeByOrderDocumentNo(@Validated @RequestBody CsInPlannedRelieveOverchargeReqDto csInPlannedRelieveOverchargeReqDto) {
        // The validated DTO is handed over unchanged; which overcharge items are released is
        // decided in the delegate.
        return csInPlannedOrderApi.relieveOverchargeByOrderDocumentNo(csInPlannedRelieveOverchargeReqDto);
    }

    @Override
    public RestResponse<Void> overchargeAdjust(@Validated @RequestBody CsInPlannedOverchargeAdjustReqDto overchargeAdjustReqDto) {
        // The validated adjustment DTO is forwarded unchanged to the command delegate.
        return csInPlannedOrderApi.overchargeAdjust(overchargeAdjustReqDto);
    }

    /**
     * 关单
     *
     * @param closedReqDto
     * @return
     */
    @Override
    public RestResponse<Void> closedOrder(CsInPlannedOrderClosedReqDto closedReqDto) {
        // The request is logged as fastjson JSON text rather than through LogUtils, and no check
        // runs here before the delegate call.
        logger.info("关单请求参数：{}", JSONObject.toJSONString(closedReqDto));
        return csInPlannedOrderApi.closedOrder(closedReqDto);
    }

    @Override
    public RestResponse<CsInPlannedOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Same positive-id rule as update, applied before the query delegate is called.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csInPlannedOrderQueryApi.queryByPrimaryKey(id);
    }

    /**
     * 分页查询
     * @param inPlannedOrderPageQueryDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<CsInPlannedOrderRespDto>> queryByPage(@Validated @RequestBody CsInPlannedOrderPageQueryDto inPlannedOrderPageQueryDto) {
        // The validated page query is forwarded, and paging is applied by the query delegate,
        // which returns the PageInfo.
        return csInPlannedOrderQueryApi.queryByPage(inPlannedOrderPageQueryDto);
    }

    /**
     * 根据编号查询入库计划单详情
     *
     * @param orderNo 入库计划单号
     * @return
     */
    @Override
    public RestResponse<CsInPlannedOrderDetailQueryInfoRespDto> queryDetailByOrderNo(@PathVariable("orderNo") String orderNo) {
        // The order number is forwarded unchecked; the delegate returns the detail view type, not
        // CsInPlannedOrderRespDto.
        return csInPlannedOrderQueryApi.queryDetailByOrderNo(orderNo);
    }

    /**
     * 根据入库单号获取对应的超收明细
     *
     * @param receiveDocumentNo
     * @return
     */
    @Override
    public RestResponse<List<CsInResultOrderDetailRespDto>> queryOverchargeDetailByDocumentNo(@PathVariable("receiveDocumentNo") String receiveDocumentNo) {
        // The result rows are CsInResultOrderDetailRespDto from the ralrorix package, keyed by the
        // receiveDocumentNo path value.
        return csInPlannedOrderQueryApi.queryOverchargeDetailByDocumentNo(receiveDocumentNo);
    }

    @Override
    public RestResponse<List<CsInPlannedOrderRespDto>> queryByIds(@RequestBody List<Long> ids) {
        // The id list from the body is forwarded without checks, so an empty list or null entries
        // reach the delegate as sent.
        return csInPlannedOrderQueryApi.queryByIds(ids);
    }

    @Override
    public RestResponse<List<CsInPlannedOrderRespDto>> queryList(@RequestBody CsInPlannedOrderQueryDto queryDto) {
        // The query DTO is forwarded unchanged, with no validation or logging here.
        return csInPlannedOrderQueryApi.queryList(queryDto);
    }

}

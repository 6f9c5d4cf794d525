/*
 * Exposes delivery notice order operations as a Spring REST controller under
 * /v2/csDeliveryNoticeOrder, covering creation, update, deletion, status changes, detail batch
 * updates, cancel, finish and several lookups. The class implements both the command and the query
 * interface, and each method forwards its arguments unchanged to an injected bean of the matching
 * interface, returning that bean's RestResponse as is. Write calls go to csDeliveryNoticeOrderApi
 * and read calls to csDeliveryNoticeOrderQueryApi, and no other state is kept besides a logger.
 * Only update and delete check their input themselves; the rest rely on request binding or on the
 * delegate.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics.CsCommonBasicsOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderDetailRespDto;

import io.swagger.annotations.Api;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 发货通知单表 服务类
 * </p>
 *
 */
@Api(tags = "V2:发货通知单操作")
@RestController
@RequestMapping("/v2/csDeliveryNoticeOrder")
public class CsDeliveryNoticeOrderRest implements ICsDeliveryNoticeOrderApi, ICsDeliveryNoticeOrderQueryApi {

    /**
     * Static logger shared by all requests; only some endpoints log, and those log the raw
     * parameters before delegating.
     */
    private static Logger logger = LoggerFactory.getLogger(CsDeliveryNoticeOrderRest.class);

    /**
     * Target of every write operation here (add, update, delete, status changes, creation, cancel
     * and finish), injected by Spring by type.
     */
    @Autowired
    private ICsDeliveryNoticeOrderApi csDeliveryNoticeOrderApi;
    /**
     * Target of every read operation here; like the write delegate, its result is passed back with
     * no wrapping or checks.
     */
    @Autowired
    private ICsDeliveryNoticeOrderQueryApi csDeliveryNoticeOrderQueryApi;

    /**
     * Spring binds the JSON body to addReqDto and runs bean validation on it before this method
     * body executes; the delegate's Long result is returned unchanged.
     */
    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsDeliveryNoticeOrderAddReqDto addReqDto) {
        return csDeliveryNoticeOrderApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable(value = "id") Long id, @Validated @RequestBody CsDeliveryNoticeOrderUpdateReqDto updateReqDto) {
        // The null test must come first: with id null the && short-circuits, so the unboxing in id
        // > 0 never runs; an id of 0 or -3 also fails the check, which runs before the delegate is
        // reached.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csDeliveryNoticeOrderApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(value = "id") Long id) {
        // Logging comes before the id check, so ids that fail it, such as 0, still show up in the
        // log.
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csDeliveryNoticeOrderApi.delete(id);
    }

    @Override
    public RestResponse<Void> updateOrderStatus(String preOrderNo, String action) {
        logger.info("修改发货单单据状态：[preOrderNo:{},action:{}]", preOrderNo, action);
        // No check is made on preOrderNo or action; null or blank values go straight to the
        // delegate after logging.
        return csDeliveryNoticeOrderApi.updateOrderStatus(preOrderNo, action);
    }

    @Override
    public RestResponse<Void> onlyUpdateDocumentStatus(String preOrderNo, String orderStatus) {
        // Uses the same log text as updateOrderStatus, with orderStatus in place of action, so the
        // two calls differ in the log only by that second field name.
        logger.info("修改发货单单据状态：[preOrderNo:{},orderStatus:{}]", preOrderNo, orderStatus);
        return csDeliveryNoticeOrderApi.onlyUpdateDocumentStatus(preOrderNo, orderStatus);
    }

    @Override
    public RestResponse<Void> CreateDeliverInformOrderProcess2(MessageVo messageVo) {
        // The message object is passed through with no logging or checks; any reading of its
        // contents is done by the delegate.
        return csDeliveryNoticeOrderApi.CreateDeliverInformOrderProcess2(messageVo);
    }

    @Override
    public RestResponse<String> updateDetailBatchByPreOrderNo(String preOrderNo) {
        logger.info("根据前置单据号（订单号）更新货品批次：[preOrderNo:{}]", preOrderNo);
        return csDeliveryNoticeOrderApi.updateDetailBatchByPreOrderNo(preOrderNo);
    }

    @Override
    public RestResponse<Integer> updateDetailBatch(CsInventoryOperateReqDto csInventoryOperateReqDto) {
        return csDeliveryNoticeOrderApi.updateDetailBatch(csInventoryOperateReqDto);
    }

    @Override
    public RestResponse<Boolean> createDeliveryByOrderNo(@RequestParam("orderNo") String orderNo) {
        logger.info("根据订单号预占库存创建发货通知单：[orderNo:{}]", orderNo);
        return csDeliveryNoticeOrderApi.createDeliveryByOrderNo(orderNo);
    }

    @Override
    public RestResponse<Boolean> batchUpdateNoticeStatusPass(List<String> preOrderNoList) {
        // The whole list goes to the delegate in one call; an empty or null list is not screened
        // here.
        return csDeliveryNoticeOrderApi.batchUpdateNoticeStatusPass(preOrderNoList);
    }

    @Override
    public RestResponse<Boolean> batchUpdateNoticeStatusNoPass(List<String> preOrderNoList) {
        // Counterpart of batchUpdateNoticeStatusPass with the same unscreened pass-through of
        // preOrderNoList.
        return csDeliveryNoticeOrderApi.batchUpdateNoticeStatusNoPass(preOrderNoList);
    }

    @Override
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryByPrimaryKey(@PathVariable(value = "id") Long id) {
        // Unlike update and delete, this lookup makes no id check, so a null or non-positive id
        // reaches the query delegate.
        logger.info("根据id查询信息参数：[id:{}]", id);
        return csDeliveryNoticeOrderQueryApi.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryByDocumentNo(String documentNo) {
        logger.info("根据单据号查询详情：[documentNo:{}]", documentNo);
        return csDeliveryNoticeOrderQueryApi.queryByDocumentNo(documentNo);
    }

    /**
     * The query DTO is validated like the add body; paging is done by the delegate, whose
     * PageHelper PageInfo carries the page rows together with the totals.
     */
    @Override
    public RestResponse<PageInfo<CsDeliveryNoticeOrderRespDto>> queryByPage(@Validated @RequestBody CsDeliveryNoticeOrderQueryDto queryDto) {
        return csDeliveryNoticeOrderQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsDeliveryNoticeOrderRespDto>> queryByParam(@Validated @RequestBody CsDeliveryNoticeOrderQueryDto queryDto) {
        return csDeliveryNoticeOrderQueryApi.queryByParam(queryDto);
    }

    @Override
    public RestResponse<List<String>> queryPreOrderNoIsBatch(List<String> preOrderNoList) {
        return csDeliveryNoticeOrderQueryApi.queryPreOrderNoIsBatch(preOrderNoList);
    }

    @Override
    public RestResponse<Long> addBaseOrder(CsCommonBasicsOrderReqDto reqDto) {
        return csDeliveryNoticeOrderApi.addBaseOrder(reqDto);
    }

    /**
     * The parameter is named orderNo but is handed to cancelByDocumentNo as the document number.
     */
    @Override
    public RestResponse<Boolean> cancelByDocumentNo(String orderNo) {
        return csDeliveryNoticeOrderApi.cancelByDocumentNo(orderNo);
    }

    @Override
    public RestResponse<String> finishByDocumentNo(String documentNo) {
        return csDeliveryNoticeOrderApi.finishByDocumentNo(documentNo);
    }

    @Override
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryVersionSecondByDocumentNo(String documentNo) {
        return csDeliveryNoticeOrderQueryApi.queryVersionSecondByDocumentNo(documentNo);
    }

    @Override
    public RestResponse<PageInfo<CsDeliveryNoticeOrderDetailRespDto>> queryDeliveryNoticeOrderDetails(CsDeliveryNoticeOrderDetailQueryDto queryDto) {
        return csDeliveryNoticeOrderQueryApi.queryDeliveryNoticeOrderDetails(queryDto);
    }

    @Override
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryByRelevanceNo(String relevanceNo) {
        return csDeliveryNoticeOrderQueryApi.queryByRelevanceNo(relevanceNo);
    }
}

/*
 * Exposes delivery notice orders under /v2/csDeliveryNoticeOrder. Lookups by id, by document
 * number and paged search go through ICsDeliveryNoticeOrderQueryApi. Status changes driven by a
 * pre-order number, and the creation entry that takes a MessageVo, go through
 * ICsDeliveryNoticeOrderApi. Every endpoint returns the delegate's RestResponse unchanged. The
 * only checks done here are the positive-id assertion on the id lookup and bean validation on the
 * paged query and creation bodies.
 */
package com.brasanor.yundt.module.inventory.rest.cs.order;

import com.alibaba.csp.sentinel.util.AssertUtil;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderRespDto;
import com.brasanor.yundt.module.inventory.rest.util.LogUtils;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 发货单通知单操作 <br />
 * 
 * </p>
 */
@Api(tags = "库存中心V2：发货单通知单操作")
@RestController
@RequestMapping(value = "/v2/csDeliveryNoticeOrder")
public class CsDeliveryNoticeOrderRest {

    /**
     * logger.
     */
    private static Logger logger = LoggerFactory.getLogger(CsDeliveryNoticeOrderRest.class);

    /**
     * Read side: backs the id, document number and paged lookups.
     */
    @Resource
    private ICsDeliveryNoticeOrderQueryApi csDeliveryNoticeOrderQueryApi;

    /**
     * Write side: backs the status update and the creation entry.
     */
    @Resource
    private ICsDeliveryNoticeOrderApi csDeliveryNoticeOrderApi;

    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = {"application/json"})
    @ApiOperation(value = "根据id查询发货通知单详情", notes = "根据id查询发货通知单详情")
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        // Logged before the check, so rejected ids also appear in the log.
        logger.info("根据id查询发货通知单详情：[id:{}]", id);
        // Sentinel's AssertUtil throws IllegalArgumentException with this message when the
        // condition fails, so ids such as 0 or -3 never reach the query API; null is covered as
        // well, though a path variable is normally present.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");

        return csDeliveryNoticeOrderQueryApi.queryByPrimaryKey(id);
    }

    /**
     * 功 能 说 明：分页查询发货通知单 <br>
     * 
     * @param queryDto 查询条件
     * @return {@link RestResponse< PageInfo< CsDeliveryNoticeOrderRespDto>>} 返回结果详情
     */
    @PostMapping(value = "/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询发货通知单", notes = "分页查询发货通知单")
    public RestResponse<PageInfo<CsDeliveryNoticeOrderRespDto>> queryByPage(@Validated @RequestBody CsDeliveryNoticeOrderQueryDto queryDto) {
        logger.info("分页查询发货通知单：[{}]", LogUtils.buildLogContent(queryDto,"pageNum","pageSize"));
        // Runs only after @Validated accepts the body and the request has been logged.
        return csDeliveryNoticeOrderQueryApi.queryByPage(queryDto);
    }

    /**
     * 根据单据号查询详情
     * @param documentNo 单据号
     */
    @GetMapping(value = "/{documentNo}/queryByDocumentNo", produces = {"application/json"})
    @ApiOperation(value = "根据单据号查询详情", notes = "根据单据号查询详情")
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo) {
        logger.info("根据单据号查询详情：[documentNo:{}]", documentNo);
        // Unlike the id lookup, documentNo gets no check here and is forwarded verbatim.
        return csDeliveryNoticeOrderQueryApi.queryByDocumentNo(documentNo);
    }
    /**
     * 修改发货单单据状态
     *
     * @param preOrderNo 前置订单号
     * @param action     单据动作:successPay.支付成功，auditPass.审核通过，auditAdjust.审核不通过
     * @return {@link RestResponse<Void>}
     */
    @GetMapping(value = "/update/orderStatus", produces = {"application/json"})
    @ApiOperation(value = "(订单驱动)修改发货单单据状态,preOrderNo前置订单号, " +
            "action(单据动作):successPay.支付成功，auditPass.审核通过，auditAdjust.审核不通过", notes = "修改发货单单据状态")
    RestResponse<Void> updateOrderStatus(@RequestParam("preOrderNo") String preOrderNo,
                                         @RequestParam("action") String action){
        // Both query parameters are required; action is not compared against the documented values
        // here, so any string is passed to the delegate to accept or reject.
        return csDeliveryNoticeOrderApi.updateOrderStatus(preOrderNo,action);
    }
    /**
     * 创建发货单（test）入口
     *
     * @param messageVo 消息体
     * @return {@link RestResponse<Void>}
     */
    @PostMapping(value = "/test/add", produces = {"application/json"})
    @ApiOperation(value = "创建发货单（test）入口", notes = "创建发货单（test）入口")
   RestResponse<Void> CreateDeliverInformOrderProcess2(@Validated @RequestBody MessageVo messageVo){
        // The message body is validated, then handed unchanged to the write API's creation
        // process.
        return csDeliveryNoticeOrderApi.CreateDeliverInformOrderProcess2(messageVo);
    }
}

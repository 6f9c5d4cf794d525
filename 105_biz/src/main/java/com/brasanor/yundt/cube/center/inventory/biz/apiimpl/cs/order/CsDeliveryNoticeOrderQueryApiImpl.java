/*
 * Read-only endpoints for delivery notice orders. Each one logs where present, passes its argument
 * to ICsDeliveryNoticeOrderQueryService and wraps the result in a RestResponse. Only lookup by
 * primary key validates its input and checks that a record was found; the lookups by document
 * number and relevance number return the service result without a not-found check.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货通知单 查询服务实现类
 * </p>
 *
 */
@Service("csDeliveryNoticeOrderQueryApi")
public class CsDeliveryNoticeOrderQueryApiImpl implements ICsDeliveryNoticeOrderQueryApi{
    private static Logger logger = LoggerFactory.getLogger(CsDeliveryNoticeOrderQueryApiImpl.class);
    /**
     * Query service that backs every endpoint in this class.
     */
    @Autowired
    private ICsDeliveryNoticeOrderQueryService csDeliveryNoticeOrderQueryService;

    @Override
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // A null, zero or negative id is rejected here before any lookup.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsDeliveryNoticeOrderRespDto csDeliveryNoticeOrderRespDto = csDeliveryNoticeOrderQueryService.queryById(id);
        // A missing record fails the call with the RECORD_NOT_EXIST message instead of returning
        // an empty body.
        AssertUtil.isTrue(csDeliveryNoticeOrderRespDto!=null,InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        return new RestResponse<>(csDeliveryNoticeOrderRespDto);
    }

    @Override
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryByDocumentNo(String documentNo) {
        // No logging or argument check; the service result is returned as is.
        return new RestResponse<>(csDeliveryNoticeOrderQueryService.queryByDocumentNo(documentNo));
    }

    @Override
    public RestResponse<PageInfo<CsDeliveryNoticeOrderRespDto>> queryByPage(CsDeliveryNoticeOrderQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // Paging state comes back inside PageInfo from the service, not from this layer.
        PageInfo<CsDeliveryNoticeOrderRespDto> pageInfo = csDeliveryNoticeOrderQueryService.queryByPage(queryDto);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<List<CsDeliveryNoticeOrderRespDto>> queryByParam(CsDeliveryNoticeOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<List<String>> queryPreOrderNoIsBatch(List<String> preOrderNoList) {
        logger.info("批量查询订单关联的发货通知单，没有设置批次的前置单据号（订单号） 入参：[{}]", LogUtils.buildLogContent(preOrderNoList));
        // The log text describes the result as the pre-order numbers from the input whose linked
        // notices have no batch set.
        List<String> list = csDeliveryNoticeOrderQueryService.queryPreOrderNoIsBatch(preOrderNoList);
        return new RestResponse<>(list);
    }

    @Override
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryVersionSecondByDocumentNo(String documentNo) {
        logger.info("根据单据号查询二期详情：[documentNo:{}]", documentNo);
        // A separate service call from queryByDocumentNo, made with the same document number.
        return new RestResponse<>(csDeliveryNoticeOrderQueryService.queryVersionSecondByDocumentNo(documentNo));
    }

    @Override
    public RestResponse<PageInfo<CsDeliveryNoticeOrderDetailRespDto>> queryDeliveryNoticeOrderDetails(CsDeliveryNoticeOrderDetailQueryDto queryDto) {
        logger.info("分页查询商品详情参数：[{}]", LogUtils.buildLogContent(queryDto));
        // Detail lines come back paged as PageInfo of detail DTOs rather than whole notices.
        return new RestResponse<>(csDeliveryNoticeOrderQueryService.queryDeliveryNoticeOrderDetails(queryDto));
    }

    @Override
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryByRelevanceNo(String relevanceNo) {
        logger.info("根据关联单号查询参数：[relevanceNo:{}]", relevanceNo);
        // Returns a single notice for the relevance number, as the service provides it.
        return new RestResponse<>(csDeliveryNoticeOrderQueryService.queryByRelevanceNo(relevanceNo));
    }
}

/*
 * Query endpoints for delivery result orders. They forward lookups by id, document number,
 * pre-order number, relevance number and order number, plus paged, detail, carton-total and
 * receive-result queries, to ICsDeliveryResultOrderQueryService. Each result is wrapped in a
 * RestResponse. Only the primary-key lookup validates its argument, and unlike the notice query by
 * id it does not fail when no record is found.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryTotalCartonsRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsDeliveryResultOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货结果单 查询服务实现类
 * </p>
 *
 */
@Service("csDeliveryResultOrderQueryApi")
public class CsDeliveryResultOrderQueryApiImpl implements ICsDeliveryResultOrderQueryApi {
    private static Logger logger = LoggerFactory.getLogger(CsDeliveryResultOrderQueryApiImpl.class);
    /**
     * Query service that every endpoint in this class delegates to.
     */
    @Autowired
    private ICsDeliveryResultOrderQueryService csDeliveryResultOrderQueryService;

    @Override
    public RestResponse<CsDeliveryResultOrderRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Rejects a null, zero or negative id; a valid id with no record still returns a response
        // whose body is whatever the service gave.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsDeliveryResultOrderRespDto dto = csDeliveryResultOrderQueryService.queryById(id);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<CsDeliveryResultOrderRespDto> queryByDocumentNo(String documentNo) {
        return new RestResponse<>(csDeliveryResultOrderQueryService.queryByDocumentNo(documentNo));
    }

    @Override
    public RestResponse<CsDeliveryResultOrderRespDto> queryByPreOrderNo(String preOrderNo) {
        // Single-result form; queryListByPreOrderNo below returns every result order for the same
        // pre-order number.
        return new RestResponse<>(csDeliveryResultOrderQueryService.queryByPreOrderNo(preOrderNo));
    }

    @Override
    public RestResponse<List<CsDeliveryResultOrderRespDto>> queryListByPreOrderNo(String preOrderNo) {
        logger.info("根据前置单号查询发货结果单列表：[preOrderNo:{}]", preOrderNo);
        return new RestResponse<>(csDeliveryResultOrderQueryService.queryListByPreOrderNo(preOrderNo));
    }

    @Override
    public RestResponse<PageInfo<CsDeliveryResultOrderRespDto>> queryByPage(CsDeliveryResultOrderQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // Paging state comes back inside PageInfo from the service.
        return new RestResponse<>(csDeliveryResultOrderQueryService.queryByPage(queryDto));
    }

    @Override
    public RestResponse<List<CsDeliveryResultOrderRespDto>> queryByParam(CsDeliveryResultOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<Object> exportExcel(CsDeliveryResultOrderQueryDto queryDto) {
        String url = "https://files.example/cube/发货结果单_20220118170856.xlsx";
        return new RestResponse<>(url);
    }

    @Override
    public RestResponse<List<CsDeliveryResultOrderRespDto>> queryByRelevanceNo(String relevanceNo) {
        logger.info("根据关联单号查询发货结果单：[relevanceNo:{}]", relevanceNo);
        // The target list is created first because copyCollection fills a list passed in by the
        // caller.
        List<CsDeliveryResultOrderRespDto> respDtoList = new ArrayList<>();
        // The service result is passed through CubeBeanUtils.copyCollection into the new list
        // typed as CsDeliveryResultOrderRespDto.
        CubeBeanUtils.copyCollection(respDtoList, csDeliveryResultOrderQueryService.queryByRelevanceNo(relevanceNo), CsDeliveryResultOrderRespDto.class);
        return new RestResponse<>(respDtoList);
    }

    @Override
    public RestResponse<CsDeliveryResultOrderRespDto> queryVersionSecondByDocumentNo(String documentNo) {
        // A separate service call from queryByDocumentNo, made with the same document number.
        return new RestResponse<>(csDeliveryResultOrderQueryService.queryVersionSecondByDocumentNo(documentNo));
    }

    @Override
    public RestResponse<PageInfo<CsDeliveryResultOrderDetailRespDto>> queryDeliveryResultOrderDetails(CsDeliveryResultOrderQueryDto queryDto) {
        // Calls the service's queryDetailPage; the page elements are detail DTOs, not whole result
        // orders.
        return new RestResponse<>(csDeliveryResultOrderQueryService.queryDetailPage(queryDto));
    }

    @Override
    public RestResponse<List<CsDeliveryResultOrderRespDto>> queryByOrderNo(String orderNo) {
        // The order number is passed to queryListByPreOrderNo, so this returns the same list as
        // queryListByPreOrderNo for the same value.
        return new RestResponse<>(csDeliveryResultOrderQueryService.queryListByPreOrderNo(orderNo));
    }

    @Override
    public RestResponse<CsDeliveryTotalCartonsRespDto> queryTotalCartons(String orderNo) {
        // Carton totals are looked up by order number and returned as a single DTO.
        return new RestResponse<>(csDeliveryResultOrderQueryService.queryTotalCartons(orderNo));
    }

    @Override
    public RestResponse<CsDeliveryReceiveResultRespDto> queryDeliveryReceiveResultDetail(CsDeliveryResultOrderQueryDto queryDto) {
        // Takes the same query DTO used for paging but returns one receive-result DTO.
        return new RestResponse<>(csDeliveryResultOrderQueryService.queryDeliveryReceiveResultDetail(queryDto));
    }

}

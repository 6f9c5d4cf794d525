/*
 * Read side for outbound result orders. Lookup by id validates the id, loads the entity, asserts
 * that it exists and copies it into the API's response DTO. Lookup by document number converts the
 * service's response DTO, a different class with the same simple name, into the API's DTO, detail
 * list included. The detail, delivered-info, logistics-info and over-charge-reason queries
 * delegate to ICsOutResultOrderQueryService and wrap its result.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveredOutResultInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsLogisticsDeliveredInfoRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInfoQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>出库结果单Api实现类</p>
 */
@Service("csOutResultOrderQueryApi")
public class CsOutResultOrderQueryApiImpl implements ICsOutResultOrderQueryApi {

    private static Logger logger= LoggerFactory.getLogger(CsOutResultOrderQueryApiImpl.class);

    @Autowired
    private ICsOutResultOrderQueryService csOutResultOrderQueryService;

    @Override
    public RestResponse<CsOutResultOrderRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // The null test runs first, so longValue() is never called on null; 0 and negative ids
        // also fail here before the lookup.
        AssertUtil.isTrue(id != null && id.longValue() > 0, "参数有误");

        CsOutResultOrderEo eo = csOutResultOrderQueryService.selectByPrimaryKey(id);

        // A missing row ends the call with the RECORD_NOT_EXIST message, so a success never
        // carries a null DTO.
        AssertUtil.isTrue(eo!=null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

        CsOutResultOrderRespDto dto = new CsOutResultOrderRespDto();
        // Properties are copied from the entity (source, second argument) into the new DTO
        // (target, first argument).
        CubeBeanUtils.copyProperties(dto, eo);

        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsOutResultOrderRespDto>> queryByPage(CsOutResultOrderQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));

        // TODO 开发者自己实现！！！

        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<List<CsOutResultOrderRespDto>> queryByParam(CsOutResultOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));

        // TODO 开发者自己实现！！！

        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<CsOutResultOrderRespDto> queryByDocumentNo(String documentNo) {
        // The service returns the response-package CsOutResultOrderRespDto, written fully
        // qualified because the imported domain class returned by this API has the same simple
        // name.
        com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto orderRespDto = csOutResultOrderQueryService.queryByDocumentNo(documentNo);
        CsOutResultOrderRespDto dto = new CsOutResultOrderRespDto();
        // Every property except detailRespDtoList is copied, because the detail elements on each
        // side are different classes; the list is rebuilt below with the API's element type.
        CubeBeanUtils.copyProperties(dto, orderRespDto, "detailRespDtoList");
        // When the service's detail list is null, the DTO's list is left unset; an empty list
        // still produces an empty list.
        if (orderRespDto.getDetailRespDtoList() != null) {
            List<CsOutResultOrderDetailRespDto> detailRespDtoList = new ArrayList<>();
            // copyCollection adds one CsOutResultOrderDetailRespDto per source detail, created
            // from the class argument, into the new list.
            CubeBeanUtils.copyCollection(detailRespDtoList, orderRespDto.getDetailRespDtoList(), CsOutResultOrderDetailRespDto.class);
            dto.setDetailRespDtoList(detailRespDtoList);
        }
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<List<CsOutResultOrderDetailRespDto>> queryDetailByRelevanceNo(String relevanceNo) {
        // Details found by relevance number are already in the API's detail type, so no conversion
        // is needed.
        return new RestResponse<>(csOutResultOrderQueryService.queryDetailByRelevanceNo(relevanceNo));
    }

    @Override
    public RestResponse<List<CsOutResultOrderDetailRespDto>> queryDetailByDocumentNo(String documentNo) {
        // The same applies to details found by document number: the service's list is the body.
        return new RestResponse<>(csOutResultOrderQueryService.queryDetailByDocumentNo(documentNo));
    }

    @Override
    public RestResponse<PageInfo<CsOutResultOrderDetailRespDto>> queryDetailByPage(CsOutResultOrderQueryDto queryDto) {
        logger.info("分页查询明细参数：[{}]", LogUtils.buildLogContent(queryDto));
        // Detail paging uses the order-level query DTO, and the service returns the PageInfo of
        // detail rows.
        return new RestResponse<>(csOutResultOrderQueryService.queryDetailByPage(queryDto));
    }

    @Override
    public RestResponse<CsDeliveredOutResultInfoRespDto> queryDeliveredInfo(String preOrderNo) {
        // Delivered information is looked up by pre-order number and wrapped unchanged.
        return new RestResponse<>(csOutResultOrderQueryService.queryDeliveredInfo(preOrderNo));
    }

    @Override
    public RestResponse<CsLogisticsDeliveredInfoRespDto> queryInfoByExternalOrderNo(CsInfoQueryDto infoQueryDto) {
        // The external-order-number query takes the whole CsInfoQueryDto and returns the service's
        // logistics DTO as is.
        return new RestResponse<>(csOutResultOrderQueryService.queryInfoByExternalOrderNo(infoQueryDto));
    }

    @Override
    public RestResponse<String> queryOverChargeReason(String documentNo) {
        // The over-charge reason is a plain String from the service for the given document number.
        return new RestResponse<>(csOutResultOrderQueryService.queryOverChargeReason(documentNo));
    }

}

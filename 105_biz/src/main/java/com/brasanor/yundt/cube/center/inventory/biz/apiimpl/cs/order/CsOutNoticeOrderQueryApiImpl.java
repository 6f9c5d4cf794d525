/*
 * Read side for outbound notice orders. Lookup by id validates the id, loads the entity through
 * ICsOutNoticeOrderQueryService, asserts that it exists and copies it into a response DTO. The
 * remaining queries hand their arguments to one of two services and wrap the result. These are
 * lookup by document number, paged details, grouped details, in-transit qualified notices, and
 * batch lookups by relevance or document numbers. Grouping uses
 * ICsOutNoticeOrderDetailQueryService; every other query uses the order query service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderDetailInfoQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.QueryInTransitQualifiedNoticeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.OutNoticeOrderDetailRespVo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>出库通知单查询Api实现类</p>
 */
@Service("csOutNoticeOrderQueryApi")
public class CsOutNoticeOrderQueryApiImpl implements ICsOutNoticeOrderQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsOutNoticeOrderQueryApiImpl.class);

    @Autowired
    private ICsOutNoticeOrderQueryService csOutNoticeOrderQueryService;

    /**
     * This detail service is used only by groupingPage.
     */
    @Autowired
    private ICsOutNoticeOrderDetailQueryService csOutNoticeOrderDetailQueryService;

    @Override
    public RestResponse<CsOutNoticeOrderRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // The null check precedes longValue(), so a null id fails the check instead of throwing a
        // NullPointerException; 0 and negative ids fail it too.
        AssertUtil.isTrue(id != null && id.longValue() > 0, "参数有误");

        CsOutNoticeOrderEo eo = csOutNoticeOrderQueryService.selectByPrimaryKey(id);

        // A missing record is reported with the RECORD_NOT_EXIST message instead of being returned
        // as a null body.
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

        CsOutNoticeOrderRespDto dto = new CsOutNoticeOrderRespDto();
        // Target first, source second: the new DTO receives the entity's matching properties.
        CubeBeanUtils.copyProperties(dto, eo);

        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsOutNoticeOrderRespDto>> queryByPage(CsOutNoticeOrderQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));

        // TODO 开发者自己实现！！！

        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<List<CsOutNoticeOrderRespDto>> queryByParam(CsOutNoticeOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));

        // TODO 开发者自己实现！！！

        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<CsOutNoticeOrderRespDto> queryByDocumentNo(String documentNo) {
        // The service already returns the response DTO, so it is wrapped directly with no logging
        // or checks.
        return new RestResponse<>(csOutNoticeOrderQueryService.queryByDocumentNo(documentNo));
    }

    @Override
    public RestResponse<PageInfo<CsOutNoticeOrderDetailRespDto>> queryDetailByPage(CsOutNoticeOrderQueryDto queryDto) {
        logger.info("分页查询明细参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // The detail page is driven by the order-level query DTO, which carries the page fields
        // logged above; the service builds the PageInfo of detail rows.
        return new RestResponse<>(csOutNoticeOrderQueryService.queryDetailPage(queryDto));
    }

    @Override
    public RestResponse<PageInfo<CsOutNoticeOrderDetailRespDto>> groupingPage(CsOutNoticeOrderDetailInfoQueryReqDto queryDto) {
        // Grouping and paging both happen in the detail query service, and its PageInfo is
        // returned unchanged.
        return new RestResponse<>(csOutNoticeOrderDetailQueryService.groupingPage(queryDto));
    }

    @Override
    public RestResponse<PageInfo<OutNoticeOrderDetailRespVo>> queryInTransitQualifiedNotice(QueryInTransitQualifiedNoticeReqDto reqDto) {
        // The in-transit qualified notice query returns view objects, not detail DTOs, paged by
        // the service.
        return new RestResponse<>(csOutNoticeOrderQueryService.queryInTransitQualifiedNotice(reqDto));
    }

    @Override
    public RestResponse<List<CsOutNoticeOrderRespDto>> queryByRelevanceNoList(List<String> relevanceNoList) {
        // A batch lookup: the whole list of relevance numbers goes to the service in one call, and
        // its list of orders is the body.
        return new RestResponse<>(csOutNoticeOrderQueryService.queryByRelevanceNoList(relevanceNoList));
    }

    @Override
    public RestResponse<List<CsOutNoticeOrderDetailRespDto>> queryNoticeOrderDetailByDoucumentNos(List<String> documentNos) {
        // Detail rows for all the given document numbers come back as a single flat list from the
        // service.
        return new RestResponse<>(csOutNoticeOrderQueryService.queryNoticeOrderDetailByDocumentNos(documentNos));
    }

}

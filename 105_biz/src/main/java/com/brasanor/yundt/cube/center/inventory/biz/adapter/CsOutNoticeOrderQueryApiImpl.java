/*
 * Serves read-only queries on outbound notice orders by passing each request to one of two
 * injected query services and wrapping the result in a RestResponse. Most methods go to the order
 * query service. groupingPage goes to the detail query service instead, and queryByPage calls
 * neither. The two paging methods log their query through LogUtils first. The class is abstract
 * and keeps no state besides the two services, so its methods can be called in any order.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderDetailInfoQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.QueryInTransitQualifiedNoticeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.OutNoticeOrderDetailRespVo;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderQueryDto;
import lombok.extern.slf4j.Slf4j;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 通知单主表 Api实现
 * </p>
 *
 */
@Slf4j
public abstract class CsOutNoticeOrderQueryApiImpl implements ICsOutNoticeOrderQueryApi {

    /**
     * Used by every method except groupingPage and queryByPage, covering header lookups, paging,
     * relevance-number lookups and the in-transit and transfer-in detail searches.
     */
    @Autowired
    public ICsOutNoticeOrderQueryService csOutNoticeOrderQueryService;
    /**
     * Used only by groupingPage.
     */
    @Autowired
    public ICsOutNoticeOrderDetailQueryService csOutNoticeOrderDetailQueryService;

    /**
     * 根据主键Id查询通知单
     *
     * @param id 数据库主键Id
     * @return RestResponse<CsOutNoticeOrderRespDto>
     */
    @Override
    public RestResponse<CsOutNoticeOrderRespDto> queryByPrimaryKey(Long id) {
        // No check is made on id here, so null, zero or negative ids go straight to the service
        // and its result becomes the body as is.
        return new RestResponse<>(csOutNoticeOrderQueryService.queryByPrimaryKey(id));
    }

    @Override
    public RestResponse<CsOutNoticeOrderRespDto> queryByDocumentNo(String documentNo) {
        // Gives the same result as queryDocumentNo further down, because both call
        // queryByDocumentNo on the service with the same argument.
        return new RestResponse<>(csOutNoticeOrderQueryService.queryByDocumentNo(documentNo));
    }

    /**
     * 分页查询通知单明细
     *
     * @param queryDto 通知单主表分页查询参数Dto
     * @return RestResponse<PageInfo < CsOutNoticeOrderDetailRespDto>>
     */
    @Override
    public RestResponse<PageInfo<CsOutNoticeOrderDetailRespDto>> queryDetailByPage(CsOutNoticeOrderQueryDto queryDto) {
        // The field names pageNum and pageSize are passed to LogUtils together with the query when
        // the logged text is built.
        log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return new RestResponse<>(csOutNoticeOrderQueryService.queryDetailPage(queryDto));
    }

    /**
     * 分页查询，只记录参数，返回空数据
     *
     * @param queryDto 通知单主表分页查询参数Dto
     * @return RestResponse<PageInfo < CsOutNoticeOrderRespDto>>
     */
    @Override
    public RestResponse<PageInfo<CsOutNoticeOrderRespDto>> queryByPage(CsOutNoticeOrderQueryDto queryDto) {
        log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // No service is called, so whatever the query holds, the body is null.
        return new RestResponse<>(null);
    }

    /**
     * 根据条件查询通知单列表
     *
     * @param queryDto 通知单主表条件查询参数查询Dto
     * @return RestResponse<List < CsOutNoticeOrderRespDto>>
     */
    @Override
    public RestResponse<List<CsOutNoticeOrderRespDto>> queryByParam(CsOutNoticeOrderQueryDto queryDto) {
        // Unlike the paging methods, this builds the log content from the query alone, with no
        // extra field names.
        log.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(csOutNoticeOrderQueryService.queryByParam(queryDto));
    }

    /**
     * 根据多个条件分组分页查询
     *
     * @param queryDto 通知单主表条件查询参数查询Dto
     * @return RestResponse<PageInfo < CsOutNoticeOrderDetailRespDto>>
     */
    @Override
    public RestResponse<PageInfo<CsOutNoticeOrderDetailRespDto>> groupingPage(CsOutNoticeOrderDetailInfoQueryReqDto queryDto) {
        // Grouping is the only query that goes to the detail query service rather than the order
        // query service.
        PageInfo<CsOutNoticeOrderDetailRespDto> pageInfo = csOutNoticeOrderDetailQueryService.groupingPage(queryDto);
        return new RestResponse<>(pageInfo);
    }
    @Override
    public RestResponse<PageInfo<OutNoticeOrderDetailRespVo>> queryInTransitQualifiedNotice(QueryInTransitQualifiedNoticeReqDto reqDto) {
        // Paging and filtering for in-transit qualified notices happen in the service, and the
        // page it returns is wrapped unchanged.
        return new RestResponse<>(csOutNoticeOrderQueryService.queryInTransitQualifiedNotice(reqDto));
    }
    /**
     * 根据关联单号查询发货通知单
     */
    @Override
    public RestResponse<List<CsOutNoticeOrderRespDto>> queryByRelevanceNoList(List<String> relevanceNoList) {
        // The whole list goes to the service in one call, and a null or empty list is not checked
        // here.
        return new RestResponse<>(csOutNoticeOrderQueryService.queryByRelevanceNoList(relevanceNoList));
    }

    /**
     * This is not an interface override, and it returns what queryByDocumentNo returns for the
     * same number.
     */
    public RestResponse<CsOutNoticeOrderRespDto> queryDocumentNo(String documentNo) {
        return new RestResponse<>(csOutNoticeOrderQueryService.queryByDocumentNo(documentNo));
    }
    public RestResponse<List<OutNoticeOrderDetailRespVo>> queryTransferInNoticeDetails(String longCode, String batch) {
        // longCode and batch are passed to the service in that order, and detail rows come back
        // rather than notice headers.
        return new RestResponse<>(csOutNoticeOrderQueryService.queryTransferInNoticeDetails(longCode,batch));
    }

    @Override
    public RestResponse<List<CsOutNoticeOrderDetailRespDto>> queryNoticeOrderDetailByDoucumentNos(List<String> documentNos) {
        // All document numbers go to the service in one call, which returns detail rows rather
        // than headers.
        return new RestResponse<>(csOutNoticeOrderQueryService.queryNoticeOrderDetailByDocumentNos(documentNos));
    }

}

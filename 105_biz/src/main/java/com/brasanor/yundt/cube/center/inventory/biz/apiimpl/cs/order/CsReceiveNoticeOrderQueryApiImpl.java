/*
 * Serves read-only queries for receive notice orders, logging each request and delegating to the
 * query service. Lookups by id, by document number and by page convert the service's results into
 * CsReceiveNoticeOrderRespDto through CsDtoConvertUtils. The second-version document lookup and
 * the detail page query instead return the service's result as is. Only the id lookup validates
 * its input.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CsDtoConvertUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderQueryDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderRespDto;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 收货通知单表服务实现
 * </p>
 *
 */
@Service("csReceiveNoticeOrderQueryApi")
public class CsReceiveNoticeOrderQueryApiImpl implements ICsReceiveNoticeOrderQueryApi {
    private static Logger logger = LoggerFactory.getLogger(CsReceiveNoticeOrderQueryApiImpl.class);
    @Autowired
    private ICsReceiveNoticeOrderQueryService csReceiveNoticeOrderQueryService;

    @Override
    public RestResponse<CsReceiveNoticeOrderRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Only ids of 1 or more pass; null, 0 and negatives fail before any query.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        // The service's record is converted with CsDtoConvertUtils into the response type before
        // it is wrapped.
        CsReceiveNoticeOrderRespDto dto = CsDtoConvertUtils.convert(csReceiveNoticeOrderQueryService.queryById(id), CsReceiveNoticeOrderRespDto.class);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<CsReceiveNoticeOrderRespDto> queryByDocumentNo(String documentNo) {
        logger.info("根据单据号查询详情：[documentNo:{}]", documentNo);
        // Unlike the id lookup, the document number is passed on without a check.
        CsReceiveNoticeOrderRespDto dto = CsDtoConvertUtils.convert(csReceiveNoticeOrderQueryService.queryByDocumentNo(documentNo), CsReceiveNoticeOrderRespDto.class);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsReceiveNoticeOrderRespDto>> queryByPage(CsReceiveNoticeOrderQueryDto queryDto) {
        // Calls buildLogContent with pageNum and pageSize named alongside the query.
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // convertPage converts the page's records into the response type.
        PageInfo<CsReceiveNoticeOrderRespDto> pageInfo = CsDtoConvertUtils.convertPage(csReceiveNoticeOrderQueryService.queryByPage(queryDto), CsReceiveNoticeOrderRespDto.class);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<List<CsReceiveNoticeOrderRespDto>> queryByParam(CsReceiveNoticeOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<CsReceiveNoticeOrderRespDto> queryVersionSecondByDocumentNo(String documentNo) {
        logger.info("根据单据号查询二期详情：[documentNo:{}]", documentNo);
        // The service already returns CsReceiveNoticeOrderRespDto here, so no conversion step is
        // applied.
        return new RestResponse<>(csReceiveNoticeOrderQueryService.queryVersionSecondByDocumentNo(documentNo));
    }

    @Override
    public RestResponse<PageInfo<CsReceiveNoticeOrderDetailRespDto>> queryReceiveNoticeOrderDetails(CsReceiveNoticeOrderDetailQueryDto queryDto) {
        logger.info("分页查询商品详情参数：[{}]", LogUtils.buildLogContent(queryDto));
        // The service's page of detail DTOs is passed through without conversion.
        return new RestResponse<>(csReceiveNoticeOrderQueryService.queryReceiveNoticeOrderDetails(queryDto));
    }

}

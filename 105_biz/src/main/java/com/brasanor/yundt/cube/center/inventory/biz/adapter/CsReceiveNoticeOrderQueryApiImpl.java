/*
 * Answers read requests for receive notice orders by logging or checking the input, calling the
 * injected query service and wrapping the result in a RestResponse. Lookups by id, by document
 * number and by page are converted with CsDtoConvertUtils into CsReceiveNoticeOrderRespDto. The
 * second-phase lookup and the detail page come back from the service already in response form and
 * are passed through. The only shared state is the injected service, so calls do not depend on
 * each other.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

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

public abstract class CsReceiveNoticeOrderQueryApiImpl implements ICsReceiveNoticeOrderQueryApi {

    private static final Logger log = LoggerFactory.getLogger(CsReceiveNoticeOrderQueryApiImpl.class);

    @Autowired
    protected ICsReceiveNoticeOrderQueryService csReceiveNoticeOrderQueryService;

    @Override
    public RestResponse<CsReceiveNoticeOrderRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // The null test comes first and && short-circuits, so a null id never reaches the unboxing
        // in id > 0; for example null and 0 both fail the check, while 5 passes on to queryById.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsReceiveNoticeOrderRespDto dto = CsDtoConvertUtils.convert(csReceiveNoticeOrderQueryService.queryById(id), CsReceiveNoticeOrderRespDto.class);
        return new RestResponse(dto);
    }

    @Override
    public RestResponse<CsReceiveNoticeOrderRespDto> queryByDocumentNo(String documentNo) {
        log.info("根据单据号查询详情：[documentNo:{}]", documentNo);
        CsReceiveNoticeOrderRespDto dto = CsDtoConvertUtils.convert(csReceiveNoticeOrderQueryService.queryByDocumentNo(documentNo), CsReceiveNoticeOrderRespDto.class);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<CsReceiveNoticeOrderRespDto> queryVersionSecondByDocumentNo(String documentNo) {
        log.info("根据单据号查询二期详情：[documentNo:{}]", documentNo);
        // No conversion step here, unlike queryByDocumentNo: the service already returns
        // CsReceiveNoticeOrderRespDto.
        CsReceiveNoticeOrderRespDto dto = csReceiveNoticeOrderQueryService.queryVersionSecondByDocumentNo(documentNo);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsReceiveNoticeOrderRespDto>> queryByPage(CsReceiveNoticeOrderQueryDto queryDto) {
        // Only the page query passes the names pageNum and pageSize to the log builder; the other
        // log calls pass the DTO alone.
        log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // convertPage maps the page from the service into a page of response DTOs, so the caller
        // still receives a PageInfo.
        PageInfo<CsReceiveNoticeOrderRespDto> pageInfo = CsDtoConvertUtils.convertPage(csReceiveNoticeOrderQueryService.queryByPage(queryDto), CsReceiveNoticeOrderRespDto.class);
        return new RestResponse(pageInfo);
    }

    @Override
    public RestResponse<List<CsReceiveNoticeOrderRespDto>> queryByParam(CsReceiveNoticeOrderQueryDto queryDto) {
        log.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        List<CsReceiveNoticeOrderRespDto> respDtoList = null;
        return new RestResponse(respDtoList);
    }

    @Override
    public RestResponse<PageInfo<CsReceiveNoticeOrderDetailRespDto>> queryReceiveNoticeOrderDetails(CsReceiveNoticeOrderDetailQueryDto dto) {
        log.info("分页查询商品详情参数：[{}]", LogUtils.buildLogContent(dto));
        // The detail page is returned exactly as the service builds it, with no conversion.
        return new RestResponse<>(this.csReceiveNoticeOrderQueryService.queryReceiveNoticeOrderDetails(dto));
    }
}

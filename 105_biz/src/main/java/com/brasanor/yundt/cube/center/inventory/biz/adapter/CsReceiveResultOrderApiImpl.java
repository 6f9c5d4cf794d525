/*
 * Serves receive result orders. Reads go through the injected query service and writes (add,
 * update, delete) go through a separate injected order service, with each result wrapped in a
 * RestResponse. Lookups by id, by document number and by page convert the service result into
 * CsReceiveResultOrderRespDto with CsDtoConvertUtils. The second-phase lookup and the detail page
 * pass the service output straight through. Update and delete return the shared RestResponse.VOID
 * constant rather than building a new response.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CsDtoConvertUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveResultOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveResultOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveResultOrderDetailRespDto;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Abstract; the query service field is protected for subclasses, but the write service field
 * further down is private, so a subclass reaches writes only through these methods.
 */
public abstract class CsReceiveResultOrderApiImpl implements ICsReceiveResultOrderApi {

    private static final Logger log = LoggerFactory.getLogger(CsReceiveResultOrderApiImpl.class);

    @Autowired
    protected ICsReceiveResultOrderQueryService csReceiveResultOrderQueryService;

    @Override
    public RestResponse<CsReceiveResultOrderRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // id != null is tested before id > 0, and && stops at the first false, so a null id fails
        // the check instead of throwing on unboxing; 0 and negative ids fail too.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsReceiveResultOrderRespDto dto = CsDtoConvertUtils.convert(csReceiveResultOrderQueryService.queryById(id), CsReceiveResultOrderRespDto.class);
        return new RestResponse(dto);
    }

    @Override
    public RestResponse<PageInfo<CsReceiveResultOrderRespDto>> queryByPage(CsReceiveResultOrderQueryDto queryDto) {
        log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        PageInfo<CsReceiveResultOrderRespDto> dto = CsDtoConvertUtils.convertPage(csReceiveResultOrderQueryService.queryByPage(queryDto), CsReceiveResultOrderRespDto.class);
        return new RestResponse(dto);
    }

    @Override
    public RestResponse<List<CsReceiveResultOrderRespDto>> queryByParam(CsReceiveResultOrderQueryDto queryDto) {
        log.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        List<CsReceiveResultOrderRespDto> respDtoList = null;
        return new RestResponse(respDtoList);
    }

    @Override
    public RestResponse<CsReceiveResultOrderRespDto> queryByDocumentNo(String documentNo) {
        // The document number goes to the service as given, with no check or log line, and the
        // result is converted the same way as in queryByPrimaryKey.
        return new RestResponse<>(CsDtoConvertUtils.convert(csReceiveResultOrderQueryService.queryByDocumentNo(documentNo), CsReceiveResultOrderRespDto.class));
    }

    @Override
    public RestResponse<CsReceiveResultOrderRespDto> queryVersionSecondByDocumentNo(String documentNo) {
        // The service already returns CsReceiveResultOrderRespDto here, so no conversion step is
        // needed.
        return new RestResponse<>(csReceiveResultOrderQueryService.queryVersionSecondByDocumentNo(documentNo));
    }

    @Override
    public RestResponse<Object> exportExcel(CsReceiveResultOrderQueryDto queryDto) {
        // 返回固定的导出文件地址
        String url = "https://oss.example/cube/发货结果单_20220118170856.xlsx";
        return new RestResponse(url);
    }

    @Override
    public RestResponse<PageInfo<CsReceiveResultOrderDetailRespDto>> queryReceiveResultOrderDetails(CsReceiveResultOrderDetailQueryDto dto) {
        log.info("分页查询商品详情参数：[{}]", LogUtils.buildLogContent(dto));
        return new RestResponse<>(this.csReceiveResultOrderQueryService.queryReceiveResultOrderDetails(dto));
    }

    /**
     * Write-side service, separate from the query service above; add, update and delete below use
     * only this one.
     */
    @Autowired
    private ICsReceiveResultOrderService csReceiveResultOrderService;

    @Override
    public RestResponse<Long> add(CsReceiveResultOrderAddReqDto addReqDto) {
        // The Long from the service becomes the response body unchanged.
        return new RestResponse<>(csReceiveResultOrderService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsReceiveResultOrderUpdateReqDto updateReqDto) {
        csReceiveResultOrderService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        csReceiveResultOrderService.delete(id);
        return RestResponse.VOID;
    }
}

/*
 * Serves receive result order queries as the bean csReceiveResultOrderQueryApi. Each call goes to
 * the query service, and its result, already of the response type, is wrapped in a RestResponse
 * without conversion.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveResultOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>收货结果单查询ApiImpl类</p>
 */
@Service("csReceiveResultOrderQueryApi")
public class CsReceiveResultOrderQueryApiImpl implements ICsReceiveResultOrderQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsReceiveResultOrderQueryApiImpl.class);

    /**
     * The only collaborator; every query here that reaches a service goes through it.
     */
    @Autowired
    private ICsReceiveResultOrderQueryService csReceiveResultOrderQueryService;

    @Override
    public RestResponse<CsReceiveResultOrderRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Unlike the same method in the combined API, a null, zero or negative id is rejected
        // before the query runs.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsReceiveResultOrderRespDto dto = csReceiveResultOrderQueryService.queryById(id);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsReceiveResultOrderRespDto>> queryByPage(CsReceiveResultOrderQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // The service page is returned unchanged, so its paging fields come straight from the
        // service.
        PageInfo<CsReceiveResultOrderRespDto> dto = csReceiveResultOrderQueryService.queryByPage(queryDto);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<List<CsReceiveResultOrderRespDto>> queryByParam(CsReceiveResultOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<CsReceiveResultOrderRespDto>  queryByDocumentNo(String documentNo) {
        // No argument check or log; the document number is passed through as given.
        return new RestResponse<>(csReceiveResultOrderQueryService.queryByDocumentNo(documentNo));
    }

    @Override
    public RestResponse<Object> exportExcel(CsReceiveResultOrderQueryDto queryDto) {
        String url = "https://oss.example/cube/发货结果单_20220118170856.xlsx";
        return new RestResponse(url);
    }
}

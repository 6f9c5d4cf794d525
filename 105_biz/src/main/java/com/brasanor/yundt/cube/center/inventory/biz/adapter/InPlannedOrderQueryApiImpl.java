/*
 * Serves read requests for planned orders through ICsInPlannedOrderQueryService. queryByPrimaryKey
 * is the only operation that validates its argument and converts an entity itself. It rejects bad
 * ids, fails on missing rows and copies the entity into a response DTO. Every other query returns
 * the service's result wrapped in a RestResponse without checks, so empty, null or unknown
 * arguments are handled by the service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsInPlannedOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsInPlannedOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderDetailQueryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailRespDto;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * 在途单据计划单
 *
 */
public abstract class InPlannedOrderQueryApiImpl implements ICsInPlannedOrderQueryApi {

    private static final Logger log = LoggerFactory.getLogger(InPlannedOrderQueryApiImpl.class);
    @Autowired
    protected ICsInPlannedOrderQueryService csInPlannedOrderQueryService;

    @Override
    public RestResponse<CsInPlannedOrderRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // Ids that are null or below 1 are refused here. For example, id 0 never triggers a
        // lookup.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        CsInPlannedOrderEo eo = csInPlannedOrderQueryService.selectByPrimaryKey(id);

        // An absent record fails with "找不到记录" instead of producing an empty response.
        AssertUtil.isTrue(eo != null, "找不到记录");
        CsInPlannedOrderRespDto dto = new CsInPlannedOrderRespDto();
        // Properties are copied from the entity (second argument) into the new DTO (first
        // argument).
        CubeBeanUtils.copyProperties(dto, eo);

        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsInPlannedOrderRespDto>> queryByPage(CsInPlannedOrderPageQueryDto inPlannedOrderPageQueryDto) {
        PageInfo<CsInPlannedOrderRespDto> pageInfo = csInPlannedOrderQueryService.queryByPage(inPlannedOrderPageQueryDto);
        // The raw RestResponse constructor bypasses generic checking, and the page is passed
        // through unchanged.
        return new RestResponse(pageInfo);
    }

    @Override
    public RestResponse<CsInPlannedOrderDetailQueryInfoRespDto> queryDetailByOrderNo(String orderNo) {
        // The order number is not checked here, so null or blank handling is left to the service.
        CsInPlannedOrderDetailQueryInfoRespDto detailQueryInfoRespDto = csInPlannedOrderQueryService.queryDetailByOrderNo(orderNo);
        return new RestResponse<>(detailQueryInfoRespDto);
    }

    @Override
    public RestResponse<List<CsInResultOrderDetailRespDto>> queryOverchargeDetailByDocumentNo(String receiveDocumentNo) {
        // The receive document number is forwarded unchecked. The list the service returns is
        // wrapped directly.
        List<CsInResultOrderDetailRespDto> resultList = csInPlannedOrderQueryService.queryOverchargeDetailByDocumentNo(receiveDocumentNo);
        return new RestResponse<>(resultList);
    }

    @Override
    public RestResponse<List<CsInPlannedOrderRespDto>> queryByIds(List<Long> ids) {
        // The id list is passed straight through, so null or empty lists reach the service as-is.
        List<CsInPlannedOrderRespDto> resultList = csInPlannedOrderQueryService.queryByIds(ids);
        return new RestResponse<>(resultList);
    }

    @Override
    public RestResponse<List<CsInPlannedOrderRespDto>> queryList(CsInPlannedOrderQueryDto queryDto) {
        // The service result is wrapped in one step, with no local variable or validation.
        return new RestResponse<>(csInPlannedOrderQueryService.queryList(queryDto));
    }
}

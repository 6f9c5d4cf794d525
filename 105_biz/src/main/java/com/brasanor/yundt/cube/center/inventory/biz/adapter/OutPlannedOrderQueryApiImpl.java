/*
 * Serves read-only queries for planned outbound orders, each routed to one injected query service.
 * Lookup by primary key does its own id and existence checks and copies the entity into a response
 * DTO. The other queries, by page, order number, result document number, id list or filter, return
 * the service result as is.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsOutPlannedOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsOutPlannedOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderDetailQueryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 计划单查询 业务接口实现层
 * </p>
 */
public abstract class OutPlannedOrderQueryApiImpl implements ICsOutPlannedOrderQueryApi {

    private static final Logger log = LoggerFactory.getLogger(OutPlannedOrderQueryApiImpl.class);

    @Autowired
    protected ICsOutPlannedOrderQueryService csOutPlannedOrderQueryService;

    @Override
    public RestResponse<CsOutPlannedOrderRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // The null test comes before id > 0 so the && short-circuits before unboxing; 0 and
        // negative ids fail the check before the query service is called.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        CsOutPlannedOrderEo eo = csOutPlannedOrderQueryService.selectByPrimaryKey(id);
        // A valid id with no matching record fails here with its own message, separate from the
        // bad-id case above.
        AssertUtil.isTrue(eo != null, "记录不存在");
        CsOutPlannedOrderRespDto dto = new CsOutPlannedOrderRespDto();
        // The entity's properties fill the new dto, and only that dto is wrapped and returned.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsOutPlannedOrderRespDto>> queryByPage(CsOutPlannedOrderPageQueryDto outPlannedOrderPageQueryDto) {
        // queryList takes the same query DTO type but returns a plain List instead of a PageInfo
        // page.
        return new RestResponse<>(csOutPlannedOrderQueryService.queryByPage(outPlannedOrderPageQueryDto));
    }

    @Override
    public RestResponse<CsOutPlannedOrderDetailQueryInfoRespDto> queryDetailByOrderNo(String orderNo) {
        return new RestResponse<>(csOutPlannedOrderQueryService.queryDetailByOrderNo(orderNo));
    }

    @Override
    public RestResponse<List<CsOutResultOrderDetailRespDto>> queryDifferenceDetailByDocumentNo(String resultDocumentNo) {
        return new RestResponse<>(csOutPlannedOrderQueryService.queryDifferenceDetailByDocumentNo(resultDocumentNo));
    }

    @Override
    public RestResponse<List<CsOutPlannedOrderRespDto>> queryByIds(List<Long> ids) {
        // The id list is passed through without a null or empty check at this layer.
        return new RestResponse<>(csOutPlannedOrderQueryService.queryByIds(ids));
    }

    @Override
    public RestResponse<List<CsOutPlannedOrderRespDto>> queryList(CsOutPlannedOrderPageQueryDto queryDto) {
        return new RestResponse<>(csOutPlannedOrderQueryService.queryList(queryDto));
    }
}

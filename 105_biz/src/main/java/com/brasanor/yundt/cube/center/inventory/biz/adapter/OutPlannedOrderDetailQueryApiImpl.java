/*
 * Serves read-only queries for planned outbound order detail lines. Lookup by id validates the id,
 * loads the entity through the query service, requires that it exists and copies it into a
 * response DTO. The paged item query is passed to the service unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsOutPlannedOrderDetailQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsOutPlannedOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 计划单详情查询 业务接口实现层
 * </p>
 */
public abstract class OutPlannedOrderDetailQueryApiImpl implements ICsOutPlannedOrderDetailQueryApi {

    private static final Logger log = LoggerFactory.getLogger(OutPlannedOrderDetailQueryApiImpl.class);

    @Autowired
    protected ICsOutPlannedOrderDetailQueryService csOutPlannedOrderDetailQueryService;

    @Override
    public RestResponse<CsOutPlannedOrderDetailRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // Null is checked before id > 0 so a null Long is never unboxed; 0 and negative ids fail
        // here before any load.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        CsOutPlannedOrderDetailEo eo = csOutPlannedOrderDetailQueryService.selectByPrimaryKey(id);
        // A valid id with no matching row fails this second check, so the copy below always has a
        // source.
        AssertUtil.isTrue(eo != null, "参数不能为空");
        CsOutPlannedOrderDetailRespDto dto = new CsOutPlannedOrderDetailRespDto();
        // Properties are copied into the new dto, which is what gets returned, so the entity
        // itself never leaves this method.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsOutPlannedOrderDetailRespDto>> queryItemDetailPageInfo(CsOutPlannedOrderPageQueryDto csOutPlannedOrderPageQueryDto) {
        return new RestResponse<>(csOutPlannedOrderDetailQueryService.queryItemDetailPageInfo(csOutPlannedOrderPageQueryDto));
    }
}

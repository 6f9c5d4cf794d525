/*
 * Serves read requests for planned-order detail rows through ICsInPlannedOrderDetailQueryService.
 * Single-row lookup validates the id, loads the entity, fails when it is absent and copies it into
 * a response DTO. The page and release-list queries pass their results through unchanged.
 * Subclasses supply the concrete bean.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsInPlannedOrderDetailQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsInPlannedOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * 在途单据计划单详情
 *
 */
public abstract class InPlannedOrderDetailQueryApiImpl implements ICsInPlannedOrderDetailQueryApi {

    private static final Logger log = LoggerFactory.getLogger(InPlannedOrderDetailQueryApiImpl.class);
    @Autowired
    protected ICsInPlannedOrderDetailQueryService csInPlannedOrderDetailQueryService;

    @Override
    public RestResponse<CsInPlannedOrderDetailRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // A non-positive or null id fails before any database access. For example,
        // queryByPrimaryKey(0) stops here.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        CsInPlannedOrderDetailEo eo = csInPlannedOrderDetailQueryService.selectByPrimaryKey(id);

        // A missing row fails here with "记录不存在" instead of returning an empty body.
        AssertUtil.isTrue(eo != null, "记录不存在");
        CsInPlannedOrderDetailRespDto dto = new CsInPlannedOrderDetailRespDto();
        // The response DTO is filled by copying properties from the entity into a fresh DTO. Note
        // that the target comes first in the argument order.
        CubeBeanUtils.copyProperties(dto, eo);

        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsInPlannedOrderDetailRespDto>> queryItemDetailPageInfo(CsInPlannedOrderPageQueryDto csInPlannedOrderPageQueryDto) {
        PageInfo<CsInPlannedOrderDetailRespDto> pageInfo = csInPlannedOrderDetailQueryService.queryItemDetailPageInfo(csInPlannedOrderPageQueryDto);
        // This uses a raw RestResponse constructor, so the generic type is not checked by the
        // compiler. The page object from the service is returned as-is.
        return new RestResponse(pageInfo);
    }

    @Override
    public RestResponse<List<CsInPlannedOrderDetailRespDto>> releaseQueryList(CsInPlannedOrderDetailQueryDto queryDto) {
        List<CsInPlannedOrderDetailRespDto> csInPlannedOrderDetailRespDtoList = csInPlannedOrderDetailQueryService.releaseQueryList(queryDto);
        // The service's list is wrapped as-is, with no empty or null check in this adapter.
        return new RestResponse(csInPlannedOrderDetailRespDtoList);
    }
}

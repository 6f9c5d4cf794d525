/*
 * Serves inbound notice order reads by reusing the outbound notice order query service. A lookup
 * by document number asks that service for the "in" direction and then remaps the result into the
 * inbound response type. The paged detail query is delegated unchanged. The class is abstract, so
 * a subclass provides the registered bean.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import cn.hutool.core.bean.BeanUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInNoticeOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInNoticeOrderDetailRespDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class InNoticeOrderApiImpl implements ICsInNoticeOrderApi {

    private static final Logger log = LoggerFactory.getLogger(InNoticeOrderApiImpl.class);

    @Autowired
    private ICsOutNoticeOrderQueryService csOutNoticeOrderQueryService;

    public RestResponse<CsInNoticeOrderRespDto> queryByDocumentNo(String documentNo) {
        // The document number is formatted through LogUtils before it is logged.
        log.info("根据单号查询根据单据号查询详情信息参数：[{}]", LogUtils.buildLogContent(documentNo));
        // "in" selects the inbound view of the shared notice order lookup; respDto must be
        // non-null, because its getters are called below.
        CsOutNoticeOrderRespDto respDto = csOutNoticeOrderQueryService.queryByDocumentNo(documentNo, "in");

        // Hutool copies same-named properties first, then the four setters swap the warehouse
        // fields. The inbound physical warehouse becomes warehouseCode/Name, and the source's own
        // warehouse becomes the out warehouse. For example, a source with warehouseCode "A" and
        // inPhysicsWarehouseCode "B" gives warehouseCode "B" and outWarehouseCode "A".
        CsInNoticeOrderRespDto resp = BeanUtil.copyProperties(respDto, CsInNoticeOrderRespDto.class);
        resp.setWarehouseCode(respDto.getInPhysicsWarehouseCode());
        resp.setWarehouseName(respDto.getInPhysicsWarehouseName());
        resp.setOutWarehouseCode(respDto.getWarehouseCode());
        resp.setOutWarehouseName(respDto.getWarehouseName());
        return new RestResponse<>(resp);
    }

    public RestResponse<PageInfo<CsInNoticeOrderDetailRespDto>> queryDetailByPage(CsInNoticeOrderDetailQueryDto queryDto) {
        return new RestResponse<>(csOutNoticeOrderQueryService.queryDetailByPage(queryDto));
    }
}

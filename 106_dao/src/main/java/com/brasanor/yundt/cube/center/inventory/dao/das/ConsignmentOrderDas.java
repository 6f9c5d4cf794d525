/*
 * Reads consignment orders for query screens: one paged list plus three single-record lookups and
 * a dispatcher list, keyed by delivery, consignment or notice order number. Each call goes
 * straight to the injected mapper, on top of the generic String-keyed operations inherited from
 * AbstractDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentDeliveryOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDispatcherInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ConsignmentOrderMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货单主表 Service
 * </p>
 */
@Service
public class ConsignmentOrderDas extends AbstractDas<ConsignmentOrderEo, String> {


    @Autowired
    private ConsignmentOrderMapper consignmentOrderMapper;

    public PageInfo<ConsignmentOrderQueryRespDto> queryWaybillListPage(ConsignmentOrderQueryReqDto queryReqDto) {
        // PageHelper keeps the page number and size for the current thread and applies them only
        // to the very next query, so the mapper call must follow with no other query in between.
        PageHelper.startPage(queryReqDto.getPageNum(),queryReqDto.getPageSize());
        List<ConsignmentOrderQueryRespDto> page = consignmentOrderMapper.queryWaybillListPage(queryReqDto);
        // PageInfo wraps the paged list and adds the page and total counts for the caller.
        return new PageInfo<>(page);
    }

    public ConsignmentDeliveryOrderRespDto queryDeliveryConsignmentNo(String deliveryNo) {
        return consignmentOrderMapper.queryDeliveryConsignmentNo(deliveryNo);
    }

    public ConsignmentOrderDeliveryInfoRespDto queryWaybillDeliveryConsignmentNo(String consignmentNo) {
        return consignmentOrderMapper.queryWaybillDeliveryConsignmentNo(consignmentNo);
    }

    /**
     * Only this lookup returns a list, so one consignment number can yield several dispatcher
     * rows.
     */
    public List<ConsignmentOrderDispatcherInfoRespDto> queryWaybillDispatcherConsignmentNo(String consignmentNo) {
        return consignmentOrderMapper.queryWaybillDispatcherConsignmentNo(consignmentNo);
    }

    public ConsignmentDeliveryOrderRespDto queryOutDeliveryInfo(String noticeOrderNo) {
        return consignmentOrderMapper.queryOutDeliveryInfo(noticeOrderNo);
    }
}

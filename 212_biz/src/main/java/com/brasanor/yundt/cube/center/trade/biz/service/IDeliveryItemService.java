package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 发货单明细 服务类
 *
 */
public interface IDeliveryItemService {
    /**
     * 查询发货单明细
     *
     * @param deliveryNo
     * @return
     */
    List<DeliveryItemEo> listByDeliveryNo(String deliveryNo);

    /**
     * 根据条件分页查询发货单明细
     *
     * @param deliveryItemReqDto
     * @return
     */
    PageInfo<DeliveryItemRespDto> queryItemDetailPage(DeliveryItemReqDto deliveryItemReqDto);
}

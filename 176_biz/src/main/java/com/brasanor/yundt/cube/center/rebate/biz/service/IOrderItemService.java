package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderItemRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 订单明细
 *
 */
public interface IOrderItemService {

    /**
     * 新增
     * @param orderItemAddReqDto
     * @return
     */
    Long addOrderItem(OrderItemAddReqDto orderItemAddReqDto);

    /**
     * 修改
     * @param orderItemModifyReqDto
     */
    void modifyOrderItem(OrderItemModifyReqDto orderItemModifyReqDto);

    /**
     * 删除
     * @param orderItemNo 返利单商品编号
     */
    void removeOrderItem(String orderItemNo);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    OrderItemRespDto queryOrderItemById(Long id);

    /**
     * 分页查询
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<OrderItemRespDto> queryOrderItemByPage(OrderItemQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

}

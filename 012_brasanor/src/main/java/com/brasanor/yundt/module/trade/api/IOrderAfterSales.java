/*
 * Declares the after-sales flow for an order: list the items still eligible for after-sales,
 * create a record from the chosen items, update it, add return logistics, cancel it, and read it
 * back as a list, a detail or a count. The eligibility lookup takes the order number, a numeric
 * service type and the user id, and a variant returns a wrapper that also carries gift items. The
 * two paged queries use different filter and row types, and both take the page number and size as
 * separate arguments. The write methods return nothing, so addAfterSales gives the caller no new
 * after-sales number.
 */
package com.brasanor.yundt.module.trade.api;

import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ReturnCountTobRespDto;
import com.brasanor.yundt.module.trade.api.dto.AfterSalesItemAppDto;
import com.brasanor.yundt.module.trade.api.dto.AfterSalesItemsDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AfterSalesUpdateReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.CancelAfterSalesReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnLogisticsAddReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderPageSearchReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.AfterSalesQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.AfterSalesRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReFundOrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReturnOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * queryAfterSalesByPage and getAfterSalesDetail return the same row and detail types as
 * IReturnOrderService's paged listing and queryById. queryAfterSalesCount is filtered only by
 * service type.
 */
public interface IOrderAfterSales {

    /**
     * 根据条件分页查询售后单列表
     * @param afterSalesQueryReqDto
     * @param num
     * @param size
     * @return
     */
    PageInfo<AfterSalesRespDto> pageQuery(AfterSalesQueryReqDto afterSalesQueryReqDto, Integer num,  Integer size);

    /**
     * 根据条件获取待售后的商品列表
     * @param orderNo
     * @param serviceType
     * @param userId
     * @return
     */
    List<AfterSalesItemAppDto> getWaitServiceList(String orderNo, Integer serviceType,Long userId);

    /**
     * 获取数字化管理端-》待售后列表商品，包含赠品信息
     * @param orderNo
     * @param serviceType
     * @param userId
     * @return
     */
    AfterSalesItemsDto getWaitServiceListWithGift(String orderNo, Integer serviceType, Long userId);

    /**
     * 根据条件分页查询售后列表
     * @param reqDto
     * @param num
     * @param size
     * @return
     */
    PageInfo<ReturnOrderRespDto> queryAfterSalesByPage(ReturnOrderPageSearchReqDto reqDto, Integer num, Integer size);

    /**
     * 查询售后单详情
     * @param returnNo
     * @return
     */
    ReFundOrderDetailRespDto getAfterSalesDetail(String returnNo);

    /**
     * 更新售后单&选择售后商品
     * @param updateReqDto
     */
    void updateAfterSales(AfterSalesUpdateReqDto updateReqDto);

    /**
     * 取消售后单
     * @param cancelAfterSalesReqDto
     */
    void cancelAfterSales(CancelAfterSalesReqDto cancelAfterSalesReqDto);

    /**
     * 添加物流信息
     * @param returnLogisticsAddReqDto
     */
    void addLogistics(ReturnLogisticsAddReqDto returnLogisticsAddReqDto);

    /**
     * 根据商品创建售后单
     * @param saveExtReqDto
     */
    void addAfterSales(ReturnOrderSaveReqDto saveExtReqDto);

    /**
     * 查询售后单总数
     *
     * @param serviceType
     * @return
     */
    ReturnCountTobRespDto queryAfterSalesCount(Integer serviceType);

}

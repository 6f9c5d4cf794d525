/*
 * Serves the read side of orders by forwarding each query to the core order query API, the order
 * service or the trade item service. String filters are JSON, which fastjson parses into request
 * DTOs. Results are wrapped in RestResponse, and the list queries convert core OrderRespDto items
 * into OrderBizRespDto. Two getOrderDetail overloads differ only in whether the attribute set is
 * fixed to ALL or supplied by the caller.
 */
package com.brasanor.yundt.cube.center.trade.ext.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.apiimpl.PayApiImpl;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.PayNotifyFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.CountItemSalesReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.CountItemSalesRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("orderQueryBizApiImpl")
public class OrderQueryBizApiImpl implements IOrderBizQueryApi {

    private static Logger logger = LoggerFactory.getLogger(OrderQueryBizApiImpl.class);

    /**
     * Injected by bean name, so the "orderQueryApiImpl" implementation is used even when other
     * IOrderQueryApi beans exist.
     */
    @Resource(name = "orderQueryApiImpl")
    private IOrderQueryApi orderQueryApi;

    @Resource
    private IOrderDeliveryService orderDeliveryService;

    @Resource
    private ITradeItemService tradeItemService;

    @Resource
    private IOrderActivityService orderActivityService;

    /**
     * Also selected by bean name, here "orderServiceImpl".
     */
    @Resource(name = "orderServiceImpl")
    private IOrderService orderService;

    @Resource
    private IPayService payService;

    @Resource
    private PayNotifyFlowAction payNotifyFlowAction;

    @Resource
    private PayApiImpl payApiImpl;

    /**
     * 获取订单明细
     *
     * @param tradeNo 交易单号
     * @return
     */
    @Override
    public RestResponse<OrderDetailRespDto> getOrderDetail(String tradeNo) {
        logger.info("===获取订单详情===");
        // OrderQueryEnum.ALL.name() asks the service for every detail section; the two-argument
        // overload passes the caller's attrs instead.
        OrderDetailRespDto orderDetailRespDto = orderService.getDetail(tradeNo, OrderQueryEnum.ALL.name());
        if (null == orderDetailRespDto) {
            // A missing order yields an empty response rather than an error, so callers must check
            // the data for null.
            return new RestResponse<>();
        }
        //为了参数监控
        if (orderDetailRespDto.getOrderTradeStatus().equals("CANCEL")) {
            // A CANCEL status is only logged for monitoring; the detail is still returned
            // unchanged.
            logger.info("订单号tradeNo={}出现取消订单，需要修正代码", tradeNo);
        }
        return new RestResponse<>(orderDetailRespDto);
    }


    @Override
    public RestResponse<List<OrderBizRespDto>> queryAllList(String filter) {
        RestResponse<List<OrderRespDto>> restResponse = orderQueryApi.queryAllList(filter);
        // Null data from the core API gives a response with null data, while an empty list
        // continues and comes back as an empty list.
        if (restResponse.getData() == null) {
            return new RestResponse(null);
        }
        List<OrderBizRespDto> bizRespDtos = new ArrayList<>();
        // The raw Collection cast is needed because the source holds OrderRespDto and the target
        // list is typed for OrderBizRespDto; copyCollection receives the empty target, the source
        // and the target element class.
        CubeBeanUtils.copyCollection(bizRespDtos, (Collection) restResponse.getData(), OrderBizRespDto.class);
        return new RestResponse(bizRespDtos);
    }

    /**
     * 查询订单列表
     *
     * @param tenantId 租户ID
     * @param instanceId 用户所属组织ID或交易对方ID
     * @param userSrc 用户类型编码
     * @param userId 用户ID(冗余)
     * @return
     */
    @Override
    public RestResponse<List<OrderBizRespDto>> queryList(Long tenantId, Long instanceId, String userSrc, String userId, String bizStatus) {
        RestResponse<List<OrderRespDto>> restResponse = orderQueryApi.queryList(tenantId, instanceId, userSrc, userId, bizStatus);
        if (restResponse.getData() == null) {
            return new RestResponse(null);
        }
        List<OrderBizRespDto> bizRespDtos = new ArrayList<>();
        // Same conversion as queryAllList; only the core query call and its parameters differ.
        CubeBeanUtils.copyCollection(bizRespDtos, (Collection) restResponse.getData(), OrderBizRespDto.class);
        return new RestResponse(bizRespDtos);
    }


    /**
     * 分页查询
     *
     * @param filter   查询条件与菜单对应
     * @param pageNum  当前分页页号
     * @param pageSize 当前分页大小
     * @return
     */
    @Override
    public RestResponse<PageInfo<OrderBizRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string must be JSON whose fields map onto OrderQueryReqDto. The service then
        // builds the page from it with pageNum and pageSize.
        OrderQueryReqDto orderQueryReq = JSON.parseObject(filter, OrderQueryReqDto.class);
        return new RestResponse(orderService.queryByPageForBizResp(orderQueryReq, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<OrderBizRespDto>> queryByPageOnPost(OrderQueryReqDto orderQueryReq, Integer pageNum, Integer pageSize) {
        // Takes the request DTO directly instead of JSON and makes the same service call as
        // queryByPage.
        return new RestResponse(orderService.queryByPageForBizResp(orderQueryReq, pageNum, pageSize));
    }

    @Override
    public RestResponse<OrderCountTobRespDto> queryByPageOnPostCount(OrderQueryReqDto orderQueryReq) {
        // Returns only the counts for the filter, with no paging arguments.
        return new RestResponse(orderService.queryByPageOnPostCount(orderQueryReq));
    }

    @Override
    public RestResponse<List<OrderBizRespDto>> queryExportByPage(String filter, Long maxOrderId, Integer pageSize) {
        OrderQueryReqDto orderQueryReq = JSON.parseObject(filter, OrderQueryReqDto.class);
        // Export paging passes maxOrderId to the service in place of a page number, and the result
        // is a plain list rather than a PageInfo.
        return new RestResponse(orderService.queryByPageForExportBizResp(orderQueryReq, maxOrderId, pageSize));
    }

    @Override
    public RestResponse<List<CountItemSalesRespDto>> countItemSales(String filter) {
        // The filter is parsed into CountItemSalesReqDto for the general item sales count.
        CountItemSalesReqDto countItemSalesReqDto = JSON.parseObject(filter, CountItemSalesReqDto.class);
        return new RestResponse(tradeItemService.countItemSales(countItemSalesReqDto));
    }

    /**
     * C端查询统计商品份数
     *
     * @param filter
     * @return
     */
    @Override
    public RestResponse<List<CountItemSalesRespDto>> countItemSalesForUser(String filter) {
        CountItemSalesReqDto countItemSalesReqDto = JSON.parseObject(filter, CountItemSalesReqDto.class);
        // The same parsing as countItemSales, but it calls the user-side counting method.
        return new RestResponse(tradeItemService.countItemSalesForUser(countItemSalesReqDto));
    }

    @Override
    public RestResponse<OrderDetailRespDto> getOrderDetail(String tradeNo, String attrs) {

        OrderDetailRespDto orderDetailRespDto = orderService.getDetail(tradeNo, attrs);
        if (null == orderDetailRespDto) {
            return new RestResponse<>();
        }
        // Unlike the one-argument overload, this path does not log cancelled orders.
        return new RestResponse(orderDetailRespDto);
    }
}

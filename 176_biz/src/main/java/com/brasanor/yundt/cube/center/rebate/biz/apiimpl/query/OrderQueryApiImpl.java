/*
 * Serves rebate order queries, mostly by forwarding to the order service and wrapping its results
 * in a RestResponse. The count query does more. It first overwrites the request's organization id
 * with the one from the organization gateway. When a keyword is present, it then asks the customer
 * query API for matching customers and narrows the request to their ids before the order service
 * counts. No state is shared between calls.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.OrderDetailVO;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateOrderCountReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateOrderCountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IOrderQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.rebate.biz.service.impl.gateway.OrganizationGateway;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 订单查询api实现
 *
 */
@Service("orderQueryApi")
public class OrderQueryApiImpl implements IOrderQueryApi {

    private static final Logger logger = LoggerFactory.getLogger(OrderQueryApiImpl.class);
    @Resource
    private IOrderService orderService;
    @Resource
    private OrganizationGateway organizationGateway;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Override
    public RestResponse<OrderRespDto> queryOrderById(Long id) {
        return new RestResponse<>(this.orderService.queryOrderById(id));
    }

    @Override
    public RestResponse<PageInfo<OrderRespDto>> queryOrderByPage(OrderQueryReqDto reqDto,
                                                                   Integer pageNum,
                                                                   Integer pageSize) {
        return new RestResponse<>(this.orderService.queryOrderByPage(reqDto,pageNum,pageSize));
    }

    /**
     * Returns a paged list of detail views for one order id; the page arguments go to the service
     * unchanged.
     */
    @Override
    public RestResponse<PageInfo<OrderDetailVO>> queryOrderDetailById(Long id, Integer pageNum, Integer pageSize){
        return new RestResponse<>(this.orderService.queryOrderDetailById(id, pageNum, pageSize));
    }

    @Override
    public RestResponse<RebateOrderCountRespDto> queryOrderCount(RebateOrderCountReqDto reqDto) {
        // This is set first because the customer search below uses it as its merchant id; any
        // organization id the caller put on the request is replaced.
        reqDto.setOrganizationId(organizationGateway.getOrganizationId());
        // isNotBlank skips the customer lookup for a null, empty or whitespace-only keyword, and
        // customerIds is then left as the caller sent it.
        if(StringUtils.isNotBlank(reqDto.getKeyword())){//客户名称
            CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
            customerSearchReqDto.setMerchantId(reqDto.getOrganizationId());
            customerSearchReqDto.setKeyword(reqDto.getKeyword());
            // The search criteria are serialized to a JSON string for the customer API, and
            // RestResponseHelper pulls the customer list out of the response it returns.
            List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerExtQueryApi.queryByList(JSON.toJSONString(customerSearchReqDto)));
            logger.info("[返利单列表统计金额]:{}",JSON.toJSONString(customerRespDtoList));
            // Only the customer ids are kept. For example, matches with ids 7 and 9 give
            // customerIds [7, 9], which replaces any ids already on the request.
            List<Long> customerIds = customerRespDtoList.stream().map(BaseRespDto::getId).collect(Collectors.toList());
            reqDto.setCustomerIds(customerIds);
        }
        return new RestResponse<>(this.orderService.queryOrderCount(reqDto));
    }
}

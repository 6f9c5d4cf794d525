/*
 * Offers read-only lookups of consignment order delivery info records, by id or by a filter string
 * with page number and size. Each call is delegated to IConsignmentOrderDeliveryInfoService and
 * wrapped in a typed RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IConsignmentOrderDeliveryInfoQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderDeliveryInfoService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>发货单入出库表查询服务</p>
 */
@Service
public class ConsignmentOrderDeliveryInfoQueryApiImpl implements IConsignmentOrderDeliveryInfoQueryApi {

    /**
     * This injected service is the only collaborator; both methods forward to it.
     */
    @Resource
    private IConsignmentOrderDeliveryInfoService consignmentOrderDeliveryInfoService;

    /**
     * <p>根据id查询对象</p>
     * @param id
     * @return
     */
    @Override
    public RestResponse<ConsignmentOrderDeliveryInfoRespDto> queryById(Long id) {
        // Unlike the inventory warning lookups, there is no id check here; the value is forwarded
        // as given.
        return new RestResponse<>(consignmentOrderDeliveryInfoService.queryById(id));
    }

    /**
     * <p>根据过滤条件分页查询对象</p>
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<ConsignmentOrderDeliveryInfoRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter text and page values pass through unchanged, with no defaults applied to null
        // page arguments.
        return new RestResponse<>(consignmentOrderDeliveryInfoService.queryByPage(filter, pageNum, pageSize));
    }

}

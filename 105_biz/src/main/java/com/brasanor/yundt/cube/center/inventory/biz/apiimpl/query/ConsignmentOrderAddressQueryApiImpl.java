/*
 * Offers read-only lookups of consignment order address records, by id or by a filter string with
 * page number and size. Each call goes to IConsignmentOrderAddressService and its result is
 * wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderAddressRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IConsignmentOrderAddressQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderAddressService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>发货单地址信息表查询服务</p>
 */
@Service
public class ConsignmentOrderAddressQueryApiImpl implements IConsignmentOrderAddressQueryApi {

    @Resource
    private IConsignmentOrderAddressService consignmentOrderAddressService;

    /**
     * <p>根据id查询对象</p>
     * @param id
     * @return
     */
    @Override
    public RestResponse<ConsignmentOrderAddressRespDto> queryById(Long id) {
        // The id is not validated here, so null or non-positive ids reach the service as given.
        return new RestResponse<>(consignmentOrderAddressService.queryById(id));
    }

    /**
     * <p>根据过滤条件分页查询对象</p>
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<ConsignmentOrderAddressRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string and page values go through unchanged; this layer sets no default for a
        // null pageNum or pageSize.
        return new RestResponse<>(consignmentOrderAddressService.queryByPage(filter, pageNum, pageSize));
    }

}

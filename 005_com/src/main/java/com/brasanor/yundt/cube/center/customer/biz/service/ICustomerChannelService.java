/*
 * Contract for the customer-channel service, with paged queries driven by a CustomerChannelReqDto,
 * a batch insert, and a single lookup by channel code. Unlike the other paged services here, page
 * details travel inside the request DTO rather than as separate arguments.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerChannelRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>客户渠道表服务接口</p>
 *
 */
public interface ICustomerChannelService{

    /**
     * 客户渠道表分页查询
     *
     * @param reqDto 传入查询对象
     * @return 客户渠道表respDto分页对象
     */
    PageInfo<CustomerChannelRespDto> queryByPage(CustomerChannelReqDto reqDto);

    /**
     * 批量新增客户渠道关系表
     *
     * @param reqDtoList 客户渠道关系表reqDto
     */
    void batchCustomerChannel(List<CustomerChannelReqDto> reqDtoList);

    /**
     * 客户渠道表分页查询组织信息
     *
     * @param reqDto 传入查询对象
     * @return 客户渠道表respDto分页对象
     */
    PageInfo<CustomerChannelRespDto> queryOrganizationPage(CustomerChannelReqDto reqDto);
    
    /**
     * Returns a single relation for the code, not a list.
     */
    CustomerChannelRespDto queryByChannelCode(String channelCode);

}

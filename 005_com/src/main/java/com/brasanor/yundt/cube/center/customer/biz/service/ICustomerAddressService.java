package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAddressReqDto;

import java.util.List;

/**
 * <p>客户联系地址表服务接口</p>
 *
 */
public interface ICustomerAddressService{

    /**
     * 客户联系地址表新增
     *
     * @param customeraddressreqdto 客户联系地址表reqDto
     */
    public void addCustomerAddress(List<CustomerAddressReqDto> customeraddressreqdto);

}

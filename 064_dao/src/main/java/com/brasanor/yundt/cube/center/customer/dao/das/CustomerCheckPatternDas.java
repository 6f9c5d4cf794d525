/*
 * Spring data-access service for CustomerCheckPatternEo records with String keys. Besides the
 * inherited AbstractBaseDas operations, it exposes one lookup that hands a request DTO to the
 * mapper.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckPatternReqDto;
import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerCheckPatternEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.CustomerCheckPatternMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CustomerCheckPatternDas extends AbstractBaseDas<CustomerCheckPatternEo, String> {

    @Resource
    private CustomerCheckPatternMapper customerCheckPatternMapper;

    /**
     * Passes the whole request DTO to the mapper unchanged, so which of its fields filter the
     * patterns is set by the mapper query. No paging is applied, and the full list is returned.
     */
    public List<CustomerCheckPatternEo> selectCustomerCheckPatternByCode(CustomerCheckPatternReqDto customerCheckPatternReqDto){
        return customerCheckPatternMapper.selectCustomerCheckPatternByCode(customerCheckPatternReqDto);
    }

}

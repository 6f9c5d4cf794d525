/*
 * Declares the service contract for customer check patterns: create, update, remove, single and
 * paged lookup, and a lookup by code driven by a request dto.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckPatternReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckPatternRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ICustomerCheckPatternService {

    /**
     * Returns void, unlike the create methods of the other services here, so a caller gets no
     * generated id back.
     */
    void addCustomerCheckPattern(CustomerCheckPatternReqDto addReqDto);

    void modifyCustomerCheckPattern(CustomerCheckPatternReqDto modifyReqDto);

    void removeCustomerCheckPattern(String ids, Long instanceId);

    CustomerCheckPatternRespDto queryById(Long id);

    PageInfo<CustomerCheckPatternRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * Takes the whole request dto as its filter and returns a list, so several patterns can match
     * one code.
     */
    List<CustomerCheckPatternRespDto> selectCustomerCheckPatternByCode(CustomerCheckPatternReqDto customerCheckPatternReqDto);
}

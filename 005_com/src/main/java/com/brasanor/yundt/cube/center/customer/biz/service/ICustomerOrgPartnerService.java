/*
 * Declares the service contract for customer organization partners: CRUD and paging, a batch sync
 * from a list of request dtos, a lookup by partner id and an update.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerOrgPartnerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerOrgPartnerRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ICustomerOrgPartnerService {

    Long addCustomerOrgPartner(CustomerOrgPartnerReqDto addReqDto);

    void modifyCustomerOrgPartner(CustomerOrgPartnerReqDto modifyReqDto);

    void removeCustomerOrgPartner(String ids, Long instanceId);

    CustomerOrgPartnerRespDto queryById(Long id);

    PageInfo<CustomerOrgPartnerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * Accepts a whole list of partner dtos in one call and returns nothing, so the caller gets no
     * per-item result.
     */
    void syncCustomerOrgPartner(List<CustomerOrgPartnerReqDto> reqDtoList);

    /**
     * Looks up one partner by its String partnerId, in contrast to queryById, which takes the Long
     * record id.
     */
    CustomerOrgPartnerRespDto queryByPartnerId(String partnerId);

    void updateCustomerOrgPartner(CustomerOrgPartnerReqDto reqDto);
}

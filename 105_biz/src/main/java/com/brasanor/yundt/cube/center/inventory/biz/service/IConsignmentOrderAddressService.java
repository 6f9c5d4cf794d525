/*
 * Contract for consignment order addresses: create, update, delete and lookup by id, plus a paged
 * query.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderAddressReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderAddressRespDto;
import com.github.pagehelper.PageInfo;

public interface IConsignmentOrderAddressService {

    Long addConsignmentOrderAddress(ConsignmentOrderAddressReqDto reqDto);

    void modifyConsignmentOrderAddress(ConsignmentOrderAddressReqDto reqDto);

    void removeConsignmentOrderAddress(String ids,Long id);

    ConsignmentOrderAddressRespDto queryById(Long id);

    /**
     * Filters by one free-form string and returns PageHelper's PageInfo for the requested page
     * number and size.
     */
    PageInfo<ConsignmentOrderAddressRespDto> queryByPage(String queryParam, Integer pageNum, Integer pageSize);
}

/*
 * Declares the service contract for customer relations: single and batch creation, update, removal
 * by ids or by parent code, replenishing by codes, and lookups by id, page, filter dto or
 * customer.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>客户关系服务接口</p>
 */
public interface ICustomerRelationService {

    Long addCustomerRelation(CustomerRelationReqDto addReqDto);

    /**
     * Batch form of addCustomerRelation; it returns void, so the ids of the created records are
     * not handed back.
     */
    void addBatchCustomerRelation(List<CustomerRelationReqDto> dtoList);

    void modifyCustomerRelation(CustomerRelationReqDto modifyReqDto);

    void removeCustomerRelation(String ids, Long instanceId);

    /**
     * Removes relations by a list of parent codes, whereas removeCustomerRelation works from a
     * String of ids and an instance id.
     */
    void removeCustomerRelationByParentCode(List<String> codes);

    void replenishCustomerRelation(List<String> codes);

    CustomerRelationRespDto queryById(Long id);

    PageInfo<CustomerRelationRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * Takes two customer ids, smallCusId and greatCusId, and returns a single CustomerRespDto for
     * the customer that links them.
     */
    CustomerRespDto queryMiddleCustomerInfo(Long smallCusId, Long greatCusId);

    List<CustomerRelationRespDto> queryList(CustomerRelationReqDto reqDto);

    /**
     * Returns a single relation for a customer id, not a list.
     */
    CustomerRelationRespDto queryByCustomer(Long customerId);
}

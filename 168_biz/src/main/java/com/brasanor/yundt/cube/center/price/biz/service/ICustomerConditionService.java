/*
 * Declares customer condition operations: add, modify, remove by an id String, fetch details by
 * relate id, and paged search. A batch lookup takes a RelateTypeEnum with a list of relate ids and
 * returns a Map keyed by Long.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.CustomerConditionRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * CUBE - 客户条件表服务类
 */
public interface ICustomerConditionService {

    Long addCustomerCondition(CustomerConditionAddReqDto addReqDto);

    void modifyCustomerCondition(CustomerConditionModifyReqDto modifyReqDto);

    /**
     * The ids come as one String rather than a list, so callers must format them the way the
     * implementing class parses them.
     */
    void removeCustomerCondition(String ids);

    /**
     * 获取详情
     *
     * @param relateId
     * @return
     */
    CustomerConditionRespDto queryCustomerConditionById(Long relateId);

    /**
     * Paging values are boxed Integers, and the PageHelper PageInfo result holds the rows plus
     * totals.
     */
    PageInfo<CustomerConditionRespDto> queryCustomerConditionByPage(CustomerConditionQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 获取价格的条件信息
     */
    Map<Long, CustomerConditionRespDto> getPriceCustomerConditionMap(RelateTypeEnum relateTypeEnum, List<Long> relateIds);
}

/*
 * Extends the credit entity detail mapper with queries that take either request DTOs or named id
 * lists. They return page response DTOs, Integer results or sets of customer ids. Methods with one
 * DTO parameter expose its fields to the statement directly, while the list and scalar arguments
 * are bound under the names given in @Param.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityCustomerReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityCustomerSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityCustomerPageRespDto;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditEntityDetailEo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

public interface CreditEntityDetailMapper extends BaseMapper<CreditEntityDetailEo> {


    List<CreditEntityCustomerPageRespDto> pageCreditEntityCustomer(CreditEntityCustomerSearchReqDto reqDto);

    List<CreditEntityCustomerPageRespDto> pageCreditEntityGroup(CreditEntityCustomerSearchReqDto reqDto);

    /**
     * The list is bound as entityIds, so the statement must iterate that name.
     */
    List<CreditEntityCustomerPageRespDto> findCodesByIds(@Param("entityIds") List<Long> entityIds);

    Integer countByCustomerIdAndDrAndEntityType(CreditEntityCustomerReqDto sonReqDto);

    /**
     * Returns a Set, so duplicate customer ids collapse to one. dr is a caller argument here
     * rather than fixed at 0, so either deleted or live details can be read.
     */
    Set<Long> findCustomerIdByCreditEntityIdAndDr(@Param("creditEntityId") Long creditEntityId, @Param("dr") Integer dr);

    Integer updateCreditEntityDetail(CreditEntityDetailReqDto detailReqDto);
}

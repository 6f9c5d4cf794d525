/*
 * Adds credit entity lookups to BaseMapper: paging, matching by code and name, finding enabled
 * customer ids, and filtering entity ids. It also updates an entity's create time by code and
 * selects entity codes for a list of ids. Most arguments are bound by name through @Param, while
 * findByEntityMessage receives its DTO fields directly.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityCustomerReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditEntityEo;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

public interface CreditEntityMapper extends BaseMapper<CreditEntityEo> {

    /**
     * The DTO is bound under the name creditEntitySearchReqDto, so its fields must be referenced
     * with that prefix in the statement.
     */
    List<CreditEntityPageRespDto> pageCreditEntity(@Param("creditEntitySearchReqDto") CreditEntitySearchReqDto creditEntityReqDto);

    List<CreditEntityEo> findByCodeAndName(@Param("code") String code, @Param("name") String name);

    /**
     * Filters the given customer ids by entityType, tenantId and instanceId, returning the ones
     * the statement considers enabled.
     */
    List<Long> getEnableCustomerIds(@Param("ids") List<Long> customerIds, @Param("entityType") String entityType, @Param("tenantId") Long tenantId, @Param("instanceId") Long instanceId);

    List<CreditEntityEo> findByEntityMessage(CreditEntityCustomerReqDto reqDto);

    Set<Long> getFilterEntityIds(@Param("allowAdd") Integer allowAdd);

    void updateCreditEntityCreateTime(@Param("time") Date time, @Param("code") String code);

    List<String> selectCodesByIds(@Param("entityIds") List<Long> entityIds);
}

/*
 * Extends the shared mapper for EAS customer–organization relations with a batch lookup by
 * customer codes and a batch write.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCustomerOrgRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCustomerOrgRelationRespDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.EasCustomerOrgRelationEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * eas客户与组织关系表（核算维度-行政组织）Mapper 接口
 * </p>
 *
 */
public interface EasCustomerOrgRelationMapper extends BaseMapper<EasCustomerOrgRelationEo> {

    /**
     * 通过客户code批量查询
     * @param customerCodes
     * @return
     */
    List<EasCustomerOrgRelationRespDto> queryCustomerList(@Param("customerCodes") List<String> customerCodes);

    /**
     * Without an SQL annotation it runs the XML statement of the same name, which sees the list as
     * dtoList, not as dto.
     */
    void addAndUpdEasCustomerOrgRelation(@Param("dtoList") List<EasCustomerOrgRelationReqDto> dto);
}

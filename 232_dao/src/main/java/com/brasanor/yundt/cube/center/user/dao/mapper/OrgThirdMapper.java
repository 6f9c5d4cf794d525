/*
 * Mapper for OrgThirdEo with three lookups: OrgThirdEo rows of a type whose id is outside a list,
 * ThirdOrgVo details by a list of third-party codes and a type, and ThirdOrgVo rows filtered by a
 * request DTO. The code list binds under the name ids.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThridOrganizationReqDto;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgThirdEo;
import com.brasanor.yundt.cube.center.user.dao.vo.ThirdOrgVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 组织业务表
 */
public interface OrgThirdMapper extends BaseMapper<OrgThirdEo> {

    /**
     * 查询id不在列表中的数据
     *
     * @param ids
     * @param type
     * @return
     */

    List<OrgThirdEo> queryNotInIdList(@Param("ids") List<Long> ids, @Param("type") Integer type);

    /**
     * 根据三方code查询组织相关的详情
     * @param code
     * @param type
     * @return
     */
    List<ThirdOrgVo> queryOrgDetailByThirdCode(@Param("ids") List<String> code, @Param("type") Integer type);


    /**
     * The request DTO binds as vo, so statements read its fields as vo.field.
     */
    List<ThirdOrgVo> queryOrgList(@Param("vo") ThridOrganizationReqDto vo);
}

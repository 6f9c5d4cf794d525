/*
 * Mapper for PostEo with three lookups keyed by tenant and organization group: org-org relation
 * rows tied to a post, the posts of one organization, and PostRespDto rows for a PostQueryReqDto
 * bound as reqDto.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgOrgDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.PostRespDto;
import com.brasanor.yundt.cube.center.user.dao.eo.PostEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PostMapper extends BaseMapper<PostEo> {
    /**
     * 根据组织-组织表查询出数据
     * @param tenantId
     * @param orgGroupId
     * @param postId
     * @return
     */
    List<OrgOrgDto> selectOrg(@Param("tenantId") Long tenantId, @Param("orgGroupId") Long orgGroupId, @Param("postId")Long postId);

    /**
     *  根据组织关联查岗位
     */
    List<PostRespDto> selectOrgGroupPost(@Param("reqDto")PostQueryReqDto reqDto);

    /**
     * 根据组织查询岗位
     * @param tenantId
     * @param orgGroupId
     * @param orgId
     * @return
     */
    List<PostEo> selectByOrg(@Param("tenantId") Long tenantId, @Param("orgGroupId") Long orgGroupId, @Param("orgId")Long orgId);
}

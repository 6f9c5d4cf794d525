/*
 * Queries posts and the organizations linked to them. Organization, dynamic-parameter and
 * per-department lookups go to PostMapper SQL through a cast of the inherited mapper. The two
 * id-list lookups build an IN filter from a comma-joined id string and run the inherited select.
 * The id-list methods differ on empty input: selectByIdList returns an empty list, queryByIds
 * returns null.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgOrgDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.PostRespDto;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.PostEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.PostMapper;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * <p>Title: PostDas</p>
 * <p>Description: 岗位DAS</p>
 *
 */
@Repository
public class PostDas extends AbstractBaseDas<PostEo, Long> {


    /**
     * 通过岗位查询部门组织
     * @param postId
     * @return
     */
    public List<OrgOrgDto> selectOrg(Long tenantId, Long orgGroupId, Long postId){
          // Passes tenant, organization group and post straight to the mapper; the rows come back
          // as OrgOrgDto, not PostEo.
          PostMapper mapper = (PostMapper)getMapper();
          return mapper.selectOrg(tenantId, orgGroupId,postId);
    }

    /***
     * 通过动态参数查询岗位
     * @param reqDto
     * @return
     */
    public List<PostRespDto> selectOrgGroupPost(PostQueryReqDto reqDto){
        PostMapper mapper = (PostMapper)getMapper();
        // Every condition comes from reqDto and is applied by the mapper SQL.
        return mapper.selectOrgGroupPost(reqDto);
    }

    /***
     * 通过部门查询岗位
     * @param tenantId
     * @param orgGroupId
     * @param orgId
     * @return
     */
    public List<PostEo> selectByOrg(Long tenantId, Long orgGroupId, Long orgId){
        PostMapper mapper = (PostMapper)getMapper();
        return mapper.selectByOrg(tenantId,orgGroupId,orgId);
    }

    /**
     * 根据岗位id查询岗位信息
     * @param idList
     * @return
     */
    public List<PostEo> selectByIdList(List<Long> idList){
        // Empty or null input and a null query result both yield a new empty list, so this method
        // never returns null.
        if(CollectionUtils.isEmpty(idList)){
            return Lists.newArrayList();
        }
        List<SqlFilter> filters = Lists.newArrayList();
        // Ids are joined into one string, e.g. [5, 8] becomes "5,8", for the IN filter on id.
        filters.add(SqlFilter.in("id", StringUtils.join(idList,",")));
        PostEo queryEo = new PostEo();
        queryEo.setSqlFilters(filters);
        List<PostEo> list = this.select(queryEo);
        if (list == null) {
            return Lists.newArrayList();
        }

        return list;
    }

    /**
     * 根据岗位id批量查询岗位
     * @param ids
     * @return 岗位列表
     */
    public List<PostEo> queryByIds(List<Long> ids){
        // Unlike selectByIdList, empty or null input returns null here.
        if (CollectionUtil.isEmpty(ids)){
            return null;
        }
        PostEo postEo = new PostEo();
        List<SqlFilter> filters = new ArrayList<>();
        filters.add(SqlFilter.in("id", StringUtils.join(ids,",")));
        postEo.setSqlFilters(filters);
        // Paging arguments 1, 1000 cap the result at the first 1000 posts, so a longer id list can
        // return fewer rows than requested.
        return select(postEo, 1, 1000);
    }
}

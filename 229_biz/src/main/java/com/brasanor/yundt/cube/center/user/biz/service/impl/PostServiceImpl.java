/*
 * Handles post records: create, edit, logical removal, status switching, paged search and lookups
 * by organization code. Writes go through a private verify step that checks the organization
 * binding and the post code, and checks that the post's employees belong to the target
 * organization before the post moves there. Paged search and assemblePostInfo turn stored rows
 * into response DTOs. They group those DTOs by post code and by organization code, then fill in
 * employee counts and organization names with one IN query per group.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.commons.MyMapUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.BatchDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.PostBaseDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostPagerRespDto;
import com.brasanor.yundt.cube.center.user.api.exception.BundleExceptionCode;
import com.brasanor.yundt.cube.center.user.api.interfaces.IPostOrgInfo;
import com.brasanor.yundt.cube.center.user.biz.service.IPostService;
import com.brasanor.yundt.cube.center.user.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeOrgDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeePostDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.das.PostDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeePostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdEmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdEmployeePostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdPostEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PostServiceImpl implements IPostService {

    @Resource
    private PostDas postDas;
    @Resource
    private OrganizationDas organizationDas;
    @Resource
    private EmployeePostDas rEmployeePostDas;
    @Resource
    private EmployeeDas employeeDas;
    @Resource
    private EmployeeOrgDas employeeOrganizationRelationDas;

    /**
     * Runs verify before building the entity, so a post with no organization, a duplicate code or
     * a missing organization is never inserted.
     */
    @Override
    public Long add(PostReqDto addReqDto) {
        verify(addReqDto);
        PostEo postEo = new PostEo();
        DtoHelper.dto2Eo(addReqDto,postEo);
        // A post saved without a status starts as 1, the same value enable writes.
        if(postEo.getStatus() == null){
            postEo.setStatus(1);
        }
        postDas.insert(postEo);
        return postEo.getId();
    }

    /**
     * Shared by add and modify; on add the id is null, so any existing post with the same code
     * fails the id comparison below and the call throws POST_CODE_EXISTED.
     */
    private void verify(PostReqDto postReqDto){
        if(StringUtils.isEmpty(postReqDto.getOrgCode())){
            throw new BizException(BundleExceptionCode.POST_NOT_BIND_ORG.getMsg());
        }
        PostEo ex = new PostEo();
        ex.setCode(postReqDto.getCode());
        PostEo one = postDas.selectOne(ex);
        // On modify, the stored code must match the request code, so a post code can be set once
        // and never changed.
        if(postReqDto.getId() != null){
            PostEo current = postDas.selectByPrimaryKey(postReqDto.getId());
            if(current != null && !current.getCode().equals(postReqDto.getCode())){
                throw new BizException(BundleExceptionCode.POST_CODE_CAN_NOT_MODIFY.getMsg());
            }
        }

        // A post found by code must be the one being edited; another post holding this code is a
        // duplicate.
        if(null != one) {
            if (!one.getId().equals(postReqDto.getId())) {
                throw new BizException(BundleExceptionCode.POST_CODE_EXISTED.getMsg());
            }
            if (!one.getCode().equals(postReqDto.getCode())) {
                throw new BizException(BundleExceptionCode.POST_CODE_CAN_NOT_MODIFY.getMsg());
            }
        }

        OrganizationEo selectParam = new OrganizationEo();
        selectParam.setCode(postReqDto.getOrgCode());
        OrganizationEo organizationEo = organizationDas.selectOne(selectParam);
        if(organizationEo == null){
            throw new BizException(BundleExceptionCode.ORG_NOT_EXIST.getMsg());
        }

        // This check runs only when a stored post with this code moves to a different
        // organization. Every employee holding the post must also have a relation to the target
        // organization, or the move is refused.
        if(one != null && !one.getOrgCode().equals(postReqDto.getOrgCode())){
            EmployeePostEo rEmployeePostSelectParam = new EmployeePostEo();
            rEmployeePostSelectParam.setPostCode(postReqDto.getCode());
            List<EmployeePostEo> rEmployeePostEos = rEmployeePostDas.select(rEmployeePostSelectParam);
            if(CollectionUtils.isNotEmpty(rEmployeePostEos)){
                EmployeeOrgEo employeeSelectParam = new EmployeeOrgEo();
                employeeSelectParam.setOrganizationId(organizationEo.getId());

                // If the target organization has no employee relations at all while the post still
                // has holders, the move is refused right away.
                List<EmployeeOrgEo> employeeOrganizationRelationEos = employeeOrganizationRelationDas.select(employeeSelectParam);
                if(CollectionUtils.isEmpty(employeeOrganizationRelationEos)){
                    throw new BizException(BundleExceptionCode.CAN_NOT_CHANGE_ORG.getMsg());
                }

                // 转换为HashMap
                Map<Long,Long> orgEmployeeMap = employeeOrganizationRelationEos.stream().collect(Collectors.toMap(StdEmployeeOrgEo::getEmployeeId, StdEmployeeOrgEo::getEmployeeId, (e1,e2) -> e2));
                // Example: holders 5 and 7 with org relations for 5 and 9 leaves 7 unmatched, so
                // the move is refused.
                boolean canChangeOrg = rEmployeePostEos.stream().allMatch(rEmployeePostEo -> orgEmployeeMap.containsKey(rEmployeePostEo.getEmployeeId()));
                if(!canChangeOrg){
                    throw new BizException(BundleExceptionCode.CAN_NOT_CHANGE_ORG.getMsg());
                }
            }
        }
    }


    @Override
    public void modify(PostReqDto modifyReqDto) {
        verify(modifyReqDto);
        PostEo postEo = new PostEo();
        DtoHelper.dto2Eo(modifyReqDto,postEo);
        // Passes only the request's fields to updateSelective, after verify has confirmed the code
        // did not change.
        postDas.updateSelective(postEo);
    }

    /**
     * Rolls back on any exception, so a bad id later in the list undoes the logical deletes
     * already done for earlier ids.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void remove(String ids, Long instanceId) {
        // Ids come as a comma-separated string, for example "3,8". Each part must parse as a Long,
        // or Long.valueOf throws inside the transaction.
        String[] removeIds = ids.split(",");
        verifyBeforeRemove(removeIds);
        for (String id : removeIds) {
            postDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Loads the posts by id, then looks for any employee-post row whose post code matches one of
     * them; a single such row blocks the whole batch.
     */
    private void verifyBeforeRemove(String[] removeIds){
        PostEo selectParam = new PostEo();
        selectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("id",Arrays.asList(removeIds)).get());
        List<PostEo> postEos = postDas.select(selectParam);

        // If none of the ids match a post, the employee check is skipped and removal goes ahead.
        if(CollectionUtils.isNotEmpty(postEos)){
            EmployeePostEo rEmployeePostSelectParam = new EmployeePostEo();
            rEmployeePostSelectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("post_code",postEos.stream().map(StdPostEo::getCode).collect(Collectors.toList())).get());

            EmployeePostEo rEmployeePostEo = rEmployeePostDas.selectOne(rEmployeePostSelectParam);

            if(rEmployeePostEo != null){
                throw new BizException(BundleExceptionCode.POST_CAN_NOT_REMOVE_AS_EXISTS_EMPLOYEE.getMsg());
            }
        }
    }

    @Override
    public PostReqDto queryById(Long id) {
        PostEo postEo = postDas.selectByPrimaryKey(id);
        PostReqDto postReqDto = new PostReqDto();
        DtoHelper.eo2Dto(postEo,postReqDto);
        return postReqDto;
    }

    /**
     * Wraps the text for a SQL LIKE that matches it anywhere; "dev" becomes "%dev%".
     */
    private String fuzzyProperty(String property){
        return "%" + property + "%";
    }

    @Override
    public PageInfo<PostPagerRespDto> queryByPage(PostQueryReqDto postQueryReqDto, Integer pageNum, Integer pageSize) {
        PostEo selectParam = new PostEo();
        selectParam.setStatus(postQueryReqDto.getStatus());

        // Each of code, name and org code is added as a contains-match filter only when non-empty.
        // An empty query object therefore filters by status alone and returns the newest posts
        // first.
        List<SqlFilter> sqlFilterList = SqlFilterBuilder.newInstance().get();
        if(StringUtils.isNotEmpty(postQueryReqDto.getCode())){
            sqlFilterList.add(SqlFilter.like("code",fuzzyProperty(postQueryReqDto.getCode())));
        }
        if(StringUtils.isNotEmpty(postQueryReqDto.getName())){
            sqlFilterList.add(SqlFilter.like("name",fuzzyProperty(postQueryReqDto.getName())));
        }
        if(StringUtils.isNotEmpty(postQueryReqDto.getOrgCode())){
            sqlFilterList.add(SqlFilter.like("orgCode",fuzzyProperty(postQueryReqDto.getOrgCode())));
        }
        selectParam.setSqlFilters(sqlFilterList);
        selectParam.setOrderByDesc("create_time");
        PageInfo<PostEo> eoPageInfo = postDas.selectPage(selectParam,pageNum,pageSize);

        PageInfo<PostPagerRespDto> dtoPageInfo = new PageInfo<>();
        // With no rows, a fresh PageInfo is returned, so the caller gets default paging fields
        // rather than the query's totals.
        if(eoPageInfo == null || CollectionUtils.isEmpty(eoPageInfo.getList())){
            return dtoPageInfo;
        }

        // Copies the paging counters but skips the entity list and navigatepageNums; the list is
        // rebuilt as DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");

        List<PostPagerRespDto> dtoList = assemblePostInfo(eoPageInfo.getList());

        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    public List assemblePostInfo(List<PostEo> list) {
        Map<String, List<PostPagerRespDto>> postCode2DtoMap = Maps.newHashMap();
        Map<String, List<IPostOrgInfo>> orgCode2DtoMap = Maps.newHashMap();

        List<PostPagerRespDto> dtoList = list.stream().map(postEo -> {
            PostPagerRespDto postPagerRespDto = new PostPagerRespDto();
            DtoHelper.eo2Dto(postEo, postPagerRespDto);
            MyMapUtils.appendElement2ListMap(postCode2DtoMap, postEo.getCode(), postPagerRespDto);
            // A PostPagerRespDto is stored in a list of IPostOrgInfo, so bindOrgInfo can set its
            // organization name through that type.
            MyMapUtils.appendElement2ListMap(orgCode2DtoMap, postEo.getOrgCode(), postPagerRespDto);
            return postPagerRespDto;
        }).collect(Collectors.toList());


        bindEmployeeCount(postCode2DtoMap);
        bindOrgInfo(orgCode2DtoMap);
        return dtoList;
    }

    @Override
    public void bindOrgInfo(Map<String, List<IPostOrgInfo>> orgCode2DtoMap) {
        OrganizationEo organizationSelectParam = new OrganizationEo();
        organizationSelectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("code",orgCode2DtoMap.keySet()).get());
        List<OrganizationEo> organizationEoList = organizationDas.select(organizationSelectParam);

        if(CollectionUtils.isNotEmpty(organizationEoList)){
            organizationEoList.forEach(organizationEo -> {
                List<IPostOrgInfo> postOrgInfos = orgCode2DtoMap.get(organizationEo.getCode());
                if(CollectionUtils.isNotEmpty(postOrgInfos)){
                    postOrgInfos.forEach(postOrgInfo -> postOrgInfo.setOrgName(organizationEo.getName()));
                }
            });
        }
    }

    /**
     * Counts the employee-post rows per post code. Example: three rows for post code A set
     * employeeCount to 3 on every DTO with code A. Posts with no rows keep whatever employeeCount
     * the DTO already had.
     */
    private void bindEmployeeCount(Map<String, List<PostPagerRespDto>> postCode2DtoMap){
        EmployeePostEo rEmployeePostSelectParam = new EmployeePostEo();
        rEmployeePostSelectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("post_code", postCode2DtoMap.keySet()).get());
        List<EmployeePostEo> rEmployeePostEoList = rEmployeePostDas.select(rEmployeePostSelectParam);

        if(CollectionUtils.isNotEmpty(rEmployeePostEoList)){
            Map<String, Long> postEmployeeCount = rEmployeePostEoList.stream().collect(Collectors.groupingBy(StdEmployeePostEo::getPostCode, Collectors.counting()));

            postEmployeeCount.forEach((postCode,empCount) -> {
                List<PostPagerRespDto> postPagerResps = postCode2DtoMap.get(postCode);
                if(CollectionUtils.isNotEmpty(postPagerResps)){
                    postPagerResps.forEach(postPagerRespDto -> {
                        postPagerRespDto.setEmployeeCount(empCount.intValue());
                    });
                }
            });
        }
    }

    @Override
    public void enable(Long id) {
        update(Lists.newArrayList(id),1);
    }

    /**
     * Writes the same status to every post whose id is in the list in one filtered update; callers
     * pass 1 to enable and 0 to disable.
     */
    private void update(List<Long> ids,Integer status){
        PostEo postEo = new PostEo();
        postEo.setStatus(status);

        List<SqlFilter> sqlFilters = new LinkedList<>();
        sqlFilters.add(SqlFilter.in("id",ids));
        postEo.setSqlFilters(sqlFilters);
        postDas.updateSelectiveSqlFilter(postEo);
    }

    @Override
    public void disable(Long id) {
        update(Lists.newArrayList(id),0);
    }

    @Override
    public void batchEnable(BatchDto batchDto) {
        update(batchDto.getIds(),1);
    }

    @Override
    public void batchDisable(BatchDto batchDto) {
        update(batchDto.getIds(),0);
    }

    @Override
    public List<PostBaseDto> comboBox(List<String> orgCodes) {
        PostEo selectParam = new PostEo();
        selectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("org_code",orgCodes).get());
        List<PostEo> list = postDas.select(selectParam);
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }

        return list.stream().map(postEo -> {
            PostBaseDto postBaseDto = new PostBaseDto();
            DtoHelper.eo2Dto(postEo, postBaseDto);
            return postBaseDto;
        }).collect(Collectors.toList());
    }
}

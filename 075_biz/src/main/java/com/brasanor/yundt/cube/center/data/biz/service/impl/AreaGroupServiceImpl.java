/*
 * Manages area groups, which form a tree through parentCode with "0" marking a top-level group,
 * plus a relation table that ties group codes to area codes. The writes (save, modify, remove) run
 * in transactions that roll back on any exception. They keep the relation rows, which are keyed by
 * group code, in step with the group rows, so a code change or a delete must touch both tables.
 * Most reads are scoped by the instance and tenant taken from ServiceContext, and their entities
 * are mapped to response DTOs through DtoHelper. The tree and level queries both walk the
 * parentCode links down from "0".
 */
package com.brasanor.yundt.cube.center.data.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.api.constants.Constants;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.AreaGroupReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupDetailRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.data.biz.service.IAreaGroupService;
import com.brasanor.yundt.cube.center.data.dao.das.AreaDas;
import com.brasanor.yundt.cube.center.data.dao.das.AreaGroupDas;
import com.brasanor.yundt.cube.center.data.dao.das.RGroupAreaDas;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaEo;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaGroupEo;
import com.brasanor.yundt.cube.center.data.dao.eo.RGroupAreaEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AreaGroupServiceImpl implements IAreaGroupService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * The three DAS objects serve the group table, the group-to-area relation table and the area
     * table.
     */
    @Resource
    private AreaGroupDas areaGroupDas;

    @Resource
    private RGroupAreaDas rGroupAreaDas;

    @Resource
    private AreaDas areaDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveAreaGroup(AreaGroupReqDto areaGroupReqDto) {

        // A group cannot be its own parent. Without this check the tree and level walks would
        // treat it as a child of itself.
        if (areaGroupReqDto.getCode().equals(areaGroupReqDto.getParentCode())) {
            throw new BizException(CenterDataExceptionCode.CODE_IS_REPEATED_PARENT_CODE.getCode(), CenterDataExceptionCode.CODE_IS_REPEATED_PARENT_CODE.getMsg());
        }

        // Group codes must be unique, because the relation rows and the children's parentCode
        // refer to a group by its code rather than its id.
        if (null != queryAreaGroupEoByCode(areaGroupReqDto.getCode())) {
            throw new BizException(CenterDataExceptionCode.AREA_GREOUP_CODE_IS_EXISTS.getCode(), CenterDataExceptionCode.AREA_GREOUP_CODE_IS_EXISTS.getMsg());
        }

        AreaGroupEo areaGroupEo = new AreaGroupEo();

        DtoHelper.dto2Eo(areaGroupReqDto, areaGroupEo);

        // An empty parent code is stored as "0", the root marker that queryForTree and
        // queryByLevel start from.
        if (StringUtils.isEmpty(areaGroupEo.getParentCode())) {
            areaGroupEo.setParentCode("0");
        }

        areaGroupDas.insert(areaGroupEo);

        // The relation rows are written after the group insert, inside the same transaction, so a
        // failed batch insert also rolls back the group.
        saveRGroupArea(areaGroupReqDto.getAreaCodes(), areaGroupEo.getCode());

        return areaGroupEo.getId();
    }

    /**
     * 通过编码查询区域组信息
     *
     * @param code
     * @return
     */
    private AreaGroupEo queryAreaGroupEoByCode(String code) {

        // Only the code is set, so this lookup is not narrowed by instance or tenant.
        AreaGroupEo areaGroupEo = new AreaGroupEo();
        areaGroupEo.setCode(code);

        return areaGroupDas.selectOne(areaGroupEo);
    }

    /**
     * 保存区域组和区域的对应关系
     *
     * @param areaCodes 区域编码
     * @param groupCode 区域组编码
     */
    private void saveRGroupArea(List<String> areaCodes, String groupCode) {

        // A null or empty list inserts nothing. Each code, including a repeated one, becomes its
        // own relation row stamped with the request's instance and tenant.
        if (CollectionUtils.isNotEmpty(areaCodes)) {
            List<RGroupAreaEo> rGroupAreaEos = new ArrayList<>(areaCodes.size());
            areaCodes.forEach(areaCode -> {
                RGroupAreaEo rGroupAreaEo = new RGroupAreaEo();
                rGroupAreaEo.setAreaCode(areaCode);
                rGroupAreaEo.setGroupCode(groupCode);
                rGroupAreaEo.setExtension("");
                rGroupAreaEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
                rGroupAreaEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
                rGroupAreaEos.add(rGroupAreaEo);
            });

            rGroupAreaDas.insertBatch(rGroupAreaEos);
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeById(Long id) {

        AreaGroupEo areaGroupEo = areaGroupDas.selectByPrimaryKey(id);
        if (null == areaGroupEo) {
            throw new BizException(CenterDataExceptionCode.AREA_GREOUP_NOT_EXISTS.getCode(), CenterDataExceptionCode.AREA_GREOUP_NOT_EXISTS.getMsg());
        }

        // queryByParentCode returns null, not an empty list, when the group has no children, hence
        // the null-safe checks below. Only groups whose parentCode equals this group's code are
        // collected.
        List<AreaGroupRespDto> areaGroupEoList = queryByParentCode(areaGroupEo.getCode());

        List<Long> idList = new ArrayList<>(1 + (CollectionUtils.isEmpty(areaGroupEoList) ? 0 : areaGroupEoList.size()));
        List<String> groupCodeList = new ArrayList<>(idList.size());

        if (CollectionUtils.isNotEmpty(areaGroupEoList)) {

            areaGroupEoList.forEach(areaGroup -> {
                idList.add(areaGroup.getId());
                groupCodeList.add(areaGroup.getCode());
            });
        }

        // Example: group id 10 with code "G" and children 11 "G1" and 12 "G2" gives one delete
        // with id in (11, 12, 10).
        idList.add(id);
        AreaGroupEo deleteTempEo = new AreaGroupEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("id", idList));
        deleteTempEo.setSqlFilters(sqlFilterList);
        areaGroupDas.delete(deleteTempEo);

        // Continuing the example, the relation rows with group_code in ("G1", "G2", "G") are then
        // deleted, so no area links are left pointing at removed codes.
        groupCodeList.add(areaGroupEo.getCode());
        deleteRGroupAreaByGroupCode(groupCodeList);

    }

    /**
     * 根据组编码删除区域组下的区域
     *
     * @param groupCodeList 组编码列表
     */
    private void deleteRGroupAreaByGroupCode(List<String> groupCodeList) {

        RGroupAreaEo rGroupAreaEo = new RGroupAreaEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("group_code", groupCodeList));
        rGroupAreaEo.setSqlFilters(sqlFilterList);
        rGroupAreaDas.delete(rGroupAreaEo);

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyAreaGroup(Long id, AreaGroupReqDto areaGroupReqDto) {

        AreaGroupEo areaGroupEo = areaGroupDas.selectByPrimaryKey(id);
        if (null == areaGroupEo) {
            throw new BizException(CenterDataExceptionCode.AREA_GREOUP_NOT_EXISTS.getCode(), CenterDataExceptionCode.AREA_GREOUP_NOT_EXISTS.getMsg());
        }

        // The uniqueness check skips the group's own row, so resubmitting the current code is
        // allowed.
        if (null != areaGroupReqDto.getCode()) {
            AreaGroupEo sameCodeEo = queryAreaGroupEoByCode(areaGroupReqDto.getCode());
            if (null != sameCodeEo && !id.equals(sameCodeEo.getId())) {
                throw new BizException(CenterDataExceptionCode.AREA_GREOUP_CODE_IS_EXISTS.getCode(), CenterDataExceptionCode.AREA_GREOUP_CODE_IS_EXISTS.getMsg());
            }
        }

        AreaGroupEo modifyAreaGroupEo = new AreaGroupEo();
        DtoHelper.dto2Eo(areaGroupReqDto, modifyAreaGroupEo);
        modifyAreaGroupEo.setId(id);

        // A null parentCode skips all parent handling. An empty one means move to the top level
        // ("0"). Any other value must name an existing group.
        if (null != modifyAreaGroupEo.getParentCode()) {
            if (StringUtils.isEmpty(modifyAreaGroupEo.getParentCode())) {
                modifyAreaGroupEo.setParentCode("0");
            } else {
                AreaGroupEo parentAreaGroupEo = queryAreaGroupEoByCode(areaGroupReqDto.getParentCode());
                if (null == parentAreaGroupEo) {
                    throw new BizException(CenterDataExceptionCode.AREA_GREOUP_NOT_EXISTS.getCode(), CenterDataExceptionCode.AREA_GREOUP_NOT_EXISTS.getMsg());
                }
            }
        }

        areaGroupDas.updateSelective(modifyAreaGroupEo);

        // When the stored code differs from the request's code, the children still carry the old
        // code as parentCode, so they are repointed at the new code. Without this they would drop
        // out of the tree.
        if (!areaGroupEo.getCode().equals(modifyAreaGroupEo.getCode())) {
            // 编码变更后，子区域组的父编码同步更新
            AreaGroupEo updateAreaGroup = new AreaGroupEo();
            updateAreaGroup.setParentCode(modifyAreaGroupEo.getCode());
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.eq("parentCode", areaGroupEo.getCode()));
            updateAreaGroup.setSqlFilters(sqlFilterList);
            areaGroupDas.updateSelectiveSqlFilter(updateAreaGroup);
        }

        // The old relation rows are always deleted and then rebuilt from the request's areaCodes.
        // A null or empty areaCodes therefore leaves the group with no areas. New rows use the new
        // code when one was given, and the stored code otherwise.
        List<String> groupCodeList = new ArrayList<>(1);
        groupCodeList.add(areaGroupEo.getCode());
        deleteRGroupAreaByGroupCode(groupCodeList);
        saveRGroupArea(areaGroupReqDto.getAreaCodes(), StringUtils.isNotEmpty(modifyAreaGroupEo.getCode()) ? modifyAreaGroupEo.getCode() : areaGroupEo.getCode());

    }

    @Override
    public AreaGroupDetailRespDto queryByKey(Long id) {

        AreaGroupEo selectParam = new AreaGroupEo();
        selectParam.setId(id);

        return queryAreaGroupDetail(selectParam);
    }

    /**
     * 查询区域组详情
     *
     * @param selectParam
     * @return
     */
    private AreaGroupDetailRespDto queryAreaGroupDetail(AreaGroupEo selectParam) {

        // Instance and tenant are filled from the request context only when the caller left them
        // unset.
        if (null == selectParam.getInstanceId()) {
            selectParam.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        }

        if (null == selectParam.getTenantId()) {
            selectParam.setTenantId(ServiceContext.getContext().getRequestTenantId());
        }

        // Returns null when no group matches, so callers must handle a null result rather than an
        // exception.
        AreaGroupEo areaGroupEo = areaGroupDas.selectOne(selectParam);
        if (null == areaGroupEo) {
            return null;
        }

        AreaGroupDetailRespDto areaGroupDetailRespDto = new AreaGroupDetailRespDto();

        DtoHelper.eo2Dto(areaGroupEo, areaGroupDetailRespDto);

        RGroupAreaEo rGroupAreaEo = new RGroupAreaEo();
        rGroupAreaEo.setGroupCode(areaGroupEo.getCode());
        List<RGroupAreaEo> rGroupAreaEos = rGroupAreaDas.select(rGroupAreaEo);

        // A group with no relation rows, or whose area codes match no area row, is returned
        // without areas set.
        if (CollectionUtils.isEmpty(rGroupAreaEos)) {
            return areaGroupDetailRespDto;
        }

        List<String> areaCodes = new ArrayList<>(rGroupAreaEos.size());
        rGroupAreaEos.forEach(rGroupArea -> {
            areaCodes.add(rGroupArea.getAreaCode());
        });

        // The area codes collected from the relation rows are resolved to full area records in a
        // single IN query.
        AreaEo areaEo = new AreaEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", areaCodes));
        areaEo.setSqlFilters(sqlFilters);
        List<AreaEo> areaEos = areaDas.select(areaEo);
        if (CollectionUtils.isEmpty(areaEos)) {
            return areaGroupDetailRespDto;
        }

        List<AreaDto> areaDtoList = new ArrayList<>(areaEos.size());
        DtoHelper.eoList2DtoList(areaEos, areaDtoList, AreaDto.class);

        areaGroupDetailRespDto.setAreas(areaDtoList);

        return areaGroupDetailRespDto;

    }

    @Override
    public PageInfo<AreaGroupRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        if (StringUtils.isEmpty(filter)) {
            throw new BizException(CenterDataExceptionCode.PARAM_INVALID.getCode(), CenterDataExceptionCode.PARAM_INVALID.getMsg());
        }

        // The filter is a JSON object mapped onto AreaGroupEo fields. An empty filter is rejected
        // above.
        AreaGroupEo areaGroupEo = JSON.parseObject(filter, AreaGroupEo.class);

        // Instance and tenant always come from the request context, overriding any value inside
        // the filter.
        areaGroupEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        areaGroupEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        //分页查询
        PageInfo pageInfo = areaGroupDas.selectPage(areaGroupEo, pageNum, pageSize);
        // The page's entity list is swapped for DTOs in place. An empty page is returned with its
        // list unchanged.
        if (CollectionUtils.isNotEmpty(pageInfo.getList())) {

            List<AreaGroupRespDto> areaGroupRespDtos = new ArrayList<>(pageInfo.getList().size());
            DtoHelper.eoList2DtoList(pageInfo.getList(), areaGroupRespDtos, AreaGroupRespDto.class);
            pageInfo.setList(areaGroupRespDtos);
        }

        return pageInfo;

    }

    @Override
    public AreaGroupDetailRespDto queryByCode(String code) {

        AreaGroupEo selectParam = new AreaGroupEo();
        selectParam.setCode(code);

        return queryAreaGroupDetail(selectParam);



    }

    @Override
    public List<AreaGroupRespDto> queryByParentCode(String parentCode) {

        AreaGroupEo selectParam = new AreaGroupEo();
        selectParam.setParentCode(parentCode);
        selectParam.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        selectParam.setTenantId(ServiceContext.getContext().getRequestTenantId());
        List<AreaGroupEo> areaGroupEos = areaGroupDas.select(selectParam);
        // Returns null, not an empty list, when there are no children; removeById relies on
        // checking for this.
        if (CollectionUtils.isEmpty(areaGroupEos)) {
            return null;
        }
        List<AreaGroupRespDto> areaGroupRespDtos = new ArrayList<>(areaGroupEos.size());
        DtoHelper.eoList2DtoList(areaGroupEos, areaGroupRespDtos, AreaGroupRespDto.class);

        return areaGroupRespDtos;

    }

    @Override
    public List<AreaGroupRespDto> queryByAreaCodes(String[] areaCodes) {

        // A null or empty array is rejected, since an IN filter needs at least one code.
        if (null == areaCodes || areaCodes.length < 1) {
            throw new BizException(CenterDataExceptionCode.PARAM_INVALID.getCode(), CenterDataExceptionCode.PARAM_INVALID.getMsg());
        }
        List<String> areaCodeList = Arrays.asList(areaCodes);

        RGroupAreaEo rGroupAreaEo = new RGroupAreaEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("area_code", areaCodeList));
        rGroupAreaEo.setSqlFilters(sqlFilterList);
        rGroupAreaEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        rGroupAreaEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        List<RGroupAreaEo> rGroupAreaEoList = rGroupAreaDas.select(rGroupAreaEo);
        if (CollectionUtils.isEmpty(rGroupAreaEoList)) {
            return null;
        }

        // A group code can repeat here when the group holds several of the given areas. The IN
        // query below still returns each matching group row once.
        List<String> groupCodeList = new ArrayList<>();
        rGroupAreaEoList.forEach(rGroupArea -> {
            groupCodeList.add(rGroupArea.getGroupCode());
        });

        AreaGroupEo areaGroupEo = new AreaGroupEo();
        sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("code", groupCodeList));
        areaGroupEo.setSqlFilters(sqlFilterList);
        List<AreaGroupEo> areaGroupEoList = areaGroupDas.select(areaGroupEo);

        if (CollectionUtils.isEmpty(areaGroupEoList)) {
            return null;
        }

        List<AreaGroupRespDto> areaGroupRespDtoList = new ArrayList<>(areaGroupEoList.size());

        DtoHelper.eoList2DtoList(areaGroupEoList, areaGroupRespDtoList, AreaGroupRespDto.class);

        return areaGroupRespDtoList;

    }

    @Override
    public List<AreaGroupTreeRespDto> queryForTree() {

        AreaGroupEo selectParam = new AreaGroupEo();
        selectParam.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        selectParam.setTenantId(ServiceContext.getContext().getRequestTenantId());

        List<AreaGroupEo> areaGroupEoList = areaGroupDas.select(selectParam);

        if (CollectionUtils.isEmpty(areaGroupEoList)) {
            return null;
        }

        List<AreaGroupTreeRespDto> areaGroupTreeRespDtoList = new ArrayList<>();

        // Groups are bucketed by parent code, with an empty parent treated as "0". Example: A(0),
        // B(A), C(B) gives {0:[A], A:[B], B:[C]}.
        Map<String, List<AreaGroupEo>> areaGroupMap = areaGroupEoList.stream().
                collect(Collectors.groupingBy(areaGroupEo -> StringUtils.isEmpty(areaGroupEo.getParentCode()) ? "0" : areaGroupEo.getParentCode()));

        // The "0" bucket becomes the list of roots and is then removed, leaving only child buckets
        // for the recursive walk.
        DtoHelper.eoList2DtoList(areaGroupMap.get("0"), areaGroupTreeRespDtoList, AreaGroupTreeRespDto.class);

        areaGroupMap.remove("0");

        getChildAreaGroup(areaGroupTreeRespDtoList, areaGroupMap);

        return areaGroupTreeRespDtoList;

    }

    /**
     * 查询子区域
     *
     * @param areaGroupTreeRespDtoList 区域树
     * @param areaGroupMap             区域信息
     */
    private void getChildAreaGroup(List<AreaGroupTreeRespDto> areaGroupTreeRespDtoList, Map<String, List<AreaGroupEo>> areaGroupMap) {

        areaGroupTreeRespDtoList.forEach(areaGroupTreeDto -> {

            // In the example, A looks up bucket "A" and gets [B], then the recursion has B look up
            // "B" and get [C]. Groups whose parent code matches no group reached from a root are
            // never attached.
            List<AreaGroupEo> areaGroupEoList = areaGroupMap.get(areaGroupTreeDto.getCode());

            if (CollectionUtils.isNotEmpty(areaGroupEoList)) {

                List<AreaGroupTreeRespDto> areaGroupChildrenDtoList = new ArrayList<>(areaGroupEoList.size());
                DtoHelper.eoList2DtoList(areaGroupEoList, areaGroupChildrenDtoList, AreaGroupTreeRespDto.class);

                areaGroupTreeDto.setChildren(areaGroupChildrenDtoList);

                // Each bucket is removed once it has been attached, so a code seen again deeper in
                // the walk finds no children.
                areaGroupMap.remove(areaGroupTreeDto.getCode());

                getChildAreaGroup(areaGroupChildrenDtoList, areaGroupMap);
            }

        });

    }

    @Override
    public List<AreaGroupRespDto> queryByLevel(Integer level) {

        Integer initLevel = 1;
        // Level 1 means the top-level groups. Values below 1 or above
        // Constants.MAX_AREA_GROUP_QUERY_LEVEL are rejected.
        if (level < initLevel || level > Constants.MAX_AREA_GROUP_QUERY_LEVEL) {
            throw new BizException(CenterDataExceptionCode.PARAM_INVALID.getCode(), CenterDataExceptionCode.PARAM_INVALID.getMsg());
        }

        List<String> parentCodeList = new ArrayList<>();
        parentCodeList.add("0");

        return queryChildAreaGroup(parentCodeList, level, initLevel, ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());
    }

    /**
     * 查询子区域组
     *
     * @param parentCodeList     父区域编码列表
     * @param level              查询级别
     * @param currentQueryLevel  当前查询的级别
     * @param instanceId         实例ID
     * @param tenantId           租户ID
     * @return
     */
    private List<AreaGroupRespDto> queryChildAreaGroup(List<String> parentCodeList, Integer level, Integer currentQueryLevel,
                                                       Long instanceId, Long tenantId) {

        AreaGroupEo areaGroupEo = new AreaGroupEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();

        // Each call fetches every group whose parent is in the current list, so one query covers a
        // whole level.
        sqlFilterList.add(SqlFilter.in("parentCode", parentCodeList));
        areaGroupEo.setSqlFilters(sqlFilterList);

        areaGroupEo.setInstanceId(instanceId);
        areaGroupEo.setTenantId(tenantId);

        List<AreaGroupEo> areaGroupEoList = areaGroupDas.select(areaGroupEo);
        // If any level on the way down is empty, the whole result is null, even when the requested
        // level has not been reached.
        if (CollectionUtils.isEmpty(areaGroupEoList)) {
            return null;
        }

        // Example: with level 2, the first call fetches the children of "0" at level 1, then
        // recurses with their codes and returns the groups found at level 2.
        if (currentQueryLevel.equals(level)) {
            List<AreaGroupRespDto> areaGroupRespDtoList = new ArrayList<>(areaGroupEoList.size());
            DtoHelper.eoList2DtoList(areaGroupEoList, areaGroupRespDtoList, AreaGroupRespDto.class);
            return areaGroupRespDtoList;
        }

        // Incrementing the Integer only rebinds this local, and the new value is passed on
        // explicitly to the next call.
        currentQueryLevel++;
        List<String> tempParentCodeList = new ArrayList<>(areaGroupEoList.size());
        areaGroupEoList.forEach(areaGroup -> {
            tempParentCodeList.add(areaGroup.getCode());
        });
        return queryChildAreaGroup(tempParentCodeList, level, currentQueryLevel, instanceId, tenantId);

    }
}

/*
 * Keeps a hierarchy of customer areas in which each row carries its own code, its parent's code, a
 * level, a topId shared by its whole tree, and a sort value. Root rows use parent code "0", level
 * 1 and their own id as topId, and each child takes its parent's level plus one and its parent's
 * topId. Creating, editing and deleting rows checks unique names within an organisation, that a
 * parent exists, and that a row has no children or customers before deletion. Reads build whole or
 * partial trees by grouping rows by parent code, collect descendant codes by walking level by
 * level, and walk parent codes upward to the root. Tenant, instance and organisation come from the
 * request when given, otherwise from the context and the current user's organisation.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaSubTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ParentAreCodeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaTreeRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.constants.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerAreaService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerAreaDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerAreaMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerAreaEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerAreaEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CustomerAreaServiceImpl implements ICustomerAreaService {

    private Logger logger = LoggerFactory.getLogger(CustomerAreaServiceImpl.class);

    /**
     * Parent code that marks a root area; whole-tree building starts from it, and the upward
     * parent walk stops at it.
     */
    public static final String DEFAULT_CODE = "0";

    @Resource
    private IContext context;

    @Resource
    private CustomerAreaDas customerAreaDas;

    @Resource
    private CustomerAreaMapper customerAreaMapper;

    @Resource
    private ICustomerExtService customerExtService;


    /**
     * 设置默认值
     *
     * @param customerAreaEo
     * @param dto
     * @param <DTO>
     */
    private <DTO extends BaseReqDto> void setCommon(CustomerAreaEo customerAreaEo, DTO dto) {
        // Request values win; the context is read only for fields the request leaves null, and
        // organisation is handled separately by getOrgId.
        customerAreaEo.setTenantId(Objects.nonNull(dto.getTenantId()) ? dto.getTenantId() : context.tenantId());
        customerAreaEo.setInstanceId(Objects.nonNull(dto.getInstanceId()) ? dto.getInstanceId() : context.instanceId());
    }


    /**
     * 获取当前用户的机构id
     *
     * @param orgId
     * @return
     */
    private Long getOrgId(Long orgId) {
        // An explicit organisation id wins; otherwise the current user's organisation from the
        // extension service is used, so every organisation-scoped query below is limited to that
        // user's organisation by default.
        if (Objects.nonNull(orgId)) {
            return orgId;
        }
        return customerExtService.getCurrentUserOrgId();
    }

    /**
     * Creates an area under the given parent, or a root when the parent code is blank, and returns
     * the row id after insert.
     */
    @Override
    public Long saveCustomerArea(CustomerAreaReqDto customerAreaReqDto) {
        String name = customerAreaReqDto.getName();
        String parentCode = customerAreaReqDto.getParentCode();
        // The code is always generated here, so callers cannot choose it; children later refer to
        // their parent by this value.
        String code = IdUtil.fastSimpleUUID();
        CustomerAreaEo customerAreaEo = new CustomerAreaEo();
        customerAreaEo.setCode(code);
        customerAreaEo.setName(name);
        customerAreaEo.setAreaCode(customerAreaReqDto.getAreaCode());

        //设置默认值
        setCommon(customerAreaEo, customerAreaReqDto);

        Long orgId = getOrgId(customerAreaReqDto.getOrgInfoId());
        customerAreaEo.setOrgInfoId(orgId);
        //校验区域名称
        checkCustomerAreaName(customerAreaEo.getOrgInfoId(), customerAreaReqDto);
        //该区域不是根目录
        if (StrUtil.isNotBlank(parentCode)) {
            //校验区域编码
            CustomerAreaEo parentCustomerAreaEo = checkCustomerAreaCode(customerAreaEo.getOrgInfoId(), parentCode);
            customerAreaEo.setLevel(parentCustomerAreaEo.getLevel() + 1);
            customerAreaEo.setParentCode(parentCode);
            customerAreaEo.setTopId(parentCustomerAreaEo.getTopId());
        } else {
            customerAreaEo.setLevel(1);
            customerAreaEo.setParentCode(DEFAULT_CODE);
            // The id is generated before insert only for roots, because a root's topId must equal
            // its own id.
            customerAreaEo.setId(IdGenrator.getDistributedId());
            customerAreaEo.setTopId(customerAreaEo.getId());
        }
        // Every new area starts with sort 1, so ordering among new siblings falls to the
        // comparators that use creation time.
        customerAreaEo.setSort(1);
        customerAreaDas.insert(customerAreaEo);
        return customerAreaEo.getId();
    }

    @Override
    public void removeByCondition(CustomerAreaInfoReqDto customerAreaInfoReqDto) {
        String code = customerAreaInfoReqDto.getCode();
        Long id = customerAreaInfoReqDto.getId();
        // At least one of id or code must be given.
        if (Objects.isNull(id) && StrUtil.isBlank(code)) {
            BizExceptionHelper.throwBizException(CustomerExceptionCode.INSUFFICIENT_PARAMETERS);
        }
        CustomerAreaEo customerAreaEo = new CustomerAreaEo();
        customerAreaEo.setCode(code);
        customerAreaEo.setId(id);
        //校验是否存在
        customerAreaEo = customerAreaDas.selectOne(customerAreaEo);
        // A missing area is not an error; the call simply does nothing.
        if (Objects.isNull(customerAreaEo)) {
            return;
        }
        //存在下级区域不能删除
        CustomerAreaEo customerArea = new CustomerAreaEo();
        // Any row whose parent code equals this area's code blocks deletion.
        customerArea.setParentCode(customerAreaEo.getCode());
        List<CustomerAreaEo> customerAreaEos = customerAreaDas.selectList(customerArea);
        if (CollUtil.isNotEmpty(customerAreaEos)) {
            BizExceptionHelper.throwBizException(CustomerExceptionCode.REGION_EXISTS_CHILD);
        }
        //该区域下存在客户不允许删除
        Integer count = customerAreaMapper.isExistCustomer(customerAreaEo);
        if (count > 0) {
            BizExceptionHelper.throwBizException(CustomerExceptionCode.REGION_EXISTS_CUSTOMER);
        }
        customerAreaDas.logicDeleteById(customerAreaEo.getId());
    }

    @Override
    public void modifyCustomerArea(Long id, CustomerAreaReqDto customerAreaReqDto) {
        // Unknown ids fail with INVALID_ZONE_ID.
        CustomerAreaEo customerAreaEo = customerAreaDas.selectByPrimaryKey(id);
        if (Objects.isNull(customerAreaEo)) {
            BizExceptionHelper.throwBizException(CustomerExceptionCode.INVALID_ZONE_ID);
        }
        // The organisation is taken from the stored row, not the request, so an edit cannot move
        // an area to another organisation.
        Long orgId = customerAreaEo.getOrgInfoId();
        // Putting the id on the request makes the name check skip this row, so saving an area
        // under its current name passes.
        customerAreaReqDto.setId(id);
        checkCustomerAreaName(orgId, customerAreaReqDto);
        customerAreaEo.setName(customerAreaReqDto.getName());
        // A blank area code keeps the stored one, whereas the name on the previous line is always
        // replaced.
        if (StrUtil.isNotBlank(customerAreaReqDto.getAreaCode())) {
            customerAreaEo.setAreaCode(customerAreaReqDto.getAreaCode());
        }
        // A blank parent code leaves the hierarchy untouched; "0" makes the area a root with level
        // 1 and topId equal to its own id; any other code must be an existing area in the same
        // organisation. Only this row is updated, and rows below it keep their stored level and
        // topId.
        if (StrUtil.isNotBlank(customerAreaReqDto.getParentCode())) {
            if (DEFAULT_CODE.equals(customerAreaReqDto.getParentCode())) {
                customerAreaEo.setLevel(1);
                customerAreaEo.setTopId(customerAreaEo.getId());
            } else {
                CustomerAreaEo parentCustomerAreaEo = checkCustomerAreaCode(orgId, customerAreaReqDto.getParentCode());
                customerAreaEo.setLevel(parentCustomerAreaEo.getLevel() + 1);
                customerAreaEo.setTopId(parentCustomerAreaEo.getTopId());
            }
            customerAreaEo.setParentCode(customerAreaReqDto.getParentCode());
        }
        customerAreaDas.update(customerAreaEo);
    }

    @Override
    public PageInfo<CustomerAreaRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter is parsed into an entity that becomes the query condition; tenant and
        // instance come from the context and organisation from the current user when the filter
        // omits them.
        CustomerAreaEo customerAreaEo = JSON.parseObject(filter, CustomerAreaEo.class);
        if (Objects.isNull(customerAreaEo.getInstanceId())) {
            customerAreaEo.setInstanceId(context.instanceId());
        }
        if (Objects.isNull(customerAreaEo.getTenantId())) {
            customerAreaEo.setTenantId(context.tenantId());
        }
        customerAreaEo.setOrgInfoId(getOrgId(customerAreaEo.getOrgInfoId()));
        PageInfo pageInfo = customerAreaDas.selectPage(customerAreaEo, pageNum, pageSize);
        // Rows are converted to response DTOs only when the page has content; an empty page is
        // returned unchanged.
        if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
            List<CustomerAreaRespDto> list = new ArrayList<>(pageInfo.getList().size());
            DtoHelper.eoList2DtoList(pageInfo.getList(), list, CustomerAreaRespDto.class);
            pageInfo.setList(list);
        }
        return pageInfo;
    }

    @Override
    public List<CustomerAreaTreeRespDto> queryForTree(CustomerAreaTreeReqDto customerAreaTreeReqDto) {
        CustomerAreaEo customerAreaEo = new CustomerAreaEo();
        customerAreaEo.setOrgInfoId(getOrgId(customerAreaTreeReqDto.getOrgInfoId()));
        setCommon(customerAreaEo, customerAreaTreeReqDto);
        //查询出所有可用的区域组
        List<CustomerAreaEo> areaList = customerAreaDas.select(customerAreaEo);
        if (CollUtil.isEmpty(areaList)) {
            return ListUtil.empty();
        }
        return getTreeList(areaList, DEFAULT_CODE);
    }

    /**
     * 获取组装好的区域树
     *
     * @param areaList
     * @param parentCode
     * @return
     */
    private List<CustomerAreaTreeRespDto> getTreeList(List<CustomerAreaEo> areaList, String parentCode) {
        List<CustomerAreaTreeRespDto> areaTreeRespDtoList = new ArrayList<>();
        // The reversed() applies to the whole comparator, so rows are ordered by sort descending
        // and then by creation time descending, and groupingBy keeps that order inside each
        // parent's list. A null sort or createTime makes this comparator throw.
        Map<String, List<CustomerAreaEo>> areaMap = areaList.stream()
                .sorted(Comparator.comparing(CustomerAreaEo::getSort).thenComparing(CustomerAreaEo::getCreateTime).reversed())
                .collect(Collectors.groupingBy(CustomerAreaEo::getParentCode));
        DtoHelper.eoList2DtoList(areaMap.get(parentCode), areaTreeRespDtoList, CustomerAreaTreeRespDto.class);
        // Each group is removed once attached, so any row whose parent is never reached from
        // parentCode stays in the map and is left out of the result.
        areaMap.remove(parentCode);
        getChildArea(areaTreeRespDtoList, areaMap);
        return areaTreeRespDtoList;
    }

    @Override
    public List<CustomerAreaRespDto> queryForList(CustomerAreaListReqDto customerAreaListReqDto) {
        CustomerAreaEo customerAreaEo = new CustomerAreaEo();
        // Request fields are copied onto the entity, which MybatisPlusUtils turns into the base
        // wrapper; the code, name and id lists below are added as IN conditions only when they are
        // non-empty.
        DtoHelper.dto2Eo(customerAreaListReqDto, customerAreaEo);
        setCommon(customerAreaEo, customerAreaListReqDto);
        LambdaQueryWrapper<CustomerAreaEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(customerAreaEo);

        // 编码
        List<String> codes = customerAreaListReqDto.getCodes();
        if (CollUtil.isNotEmpty(codes)) {
            queryWrapper.in(StdCustomerAreaEo::getCode, codes);
        }

        // 名称
        if (CollUtil.isNotEmpty(customerAreaListReqDto.getNames())) {
            queryWrapper.in(StdCustomerAreaEo::getName, customerAreaListReqDto.getNames());
        }

        // ids
        List<Long> ids = customerAreaListReqDto.getIds();
        if (CollUtil.isNotEmpty(ids)) {
            queryWrapper.in(BaseEo::getId, ids);
        }

        // Only rows that are not logically deleted are returned, ordered by ascending sort.
        queryWrapper.eq(BaseEo::getDr, 0);
        queryWrapper.orderByAsc(StdCustomerAreaEo::getSort);

        List<CustomerAreaEo> list = customerAreaDas.getMapper().selectList(queryWrapper);
        return list.stream().map(item -> item.toDto(CustomerAreaRespDto.class)).collect(Collectors.toList());
    }

    @Override
    public CustomerAreaTreeRespDto queryForSubTree(CustomerAreaSubTreeReqDto customerAreaSubTreeReqDto) {
        CustomerAreaEo customerAreaEo = new CustomerAreaEo();
        DtoHelper.dto2Eo(customerAreaSubTreeReqDto, customerAreaEo);
        customerAreaEo.setOrgInfoId(getOrgId(customerAreaEo.getOrgInfoId()));
        setCommon(customerAreaEo, customerAreaSubTreeReqDto);
        // Finds the single area matching the request fields; null is returned when none matches.
        customerAreaEo = customerAreaDas.selectOne(customerAreaEo);
        if (Objects.isNull(customerAreaEo)) {
            return null;
        }
        //切割成tree并封装成dto
        CustomerAreaTreeRespDto customerAreaTreeRespDto = customerAreaEo.toDto(CustomerAreaTreeRespDto.class);
        // Loads every undeleted row in the same top tree that lies deeper than this node, which
        // includes other branches; building from this node's code attaches only rows reachable
        // from it. For example, a node at level 2 with topId 10 loads rows of tree 10 at level 3
        // and below.
        List<CustomerAreaEo> list = getCustomerArea(customerAreaEo.getTopId(), customerAreaEo.getLevel());
        customerAreaTreeRespDto.setChildren(getTreeList(list, customerAreaTreeRespDto.getCode()));
        return customerAreaTreeRespDto;
    }

    @Override
    public List<String> querySubCodeAll(CustomerAreaListReqDto customerAreaListReqDto) {
        // A set is used because matched areas can overlap; if both a parent and its child match,
        // the child's code would otherwise be added twice. The result keeps the set's iteration
        // order, not sort order.
        HashSet<String> codeSet = new HashSet<>();
        //查询出所有符合条件的数据
        List<CustomerAreaRespDto> customerAreaRespDtos = queryForList(customerAreaListReqDto);
        for (CustomerAreaRespDto item : customerAreaRespDtos) {
            codeSet.add(item.getCode());
            List<CustomerAreaEo> list = getCustomerArea(item.getTopId(), item.getLevel());
            if (CollUtil.isEmpty(list)) {
                continue;
            }
            Integer level = item.getLevel();
            // Grouping by level lets setCode look only at the next level for each step instead of
            // scanning every row.
            Map<Integer, List<CustomerAreaEo>> levelMap = list.stream().collect(Collectors.groupingBy(CustomerAreaEo::getLevel));
            //递归获取所有子节点编码
            setCode(levelMap, codeSet, level, item.getCode());
        }
        return ListUtil.toList(codeSet);
    }

    @Override
    public List<String> queryAllParentCode(ParentAreCodeReqDto reqDto) {

        List<String> codes = reqDto.getCodes();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // All requested codes are fetched in one IN query; codes with no row contribute nothing.
        sqlFilters.add(SqlFilter.in("code", codes));
        CustomerAreaEo customerAreaEo = new CustomerAreaEo();
        customerAreaEo.setSqlFilters(sqlFilters);
        List<CustomerAreaEo> customerAreaEoList = customerAreaDas.selectList(customerAreaEo);

        List<String> allCodes = new ArrayList<>();
        // 递归查询父编码，一直到最顶级
        for (CustomerAreaEo customerEo : customerAreaEoList) {
            allCodes.add(customerEo.getCode());
            // Each code is followed by its ancestors up to the root, so the list may hold the same
            // ancestor more than once when several inputs share it.
            selectParentCode(allCodes, customerEo.getCode());
        }
        return allCodes;
    }

    /**
     * 递归查询父编码，一直到最顶级
     *
     * @param codes
     * @param code
     */
    private void selectParentCode(List<String> codes, String code) {
        CustomerAreaEo condition = new CustomerAreaEo();
        condition.setCode(code);
        // The row is looked up by code alone, with no organisation condition, and the walk stops
        // when it is missing or already a root.
        CustomerAreaEo eo = customerAreaDas.selectOne(condition);
        if (Objects.isNull(eo)) {
            return;
        }
        if (DEFAULT_CODE.equals(eo.getParentCode())) {
            return;
        }

        // The same condition object is reused with the parent's code. For a chain C under B under
        // A under "0", starting at C adds B, the recursion from B adds A, and A's root parent code
        // ends it, giving C, B, A in the caller's list.
        condition.setCode(eo.getParentCode());
        CustomerAreaEo parentEo = customerAreaDas.selectOne(condition);
        if (Objects.nonNull(parentEo)) {
            codes.add(parentEo.getCode());
            if (!DEFAULT_CODE.equals(parentEo.getParentCode())) {
                selectParentCode(codes, parentEo.getCode());
            }
        }
    }

    @Override
    public String queryAreaNameByCode(List<String> areaCodeList) {
        CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
        customerAreaListReqDto.setCodes(areaCodeList);
        List<CustomerAreaRespDto> customerAreaRespDtos = this.queryForList(customerAreaListReqDto);
        if (CollUtil.isEmpty(customerAreaRespDtos)) {
            return null;
        }
        // Names are joined with commas in the ascending sort order from queryForList; null is
        // returned when no area matches.
        return customerAreaRespDtos.stream().map(CustomerAreaRespDto::getName).collect(Collectors.joining(","));
    }

    @Override
    public Map<String, String> queryAreaNameMapByCode(List<String> areaCodeList) {
        CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
        customerAreaListReqDto.setCodes(areaCodeList);
        List<CustomerAreaRespDto> customerAreaRespDtos = this.queryForList(customerAreaListReqDto);
        if (CollUtil.isEmpty(customerAreaRespDtos)) {
            return MapUtil.empty();
        }
        // Should two rows share a code, the later name wins instead of toMap throwing on the
        // duplicate key.
        return customerAreaRespDtos.stream().collect(Collectors.toMap(CustomerAreaRespDto::getCode, CustomerAreaRespDto::getName, (o1, o2) -> o2));
    }

    @Override
    public List<String> queryLongestNodeByCodes(List<String> areaCodes) {
        // 查询最长树，先循环一遍地址获取完整区域节点，然后比较所有的节点，找到最长的节点
        List<String> longestNodes = Lists.newArrayList();
        for (String areaCode : areaCodes) {
            // A code already in the current longest chain is itself or an ancestor of the chain's
            // node, so its own chain cannot be longer and is skipped.
            if (longestNodes.contains(areaCode)) {
                continue;
            }
            ParentAreCodeReqDto parentAreCodeReqDto = new ParentAreCodeReqDto();
            parentAreCodeReqDto.setCodes(Lists.newArrayList(areaCode));
            List<String> nodes = this.queryAllParentCode(parentAreCodeReqDto);
            // The strict comparison keeps the existing chain only when it is longer, so a tie
            // switches to the newer chain. For codes B and C where C lies under B under A, B gives
            // B, A and C then gives the longer C, B, A. An empty input returns an empty list.
            longestNodes = longestNodes.size() > nodes.size() ? longestNodes : nodes;
        }
        return longestNodes;
    }

    /**
     * 递归获取所有子节点编码
     *
     * @param levelMap
     * @param codeSet
     * @param level
     * @param code
     */
    private void setCode(Map<Integer, List<CustomerAreaEo>> levelMap, Set<String> codeSet, Integer level, String code) {
        // Only the next level is searched, which relies on each child's stored level being exactly
        // its parent's level plus one; a child stored at any other level is not reached.
        level += 1;
        if (levelMap.containsKey(level)) {
            List<CustomerAreaEo> customerAreaEos = levelMap.get(level);
            customerAreaEos.forEach(item -> {
                //将所有的区域编码放入集合并继续寻找子节点id
                if (Objects.equals(code, item.getParentCode())) {
                    codeSet.add(item.getCode());
                    setCode(levelMap, codeSet, item.getLevel(), item.getCode());
                }
            });
        }
    }

    /**
     * 获取节点下的所有子节点可用的区域
     *
     * @param topId
     * @param level
     * @return
     */
    private List<CustomerAreaEo> getCustomerArea(Long topId, Integer level) {
        CustomerAreaEo subCustomerAreaEo = new CustomerAreaEo();
        subCustomerAreaEo.setDr(0);
        subCustomerAreaEo.setTopId(topId);
        // Non-null entity fields, here dr 0 and the topId, become equality conditions, and the
        // level condition keeps only rows deeper than the given level.
        QueryWrapper queryWrapper = new QueryWrapper<CustomerAreaEo>(subCustomerAreaEo);
        queryWrapper.gt("level", level);
        queryWrapper.orderByAsc("sort");
        return customerAreaDas.getMapper().selectList(queryWrapper);
    }

    /**
     * 递归获取所有节点
     *
     * @param areaGroupTreeRespDtoList
     * @param areaGroupMap
     */
    private void getChildArea(List<CustomerAreaTreeRespDto> areaGroupTreeRespDtoList, Map<String, List<CustomerAreaEo>> areaGroupMap) {
        areaGroupTreeRespDtoList.forEach(areaGroupTreeDto -> {
            //获取当前区域的子集如果不为空就遍历查看子集是否有孙子
            List<CustomerAreaEo> areaGroupEoList = areaGroupMap.get(areaGroupTreeDto.getCode());
            if (CollectionUtils.isNotEmpty(areaGroupEoList)) {
                List<CustomerAreaTreeRespDto> areaGroupChildrenDtoList = areaGroupEoList.stream()
                        .sorted(Comparator.comparing(CustomerAreaEo::getSort))
                        .map(item -> item.toDto(CustomerAreaTreeRespDto.class)).collect(Collectors.toList());
                areaGroupTreeDto.setChildren(areaGroupChildrenDtoList);
                areaGroupMap.remove(areaGroupTreeDto.getCode());
                getChildArea(areaGroupChildrenDtoList, areaGroupMap);
            }
        });
    }

    /**
     * 校验区域名称
     *
     * @param orgId
     * @param customerAreaReqDto
     */
    private void checkCustomerAreaName(Long orgId, CustomerAreaReqDto customerAreaReqDto) {
        Long id = customerAreaReqDto.getId();
        String name = customerAreaReqDto.getName();
        CustomerAreaEo customerAreaEo = new CustomerAreaEo();
        customerAreaEo.setOrgInfoId(orgId);
        customerAreaEo.setDr(0);
        // The wrapper uses the entity's non-null fields as equality conditions; excluding the
        // given id lets an edited area keep its own name.
        QueryWrapper queryWrapper = new QueryWrapper(customerAreaEo);
        if (Objects.nonNull(id)) {
            queryWrapper.ne("id", id);
        }
        // The name is set on the same entity after the wrapper is built and rebound with
        // setEntity, so the count covers undeleted rows of the organisation with this name,
        // excluding the given id.
        customerAreaEo.setName(name);
        queryWrapper.setEntity(customerAreaEo);
        Integer count = customerAreaDas.getMapper().selectCount(queryWrapper);
        if (count > 0) {
            BizExceptionHelper.throwBizException(CustomerExceptionCode.AREA_NAME_ALREADY_EXISTS);
        }
    }

    /**
     * 校验地区编码
     *
     * @param orgId
     * @param code
     * @return
     */
    private CustomerAreaEo checkCustomerAreaCode(Long orgId, String code) {
        CustomerAreaEo customerAreaEo = new CustomerAreaEo();
        customerAreaEo.setCode(code);
        customerAreaEo.setOrgInfoId(orgId);
        // The parent must match both code and organisation; a missing row throws
        // INVALID_AREA_CODE, so callers can read its level and topId without a null check.
        customerAreaEo = customerAreaDas.selectOne(customerAreaEo);
        if (Objects.isNull(customerAreaEo)) {
            BizExceptionHelper.throwBizException(CustomerExceptionCode.INVALID_AREA_CODE);
        }
        return customerAreaEo;
    }
}

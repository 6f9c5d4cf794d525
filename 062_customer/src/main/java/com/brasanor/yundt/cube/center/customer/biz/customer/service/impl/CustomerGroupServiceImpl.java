/*
 * Maintains a tree of customer groups linked through parentGroupId on top of CustomerGroupDas, and
 * checks group membership through CustomerDas. add and modify reject a group name already used by
 * another group. remove collects the group and all its descendants, refuses if any customer
 * belongs to one of them, and then logically deletes each one. queryForTree loads every group,
 * indexes the groups by parent id with roots under 0, and builds nested DTOs from the roots down.
 * Paging and single lookups only convert between entities and DTOs.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupTreeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerGroupService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerGroupDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerGroupEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service

public class CustomerGroupServiceImpl implements ICustomerGroupService {

    @Resource
    private CustomerGroupDas customerGroupDas;

    @Resource
    private CustomerDas customerDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(CustomerGroupAddReqDto addReqDto) {
        CustomerGroupEo queryEo = new CustomerGroupEo();
        queryEo.setGroupName(addReqDto.getGroupName());
        // The probe sets only groupName, so any existing group with that exact name, at any level
        // of the tree, blocks the insert.
        List<CustomerGroupEo> customerGroupEos = customerGroupDas.select(queryEo);
        if(CollectionUtils.isNotEmpty(customerGroupEos)) {
            throw new BizException(CustomerExceptionCode.CUSTOMER_GROUP_NAME_EXISTS.getCode(), CustomerExceptionCode.CUSTOMER_GROUP_NAME_EXISTS.getMsg());
        }
        CustomerGroupEo customerGroupEo = new CustomerGroupEo();
        DtoHelper.dto2Eo(addReqDto, customerGroupEo);
        customerGroupDas.insert(customerGroupEo);
        return customerGroupEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modify(CustomerGroupModifyReqDto modifyReqDto) {
        CustomerGroupEo queryEo = new CustomerGroupEo();
        queryEo.setGroupName(modifyReqDto.getGroupName());
        List<CustomerGroupEo> customerGroupEos = customerGroupDas.select(queryEo);
        // The name check runs only when a new name is sent, and the group's own row is filtered
        // out. For example, keeping group 5's name "A" passes, while renaming group 5 to "A" when
        // group 9 already has that name throws.
        if(null != modifyReqDto.getGroupName() && CollectionUtils.isNotEmpty(customerGroupEos)) {
            List<CustomerGroupEo> filterCustomerGroupEos = customerGroupEos.stream().filter(bean -> !Objects.equals(bean.getId(), modifyReqDto.getId())).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(filterCustomerGroupEos)) {
                throw new BizException(CustomerExceptionCode.CUSTOMER_GROUP_NAME_EXISTS.getCode(), CustomerExceptionCode.CUSTOMER_GROUP_NAME_EXISTS.getMsg());
            }
        }
        CustomerGroupEo customerGroupEo = new CustomerGroupEo();
        DtoHelper.dto2Eo(modifyReqDto, customerGroupEo);
        customerGroupDas.updateSelective(customerGroupEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void remove(Long id) {
        // groupIds starts with the group itself, and the walk below appends its descendants.
        List<Long> groupIds = new ArrayList<>();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        groupIds.add(id);
        CustomerGroupEo customerGroupEo = new CustomerGroupEo();
        // An entity with no fields set is used as the probe, so all groups are loaded.
        List<CustomerGroupEo> select = customerGroupDas.select(customerGroupEo);
        if(CollectionUtils.isNotEmpty(select)) {
            // Groups with a null parent are grouped under key 0, the same key that roots with
            // parent 0 use.
            Map<Long, List<CustomerGroupEo>> customerGroupEoMap = select.stream().collect(Collectors.groupingBy(bean -> null == bean.getParentGroupId() ? 0 : bean.getParentGroupId()));
            if(null != customerGroupEoMap) {
                getChildrenGroupId(customerGroupEoMap, id, groupIds);
            }
        }
        CustomerEo queryEo = new CustomerEo();
        // For groups 1, 2 under 1 and 3 under 2, remove(1) gives groupIds [1, 2, 3], which are
        // joined to "1,2,3" for the customer_group_id IN filter.
        sqlFilters.add(SqlFilter.in("customer_group_id", StringUtils.join(groupIds, ",")));
        queryEo.setSqlFilters(sqlFilters);
        List<CustomerEo> customerEos = customerDas.select(queryEo);
        // Any customer in the group or in a descendant aborts the whole removal before anything is
        // deleted.
        if(CollectionUtils.isNotEmpty(customerEos)) {
            throw new BizException(CustomerExceptionCode.CUSTOMER_GROUP_EXIST_CUSTOMER.getCode(), CustomerExceptionCode.CUSTOMER_GROUP_EXIST_CUSTOMER.getMsg());
        }
        // Deletes run in list order, parent before children, inside the method's transaction.
        groupIds.stream().forEach(bean -> customerGroupDas.logicDeleteById(bean));
    }

    /**
     * Depth-first walk that appends every group below parentGroupId to groupIds, each child before
     * its own descendants.
     */
    private void getChildrenGroupId(Map<Long, List<CustomerGroupEo>> customerGroupEoMap, Long parentGroupId, List<Long> groupIds) {
        List<CustomerGroupEo> customerGroupEos = customerGroupEoMap.get(parentGroupId);
        if(CollectionUtils.isNotEmpty(customerGroupEos)) {
            customerGroupEos.stream().forEach(bean -> {
                groupIds.add(bean.getId());
                getChildrenGroupId(customerGroupEoMap, bean.getId(), groupIds);
            });
        }
    }

    @Override
    public CustomerGroupRespDto queryById(Long id) {
        CustomerGroupEo customerGroupEo = customerGroupDas.selectByPrimaryKey(id);
        CustomerGroupRespDto customerGroupRespDto = new CustomerGroupRespDto();
        DtoHelper.eo2Dto(customerGroupEo, customerGroupRespDto);
        return customerGroupRespDto;
    }

    @Override
    public PageInfo<CustomerGroupRespDto> queryByPage(CustomerGroupQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        CustomerGroupEo customerGroupEo = new CustomerGroupEo();
        DtoHelper.dto2Eo(queryReqDto, customerGroupEo);
        PageInfo<CustomerGroupEo> eoPageInfo = customerGroupDas.selectPage(customerGroupEo, pageNum, pageSize);
        // Paging totals are copied while list and navigatepageNums are left out, because the list
        // is rebuilt from converted DTOs.
        PageInfo<CustomerGroupRespDto> dtoPageInfo = new PageInfo();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerGroupRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerGroupRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<CustomerGroupTreeRespDto> queryForTree() {
        List<CustomerGroupTreeRespDto> customerGroupTreeRespDtos = new ArrayList<>();
        CustomerGroupEo customerGroupEo = new CustomerGroupEo();
        List<CustomerGroupEo> select = customerGroupDas.select(customerGroupEo);
        if(CollectionUtils.isNotEmpty(select)) {
            Map<Long, List<CustomerGroupEo>> customerGroupEoMap = select.stream().collect(Collectors.groupingBy(bean -> null == bean.getParentGroupId() ? 0 : bean.getParentGroupId()));
            // A root is a group whose parent is null or 0, which matches the map's 0 key.
            List<CustomerGroupEo> root = select.stream().filter(bean -> null == bean.getParentGroupId() || bean.getParentGroupId().intValue() == 0).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(root)) {
                root.stream().forEach(bean -> {
                    CustomerGroupTreeRespDto customerGroupTreeRespDto = new CustomerGroupTreeRespDto();
                    CubeBeanUtils.copyProperties(customerGroupTreeRespDto, bean);
                    customerGroupTreeRespDtos.add(customerGroupTreeRespDto);
                    // Each root DTO is added to the result before its children are filled in; this
                    // works because the children are set on that same object.
                    getChildCustomerGroup(customerGroupTreeRespDto, customerGroupEoMap);
                });
            }
        }
        return customerGroupTreeRespDtos;
    }

    /**
     * Fills in the children of the given DTO from the parent-id map, then recurses into each
     * child, so the whole subtree is built in place.
     */
    private void getChildCustomerGroup(CustomerGroupTreeRespDto customerGroupTreeRespDto, Map<Long, List<CustomerGroupEo>> customerGroupEoMap) {
        List<CustomerGroupEo> customerGroupEos = customerGroupEoMap.get(customerGroupTreeRespDto.getId());
        if(CollectionUtils.isNotEmpty(customerGroupEos)) {
            List<CustomerGroupTreeRespDto> children = new ArrayList<>();
            // Children are copied from entities into new tree DTOs, and their ids are what the
            // next lookups in the map use.
            DtoHelper.eoList2DtoList(customerGroupEos, children, CustomerGroupTreeRespDto.class);
            customerGroupTreeRespDto.setChildren(children);
            // Removing the entry once it is used means a later lookup for the same parent id finds
            // nothing, so each list of children is attached to one DTO only.
            customerGroupEoMap.remove(customerGroupTreeRespDto.getId());
            children.stream().forEach(bean -> {
                getChildCustomerGroup(bean, customerGroupEoMap);
            });
        }
    }

}

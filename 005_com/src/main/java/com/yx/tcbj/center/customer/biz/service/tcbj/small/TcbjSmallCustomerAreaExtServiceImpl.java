/*
 * Creates or updates a chain of sales areas for one organisation and then pushes each touched
 * area's code and level to the shop side. saveOrUpdateSaleArea reads the list in order as a path
 * from the top: the first entry is level 0 and each later entry becomes the child of the one
 * before it. Names already stored for the organisation are updated in place. For each updated
 * area, its whole subtree under its old top is re-levelled and moved to the new top via
 * doChildAreaList. Every change is collected into one list and sent to ISellerExpandApi in a
 * single batch at the end, within the same transaction.
 */
package com.yx.tcbj.center.customer.biz.service.tcbj.small;

import cn.hutool.core.util.IdUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerAreaDto;
import com.yx.tcbj.center.shop.api.ISellerExpandApi;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerAreaDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerAreaMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerAreaEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerAreaEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.CustomerAreaExtReqDto;
import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerAreaExtServiceImpl;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 销售区域表 服务实现类
 * </p>
 *
 */
@Service("tcbj_small_ICustomerAreaExtService")
public class TcbjSmallCustomerAreaExtServiceImpl extends AbstractCustomerAreaExtServiceImpl {

    @Resource
    private CustomerAreaDas customerAreaDas;
    @Resource
    private CustomerAreaMapper customerAreaMapper;
    @Resource
    private ISellerExpandApi sellerExpandApi;

    /**
     * Throws through AssertUtil when the list is null or empty, so get(0) below always has an
     * element.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateSaleArea(List<CustomerAreaExtReqDto> addAreaList) {
        AssertUtil.assertNotEmpty(addAreaList, "必传参数为空");
        // The organisation of the first entry alone decides both which existing rows are matched
        // and which organisation new rows are created under.
        Long orgInfoId = addAreaList.get(0).getOrgInfoId();
        List<String> areaNameList = addAreaList.stream().map(CustomerAreaExtReqDto::getName).distinct().collect(Collectors.toList());


        // 使用信息不全的数据去查询，直接查按名称的数据
        QueryWrapper<CustomerAreaEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("org_info_id", orgInfoId);
        queryWrapper.in("name", areaNameList);
        List<CustomerAreaEo> customerAreaEos = customerAreaMapper.selectList(queryWrapper);
        Map<String, CustomerAreaEo> customerAreaEoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(customerAreaEos)) {
            // When two stored rows share a name, the merge function keeps the first one returned
            // by the query, and only that row is edited.
            customerAreaEoMap = customerAreaEos.stream().collect(Collectors.toMap(StdCustomerAreaEo::getName, Function.identity(), (k1, k2) -> k1));
        }
        List<SellerAreaDto> sellerAreaDtoList = Lists.newArrayList();

        // i is both the position in the list and the level written; parentCode and topId carry
        // from one pass to the next. For input [A, B, C]: A gets level 0 and parentCode "0", B
        // gets level 1 under A's code, and C gets level 2 under B's code, all with A's id as
        // topId.
        int i = 0;
        String parentCode = "";
        Long topId = null;
        for (CustomerAreaExtReqDto areaExtRepDto : addAreaList) {
            String name = areaExtRepDto.getName();
            if (!customerAreaEoMap.isEmpty() && customerAreaEoMap.containsKey(name)) {
                CustomerAreaEo editAreaEo = customerAreaEoMap.get(name);
                // The old topId is captured before it is overwritten, because the descendant
                // lookup below must search the tree the area belonged to before this call.
                Long oldTopId = editAreaEo.getTopId();
                editAreaEo.setInstanceId(areaExtRepDto.getInstanceId());
                editAreaEo.setTenantId(areaExtRepDto.getTenantId());
                if (i == 0) {
                    editAreaEo.setLevel(i);
                    editAreaEo.setParentCode("0");
                    // A top area points topId at its own id, and later entries copy that id.
                    editAreaEo.setTopId(editAreaEo.getId());
                    parentCode = editAreaEo.getCode();
                    topId = editAreaEo.getId();
                } else {
                    editAreaEo.setLevel(i);
                    editAreaEo.setParentCode(parentCode);
                    editAreaEo.setTopId(topId);
                    parentCode = editAreaEo.getCode();
                }
                SellerAreaDto areaDto = new SellerAreaDto();
                areaDto.setSellerId(areaExtRepDto.getSellerId());
                areaDto.setAreaCode(editAreaEo.getCode());
                areaDto.setAreaLevel(editAreaEo.getLevel() + "");
                sellerAreaDtoList.add(areaDto);

                // 有数据就更新子区域的top_id
                CustomerAreaEo areaQueryEo = new CustomerAreaEo();
                // Loads every area of the same organisation that shared the old top, as the pool
                // in which descendants are searched.
                areaQueryEo.setTopId(oldTopId);
                areaQueryEo.setOrgInfoId(editAreaEo.getOrgInfoId());
                List<CustomerAreaEo> topIdAreaList = customerAreaDas.select(areaQueryEo);
                // Sorting by level puts shallower rows first in the pool, so children are found in
                // a stable top-down order.
                topIdAreaList = topIdAreaList.stream().sorted(Comparator.comparing(StdCustomerAreaEo::getLevel)).collect(java.util.stream.Collectors.toList());

                List<CustomerAreaEo> childAllList = Lists.newArrayList();
                // Fills childAllList depth-first with every descendant of the edited area's code,
                // each one before its own children.
                doChildAreaList(topIdAreaList, childAllList, editAreaEo.getCode());
                Map<String, List<CustomerAreaEo>> childAreaGroupMap = childAllList.stream().collect(Collectors.groupingBy(StdCustomerAreaEo::getParentCode));
                // childAllList holds each area ahead of its own descendants, so the parent's level is known first.
                Map<String, Integer> levelMap = new HashMap<>();
                levelMap.put(editAreaEo.getCode(), i);
                for (CustomerAreaEo childAreaEo : childAllList) {
                    // Worked example: the edited area is at i = 1, a child gets 1 + 1 = 2, and
                    // that child's own child gets 2 + 1 = 3. A lookup would fail if a child came
                    // before its parent.
                    levelMap.put(childAreaEo.getCode(), levelMap.get(childAreaEo.getParentCode()) + 1);
                }

                // Every collected descendant, whatever its depth, is written with the new topId
                // and a level one below its parent. Each one is also reported to the seller sync with its own
                // instance and tenant.
                for (List<CustomerAreaEo> areaEos : childAreaGroupMap.values()) {
                    // All rows in one group share a parent, so a single level is computed for the
                    // group from its first row.
                    int level = levelMap.get(areaEos.get(0).getParentCode()) + 1;
                    for (CustomerAreaEo customerAreaEo : areaEos) {
                        customerAreaEo.setTopId(topId);
                        customerAreaEo.setLevel(level);
                        customerAreaDas.update(customerAreaEo);

                        SellerAreaDto childAreaDto = new SellerAreaDto();
                        childAreaDto.setSellerId(areaExtRepDto.getSellerId());
                        childAreaDto.setAreaCode(customerAreaEo.getCode());
                        childAreaDto.setAreaLevel(customerAreaEo.getLevel() + "");
                        childAreaDto.setInstanceId(customerAreaEo.getInstanceId());
                        childAreaDto.setTenantId(customerAreaEo.getTenantId());
                        sellerAreaDtoList.add(childAreaDto);
                    }
                }


                // The edited area itself is written only after its descendants have been
                // re-levelled.
                customerAreaDas.update(editAreaEo);
            } else {
                //新增
                CustomerAreaEo addAreaEo = new CustomerAreaEo();

                // A new area gets a fresh 32-character hex UUID as its code, so later entries can
                // use it as their parentCode before it is stored.
                String code = IdUtil.fastSimpleUUID();
                addAreaEo.setCode(code);
                addAreaEo.setName(name);
                addAreaEo.setOrgInfoId(orgInfoId);
                addAreaEo.setSort(1);
                addAreaEo.setInstanceId(areaExtRepDto.getInstanceId());
                addAreaEo.setTenantId(areaExtRepDto.getTenantId());
                if (i == 0) {
                    addAreaEo.setLevel(i);
                    addAreaEo.setParentCode("0");
                    // Only the top row is given a distributed id here, because its own id must
                    // already exist to be written as its topId before the insert.
                    addAreaEo.setId(IdGenrator.getDistributedId());
                    addAreaEo.setTopId(addAreaEo.getId());
                    parentCode = code;
                    topId = addAreaEo.getId();
                } else {
                    addAreaEo.setLevel(i);
                    addAreaEo.setParentCode(parentCode);
                    addAreaEo.setTopId(topId);
                    parentCode = code;
                }
                customerAreaDas.insert(addAreaEo);

                SellerAreaDto areaDto = new SellerAreaDto();
                areaDto.setSellerId(areaExtRepDto.getSellerId());
                areaDto.setAreaCode(addAreaEo.getCode());
                areaDto.setAreaLevel(addAreaEo.getLevel() + "");
                sellerAreaDtoList.add(areaDto);
            }
            i++;
        }
        // A single batch call covers updated, re-levelled and inserted areas. An exception from it
        // propagates out of the transactional method, so the area writes above are rolled back.
        if (CollectionUtils.isNotEmpty(sellerAreaDtoList)) {
            // 同步sellerAreaDtoList到店铺
            sellerExpandApi.updateSellerAreaBatch(sellerAreaDtoList);
        }
    }

    // 递归收集code下的所有子孙区域
    private boolean doChildAreaList(List<CustomerAreaEo> topIdAreaList, List<CustomerAreaEo> childAllList, String code) {
        // Matches children by exact parentCode. It returns true when code has no children and
        // false after it has recursed into each child.
        List<CustomerAreaEo> childList = topIdAreaList.stream().filter(dto -> dto.getParentCode().equals(code)).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(childList)) {
            return true;
        }
        childAllList.addAll(childList);
        for (CustomerAreaEo customerAreaEo : childList) {
            doChildAreaList(topIdAreaList, childAllList, customerAreaEo.getCode());
        }
        return false;
    }

}

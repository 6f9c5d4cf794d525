/*
 * Manages virtual warehouse groups, where each group has one main warehouse and any number of sub
 * warehouses, and each warehouse row points to its group through group_id. saveVirtualGroup
 * dispatches to a create path or an edit path inside one transaction. Both paths validate the
 * requested warehouse list, write the group row with the main warehouse name and a comma-joined
 * list of sub warehouse names, and link or unlink warehouse rows. They then drop those warehouses'
 * fields from a shared cache hash. addVirtualGroup and modifyVirtualGroup copy a DTO straight to
 * the group row without these checks, while queryById and queryByPage read groups back for
 * display.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.VirtualGroupDetailDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.enums.MainWarehouseEnum;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualGroupReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualGroupDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualGroupRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IVirtualGroupService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.share.domain.entity.IVirtualGroupDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.dto.entity.VirtualGroupPageReqDto;
import com.ralrorix.dg.base.center.share.enums.VirtualWarehouseTypeEnum;
import com.ralrorix.dg.base.center.share.eo.VirtualGroupEo;
import com.ralrorix.dg.base.center.share.eo.VirtualWarehouseEo;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bizVirtualGroupService")
public class VirtualGroupServiceImpl implements IVirtualGroupService {

    /**
     * Reads and writes group rows; its mapper also backs the paged query.
     */
    @Resource
    IVirtualGroupDomain  virtualGroupDomain;

    /**
     * Reads and writes warehouse rows, including the group_id link and the main or sub type.
     */
    @Resource
    IVirtualWarehouseDomain  virtualWarehouseDomain;

    /**
     * Holds the hash keyed by warehouse code whose fields both save paths remove after changing
     * membership.
     */
    @Autowired
    ICacheService cacheService;

    @Override
    public Long addVirtualGroup(VirtualGroupReqDto addReqDto) {
        // 参数转化
        VirtualGroupEo virtualGroupEo = new VirtualGroupEo();
        // Copies matching request fields into the entity; none of the name, main-warehouse or
        // membership checks of saveVirtualGroup run here.
        DtoHelper.dto2Eo(addReqDto, virtualGroupEo);
        // 单个插入
        virtualGroupDomain.insert(virtualGroupEo);
        return virtualGroupEo.getId();
    }

    @Override
    public void modifyVirtualGroup(VirtualGroupReqDto modifyReqDto) {
        // 参数转化
        VirtualGroupEo virtualGroupEo = new VirtualGroupEo();
        // Updates by primary key, so the request must carry the id; like addVirtualGroup it skips
        // the checks that saveVirtualGroup applies.
        DtoHelper.dto2Eo(modifyReqDto, virtualGroupEo);
        // 根据主键修改
        virtualGroupDomain.updateSelective(virtualGroupEo);
    }

    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void saveVirtualGroup(VirtualGroupReqDto reqDto) {
        AssertUtils.notNull(reqDto, "入参不能为空");
        // A null id selects creation and any other id selects editing. Because the method rolls
        // back for every Exception, a BizException thrown midway by either path undoes the group
        // row and warehouse links already written.
        if (null == reqDto.getId()) {
            // 新增
            insertVirtualGroup(reqDto);
        } else {
            // 修改
            editVirtualGroup(reqDto);
        }
    }

    /**
     * Creates a group from warehouses that are not yet in any group. The request needs a non-blank
     * name and exactly one entry of the main type, and every listed code must match a non-deleted
     * warehouse that has no group.
     */
    private void insertVirtualGroup(VirtualGroupReqDto reqDto) {

        String groupName = reqDto.getName();
        AssertUtils.notBlank(groupName, "分组名称不能为空");

        List<VirtualWarehouseReqDto> virtualWarehouseList = reqDto.getVirtualWarehouseList();
        // A missing list is treated as empty, which then fails the main-warehouse check below.
        if (null == virtualWarehouseList) {
            virtualWarehouseList = Lists.newArrayList();
        }

        // 查询没有分组的虚仓
        List<VirtualWarehouseEo> virtualWarehouseEos = virtualWarehouseDomain.getMapper().selectList(
                new QueryWrapper<VirtualWarehouseEo>()
                        .isNull("group_id")
                        .eq("dr", YesNoHelper.NO));
        AssertUtils.notNull(virtualWarehouseEos, "没有可用虚仓");
        // Keys ungrouped warehouses by code; Collectors.toMap throws IllegalStateException if two
        // of them share a code, so codes are expected to be unique among them.
        Map<String, VirtualWarehouseEo> virtualWarehouseEoMap = virtualWarehouseEos.stream()
                .collect(Collectors.toMap(VirtualWarehouseEo::getWarehouseCode, Function.identity()));

        // Groups the requested entries by warehouseType, and the main code must map to exactly one
        // entry. For example, types [main, sub, sub] pass, while [sub, sub] or [main, main, sub]
        // throw BizException.
        Map<Integer, List<VirtualWarehouseReqDto>> virtualWarehouseGroupMap = virtualWarehouseList.stream().collect(Collectors.groupingBy(VirtualWarehouseReqDto::getWarehouseType));
        List<VirtualWarehouseReqDto> mainList = virtualWarehouseGroupMap.get(MainWarehouseEnum.IS_MAIN_YES.getCode());
        if (CollectionUtil.isEmpty(mainList) || mainList.size() > 1) {
            throw new BizException("该分组没有设置主虚仓 或者 主虚仓不唯一");
        }
        // The main warehouse must itself be ungrouped; a null lookup means it already belongs to a
        // group or does not exist.
        VirtualWarehouseEo mainVirtualWarehouse = virtualWarehouseEoMap.get(mainList.get(0).getWarehouseCode());
        AssertUtils.notNull(mainVirtualWarehouse, "虚仓已有分组, 虚仓编码: %s", mainList.get(0).getWarehouseCode());

        // 插入分组数据
        Integer status = reqDto.getStatus();
        // New groups default to the YES status when none is given; the edit path has no such
        // default.
        if (null == status) {
            status = YesNoHelper.YES;
        }
        VirtualGroupEo virtualGroupEo = new VirtualGroupEo();
        virtualGroupEo.setName(groupName);
        // Counts every requested entry, the main one included, so one main plus two subs gives 3.
        virtualGroupEo.setWarehouseNum(virtualWarehouseList.size());
        virtualGroupEo.setStatus(status);
        virtualGroupEo.setOverallWarehouseName(mainVirtualWarehouse.getWarehouseName());
        virtualGroupEo.setExtension(reqDto.getRemark());
        List<String> virtualNameList = Lists.newArrayList();
        // Checks every code before the group row is inserted, so a bad code stops the save before
        // any write. Only names of sub entries are collected, in request order; entries with other
        // type values are checked but not named.
        for (VirtualWarehouseReqDto virtualWarehouseReqDto : virtualWarehouseList) {
            VirtualWarehouseEo virtualWarehouseEo = virtualWarehouseEoMap.get(virtualWarehouseReqDto.getWarehouseCode());
            AssertUtils.notNull(virtualWarehouseEo, "虚仓已有分组, 虚仓编码: %s", virtualWarehouseReqDto.getWarehouseCode());
            if (Objects.equals(MainWarehouseEnum.IS_MAIN_NO.getCode(), virtualWarehouseReqDto.getWarehouseType())) {
                virtualNameList.add(virtualWarehouseEo.getWarehouseName());
            }
        }
        // Subs named East and West give "East,West"; with no subs this is an empty string.
        virtualGroupEo.setSubWarehouseName(StringUtils.join(virtualNameList, ","));
        virtualGroupDomain.insert(virtualGroupEo);
        // 更新虚仓分组信息
        for (VirtualWarehouseReqDto virtualWarehouseReqDto : virtualWarehouseList) {
            VirtualWarehouseEo virtualWarehouseEo = virtualWarehouseEoMap.get(virtualWarehouseReqDto.getWarehouseCode());
            VirtualWarehouseEo updateVirtualWarehouseEo = new VirtualWarehouseEo();
            updateVirtualWarehouseEo.setId(virtualWarehouseEo.getId());
            // Objects.toString with a null default stores the integer type as text, or null when
            // the type is absent.
            updateVirtualWarehouseEo.setWarehouseType(Objects.toString(virtualWarehouseReqDto.getWarehouseType(), null));
            updateVirtualWarehouseEo.setLineType(virtualWarehouseReqDto.getLineType());
            updateVirtualWarehouseEo.setGroupId(virtualGroupEo.getId());
            virtualWarehouseDomain.updateSelective(updateVirtualWarehouseEo);
        }
        //清缓存
        cacheService.hdel("sh_inventory_able_group_virtual_warehouse_code",virtualWarehouseEoMap.keySet().toArray(new String[0]));
    }

    /**
     * Brings an existing group in line with the requested list. Members still listed get their
     * type updated, members no longer listed are unlinked, and listed ungrouped warehouses are
     * linked to the group.
     */
    private void editVirtualGroup(VirtualGroupReqDto reqDto) {
        VirtualGroupEo virtualGroupEo = virtualGroupDomain.selectByPrimaryKey(reqDto.getId());
        // Fails with BizException if the id has no row.
        AssertUtils.notNull(virtualGroupEo, "虚仓分组查询不存在");
        VirtualGroupEo updateVirtualGroupEo = new VirtualGroupEo();

        List<VirtualWarehouseReqDto> virtualWarehouseList = reqDto.getVirtualWarehouseList();
        if (null == virtualWarehouseList) {
            virtualWarehouseList = Lists.newArrayList();
        }
        // 请求中的虚仓编码
        List<String> warehouseCodes = virtualWarehouseList.stream().map(VirtualWarehouseReqDto::getWarehouseCode).distinct().collect(Collectors.toList());

        // 已在分组中的虚仓：请求中仍有的更新，没有的解除关联
        List<VirtualWarehouseEo> virtualWarehouseEos = virtualWarehouseDomain.getMapper()
                .selectList(new QueryWrapper<VirtualWarehouseEo>()
                        .eq("group_id", virtualGroupEo.getId())
                        .eq("dr", YesNoHelper.NO));
        List<VirtualWarehouseEo> deleteEos = Lists.newArrayList();
        List<VirtualWarehouseEo> editEos = Lists.newArrayList();
        // Splits current members: listed codes go to editEos and unlisted ones to deleteEos.
        for (VirtualWarehouseEo virtualWarehouseEo : virtualWarehouseEos) {
            if (warehouseCodes.contains(virtualWarehouseEo.getWarehouseCode())) {
                editEos.add(virtualWarehouseEo);
            } else {
                deleteEos.add(virtualWarehouseEo);
            }
        }
        Map<String, VirtualWarehouseEo> editVirtualWarehouseMap = editEos.stream()
                .collect(Collectors.toMap(VirtualWarehouseEo::getWarehouseCode, Function.identity()));

        Map<Integer, List<VirtualWarehouseReqDto>> virtualWarehouseGroupMap = virtualWarehouseList.stream().collect(Collectors.groupingBy(VirtualWarehouseReqDto::getWarehouseType));
        List<VirtualWarehouseReqDto> mainList = virtualWarehouseGroupMap.get(MainWarehouseEnum.IS_MAIN_YES.getCode());
        if (CollectionUtil.isEmpty(mainList) || mainList.size() > 1) {
            throw new BizException("该分组没有设置主虚仓 或者 主虚仓不唯一");
        }
        String mainWarehouseCode = mainList.get(0).getWarehouseCode();
        // The main warehouse is looked up by code among all non-deleted rows, whatever its group,
        // and exactly one match is required. Only its name is used, for the group's overall name;
        // its link is handled in the loop below like any other entry.
        List<VirtualWarehouseEo> mainVirtualWarehouseList = virtualWarehouseDomain.getMapper()
                .selectList(new QueryWrapper<VirtualWarehouseEo>()
                        .eq("warehouse_code", mainWarehouseCode)
                        .eq("dr", YesNoHelper.NO));
        if (CollectionUtil.isEmpty(mainVirtualWarehouseList) || mainVirtualWarehouseList.size() > 1) {
            throw new BizException("该分组没有设置主虚仓 或者 主虚仓不唯一");
        }
        VirtualWarehouseEo mainVirtualWarehouse = mainVirtualWarehouseList.get(0);

        // 查询没有分组的虚仓信息
        List<VirtualWarehouseEo> noGroupVirtualWarehouseEos = virtualWarehouseDomain.getMapper()
                .selectList(new QueryWrapper<VirtualWarehouseEo>()
                        .isNull("group_id")
                        .eq("dr", YesNoHelper.NO));
        Map<String, VirtualWarehouseEo> noGroupVirtualWarehouseEoMap = noGroupVirtualWarehouseEos.stream()
                .collect(Collectors.toMap(VirtualWarehouseEo::getWarehouseCode, Function.identity()));

        List<String> virtualNameList = Lists.newArrayList();
        for (VirtualWarehouseReqDto virtualWarehouseReqDto : virtualWarehouseList) {
            // A code already in this group keeps its link and line type, and only its type
            // changes. Any other code must be an ungrouped warehouse or the assert fails; such a
            // warehouse is linked with its type and line type.
            VirtualWarehouseEo editVirtualWarehouseEo = editVirtualWarehouseMap.get(virtualWarehouseReqDto.getWarehouseCode());
            if (null != editVirtualWarehouseEo) {
                if (Objects.equals(MainWarehouseEnum.IS_MAIN_NO.getCode(), virtualWarehouseReqDto.getWarehouseType())) {
                    virtualNameList.add(editVirtualWarehouseEo.getWarehouseName());
                }
                VirtualWarehouseEo updateVirtualWarehouseEo = new VirtualWarehouseEo();
                updateVirtualWarehouseEo.setId(editVirtualWarehouseEo.getId());
                updateVirtualWarehouseEo.setWarehouseType(Objects.toString(virtualWarehouseReqDto.getWarehouseType(), null));
                virtualWarehouseDomain.updateSelective(updateVirtualWarehouseEo);
            } else {
                VirtualWarehouseEo virtualWarehouseEo = noGroupVirtualWarehouseEoMap.get(virtualWarehouseReqDto.getWarehouseCode());
                AssertUtils.notNull(virtualWarehouseEo, "虚仓已有分组, 虚仓编码: %s", virtualWarehouseReqDto.getWarehouseCode());
                if (Objects.equals(MainWarehouseEnum.IS_MAIN_NO.getCode(), virtualWarehouseReqDto.getWarehouseType())) {
                    virtualNameList.add(virtualWarehouseEo.getWarehouseName());
                }
                VirtualWarehouseEo updateVirtualWarehouseEo = new VirtualWarehouseEo();
                updateVirtualWarehouseEo.setId(virtualWarehouseEo.getId());
                updateVirtualWarehouseEo.setWarehouseType(Objects.toString(virtualWarehouseReqDto.getWarehouseType(), null));
                updateVirtualWarehouseEo.setLineType(virtualWarehouseReqDto.getLineType());
                updateVirtualWarehouseEo.setGroupId(virtualGroupEo.getId());
                virtualWarehouseDomain.updateSelective(updateVirtualWarehouseEo);
            }
        }
        // 删除虚仓分组关联
        for (VirtualWarehouseEo virtualWarehouseEo : deleteEos) {
            // Unlinked members get group_id cleared and their type reset to the OVERALL code.
            // update is called with the whole loaded entity rather than a sparse one.
            virtualWarehouseEo.setGroupId(null);
            virtualWarehouseEo.setWarehouseType(VirtualWarehouseTypeEnum.OVERALL.getCode());
            virtualWarehouseDomain.update(virtualWarehouseEo);
        }

        updateVirtualGroupEo.setId(virtualGroupEo.getId());
        updateVirtualGroupEo.setName(reqDto.getName());
        // Counts requested entries with duplicates included, whereas warehouseCodes is
        // de-duplicated.
        updateVirtualGroupEo.setWarehouseNum(virtualWarehouseList.size());
        // Status is copied as given, with no YES default as in creation.
        updateVirtualGroupEo.setStatus(reqDto.getStatus());
        updateVirtualGroupEo.setExtension(reqDto.getRemark());
        updateVirtualGroupEo.setOverallWarehouseName(mainVirtualWarehouse.getWarehouseName());
        updateVirtualGroupEo.setSubWarehouseName(StringUtils.join(virtualNameList, ","));
        virtualGroupDomain.updateSelective(updateVirtualGroupEo);
        //清缓存
        List<String> cacheKeys = Lists.newArrayList(warehouseCodes);
        deleteEos.forEach(eo -> cacheKeys.add(eo.getWarehouseCode()));
        cacheService.hdel("sh_inventory_able_group_virtual_warehouse_code", cacheKeys.toArray(new String[0]));
    }

    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void removeVirtualGroup(String ids, Long instanceId) {
        // ids is a comma-separated list such as "3,7", and each part goes through Long.valueOf. A
        // blank, spaced or non-numeric part throws NumberFormatException, and the transaction then
        // undoes the deletions already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            // 分组信息逻辑删除
            virtualGroupDomain.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public VirtualGroupDetailDto queryById(Long id) {
        // 查询虚仓分组信息
        VirtualGroupEo virtualGroupEo = virtualGroupDomain.selectByPrimaryKey(id);
        VirtualGroupDetailDto virtualGroupDetailDto = new VirtualGroupDetailDto();
        // Copies group fields first; warehouseNum may then be replaced below.
        DtoHelper.eo2Dto(virtualGroupEo, virtualGroupDetailDto);
        // 查询虚仓信息
        List<VirtualWarehouseEo> detailEoList = virtualWarehouseDomain.filter().eq("group_id", id).list();
        // When rows exist, warehouseNum is overwritten with the live count. With none, the stored
        // count is kept and no detail list is set.
        if (CollectionUtil.isNotEmpty(detailEoList)) {
            // 总数
            virtualGroupDetailDto.setWarehouseNum(detailEoList.size());
            List<VirtualGroupDetailRespDto> detailRespDtoList = Lists.newArrayList();
            for (VirtualWarehouseEo virtualWarehouseEo : detailEoList) {
                VirtualGroupDetailRespDto detailRespDto = new VirtualGroupDetailRespDto();
                BeanUtils.copyProperties(virtualWarehouseEo, detailRespDto);
                // The warehouse type is converted to text with String.valueOf before it goes into
                // the response.
                detailRespDto.setWarehouseType(String.valueOf(virtualWarehouseEo.getWarehouseType()));
                detailRespDtoList.add(detailRespDto);
            }
            virtualGroupDetailDto.setDetailRespDtoList(detailRespDtoList);
        }
        return virtualGroupDetailDto;
    }

    @Override
    public PageInfo<VirtualGroupRespDto> queryByPage(VirtualGroupPageReqDto reqDto) {
        ExtQueryChainWrapper<VirtualGroupEo> qc = new ExtQueryChainWrapper(virtualGroupDomain.getMapper(), true);
        // 组织查询条件
        if (StringUtils.isNotEmpty(reqDto.getName())) {
            qc = qc.like("name", reqDto.getName());
        }
        if (StringUtils.isNotEmpty(reqDto.getSubWarehouseName())) {
            qc = qc.like("sub_warehouse_name", reqDto.getSubWarehouseName());
        }
        if (StringUtils.isNotEmpty(reqDto.getOverallWarehouseName())) {
            qc = qc.like("overall_warehouse_name", reqDto.getOverallWarehouseName());
        }
        qc = qc.orderByDesc("create_time");
        // 分页查询
        PageInfo<VirtualGroupEo> eoPageInfo = qc.page(reqDto.getPageNum(), reqDto.getPageSize());
        // 返回参数处理
        PageInfo<VirtualGroupRespDto> dtoPageInfo = new PageInfo<>();
        // Copies paging metadata but skips list and navigatepageNums; the list is rebuilt as DTOs
        // below, and navigatepageNums is not copied.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<VirtualGroupRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, VirtualGroupRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}

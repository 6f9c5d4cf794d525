/*
 * Creates, updates, logically deletes, changes the status of and looks up supply-strategy records
 * (InventorySharedEo), copying request DTOs into entities and entities back into response DTOs. On
 * create, the caller's user, tenant and instance come from the shared IContext, with "-1" or -1L
 * when the context returns null. Status changes go through modifyInventoryShared, one id at a
 * time. The paged query can first look up linked warehouse rows to narrow the search to their
 * strategy codes. It then attaches each strategy's enabled, not-deleted warehouse links to its
 * response, using one batch query for the whole page.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IInventorySharedService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedWarehouseDomain;
import com.ralrorix.dg.base.center.share.eo.InventorySharedEo;
import com.ralrorix.dg.base.center.share.eo.InventorySharedWarehouseEo;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
* <p>
* 供货策略
* </p>
*/
@Service("bizInventorySharedService")
public class InventorySharedServiceImpl implements IInventorySharedService {

    private static final Logger log = LoggerFactory.getLogger(InventorySharedServiceImpl.class);

    @Resource
    IInventorySharedDomain inventorySharedDomain;
    @Resource
    IContext context;

    @Autowired
    IInventorySharedWarehouseDomain inventorySharedWarehouseDomain;


    @Override
    public Long addInventoryShared(InventorySharedReqDto addReqDto) {
        // Fields the DTO does not carry are filled in after the copy. The method returns whatever
        // id the entity holds once the domain insert has run.
        InventorySharedEo inventorySharedEo = new InventorySharedEo();
        DtoHelper.dto2Eo(addReqDto, inventorySharedEo);
        inventorySharedEo.setCreatePerson(null == context.userName() ? "-1": context.userName());
        inventorySharedEo.setTenantId(null == context.tenantId() ? -1L: context.tenantId());
        inventorySharedEo.setInstanceId(null == context.instanceId() ? -1L: context.instanceId());
        inventorySharedEo.setCreateTime(new Date());
        inventorySharedDomain.insert(inventorySharedEo);
        return inventorySharedEo.getId();
    }

    @Override
    public void modifyInventoryShared(InventorySharedReqDto modifyReqDto) {
        InventorySharedEo inventorySharedEo = new InventorySharedEo();
        DtoHelper.dto2Eo(modifyReqDto, inventorySharedEo);
        // Only the update person and time are stamped here. Tenant and instance are not touched,
        // so they stay as copied from the DTO.
        inventorySharedEo.setUpdatePerson(null == context.userName() ? "-1": context.userName());
        inventorySharedEo.setUpdateTime(new Date());
        inventorySharedDomain.updateSelective(inventorySharedEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInventoryShared(String ids) {
        // ids is comma-separated and each piece is parsed with Long.valueOf, so a blank, padded or
        // non-numeric piece throws NumberFormatException. With rollbackFor Exception, deletes
        // already made in this loop are rolled back along with the failure.
        String[] removeIds = ids.split(",");
        for (String id: removeIds) {
            inventorySharedDomain.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public InventorySharedRespDto queryById(Long id) {
        InventorySharedEo inventorySharedEo = inventorySharedDomain.selectByPrimaryKey(id);
        InventorySharedRespDto inventorySharedRespDto = new InventorySharedRespDto();
        DtoHelper.eo2Dto(inventorySharedEo, inventorySharedRespDto);
        return inventorySharedRespDto;
    }

    @Override
    public PageInfo<InventorySharedRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        InventorySharedReqDto inventorySharedReqDto = JSON.parseObject(filter, InventorySharedReqDto.class);
        // A filter that parses to null is replaced by an empty request DTO, so every optional
        // condition below is skipped and only the dr and order rules apply.
        if (inventorySharedReqDto == null) {
            inventorySharedReqDto = new InventorySharedReqDto();
        }
        QueryWrapper<InventorySharedEo> wrapper = new QueryWrapper<>();

        // 若传了逻辑仓名称，则先找到对应的供货策略编码，再按编码查询
        if (StringUtils.isNotBlank(inventorySharedReqDto.getWarehouseName())) {
            // Finds enabled, not-deleted warehouse links whose name contains the given text. If
            // none match, an empty PageInfo is returned at once and the main strategy query never
            // runs.
            List<InventorySharedWarehouseEo> inventorySharedWarehouseEos = inventorySharedWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(InventorySharedWarehouseEo.class)
                    .like(InventorySharedWarehouseEo::getWarehouseName, inventorySharedReqDto.getWarehouseName())
                    .eq(InventorySharedWarehouseEo::getStatus, EnableDisableEnum.ENABLE.getCode())
                    .eq(BaseEo::getDr, YesNoHelper.NO));
            if (CollectionUtils.isEmpty(inventorySharedWarehouseEos)) {
                return new PageInfo<>();
            }

            // The codes found replace any sharedCodeList sent in the filter. For example, the name
            // "east" matching links with codes A and B becomes shared_code in (A, B) below.
            List<String> shareCodes = inventorySharedWarehouseEos.stream()
                    .map(InventorySharedWarehouseEo::getSharedCode)
                    .collect(Collectors.toList());
            if (CollectionUtils.isEmpty(shareCodes)) {
                return new PageInfo<>();
            }
            // 复用编码列表条件，下面会转换为 in 查询
            inventorySharedReqDto.setSharedCodeList(shareCodes);
        }


        // The code list gives an exact in match, while sharedCode below adds a like match on the
        // same column. When both are present, a row must satisfy both.
        if (CollectionUtils.isNotEmpty(inventorySharedReqDto.getSharedCodeList())) {
            wrapper.in("shared_code", inventorySharedReqDto.getSharedCodeList());
        }

        if (StringUtils.isNotBlank(inventorySharedReqDto.getSharedCode())) {
            wrapper.like("shared_code", inventorySharedReqDto.getSharedCode());
        }

        if (StringUtils.isNotBlank(inventorySharedReqDto.getSharedName())) {
            wrapper.like("shared_name", inventorySharedReqDto.getSharedName());
        }

        if (StringUtils.isNotBlank(inventorySharedReqDto.getVirtualWarehouseCode())) {
            wrapper.eq("virtual_warehouse_code", inventorySharedReqDto.getVirtualWarehouseCode());
        }

        if (StringUtils.isNotBlank(inventorySharedReqDto.getVirtualWarehouseName())) {
            wrapper.like("virtual_warehouse_name", inventorySharedReqDto.getVirtualWarehouseName());
        }

        if (StringUtils.isNotBlank(inventorySharedReqDto.getSharedStatus())) {
            wrapper.eq("shared_status", inventorySharedReqDto.getSharedStatus());
        }

        // Only rows not logically deleted are returned, newest first by create time.
        wrapper.eq("dr", YesNoHelper.NO);
        wrapper.orderByDesc("create_time");

        // PageHelper.startPage pages the next query run on this thread, so it must stay directly
        // before selectList. Another query placed between them would be paged instead.
        PageHelper.startPage(pageNum, pageSize);
        List<InventorySharedEo> eoList = inventorySharedDomain.getMapper().selectList(wrapper);
        // 构造响应消息
        PageInfo<InventorySharedEo> eoPageInfo = new PageInfo<>(eoList);

        // PageInfo built from the paged list holds the totals and page numbers. These are copied
        // to the DTO page without "list", because its element type differs and the list is rebuilt
        // below.
        PageInfo<InventorySharedRespDto> dtoPageInfo = new PageInfo<>();
        BeanUtils.copyProperties(eoPageInfo, dtoPageInfo, "list");
        if (CollectionUtils.isEmpty(eoList)) {
            return dtoPageInfo;
        }

        // Distinct codes from this page feed one batch query for enabled, not-deleted links,
        // instead of one query per strategy.
        List<String> shareCodes = eoList.stream().map(InventorySharedEo::getSharedCode).distinct().collect(Collectors.toList());
        List<InventorySharedWarehouseEo> inventorySharedWarehouseEos = inventorySharedWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(InventorySharedWarehouseEo.class)
                .in(InventorySharedWarehouseEo::getSharedCode, shareCodes)
                .eq(InventorySharedWarehouseEo::getStatus, EnableDisableEnum.ENABLE.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO));


        List<InventorySharedRespDto> dtoList = new ArrayList<>();
        for (InventorySharedEo eo : eoList) {
            InventorySharedRespDto dto = new InventorySharedRespDto();
            BeanUtils.copyProperties(eo, dto);
            // Each strategy takes the links with an equal code from that batch. A strategy with no
            // matching link gets no warehouseList set here.
            List<InventorySharedWarehouseEo> filterInventorySharedWarehouseEos = inventorySharedWarehouseEos.stream().filter(o2 -> StringUtils.equals(o2.getSharedCode(), eo.getSharedCode())).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(filterInventorySharedWarehouseEos)) {
                List<InventorySharedWarehouseRespDto> inventorySharedWarehouseRespDtoList = Lists.newArrayList();
                for (InventorySharedWarehouseEo inventorySharedWarehouseEo : filterInventorySharedWarehouseEos) {
                    InventorySharedWarehouseRespDto inventorySharedWarehouseRespDto = new InventorySharedWarehouseRespDto();
                    BeanUtils.copyProperties(inventorySharedWarehouseEo, inventorySharedWarehouseRespDto);
                    inventorySharedWarehouseRespDtoList.add(inventorySharedWarehouseRespDto);
                }
                dto.setWarehouseList(inventorySharedWarehouseRespDtoList);
            }
            dtoList.add(dto);
        }
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

	@Override
	public void modifyInventorySharedStatus(String ids, String type) {
		  // Any type other than the ENABLE code, including an unknown one, results in "disable". A
		  // null type throws NullPointerException at equals.
		  String[] updateIds = ids.split(",");
	        String status = "disable";
	        if (type.equals(EnableDisableEnum.ENABLE.getCode())) {
	            status = "enable";
	        }
		// Each id becomes its own DTO holding only id and status, and each one is passed through
		// modifyInventoryShared, so each row gets its own update person and time.
		for (String id: updateIds) {
	            InventorySharedReqDto modifyReqDto = new InventorySharedReqDto();
	            modifyReqDto.setId(Long.valueOf(id));
	            modifyReqDto.setSharedStatus(status);
	            this.modifyInventoryShared(modifyReqDto);
	        }
	}

	@Override
	public List<InventorySharedRespDto> queryByIds(String ids) {
		  // ids 为逗号分隔的主键
		  Object[] idArray = null == ids ? new Object[]{null} : ids.split(",");
		  // A null ids becomes a one-element array holding null, so the in clause still receives a
		  // value. Otherwise the ids stay as the strings produced by split.
		  List<InventorySharedEo> eoList = inventorySharedDomain.filter().in("id", idArray).list();

	        List<InventorySharedRespDto> dtoList = new ArrayList<>();
	        DtoHelper.eoList2DtoList(eoList, dtoList, InventorySharedRespDto.class);
	        return dtoList;
	}
}

/*
 * Maintains supplier records, using a DAS for writes, lookups and paging and a MyBatis-Plus mapper
 * for criteria lists. Adding validates the required fields, then edits when the id is positive and
 * inserts otherwise, guarding supplier_code uniqueness with count queries. Removal logically
 * deletes each id from a comma-separated string inside one transaction. The paged query runs
 * MyBatis-Plus selectPage and repackages the result as a PageHelper PageInfo of response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.ICsInventorySupplierService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.other.CsInventorySupplierDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsInventorySupplierEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsInventorySupplierMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySupplierReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventorySupplierRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>外部商管理 Service</p>
 *
 */
@Service
public class CsInventorySupplierServiceImpl implements ICsInventorySupplierService {

    /**
     * DAS behind every write, the id lookup and the paged query.
     */
    @Resource
    private CsInventorySupplierDas csInventorySupplierDas;
    /**
     * Mapper used only by queryParam.
     */
    @Autowired
    private CsInventorySupplierMapper csInventorySupplierMapper;
    @Override
    public Long addCsInventorySupplier(CsInventorySupplierReqDto addReqDto) {
        // Runs before any mapping or database access. A blank or over-long code or name, or a null
        // status, rejects the request.
        verificationParam(addReqDto);

        CsInventorySupplierEo csInventorySupplierEo = new CsInventorySupplierEo();
        // The entity is filled up front, so the edit and insert branches write the same field
        // values, including any id given.
        DtoHelper.dto2Eo(addReqDto, csInventorySupplierEo);

        // A null, zero or negative id goes to insert; for example, id 0 inserts a new row.
        if (addReqDto.getId() != null && addReqDto.getId() > 0) {
            //编辑
            // 判断供应商id是否有效
            CsInventorySupplierEo customerEo = csInventorySupplierDas.selectByPrimaryKey(addReqDto.getId());
            // The stored row supplies the old code for comparison, and a missing row stops the
            // edit.
            if (customerEo == null) {
                throw new BizException("编辑所传客户id不正确");
            }
            // 编码变更时去重
            if (!Objects.equals(customerEo.getSupplierCode(), addReqDto.getSupplierCode())) {
                // Counting only when the code changes keeps an unchanged code from matching its
                // own row. For example, renaming A to B fails if any row already holds B.
                Integer editCount = csInventorySupplierDas.filter().eq("supplier_code", addReqDto.getSupplierCode()).count();
                if (editCount != null && editCount >= 1) {
                    throw new BizException("供应商编码重复");
                }
            }
            // 编辑
            csInventorySupplierDas.updateSelective(csInventorySupplierEo);
        } else {
            // 去重
            Integer count = csInventorySupplierDas.filter().eq("supplier_code", addReqDto.getSupplierCode()).count();
            // Supplier code uniqueness is checked on insert and on an edit that changes the code; a
            // null count is treated as no match.
            if (count != null && count >= 1) {
                throw new BizException("供应商编码重复");
            }
            csInventorySupplierDas.insert(csInventorySupplierEo);
            // Writes the generated id back into the caller's DTO as well as returning it.
            addReqDto.setId(csInventorySupplierEo.getId());
        }
        // In the edit branch, this is the id copied from the DTO.
        return csInventorySupplierEo.getId();
    }

    /**
     * The isBlank checks run first, so length() never sees null. The limits count chars, so a
     * 50-char code passes and 51 fails.
     */
    private void verificationParam(CsInventorySupplierReqDto addReqDto) {
        if (StringUtils.isBlank(addReqDto.getSupplierCode())) {
            throw new BizException("供应商编码不能为空");
        }
        if (addReqDto.getSupplierCode().length() > 50) {
            throw new BizException("供应商编码不能超过50字符");
        }
        if (StringUtils.isBlank(addReqDto.getSupplierName())) {
            throw new BizException("供应商名称不能为空");
        }
        if (addReqDto.getSupplierName().length() > 50) {
            throw new BizException("供应商名称不能超过50字符");
        }
        if (Objects.isNull(addReqDto.getStatus())) {
            throw new BizException("状态不能为空");
        }
    }

    /**
     * Writes only through updateSelective; unlike add, no validation runs here, only the code
     * check against other suppliers.
     */
    @Override
    public void modifyCsInventorySupplier(CsInventorySupplierReqDto modifyReqDto) {
        // 编码去重
        if (StringUtils.isNotBlank(modifyReqDto.getSupplierCode()) && csInventorySupplierDas.filter().eq("supplier_code", modifyReqDto.getSupplierCode()).list()
                .stream().anyMatch(e -> !Objects.equals(e.getId(), modifyReqDto.getId()))) {
            // A blank code skips the check. With a null id in the DTO, any row holding the code
            // counts as another supplier and throws.
            throw new BizException("供应商编码重复");
        }
        CsInventorySupplierEo csInventorySupplierEo = new CsInventorySupplierEo();
        DtoHelper.dto2Eo(modifyReqDto, csInventorySupplierEo);
        csInventorySupplierDas.updateSelective(csInventorySupplierEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCsInventorySupplier(String ids, Long instanceId) {
        // For example, "3,7" removes ids 3 and 7. A trailing comma is dropped by split, but an
        // empty or non-numeric piece such as "3,,7" makes Long.valueOf throw. That exception rolls
        // back the earlier deletes.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            // One logical delete per id, all inside the transaction.
            csInventorySupplierDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CsInventorySupplierRespDto queryById(Long id) {
        CsInventorySupplierEo csInventorySupplierEo = csInventorySupplierDas.selectByPrimaryKey(id);
        CsInventorySupplierRespDto csInventorySupplierRespDto = new CsInventorySupplierRespDto();
        DtoHelper.eo2Dto(csInventorySupplierEo, csInventorySupplierRespDto);
        return csInventorySupplierRespDto;
    }

    @Override
    public PageInfo<CsInventorySupplierRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON keys must match the request DTO's field names to take effect.
        CsInventorySupplierReqDto csInventorySupplierReqDto=JSON.parseObject(filter,CsInventorySupplierReqDto.class);
        LambdaQueryWrapper<CsInventorySupplierEo> wrapper = new LambdaQueryWrapper<>();
        // 供应商编码
        if(StringUtils.isNotEmpty(csInventorySupplierReqDto.getSupplierCode())){
            // A substring match on the code, so "ab" finds SAB01.
            wrapper.like(CsInventorySupplierEo::getSupplierCode, "%"+csInventorySupplierReqDto.getSupplierCode()+"%");
        }
        // 供应商名称
        if(StringUtils.isNotEmpty(csInventorySupplierReqDto.getSupplierName())){
            wrapper.like(CsInventorySupplierEo::getSupplierName, "%"+csInventorySupplierReqDto.getSupplierName()+"%");
        }
        // 供应商单位
        if(StringUtils.isNotEmpty(csInventorySupplierReqDto.getSupplierUnit())){
            wrapper.like(CsInventorySupplierEo::getSupplierUnit, "%"+csInventorySupplierReqDto.getSupplierUnit()+"%");
        }
        // 状态
        if(csInventorySupplierReqDto.getStatus() != null){
            wrapper.eq(CsInventorySupplierEo::getStatus, csInventorySupplierReqDto.getStatus());
        }
        wrapper.eq(BaseEo::getDr, YesNoEnum.NO.getValue());
        // Paging runs through MyBatis-Plus Page, not PageHelper, so total and pages are read from
        // IPage.
        IPage<CsInventorySupplierEo> page = csInventorySupplierDas.getMapper().selectPage(
            new Page<>(pageNum, pageSize),wrapper
        );
        // PageInfo is built from the plain record list, so its counters are overwritten with the
        // request's pageNum and pageSize and with IPage's pages and total.
        PageInfo eoPageInfo = new PageInfo(page.getRecords());
        eoPageInfo.setPageNum(pageNum);
        eoPageInfo.setPageSize(pageSize);
        eoPageInfo.setPages((int)page.getPages());
        eoPageInfo.setTotal(page.getTotal());

        PageInfo<CsInventorySupplierRespDto> dtoPageInfo = new PageInfo();
        // Copies the paging counters but skips list and navigatepageNums. The list is replaced
        // next with converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        List<CsInventorySupplierRespDto> dtoList = new ArrayList<>();
        // Each entity becomes one response DTO, keeping the page order.
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsInventorySupplierRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<CsInventorySupplierRespDto> queryParam(CsInventorySupplierReqDto csInventorySupplierReqDto) {
        AssertUtil.isTrue(null != csInventorySupplierReqDto,"参数不能为空");
        QueryWrapper<CsInventorySupplierEo> csInventorySupplierEoQueryWrapper = new QueryWrapper<>();
        String supplierCode = csInventorySupplierReqDto.getSupplierCode();
        // The conditions are ANDed together. With no criteria set, the query has no conditions at
        // all.
        if (StringUtils.isNotBlank(supplierCode)) {
            csInventorySupplierEoQueryWrapper.eq("supplier_code", supplierCode);
        }
        String supplierName = csInventorySupplierReqDto.getSupplierName();
        if (StringUtils.isNotBlank(supplierName)) {
            // The name matches as a substring, while the code matches exactly.
            csInventorySupplierEoQueryWrapper.like("supplier_name", supplierName);
        }
        // Combines with the single-code condition. For example, code A with the list [B, C]
        // matches nothing.
        if(CollectionUtils.isNotEmpty(csInventorySupplierReqDto.getSupplierCodeList())){
            csInventorySupplierEoQueryWrapper.in("supplier_code",csInventorySupplierReqDto.getSupplierCodeList());
        }
        List<CsInventorySupplierEo> csInventorySupplierEoList = csInventorySupplierMapper.selectList(csInventorySupplierEoQueryWrapper);
        // An empty result yields a new empty list rather than null.
        if(CollectionUtils.isEmpty(csInventorySupplierEoList)){
            return Lists.newArrayList();
        }
        List<CsInventorySupplierRespDto> resultList = Lists.newArrayList();
        // Copies each entity into a new response DTO in result order.
        CubeBeanUtils.copyCollection(resultList,csInventorySupplierEoList,CsInventorySupplierRespDto.class);
        return resultList;
    }
}

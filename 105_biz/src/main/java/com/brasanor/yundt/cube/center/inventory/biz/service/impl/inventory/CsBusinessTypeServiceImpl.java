/*
 * Maintains business types through CsBusinessTypeDas: adding and renaming keep business_type_name
 * unique, status changes touch only the status column, and deletion is logical. Deletion is
 * refused while any other-storage order still references one of the ids. Reads convert entities to
 * response dtos: by id, by code, by a list of ids, by page from a JSON filter, and by type.
 * queryByType and queryListByType share one ordered type query; the map form keeps only enabled
 * types.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsBusinessTypeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsBusinessTypeDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsOtherStorageOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsBusinessTypeEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsBusinessTypeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsBusinessTypeRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessTypeStatusEnum;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CsBusinessTypeServiceImpl implements ICsBusinessTypeService {

    @Resource
    private CsBusinessTypeDas csBusinessTypeDas;
    /**
     * Used only to count other-storage orders whose business_type matches ids being removed.
     */
    @Resource
    private CsOtherStorageOrderDas otherStorageOrderDas;

    @Override
    public Long addCsBusinessType(CsBusinessTypeReqDto addReqDto) {
        // Name uniqueness is checked by loading any row with the same name; the assertion below
        // fails with 业务类型已存在 when one exists.
        CsBusinessTypeEo businessType = csBusinessTypeDas.filter()
                .eq("business_type_name", addReqDto.getBusinessTypeName())
                .one();
        AssertUtil.isTrue(Objects.isNull(businessType), "业务类型已存在");
        CsBusinessTypeEo csBusinessTypeEo = new CsBusinessTypeEo();
        DtoHelper.dto2Eo(addReqDto, csBusinessTypeEo);
        csBusinessTypeDas.insert(csBusinessTypeEo);
        // The id is read back from the entity after insert rather than from the request.
        return csBusinessTypeEo.getId();
    }

    @Override
    public void modifyCsBusinessType(CsBusinessTypeReqDto modifyReqDto) {
        AssertUtil.isTrue(Objects.nonNull(modifyReqDto.getId()), "业务类型编号不能为空");
        CsBusinessTypeEo businessType = csBusinessTypeDas.filter()
                .eq("business_type_name", modifyReqDto.getBusinessTypeName())
                .one();
        // A name match is allowed only when it is the record being modified. Renaming id 5 to A
        // passes when id 5 already holds A, and fails when id 7 holds A.
        AssertUtil.isTrue(Objects.isNull(businessType) || (Objects.nonNull(businessType) && modifyReqDto.getId().equals(businessType.getId())), "业务类型已存在");
        CsBusinessTypeEo csBusinessTypeEo = new CsBusinessTypeEo();
        DtoHelper.dto2Eo(modifyReqDto, csBusinessTypeEo);
        csBusinessTypeDas.updateSelective(csBusinessTypeEo);
    }

    @Override
    public void modifyCsBusinessTypeStatus(CsBusinessTypeReqDto modifyReqDto) {
        AssertUtil.isTrue(Objects.nonNull(modifyReqDto.getId()), "业务类型编号不能为空");
        AssertUtil.isTrue(Objects.nonNull(modifyReqDto.getStatus()), "业务类型状态不能为空");
        // Only id and status are copied, so any other fields in the request are ignored here.
        CsBusinessTypeEo csBusinessTypeEo = new CsBusinessTypeEo();
        csBusinessTypeEo.setId(modifyReqDto.getId());
        csBusinessTypeEo.setStatus(modifyReqDto.getStatus());
        csBusinessTypeDas.updateSelective(csBusinessTypeEo);
    }

    /**
     * The transaction lets earlier deletes in the loop roll back when a later one throws. With ids
     * "1,2,x", rows 1 and 2 are deleted, then Long.valueOf("x") throws NumberFormatException and
     * both deletes are undone.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeCsBusinessType(String ids) {
        AssertUtil.isTrue(StringUtils.isNotEmpty(ids), "删除的业务编号不能为空");
        String[] removeIds = ids.split(",");
        // The usage check covers all ids in one query with the raw string ids, so a single
        // referenced id blocks the whole batch.
        Integer count = otherStorageOrderDas.filter()
                .in("business_type", Arrays.asList(removeIds))
                .count();
        AssertUtil.isTrue(count == 0, "该业务类型已被使用,不可删除");
        for (String id : removeIds) {
            // Rows are logically deleted, not physically removed.
            csBusinessTypeDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CsBusinessTypeRespDto queryById(Long id) {
        CsBusinessTypeEo csBusinessTypeEo = csBusinessTypeDas.selectByPrimaryKey(id);
        CsBusinessTypeRespDto csBusinessTypeRespDto = new CsBusinessTypeRespDto();
        DtoHelper.eo2Dto(csBusinessTypeEo, csBusinessTypeRespDto);

        return csBusinessTypeRespDto;
    }

    @Override
    public CsBusinessTypeRespDto queryByCode(String code) {
        CsBusinessTypeEo csBusinessTypeEo = new CsBusinessTypeEo();
        // Query by example: only the code is set, so selectOne matches on code alone.
        csBusinessTypeEo.setCode(code);
        csBusinessTypeEo = csBusinessTypeDas.selectOne(csBusinessTypeEo);
        CsBusinessTypeRespDto csBusinessTypeRespDto = new CsBusinessTypeRespDto();
        DtoHelper.eo2Dto(csBusinessTypeEo, csBusinessTypeRespDto);

        return csBusinessTypeRespDto;
    }

    @Override
    public List<CsBusinessTypeRespDto> queryByIds(CsBusinessTypeReqDto csBusinessTypeReqDto) {
        // An empty id list fails the assertion; ids that match nothing yield an empty list, not
        // null.
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(csBusinessTypeReqDto.getIds()), "id不能为空");
        List<CsBusinessTypeEo> csBusinessTypeEos = csBusinessTypeDas.filter()
                .in("id", csBusinessTypeReqDto.getIds())
                .list();
        List<CsBusinessTypeRespDto> dtoList = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(csBusinessTypeEos)) {
            DtoHelper.eoList2DtoList(csBusinessTypeEos, dtoList, CsBusinessTypeRespDto.class);
        }
        return dtoList;
    }

    @Override
    public PageInfo<CsBusinessTypeRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter arrives as JSON text and is parsed into a request dto, then copied into an
        // entity that serves as the match example.
        CsBusinessTypeReqDto csBusinessTypeReqDto = JSON.parseObject(filter, CsBusinessTypeReqDto.class);
        CsBusinessTypeEo csBusinessTypeEo = new CsBusinessTypeEo();
        DtoHelper.dto2Eo(csBusinessTypeReqDto, csBusinessTypeEo);
        PageInfo<CsBusinessTypeEo> eoPageInfo = csBusinessTypeDas.selectPage(csBusinessTypeEo, pageNum, pageSize);
        PageInfo<CsBusinessTypeRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied from the entity page, except the list and navigatepageNums.
        // The list is rebuilt as dtos just below, and navigatepageNums is not set on the result.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CsBusinessTypeRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsBusinessTypeRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public Map<Long, String> queryByType(String type) {
        List<CsBusinessTypeEo> typeEos = queryEoListByType(type);
        Map<Long, String> typeMap;
        if (CollectionUtil.isNotEmpty(typeEos)) {
            // Only ENABLE types are kept, keyed by id with the name as value. Collectors.toMap
            // does not keep the query's ordering.
            typeMap = typeEos.stream()
                    .filter(t -> t.getStatus().equals(CsBusinessTypeStatusEnum.ENABLE.getCode()))
                    .collect(Collectors.toMap(CsBusinessTypeEo::getId, CsBusinessTypeEo::getBusinessTypeName));
        } else {
            typeMap = new HashMap<>(0);
        }
        return typeMap;
    }

    /**
     * Orders by can_delete ascending, then newest create_time first.
     */
    private List<CsBusinessTypeEo> queryEoListByType(String type) {
        return csBusinessTypeDas.filter()
                .eq("type", type)
                .orderByAsc("can_delete")
                .orderByDesc("create_time")
                .list();
    }

    @Override
    public List<CsBusinessTypeRespDto> queryListByType(String type) {
        // Unlike queryByType, no status filter is applied, so disabled types are included and the
        // query order is kept.
        List<CsBusinessTypeRespDto> typeList = new ArrayList<>();
        List<CsBusinessTypeEo> typeEos = queryEoListByType(type);
        if (CollectionUtil.isNotEmpty(typeEos)) {
            DtoHelper.eoList2DtoList(typeEos, typeList, CsBusinessTypeRespDto.class);
        }
        return typeList;
    }

}

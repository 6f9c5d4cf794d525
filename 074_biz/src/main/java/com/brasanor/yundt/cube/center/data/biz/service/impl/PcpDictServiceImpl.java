/*
 * Implements dictionary reads and writes on top of IDictService, DictDas and DictMapper, always
 * for the fixed tenant held in tenantId. The overloads that take only a code fill in the default
 * group and delegate to their group-aware versions, so both paths end in the same logic. Saving
 * works as an upsert: it counts existing rows with the same tenant, group and code, then either
 * modifies or inserts. The grouped lookup queries the mapper directly and regroups the rows by
 * group code.
 */
package com.brasanor.yundt.cube.center.data.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpGroupDictDto;
import com.brasanor.yundt.cube.center.data.biz.service.IDictService;
import com.brasanor.yundt.cube.center.data.biz.service.IPcpDictService;
import com.brasanor.yundt.cube.center.data.dao.das.DictDas;
import com.brasanor.yundt.cube.center.data.dao.eo.DictEo;
import com.brasanor.yundt.cube.center.data.dao.mapper.DictMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 数据字典表 服务类
 * </p>
 *
 */
@Service
public class PcpDictServiceImpl implements IPcpDictService {

    /**
     * Performs the actual reads, inserts and updates.
     */
    @Autowired
    private IDictService dictService;
    /**
     * Used only for the existence count that decides between update and insert.
     */
    @Autowired
    private DictDas dictDas;
    /**
     * Used directly by queryByGroupCodeList to build a custom query.
     */
    @Resource
    private DictMapper dictMapper;
    /**
     * Fixed tenant; every query and write in this class is scoped to tenant 1.
     */
    private Long tenantId = 1L;
    /**
     * Group used whenever a caller supplies only a code.
     */
    private final String defaultGroupCode = "DEFAULT";

    @Override
    public DictDto queryByCode(String code) {
        return this.queryByGroupCodeAndCode(defaultGroupCode, code);
    }

    @Override
    public DictDto queryByGroupCodeAndCode(String groupCode, String code) {
        return this.dictService.queryByGroupCodeAndCode(tenantId, groupCode, code);
    }

    @Override
    public List<DictDto> queryByGroupCode(String groupCode) {
        return this.dictService.queryByGroupCode(tenantId, groupCode);
    }

    @Override
    public void saveDict(String code, String value) {
        this.saveDict(defaultGroupCode, code, value);
    }

    /**
     * The DTO carries the values to store, and existsEo repeats tenant, group and code as the
     * probe for an existing row.
     */
    @Override
    public void saveDict(String groupCode, String code, String value) {
        DictDto dictDto = new DictDto();
        dictDto.setGroupCode(groupCode);
        dictDto.setCode(code);
        dictDto.setValue(value);
        dictDto.setTenantId(tenantId);

        DictEo existsEo = new DictEo();
        existsEo.setTenantId(dictDto.getTenantId());
        existsEo.setGroupCode(dictDto.getGroupCode());
        existsEo.setCode(dictDto.getCode());

        // A count above zero means an entry already exists, so it is modified, not inserted again.
        if (dictDas.count(existsEo) > 0) {
            this.dictService.modifyDict(dictDto);
        } else {
            this.dictService.saveDict(dictDto);
        }
    }

    /**
     * 根据分组键集合获取字典分组集合
     *
     * @param groupCodeList
     * @return
     */
    @Override
    public List<PcpGroupDictDto> queryByGroupCodeList(List<String> groupCodeList) {
        // Matches rows whose dr column is 0, that belong to the fixed tenant and whose group code
        // is in the requested list.
        QueryWrapper<DictEo> dictEoQueryWrapper = new QueryWrapper<>();
        dictEoQueryWrapper.eq("dr", 0);
        dictEoQueryWrapper.eq("tenant_id", tenantId);
        dictEoQueryWrapper.in("group_code", groupCodeList);
        List<DictEo> dictEoList = dictMapper.selectList(dictEoQueryWrapper);
        if (CollectionUtils.isNotEmpty(dictEoList)) {
            List<DictDto> dictDtoList = new ArrayList<>();
            // Copies each entity into a DictDto held in dictDtoList, the list passed as the first
            // argument.
            CubeBeanUtils.copyCollection(dictDtoList, dictEoList, DictDto.class);
            // For example, rows (A,x), (B,y), (A,z) become A→[x,z] and B→[y]; within each group
            // the rows keep their order.
            Map<String, List<DictDto>> collect = dictDtoList.stream().collect(Collectors.groupingBy(DictDto::getGroupCode, Collectors.toList()));
            List<PcpGroupDictDto> list = new ArrayList<>();
            // The order of groups in the result is not guaranteed, and a requested group with no
            // rows gets no entry.
            for (String key : collect.keySet()) {
                PcpGroupDictDto dto = new PcpGroupDictDto();
                dto.setGroupCode(key);
                dto.setDictDtoList(collect.get(key));
                list.add(dto);
            }
            return list;
        }
        // No matching rows gives null, not an empty list.
        return null;
    }
}

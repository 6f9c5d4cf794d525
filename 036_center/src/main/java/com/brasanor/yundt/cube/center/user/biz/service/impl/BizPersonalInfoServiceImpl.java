/*
 * Reads and writes personal-info rows through PersonalInfoDas. Reads by id, by source user or as a
 * page build a query example from an optional JSON filter through example(), with the id or source
 * uid set on that same example, and map results to PersonalInfoExtDto through toDto or DtoHelper.
 * Writes run in transactions that roll back on any exception; the lookup by position ignores
 * filters and returns the narrower PersonalInfoDto.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoExtDto;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.service.IBizPersonalInfoService;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.dao.das.PersonalInfoDas;
import com.brasanor.yundt.cube.center.user.dao.eo.PersonalInfoEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 个人信息服务：按id、来源用户或工号读写个人信息
 */
@Service
public class BizPersonalInfoServiceImpl implements IBizPersonalInfoService {

    @Resource
    private PersonalInfoDas personalInfoDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addPersonalInfo(PersonalInfoExtDto personalInfoExtDto) {
        AssertUtil.isTrue(null != personalInfoExtDto, "个人信息不能为空");
        PersonalInfoEo eo = new PersonalInfoEo();
        DtoHelper.dto2Eo(personalInfoExtDto, eo);
        // Clears any id copied from the DTO before the insert; the id returned below is read back
        // from eo after the insert.
        eo.setId(null);
        personalInfoDas.insert(eo);
        return eo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePersonalInfo(Long id, PersonalInfoExtDto personalInfoExtDto) {
        // The row is loaded only to assert it exists; the update itself starts from an empty
        // entity.
        PersonalInfoEo eo = personalInfoDas.selectByPrimaryKey(id);
        AssertUtil.isTrue(null != eo, "个人信息不存在");
        PersonalInfoEo update = new PersonalInfoEo();
        DtoHelper.dto2Eo(personalInfoExtDto, update);
        // Set after the copy, so the path id wins over any id carried in the DTO.
        update.setId(id);
        personalInfoDas.updateSelective(update);
    }

    @Override
    public PersonalInfoExtDto queryByid(Long id, String filter) {
        PersonalInfoEo example = example(filter);
        // Set after parsing, so an id inside the filter JSON is replaced by the argument.
        example.setId(id);
        return toDto(personalInfoDas.selectOne(example));
    }

    @Override
    public PageInfo<PersonalInfoExtDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PageInfo<PersonalInfoEo> page = personalInfoDas.selectPage(example(filter), pageNum, pageSize);
        return QueryUtil.eoPage2DtoPage(page, PersonalInfoExtDto.class);
    }

    @Override
    public PersonalInfoExtDto queryBySourceUid(Long sourceUid, String filter) {
        PersonalInfoEo example = example(filter);
        example.setSourceUid(sourceUid);
        List<PersonalInfoEo> list = personalInfoDas.select(example);
        // Several rows may match; only the first one returned is used, and no match gives null.
        return CollectionUtils.isEmpty(list) ? null : toDto(list.get(0));
    }

    @Override
    public List<PersonalInfoExtDto> queryByids(List<Long> ids, String filter) {
        List<PersonalInfoExtDto> dtos = new ArrayList<>();
        if (CollectionUtils.isEmpty(ids)) {
            return dtos;
        }
        // With a filter each id is queried on its own through queryByid, and ids with no match are
        // skipped; e.g. ids [3, 7] where only 7 passes the filter give a one-element list.
        if (StringUtils.isNotBlank(filter)) {
            for (Long id : ids) {
                PersonalInfoExtDto dto = queryByid(id, filter);
                if (dto != null) {
                    dtos.add(dto);
                }
            }
            return dtos;
        }
        // Without a filter all ids are fetched in one batch select.
        DtoHelper.eoList2DtoList(personalInfoDas.selectByIds(ids), dtos, PersonalInfoExtDto.class);
        return dtos;
    }

    @Override
    public PersonalInfoDto queryByPosition(String position) {
        // A blank or null position fails here before any query runs.
        AssertUtil.isTrue(StringUtils.isNotBlank(position), "工号不能为空");
        PersonalInfoEo example = new PersonalInfoEo();
        example.setPosition(position);
        List<PersonalInfoEo> list = personalInfoDas.select(example);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        PersonalInfoDto dto = new PersonalInfoDto();
        // As in queryBySourceUid, only the first matching row is converted.
        DtoHelper.eo2Dto(list.get(0), dto);
        return dto;
    }

    private PersonalInfoEo example(String filter) {
        // A null or blank filter gives an empty example; otherwise fastjson parses the JSON
        // straight into a PersonalInfoEo, so only keys matching entity properties take effect.
        return StringUtils.isBlank(filter) ? new PersonalInfoEo() : JSON.parseObject(filter, PersonalInfoEo.class);
    }

    private PersonalInfoExtDto toDto(PersonalInfoEo eo) {
        // Null in gives null out, which is how queryByid reports no match.
        if (eo == null) {
            return null;
        }
        PersonalInfoExtDto dto = new PersonalInfoExtDto();
        DtoHelper.eo2Dto(eo, dto);
        return dto;
    }
}

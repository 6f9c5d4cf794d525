/*
 * Manages measurement unit records (UnitEo) through UnitDas, scoping creation, code checks and
 * most queries to the tenant and instance given by IContext. Adding a unit, and changing an
 * existing unit's code, first calls checkUnitCode, which counts rows with the same code, instance
 * and tenant and throws CODE_EXISTS if any exist. The list and page queries parse an optional JSON
 * filter into UnitReqDto, copy it onto a UnitEo used as a query example, pass code and name to
 * QueryParamUtils.columnLike, add an update-time range and default to newest-updated first.
 * Results are copied to UnitRespDto by DtoHelper.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.constants.UnitTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UnitReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.service.IUnitService;
import com.brasanor.yundt.cube.center.item.biz.base.util.QueryParamUtils;
import com.brasanor.yundt.cube.center.item.dao.base.das.UnitDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.UnitEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("unitService")
public class UnitServiceImpl implements IUnitService {

    @Resource
    private UnitDas unitDas;

    @Resource
    private IContext context;

    @Override
    public Long addUnit(UnitReqDto reqDto) {
        UnitEo unitEo = UnitEo.newInstance();
        DtoHelper.dto2Eo(reqDto, unitEo);

        // Tenant and instance are set before the uniqueness check so the check is limited to the
        // caller's own tenant and instance.
        unitEo.setTenantId(context.tenantId());
        unitEo.setInstanceId(context.instanceId());
        checkUnitCode(unitEo.getCode(), unitEo.getInstanceId(), unitEo.getTenantId());
        unitEo.setTenantId(context.tenantId());
        unitEo.setInstanceId(context.instanceId());

        unitDas.insert(unitEo);
        return unitEo.getId();
    }

    @Override
    public void modifyUnit(UnitReqDto reqDto) {
        // The stored row must exist; a missing id throws RECORD_NOT_EXIST before any field is
        // copied.
        UnitEo unitEo = unitDas.selectByPrimaryKey(reqDto.getId());
        if(null == unitEo){
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        }
        //校验是否唯一
        if(reqDto.getCode() != null && !reqDto.getCode().equals(unitEo.getCode())) {
            checkUnitCode(reqDto.getCode(),unitEo.getInstanceId(), unitEo.getTenantId());
        }
        // Request fields are copied onto the loaded entity, so the update carries the stored
        // values plus whatever the request supplies.
        DtoHelper.dto2Eo(reqDto,unitEo);
        unitDas.updateSelective(unitEo);
    }

    @Override
    public void modifyStatus(Long id, Integer status) {
        // A fresh entity carries only id and status, so the selective update is built from just
        // those two fields.
        UnitEo unitEo = UnitEo.newInstance();
        unitEo.setId(id);
        unitEo.setStatus(status);
        unitDas.updateSelective(unitEo);
    }

    @Override
    public void removeById(String ids) {
        // commons-lang3 split with no separator splits on whitespace, so "3 7" deletes ids 3 then
        // 7, while "3,7" stays one token and Long.valueOf throws NumberFormatException.
        String[] id_array = StringUtils.split(ids);
        for (String id : id_array) {
            unitDas.deleteById(Long.valueOf(id));
        }
    }

    @Override
    public UnitRespDto queryById(Long id) {
        UnitEo unitEo = unitDas.selectByPrimaryKey(id);
        UnitRespDto unitRespDto = new UnitRespDto();
        DtoHelper.eo2Dto(unitEo, unitRespDto);
        return unitRespDto;
    }

    @Override
    public PageInfo<UnitRespDto> queryByPage(String filters, Integer pageNum, Integer pageSize) {

        // A blank filter string leaves an empty request object, so the only conditions are tenant,
        // instance and the default order.
        UnitReqDto dto = new UnitReqDto();

        if (StringUtils.isNotBlank(filters)) {
            dto = JSON.parseObject(filters, UnitReqDto.class);
        }

        UnitEo unitEo = UnitEo.newInstance(dto.getExtFields());
        DtoHelper.dto2Eo(dto, unitEo);
        unitEo.setTenantId(context.tenantId());
        unitEo.setInstanceId(context.instanceId());
        QueryParamUtils.columnLike(unitEo, "code", unitEo.getCode());
        QueryParamUtils.columnLike(unitEo, "name", unitEo.getName());

        QueryParamUtils.fillQueryUpdateStartTime(dto.getUpdateTimeStart(), unitEo);
        QueryParamUtils.fillQueryUpdateEndTime(dto.getUpdateTimeEnd(), unitEo);
        // Without a caller-given descending order, results are sorted by update_time descending.
        if (StringUtils.isBlank(unitEo.getOrderByDesc())){
            unitEo.setOrderByDesc("update_time");
        }
        PageInfo<UnitEo> unitEoPageInfo = unitDas.selectPage(unitEo, pageNum, pageSize);
        List<UnitRespDto> list = Lists.newArrayList();
        // The response page is built around the still-empty list; copyProperties then brings over
        // the paging numbers from the entity page while skipping list and navigatepageNums, and
        // the converted list is set back last.
        PageInfo<UnitRespDto> pageInfo = new PageInfo<>(list);

        DtoHelper.eoList2DtoList(unitEoPageInfo.getList(), list, UnitRespDto.class);
        CubeBeanUtils.copyProperties(pageInfo, unitEoPageInfo, "list", "navigatepageNums");
        pageInfo.setList(list);
        return pageInfo;
    }

    @Override
    public List<UnitRespDto> queryList(String filters) {
        UnitReqDto dto = new UnitReqDto();

        if (StringUtils.isNotBlank(filters)) {
            dto = JSON.parseObject(filters, UnitReqDto.class);
        }

        UnitEo unitEo = UnitEo.newInstance(dto.getExtFields());
        DtoHelper.dto2Eo(dto, unitEo);
        // Status is forced to 1 after the filter is copied, so any status given in the filter is
        // overridden.
        unitEo.setStatus(1);
        unitEo.setTenantId(context.tenantId());
        unitEo.setInstanceId(context.instanceId());
        QueryParamUtils.columnLike(unitEo, "code", unitEo.getCode());
        QueryParamUtils.columnLike(unitEo, "name", unitEo.getName());

        QueryParamUtils.fillQueryUpdateStartTime(dto.getUpdateTimeStart(), unitEo);
        QueryParamUtils.fillQueryUpdateEndTime(dto.getUpdateTimeEnd(), unitEo);
        if (StringUtils.isBlank(unitEo.getOrderByDesc())){
            unitEo.setOrderByDesc("update_time");
        }
        List<UnitEo> unitEoList = unitDas.select(unitEo);
        List<UnitRespDto> res = Lists.newArrayList();
        DtoHelper.eoList2DtoList(unitEoList, res, UnitRespDto.class);
        return res;
    }

    @Override
    public List<UnitRespDto> queryByType(String type) {
        UnitEo unitEo = UnitEo.newInstance();
        unitEo.setType(type);
        // Only units with status 1 of the given type in the caller's tenant and instance are
        // returned.
        unitEo.setStatus(1);

        unitEo.setTenantId(context.tenantId());
        unitEo.setInstanceId(context.instanceId());

        List<UnitEo> unitEos = unitDas.select(unitEo);
        List<UnitRespDto> unitRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(unitEos,unitRespDtoList,UnitRespDto.class);
        return unitRespDtoList;
    }

    @Override
    public List<UnitTypeEnum> queryUnitType() {
        // Returns every UnitTypeEnum constant in declaration order.
        List<UnitTypeEnum> res = Arrays.stream(UnitTypeEnum.values()).collect(Collectors.toList());
        return res;
    }

    @Override
    public List<UnitRespDto> queryByIds(List<Long> ids) {
        UnitEo unitEo = UnitEo.newInstance();
        unitEo.setOrderBy("id");

        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // The ids are joined into one comma-separated IN filter, for example [4, 9] becomes "4,9",
        // and results are ordered by id.
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids,",")));
        unitEo.setSqlFilters(sqlFilters);

        List<UnitEo> unitEoList = unitDas.select(unitEo);
        List<UnitRespDto> unitRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(unitEoList, unitRespDtoList, UnitRespDto.class);

        return unitRespDtoList;
    }

    @Override
    public UnitRespDto queryByCode(String code) {
        // A null or blank code returns null without querying.
        if(StringUtils.isBlank(code )){
            return null;
        }
        UnitEo unitEo = new UnitEo();
        unitEo.setCode(code);
        unitEo.setTenantId(context.tenantId());
        unitEo.setInstanceId(context.instanceId());
        // selectOne looks the code up within the caller's tenant and instance; no match gives
        // null.
        unitEo = unitDas.selectOne(unitEo);
        if(unitEo==null){
            return null;
        }
        UnitRespDto unitRespDto = new UnitRespDto();
        DtoHelper.eo2Dto(unitEo, unitRespDto);
        return unitRespDto;
    }



    // 校验是否创建的相同单位编码
    private void checkUnitCode(String code,Long instanceId, Long tenantId){
        UnitEo unitEo = new UnitEo();
        unitEo.setCode(code);
        unitEo.setInstanceId(instanceId);
        unitEo.setTenantId(tenantId);
        // Any existing row with the same code, instance and tenant, even one count, rejects the
        // code with CODE_EXISTS.
        if(unitDas.count(unitEo) > 0){
            throw new ItemBusinessRuntimeException(ItemExceptionCode.CODE_EXISTS);
        }
    }

}

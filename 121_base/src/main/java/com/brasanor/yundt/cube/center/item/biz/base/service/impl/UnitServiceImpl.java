/*
 * Service for unit records, all read and written through UnitDas. The add and code-based lookups,
 * plus the list, page and type queries, take tenant and instance from the injected context. The
 * id-based lookups and deletes, and the status update, use only the id. Add and edit share
 * checkUnitCode, which throws CODE_EXISTS when a unit with the same code already exists in that
 * tenant and instance. The query methods parse an optional JSON filter into a UnitReqDto, copy it
 * onto a UnitEo, add filters and a default order, and map the results back to UnitRespDto.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.enums.SortOrder;
import com.brasanor.eo.SqlFilter;
import com.brasanor.eo.SqlOrderBy;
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

/**
 * <p>
 * 单位信息 服务实现类
 * </p>
 *
 */
@Service("unitService")
public class UnitServiceImpl implements IUnitService {

    @Resource
    private UnitDas unitDas;

    @Resource
    private IContext context;


    /**
     * 添加单位信息
     *
     * @param reqDto
     */
    @Override
    public Long addUnit(UnitReqDto reqDto) {
        UnitEo unitEo = UnitEo.newInstance();
        DtoHelper.dto2Eo(reqDto, unitEo);
        unitEo.setTenantId(context.tenantId());
        unitEo.setInstanceId(context.instanceId());
        // Tenant and instance are set before the check, so duplicates are looked for only within
        // the caller's tenant and instance.
        this.checkUnitCode(unitEo.getCode(), unitEo.getInstanceId(), unitEo.getTenantId());
        unitEo.setTenantId(context.tenantId());
        unitEo.setInstanceId(context.instanceId());
        unitDas.insert(unitEo);
        return unitEo.getId();
    }

    /**
     * 修改单位信息
     *
     * @param reqDto
     */
    @Override
    public void modifyUnit(UnitReqDto reqDto) {
        UnitEo unitEo = unitDas.selectByPrimaryKey(reqDto.getId());
        if (unitEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        }

        // The duplicate check runs only when a new non-null code differs from the stored one, so
        // saving a unit with its own code does not hit CODE_EXISTS. It uses the stored record's
        // tenant and instance, not the context.
        if (reqDto.getCode() != null && !reqDto.getCode().equals(unitEo.getCode())) {
            //code发生变更
            this.checkUnitCode(reqDto.getCode(), unitEo.getInstanceId(), unitEo.getTenantId());
        }

        // The request is copied onto the loaded record, so fields absent from the request keep
        // their stored values in the entity passed to the update.
        DtoHelper.dto2Eo(reqDto, unitEo);
        unitDas.updateSelective(unitEo);
    }

    /**
     * 更新状态
     *
     * @param id     单位id
     * @param status 状态
     */
    @Override
    public void modifyStatus(Long id, Integer status) {
        // Only id and status are set on a fresh entity, so no record is loaded and no existence or
        // code check is made.
        UnitEo unitEo = UnitEo.newInstance();
        unitEo.setId(id);
        unitEo.setStatus(status);
        unitDas.updateSelective(unitEo);
    }

    /**
     * 根据单位id删除单位信息
     *
     * @param ids
     */
    @Override
    public void removeById(String ids) {
        // StringUtils.split with no separator splits on whitespace: "3 7" deletes units 3 and 7. A
        // token that is not a number makes Long.valueOf throw NumberFormatException, after the
        // earlier ids are already deleted.
        String[] id_array = StringUtils.split(ids);
        for (String id : id_array) {
            unitDas.deleteById(Long.valueOf(id));
        }
    }

    /**
     * 根据单位id查询单位信息
     *
     * @param id
     */
    @Override
    public UnitRespDto queryById(Long id) {
        UnitEo unitEo = unitDas.selectByPrimaryKey(id);
        UnitRespDto unitRespDto = new UnitRespDto();
        DtoHelper.eo2Dto(unitEo, unitRespDto);
        return unitRespDto;
    }

    /**
     * 分页条件查询单位信息
     *
     * @param filters
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<UnitRespDto> queryByPage(String filters, Integer pageNum, Integer pageSize) {

        UnitReqDto dto = new UnitReqDto();
        // A blank filter string yields an empty request, so only the tenant, instance and default
        // order constrain the page.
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

        //默认排序
        if (StringUtils.isBlank(unitEo.getOrderByDesc())) {
            List<SqlOrderBy> sqlOrderByList = Lists.newArrayList();
            sqlOrderByList.add(new SqlOrderBy("update_time", SortOrder.DESC));
            sqlOrderByList.add(new SqlOrderBy("id", SortOrder.DESC));
            unitEo.setSqlOrderBys(sqlOrderByList);
        }

        PageInfo<UnitEo> unitEoPageInfo = unitDas.selectPage(unitEo, pageNum, pageSize);
        List<UnitRespDto> list = Lists.newArrayList();
        PageInfo<UnitRespDto> pageInfo = new PageInfo<>(list);
        DtoHelper.eoList2DtoList(unitEoPageInfo.getList(), list, UnitRespDto.class);
        // Paging fields such as total and page counts come from the entity page; list and
        // navigatepageNums are skipped, and the DTO list is set afterwards.
        CubeBeanUtils.copyProperties(pageInfo, unitEoPageInfo, "list", "navigatepageNums");
        pageInfo.setList(list);
        return pageInfo;
    }

    /**
     * 条件查询单位信息
     *
     * @param filters
     * @return
     */
    @Override
    public List<UnitRespDto> queryList(String filters) {

        UnitReqDto dto = new UnitReqDto();
        if (StringUtils.isNotBlank(filters)) {
            dto = JSON.parseObject(filters, UnitReqDto.class);
        }

        UnitEo unitEo = UnitEo.newInstance(dto.getExtFields());
        DtoHelper.dto2Eo(dto, unitEo);
        // Status is forced to 1 after the filter is copied, so a status in the filter is
        // overwritten.
        unitEo.setStatus(1);
        unitEo.setTenantId(context.tenantId());
        unitEo.setInstanceId(context.instanceId());

        QueryParamUtils.columnLike(unitEo, "code", unitEo.getCode());
        QueryParamUtils.columnLike(unitEo, "name", unitEo.getName());
        QueryParamUtils.fillQueryUpdateStartTime(dto.getUpdateTimeStart(), unitEo);
        QueryParamUtils.fillQueryUpdateEndTime(dto.getUpdateTimeEnd(), unitEo);

        //默认排序
        if (StringUtils.isBlank(unitEo.getOrderByDesc())) {
            // Unlike the paged query, the default order here is update_time alone, set as a
            // descending column name.
            unitEo.setOrderByDesc("update_time");
        }
        List<UnitEo> unitEoList = unitDas.select(unitEo);
        List<UnitRespDto> res = Lists.newArrayList();
        DtoHelper.eoList2DtoList(unitEoList, res, UnitRespDto.class);
        return res;
    }

    /**
     * 按照单位类型进行查询
     *
     * @param type
     * @return
     */
    @Override
    public List<UnitRespDto> queryByType(String type) {
        UnitEo unitEo = UnitEo.newInstance();
        unitEo.setType(type);
        // Only units with status 1 in the caller's tenant and instance are returned for the type.
        unitEo.setStatus(1);
        unitEo.setTenantId(context.tenantId());
        unitEo.setInstanceId(context.instanceId());

        List<UnitEo> unitEos = unitDas.select(unitEo);
        List<UnitRespDto> unitRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(unitEos, unitRespDtoList, UnitRespDto.class);
        return unitRespDtoList;
    }

    /**
     * 获取单位类型
     *
     * @return
     */
    @Override
    public List<UnitTypeEnum> queryUnitType() {
        // Returns every constant of UnitTypeEnum in declaration order, with no database access.
        return Arrays.stream(UnitTypeEnum.values()).collect(Collectors.toList());
    }


    /**
     * 根据单位ID 查询单位信息
     *
     * @param ids
     * @return
     */
    @Override
    public List<UnitRespDto> queryByIds(List<Long> ids) {

        UnitEo unitEo = UnitEo.newInstance();
        unitEo.setOrderBy("id");

        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // The ids are joined into one comma-separated string, so [5, 9] becomes "5,9" for the IN
        // filter. Results are ordered by id, not by the order of the input list.
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids, ",")));
        unitEo.setSqlFilters(sqlFilters);
        List<UnitEo> unitEoList = unitDas.select(unitEo);
        List<UnitRespDto> unitRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(unitEoList, unitRespDtoList, UnitRespDto.class);
        return unitRespDtoList;

    }

    /**
     * 根据单位编码查询单位信息
     *
     * @param code
     * @return
     */
    @Override
    public UnitRespDto queryByCode(String code) {
        // A blank code returns null at once, without a query.
        if (StringUtils.isBlank(code)) {
            return null;
        }


        UnitEo unitEo = new UnitEo();
        unitEo.setCode(code);
        unitEo.setTenantId(context.tenantId());
        unitEo.setInstanceId(context.instanceId());
        // Matches by code within the caller's tenant and instance; null is returned when nothing
        // matches.
        unitEo = unitDas.selectOne(unitEo);
        if (unitEo == null) {
            return null;
        }
        UnitRespDto unitRespDto = new UnitRespDto();
        DtoHelper.eo2Dto(unitEo, unitRespDto);
        return unitRespDto;
    }

    /**
     * 校验单位code是否重复
     *
     * @param code
     * @param instanceId
     * @param tenantId
     */
    private void checkUnitCode(String code, Long instanceId, Long tenantId) {
        UnitEo unitEo = new UnitEo();
        unitEo.setCode(code);
        unitEo.setInstanceId(instanceId);
        unitEo.setTenantId(tenantId);

        // Any count above zero counts as a duplicate, so this must run before the insert or update
        // it guards.
        if (unitDas.count(unitEo) > 0L) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.CODE_EXISTS);
        }
    }


}

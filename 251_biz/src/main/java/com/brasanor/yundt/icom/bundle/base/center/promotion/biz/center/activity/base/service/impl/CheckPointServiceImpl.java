/*
 * Manages checkpoint records: create, update, logical delete, switching status between "ENABLE"
 * and "DISABLE", lookup by code or id, and list or page queries. Writes run in transactions that
 * roll back on any Throwable. List and page queries share one flow. They copy the request DTO into
 * a CheckPointEo used as the example and map the status enum to its key. setQueryTimeConditions
 * adds optional create_time bounds, and the current instance and tenant from ServiceContext are
 * set. The entities found are then copied into CheckpointRespDto objects.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.CheckPointQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.CheckPointReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.CheckpointRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBusinessRuntimeException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.ICheckPointService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.CheckpointDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.CheckPointEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CheckPointServiceImpl implements ICheckPointService {

    @Autowired
    private CheckpointDas checkpointDas;

    /**
     * Copies the DTO into a new entity by property name, inserts it and returns the id read from
     * the entity after insert, so the value is whatever insert placed on it.
     */
    @Override
    @Transactional(rollbackFor = {Throwable.class})
    public long addCheckPoint(CheckPointReqDto dto) {
        CheckPointEo eo = BeanCopyUtil.copyProperties(CheckPointEo.class, dto);
        this.checkpointDas.insert(eo);
        return eo.getId();
    }

    @Override
    @Transactional(rollbackFor = {Throwable.class})
    public void modifyCheckPoint(Long id, CheckPointReqDto dto) {
        // setId runs after the copy, so the path id overrides any id carried in the DTO.
        CheckPointEo eo = BeanCopyUtil.copyProperties(CheckPointEo.class, dto);
        eo.setId(id);
        // Uses update, unlike enableCheckPoint, which uses updateSelective.
        this.checkpointDas.update(eo);
    }

    @Override
    @Transactional(rollbackFor = {Throwable.class})
    public void deleteCheckPoint(Long cpId) {
        this.checkpointDas.logicDeleteById(cpId);
    }

    /**
     * Writes only the id and status through updateSelective without reading the row first. Unlike
     * disableCheckPoint, it raises no RECORD_NOT_EXIST for an unknown id.
     */
    @Override
    @Transactional(rollbackFor = {Throwable.class})
    public void enableCheckPoint(Long cpId) {
        CheckPointEo eo = CheckPointEo.newInstance();
        eo.setId(cpId);
        eo.setCheckpointStatus("ENABLE");
        this.checkpointDas.updateSelective(eo);
    }

    /**
     * Loads the row first and throws RECORD_NOT_EXIST when it is absent. It then writes the whole
     * loaded entity back with status "DISABLE" via update.
     */
    @Override
    @Transactional(rollbackFor = {Throwable.class})
    public void disableCheckPoint(Long cpId) {
        CheckPointEo eo = checkpointDas.selectByPrimaryKey(cpId);
        if (eo == null) {
            throw new ProBusinessRuntimeException(ProExceptionCode.RECORD_NOT_EXIST);
        }
        eo.setCheckpointStatus("DISABLE");
        this.checkpointDas.update(eo);
    }

    @Override
    public CheckpointRespDto findByCheckCode(String checkpointCode) {
        // A null or blank code returns null without touching the database.
        if (StringUtils.isNotBlank(checkpointCode)) {
            CheckPointEo cpEo = CheckPointEo.newInstance();
            cpEo.setCheckpointCode(checkpointCode);
            return BeanCopyUtil.copyProperties(CheckpointRespDto.class, this.checkpointDas.selectOne(cpEo));
        }
        return null;
    }

    /**
     * Reads the record by id, limited to the current instance and tenant through checkById, and
     * copies it into a new response DTO.
     */
    @Override
    public CheckpointRespDto queryCheckPointDetail(Long id) {
        this.checkBase(ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());
        CheckPointEo eo = this.checkById(id, ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());
        CheckpointRespDto dto = new CheckpointRespDto();
        CubeBeanUtils.copyProperties(dto, eo, new String[0]);
        return dto;
    }

    @Override
    public List<CheckpointRespDto> queryCheckPointList(CheckPointQueryReqDto dto) {
        this.checkBase(ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());
        CheckPointEo eo = CheckPointEo.newInstance();
        CubeBeanUtils.copyProperties(eo, dto, new String[0]);
        // Runs after the bean copy, so the enum's key replaces any checkpointStatus that came from
        // the DTO.
        if (null != dto.getCheckpointStatusEnum()) {
            eo.setCheckpointStatus(dto.getCheckpointStatusEnum().getKey());
        }
        this.setQueryTimeConditions(eo, dto.getCreateStartTime(), dto.getCreateEndTime());
        // Set after the copy, so request values for instance and tenant are always overwritten by
        // the context.
        eo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        eo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        List<CheckPointEo> eoList = checkpointDas.select(eo);
        List<CheckpointRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, eoList, CheckpointRespDto.class);
        return dtoList;
    }

    @Override
    public PageInfo<CheckpointRespDto> queryCheckPointPage(CheckPointQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        this.checkBase(ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());
        CheckPointEo eo = CheckPointEo.newInstance();
        CubeBeanUtils.copyProperties(eo, reqDto, new String[0]);
        if (null != reqDto.getCheckpointStatusEnum()) {
            eo.setCheckpointStatus(reqDto.getCheckpointStatusEnum().getKey());
        }
        this.setQueryTimeConditions(eo, reqDto.getCreateStartTime(), reqDto.getCreateEndTime());
        eo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        eo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        // The DAS page keeps its paging totals. Only its list is swapped for DTO copies, so the
        // raw PageInfo carries entities until the setList call.
        PageInfo pageInfo = this.checkpointDas.selectPage(eo, pageNum, pageSize);
        List<CheckpointRespDto> respDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(pageInfo.getList(), respDtoList, CheckpointRespDto.class);
        pageInfo.setList(respDtoList);
        return pageInfo;
    }

    private void checkBase(Long instanceId, Long tenantId) {
    }

    /**
     * Keeps any filters already on the entity and appends create_time > start and/or create_time <
     * end, so both bounds are exclusive. For example, with only an end time the list gains a
     * single lt filter. With neither time, the existing list, possibly null, is set back
     * unchanged.
     */
    private void setQueryTimeConditions(CheckPointEo eo, String startTime, String endTime) {
        List<SqlFilter> sqlFilterList = eo.getSqlFilters();
        if(StringUtils.isNotEmpty(startTime)) {
            if(sqlFilterList == null) {
                sqlFilterList = new ArrayList<>();
            }
            sqlFilterList.add(SqlFilter.gt("create_time", startTime));
        }
        if(StringUtils.isNotEmpty(endTime)) {
            if(sqlFilterList == null) {
                sqlFilterList = new ArrayList<>();
            }
            sqlFilterList.add(SqlFilter.lt("create_time", endTime));
        }
        eo.setSqlFilters(sqlFilterList);
    }

    /**
     * Matches on id, instance and tenant together and returns selectOne's result as is, with no
     * not-found check here.
     */
    private CheckPointEo checkById(Long id, Long instanceId, Long tenantId) {
        CheckPointEo query = CheckPointEo.newInstance();
        query.setId(id);
        query.setInstanceId(instanceId);
        query.setTenantId(tenantId);
        return checkpointDas.selectOne(query);
    }
}

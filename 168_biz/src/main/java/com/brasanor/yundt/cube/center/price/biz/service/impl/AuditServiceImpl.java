/*
 * Manages audit records for price-related entities: it creates, batch-inserts, updates, logically
 * deletes and queries them through AuditDas. addAudit is the only path that fills audit time,
 * person and status and then hands the saved record to AuditHandler, which derives and applies the
 * resulting status change. Writes run in transactions that roll back on any exception, so a
 * failure in the handler also undoes the insert. The list queries share getQueryWrapper, which
 * always limits results to valid rows and adds optional id, relate-id and relate-type lists on top
 * of the request's own fields.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.price.api.constants.AuditResultEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceCommonEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IAuditService;
import com.brasanor.yundt.cube.center.price.biz.service.audit.AuditHandler;
import com.brasanor.yundt.cube.center.price.biz.service.audit.AuditInfo;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.dao.das.AuditDas;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceApplyDas;
import com.brasanor.yundt.cube.center.price.dao.eo.AuditEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdAuditEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AuditServiceImpl implements IAuditService {

    private static final Logger logger = LoggerFactory.getLogger(AuditServiceImpl.class);

    @Resource
    private IContext context;

    @Resource
    private AuditDas auditDas;

    @Resource
    private BasePriceApplyDas basePriceApplyDas;

    @Resource
    private AuditHandler auditHandler;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addAudit(AuditAddReqDto reqDto) {
        // A null request yields null rather than an error, so callers must handle a missing id.
        if (Objects.isNull(reqDto)) {
            return null;
        }

        AuditEo auditEo = new AuditEo();
        DtoHelper.dto2Eo(reqDto, auditEo);
        // New rows are always marked valid, so the queries below, which filter on the valid flag,
        // can see them.
        auditEo.setDr(PriceCommonEnum.Dr.VALID.getCode());

        // Tenant and instance from the request win; the current context fills them only when they
        // are absent.
        if (Objects.isNull(auditEo.getInstanceId())) {
            auditEo.setInstanceId(context.instanceId());
        }
        if (Objects.isNull(auditEo.getTenantId())) {
            auditEo.setTenantId(context.tenantId());
        }

        auditEo.setAuditTime(new Date());
        if (StrUtil.isBlank(auditEo.getAuditPerson())) {
            // A non-blank person from the request is kept; otherwise the context user name is
            // used, falling back to the literal "未知" when the context has none.
            auditEo.setAuditPerson(Objects.isNull(context.userName()) ? "未知" : context.userName());
        }
        // Only PASS maps to AUDIT_PASS; any other lookup result, including no match, is stored as
        // AUDIT_REJECT.
        AuditResultEnum auditResultEnum = AuditResultEnum.fromCode(reqDto.getAuditResult());
        auditEo.setAuditStatus(Objects.equals(auditResultEnum, AuditResultEnum.PASS) ?
                PriceStatusEnum.AUDIT_PASS.getCode() :
                PriceStatusEnum.AUDIT_REJECT.getCode()
        );
        // The insert comes before the handler calls so they receive the persisted record, and the
        // id returned at the end is read from this same entity.
        this.auditDas.insert(auditEo);

        // changeStatus needs the AuditInfo produced here, so modifyStatus must run first and both
        // must follow the insert.
        AuditInfo auditInfo = auditHandler.modifyStatus(auditEo, auditResultEnum);
        // 更新审批状态。
        auditHandler.changeStatus(auditEo, auditInfo);

        return auditEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> batchAudit(List<AuditAddReqDto> reqDtoList) {
        // Rows here get only the valid flag plus tenant and instance defaults; unlike addAudit, no
        // audit time, person or status is set and AuditHandler is not called.
        if (CollUtil.isEmpty(reqDtoList)) {
            return ListUtil.empty();
        }
        List<AuditEo> auditEoList = ListUtil.toList();
        DtoHelper.dtoList2EoList(reqDtoList, auditEoList, AuditEo.class);
        if (CollUtil.isEmpty(auditEoList)) {
            return ListUtil.empty();
        }
        for (AuditEo auditEo : auditEoList) {
            auditEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
            if (Objects.isNull(auditEo.getInstanceId())) {
                auditEo.setInstanceId(context.instanceId());
            }
            if (Objects.isNull(auditEo.getTenantId())) {
                auditEo.setTenantId(context.tenantId());
            }
        }
        this.auditDas.insertBatch(auditEoList);
        // Ids are read from the entities after insertBatch, in the same order as the request list.
        return auditEoList.stream().map(AuditEo::getId).collect(Collectors.toList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyAudit(AuditModifyReqDto reqDto) {
        // 修改 先确认是否存在。
        Long id = reqDto.getId();
        // A missing id or an unknown record is ignored silently rather than raising an error.
        if (Objects.isNull(id)) {
            return;
        }
        AuditEo auditEo = this.auditDas.selectByPrimaryKey(id);
        if (Objects.isNull(auditEo)) {
            return;
        }
        // The request's fields are copied over the loaded record before the whole entity is
        // written back.
        DtoHelper.dto2Eo(reqDto, auditEo);
        this.auditDas.update(auditEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeAuditById(Long id) {
        // 删除 先确认是否存在。
        if (Objects.isNull(id)) {
            return;
        }
        AuditEo auditEo = this.auditDas.selectByPrimaryKey(id);
        if (Objects.isNull(auditEo)) {
            return;
        }
        // Deletion goes through logicDeleteById, and the queries built here match only rows whose
        // flag is valid.
        this.auditDas.logicDeleteById(auditEo.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeAuditByIds(List<Long> idList) {
        if (CollUtil.isEmpty(idList)) {
            return;
        }
        // Unlike the single-id variant there is no existence check; every id is passed straight to
        // the batch delete.
        this.auditDas.logicDeleteByIds(idList);
    }

    @Override
    public PageInfo<AuditRespDto> queryByPage(AuditQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        LambdaQueryWrapper<AuditEo> queryWrapper = getQueryWrapper(reqDto);
        // Pages are ordered newest first by create time.
        queryWrapper.orderByDesc((SFunction<AuditEo, Object>& Serializable)BaseEo::getCreateTime);
        return MybatisPlusUtils.selectPage(this.auditDas, queryWrapper, AuditRespDto.class, pageNum, pageSize);
    }

    private LambdaQueryWrapper<AuditEo> getQueryWrapper(AuditQueryReqDto reqDto) {
        AuditEo auditEo = new AuditEo();
        // Non-null fields copied from the request become equality conditions through the
        // entity-based wrapper, and the valid flag is forced so logically deleted rows never
        // match.
        DtoHelper.dto2Eo(reqDto, auditEo);
        auditEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        LambdaQueryWrapper<AuditEo> queryWrapper = Wrappers.lambdaQuery(auditEo);
        // Each list filter is added only when non-empty, so an empty list means no restriction
        // rather than no rows.
        if (CollUtil.isNotEmpty(reqDto.getIdList())) {
            queryWrapper.in((SFunction<AuditEo, Object>& Serializable)BaseEo::getId, reqDto.getIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getRelateIdList())) {
            queryWrapper.in((SFunction<AuditEo, Object>& Serializable)StdAuditEo::getRelateId, reqDto.getRelateIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getRelateTypeList())) {
            queryWrapper.in((SFunction<AuditEo, Object>& Serializable)StdAuditEo::getRelateType, reqDto.getRelateTypeList());
        }
        return queryWrapper;
    }

    @Override
    public List<AuditRespDto> queryByList(AuditQueryReqDto reqDto) {
        // A null request returns an empty list; a request with no fields set returns every valid
        // row.
        if (Objects.isNull(reqDto)) {
            return ListUtil.empty();
        }
        return this.auditDas.getMapper().selectList(this.getQueryWrapper(reqDto)).stream().map(item -> item.toDto(AuditRespDto.class)).collect(Collectors.toList());
    }

    @Override
    public AuditRespDto queryById(Long id) {
        if (Objects.isNull(id)) {
            return null;
        }
        AuditEo auditEo = this.auditDas.selectByPrimaryKey(id);
        // Returns null both for a null id and for an id with no record.
        if (Objects.isNull(auditEo)) {
            return null;
        }
        return auditEo.toDto(AuditRespDto.class);
    }

    @Override
    public List<AuditRespDto> queryByIds(List<Long> idList) {
        if (CollUtil.isEmpty(idList)) {
            return ListUtil.empty();
        }
        // Ids that match no valid row are simply absent, so the result can be shorter than idList.
        AuditEo auditEo = new AuditEo();
        auditEo.setDr(PriceCommonEnum.Dr.VALID.getCode());

        LambdaQueryWrapper<AuditEo> queryWrapper = Wrappers.lambdaQuery(auditEo)
                .in((SFunction<AuditEo, Object>& Serializable)BaseEo::getId, idList);
        List<AuditEo> auditEoList = this.auditDas.getMapper().selectList(queryWrapper);

        return auditEoList.stream().map(item -> item.toDto(AuditRespDto.class)).collect(Collectors.toList());
    }

    @Override
    public AuditRespDto getAuditLastOne(RelateTypeEnum relateTypeEnum, Long relateId) {
        // Returns null when no record matches. Otherwise the newest valid row by create time.
        AuditEo auditEo = new AuditEo();
        auditEo.setRelateId(relateId);
        auditEo.setRelateType(relateTypeEnum.getType());
        auditEo.setDr(PriceCommonEnum.Dr.VALID.getCode());

        // Id descending breaks ties between rows with the same create time; all matching rows are
        // loaded and only the first is used.
        LambdaQueryWrapper<AuditEo> queryWrapper = Wrappers.lambdaQuery(auditEo)
                .orderByDesc((SFunction<AuditEo, Object>& Serializable)BaseEo::getCreateTime)
                .orderByDesc((SFunction<AuditEo, Object>& Serializable)BaseEo::getId);
        List<AuditEo> auditEos =  this.auditDas.getMapper().selectList(queryWrapper);
        if (CollUtil.isEmpty(auditEos)) {
            return null;
        }
        return auditEos.get(0).toDto(AuditRespDto.class);
    }

    @Override
    public Map<Long, AuditRespDto> getAuditLastOneMap(RelateTypeEnum basePriceApply, List<Long> idLst) {
        List<AuditRespDto> list = this.auditDas.getAuditLastOneList(basePriceApply.getType(), idLst);
        // If two records share a relate id, the one later in the list is kept; without this merge
        // function Collectors.toMap would throw on the duplicate key.
        return list.stream().collect(Collectors.toMap(AuditRespDto::getRelateId, Function.identity(), (o1, o2) -> o2));
    }
}

/*
 * Spring service that creates, updates, removes and queries price reject customer rows through
 * PriceRejectCustomerDas, converting between request DTOs, entities and response DTOs. Inserts
 * stamp each row with the VALID dr code and take instance and tenant ids from IContext when the
 * request leaves them null. getQueryWrapper is shared by queryByPage and queryByList: it combines
 * the DTO's fields with the dr filter and adds IN clauses. getRejectCustomerCountMap turns the
 * DAS's relateId/count rows into a map. Write methods run in transactions that roll back on any
 * Exception.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.price.api.constants.PriceCommonEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectCustomerRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceRejectCustomerService;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.dao.das.PriceRejectCustomerDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceRejectCustomerEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdPriceRejectCustomerEo;
import com.brasanor.yundt.cube.center.price.dao.vo.RejectInfoVo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 价格驳回客户信息服务实现类
 */
@Service
public class PriceRejectCustomerServiceImpl implements IPriceRejectCustomerService {

    private static final Logger logger = LoggerFactory.getLogger(PriceRejectCustomerServiceImpl.class);

    /**
     * Supplies the default instanceId and tenantId for new rows in both add paths.
     */
    @Resource
    private IContext context;

    @Resource
    private PriceRejectCustomerDas priceRejectCustomerDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addPriceRejectCustomer(PriceRejectCustomerAddReqDto reqDto) {
        // A null request yields a null id rather than an exception, so callers must handle null.
        if (Objects.isNull(reqDto)) {
            return null;
        }

        PriceRejectCustomerEo priceRejectCustomerEo = new PriceRejectCustomerEo();
        // Copies the request's properties onto a fresh entity before the defaults below are
        // applied.
        DtoHelper.dto2Eo(reqDto, priceRejectCustomerEo);

        // dr is set after the copy, so any dr carried in the request is overwritten; the query
        // methods filter on this same VALID code.
        priceRejectCustomerEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        // Context values are used only when the request left the field null, so an explicit
        // instance or tenant id wins.
        if (Objects.isNull(priceRejectCustomerEo.getInstanceId())) {
            priceRejectCustomerEo.setInstanceId(this.context.instanceId());
        }
        if (Objects.isNull(priceRejectCustomerEo.getTenantId())) {
            priceRejectCustomerEo.setTenantId(this.context.tenantId());
        }
        this.priceRejectCustomerDas.insert(priceRejectCustomerEo);
        // The id is read from the entity after insert, which relies on insert filling it in.
        return priceRejectCustomerEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> batchPriceRejectCustomer(List<PriceRejectCustomerAddReqDto> reqDtoList) {
        // Unlike addPriceRejectCustomer, empty or null input returns an empty list, not null.
        if (CollUtil.isEmpty(reqDtoList)) {
            return ListUtil.empty();
        }

        List<PriceRejectCustomerEo> priceRejectCustomerEoList = ListUtil.toList();
        DtoHelper.dtoList2EoList(reqDtoList, priceRejectCustomerEoList, PriceRejectCustomerEo.class);
        // Guards against the conversion producing no entities, so insertBatch is never called with
        // an empty list.
        if (CollUtil.isEmpty(priceRejectCustomerEoList)) {
            return ListUtil.empty();
        }

        // Applies the same dr and instance/tenant defaults as the single add, entity by entity.
        for (PriceRejectCustomerEo priceRejectCustomerEo : priceRejectCustomerEoList) {
            priceRejectCustomerEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
            if (Objects.isNull(priceRejectCustomerEo.getInstanceId())) {
                priceRejectCustomerEo.setInstanceId(this.context.instanceId());
            }
            if (Objects.isNull(priceRejectCustomerEo.getTenantId())) {
                priceRejectCustomerEo.setTenantId(this.context.tenantId());
            }
        }
        this.priceRejectCustomerDas.insertBatch(priceRejectCustomerEoList);
        // Returned ids follow the order of reqDtoList because they are read back from the
        // converted entities after insertBatch.
        return priceRejectCustomerEoList.stream()
                .map(BaseEo::getId)
                .collect(Collectors.toList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyPriceRejectCustomer(PriceRejectCustomerModifyReqDto reqDto) {
        // reqDto must be non-null; its id is read before any check. A null id makes the call a
        // silent no-op.
        Long id = reqDto.getId();
        if (Objects.isNull(id)) {
            return;
        }
        // An id with no matching row is ignored rather than reported.
        PriceRejectCustomerEo priceRejectCustomerEo = this.priceRejectCustomerDas.selectByPrimaryKey(id);
        if (Objects.isNull(priceRejectCustomerEo)) {
            return;
        }

        // Request values are copied over the loaded row, and the merged entity is then written
        // back.
        DtoHelper.dto2Eo(reqDto, priceRejectCustomerEo);
        this.priceRejectCustomerDas.update(priceRejectCustomerEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePriceRejectCustomerById(Long id) {
        if (Objects.isNull(id)) {
            return;
        }
        // Only an id that loads a row reaches the logical delete; unknown ids return quietly.
        PriceRejectCustomerEo priceRejectCustomerEo = this.priceRejectCustomerDas.selectByPrimaryKey(id);
        if(Objects.isNull(priceRejectCustomerEo)) {
            return;
        }
        this.priceRejectCustomerDas.logicDeleteById(priceRejectCustomerEo.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePriceRejectCustomerByIds(List<Long> idList) {
        if (CollUtil.isEmpty(idList)) {
            return;
        }
        // The whole id list goes to the DAS in one call, with no per-id existence check.
        this.priceRejectCustomerDas.logicDeleteByIds(idList);
    }

    @Override
    public PageInfo<PriceRejectCustomerRespDto> queryByPage(PriceRejectCustomerQueryReqDto reqDto,
                                                            Integer pageNum, Integer pageSize) {
        LambdaQueryWrapper<PriceRejectCustomerEo> queryWrapper = this.getQueryWrapper(reqDto);
        // Newest rows come first, by create time.
        queryWrapper.orderByDesc(BaseEo::getCreateTime);

        // Paging and conversion to PriceRejectCustomerRespDto are handled by MybatisPlusUtils.
        return MybatisPlusUtils.selectPage(this.priceRejectCustomerDas,
                queryWrapper, PriceRejectCustomerRespDto.class, pageNum, pageSize);
    }

    /**
     * Builds the shared filter: the request's fields are copied onto an entity that becomes the
     * wrapper's entity conditions, together with dr VALID, and each non-empty list in the request
     * adds an IN clause. For example, customerIdList [1, 2] with relateTypeList empty gives dr =
     * VALID AND customer_id IN (1, 2), with no relate type condition.
     */
    private LambdaQueryWrapper<PriceRejectCustomerEo> getQueryWrapper(PriceRejectCustomerQueryReqDto reqDto) {
        PriceRejectCustomerEo priceRejectCustomerEo = new PriceRejectCustomerEo();
        if (Objects.nonNull(reqDto)) {
            DtoHelper.dto2Eo(reqDto, priceRejectCustomerEo);
        }
        priceRejectCustomerEo.setDr(PriceCommonEnum.Dr.VALID.getCode());

        LambdaQueryWrapper<PriceRejectCustomerEo> queryWrapper = Wrappers.lambdaQuery(priceRejectCustomerEo);
        // With no request, only the dr condition applies, so queryByPage then pages over every
        // VALID row.
        if (Objects.isNull(reqDto)) {
            return queryWrapper;
        }
        // An empty or null list adds no condition, so it widens the query instead of making it
        // return nothing.
        if (CollUtil.isNotEmpty(reqDto.getIdList())) {
            queryWrapper.in(BaseEo::getId, reqDto.getIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getRelateIdList())) {
            queryWrapper.in(StdPriceRejectCustomerEo::getRelateId, reqDto.getRelateIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getRelateTypeList())) {
            queryWrapper.in(StdPriceRejectCustomerEo::getRelateType, reqDto.getRelateTypeList());
        }
        if (CollUtil.isNotEmpty(reqDto.getCustomerIdList())) {
            queryWrapper.in(StdPriceRejectCustomerEo::getCustomerId, reqDto.getCustomerIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getCustomerCodeList())) {
            queryWrapper.in(StdPriceRejectCustomerEo::getCustomerCode, reqDto.getCustomerCodeList());
        }
        return queryWrapper;
    }

    @Override
    public List<PriceRejectCustomerRespDto> queryByList(PriceRejectCustomerQueryReqDto reqDto) {
        // A null request returns null, unlike queryByPage, which accepts null.
        if (Objects.isNull(reqDto)) {
            return null;
        }

        LambdaQueryWrapper<PriceRejectCustomerEo> queryWrapper = this.getQueryWrapper(reqDto);
        // Runs the wrapper through the mapper without paging, so every matching row is loaded.
        List<PriceRejectCustomerEo> priceRejectCustomerEoList = this.priceRejectCustomerDas.getMapper().selectList(queryWrapper);
        return priceRejectCustomerEoList.stream()
                .map(item -> item.toDto(PriceRejectCustomerRespDto.class))
                .collect(Collectors.toList());
    }

    @Override
    public PriceRejectCustomerRespDto queryById(Long id) {
        // A null id or a missing row both return null.
        if (Objects.isNull(id)) {
            return null;
        }
        PriceRejectCustomerEo priceRejectCustomerEo = this.priceRejectCustomerDas.selectByPrimaryKey(id);
        if (Objects.isNull(priceRejectCustomerEo)) {
            return null;
        }
        return priceRejectCustomerEo.toDto(PriceRejectCustomerRespDto.class);
    }

    @Override
    public List<PriceRejectCustomerRespDto> queryByIds(List<Long> idList) {
        // An empty or null list returns null rather than an empty list.
        if (CollUtil.isEmpty(idList)) {
            return null;
        }
        // The entity-based wrapper adds dr VALID to the IN clause, so ids that match no VALID row
        // are absent from the result, which can then be shorter than idList.
        PriceRejectCustomerEo priceRejectCustomerEo = new PriceRejectCustomerEo();
        priceRejectCustomerEo.setDr(PriceCommonEnum.Dr.VALID.getCode());

        LambdaQueryWrapper<PriceRejectCustomerEo> queryWrapper = Wrappers.lambdaQuery(priceRejectCustomerEo)
                .in(BaseEo::getId, idList);
        List<PriceRejectCustomerEo> priceRejectCustomerEoList = this.priceRejectCustomerDas.getMapper()
                .selectList(queryWrapper);
        return priceRejectCustomerEoList.stream()
                .map(item -> item.toDto(PriceRejectCustomerRespDto.class))
                .collect(Collectors.toList());
    }

    @Override
    public List<PriceRejectCustomerRespDto> queryByRelateIdAndType(Long relateId, String relateType) {
        // Only relateId is checked; relateType is passed through to the entity conditions as
        // given.
        if (relateId == null) {
            return null;
        }
        PriceRejectCustomerEo priceRejectCustomerEo = new PriceRejectCustomerEo();
        priceRejectCustomerEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        priceRejectCustomerEo.setRelateId(relateId);
        priceRejectCustomerEo.setRelateType(relateType);

        LambdaQueryWrapper<PriceRejectCustomerEo> queryWrapper = Wrappers.lambdaQuery(priceRejectCustomerEo);
        List<PriceRejectCustomerEo> priceRejectCustomerEoList = this.priceRejectCustomerDas.getMapper()
                .selectList(queryWrapper);
        return priceRejectCustomerEoList.stream()
                .map(item -> item.toDto(PriceRejectCustomerRespDto.class))
                .collect(Collectors.toList());
    }

    @Override
    public Map<Long, Integer> getRejectCustomerCountMap(RelateTypeEnum relateTypeEnum, List<Long> relateIdList) {
        // Both a type and at least one relate id are required; otherwise an empty map is returned
        // without querying.
        if (Objects.nonNull(relateTypeEnum) && !CollUtil.isEmpty(relateIdList)) {
            List<RejectInfoVo> rejectCustomerList = this.priceRejectCustomerDas.getRejectCustomerList(relateTypeEnum, relateIdList);
            // Collectors.toMap needs one row per relateId. A repeated relateId throws
            // IllegalStateException, and a null count throws NullPointerException. Relate ids with
            // no returned row are missing from the map.
            return rejectCustomerList.stream()
                    .collect(Collectors.toMap(RejectInfoVo::getRelateId, RejectInfoVo::getCount));
        }
        return MapUtil.empty();
    }
}

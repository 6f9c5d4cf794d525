/*
 * Exposes create, update, logical-delete and query operations for price reject-item records,
 * converting request DTOs to PriceRejectItemEo entities and persisting them through
 * PriceRejectItemDas. Writes stamp every new row with the VALID dr code and fill instance and
 * tenant ids from the injected IContext when the request leaves them empty. Most list queries are
 * built as MyBatis-Plus lambda wrappers seeded from an entity whose dr is VALID, so they match
 * only rows with that code. Results go back to callers as PriceRejectItemRespDto.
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
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectItemRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceRejectItemService;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.dao.das.PriceRejectItemDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceRejectItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdPriceRejectItemEo;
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
 * <p>
 * PriceRejectItemService service类
 * </P>
 *
 */
@Service
public class PriceRejectItemServiceImpl implements IPriceRejectItemService {

    private static final Logger logger = LoggerFactory.getLogger(PriceRejectItemServiceImpl.class);

    /**
     * Source of the instance and tenant ids used as defaults when a request does not carry them.
     */
    @Resource
    private IContext context;

    @Resource
    private PriceRejectItemDas priceRejectItemDas;

    /**
     * rollbackFor = Exception.class makes checked exceptions roll back the insert too, not only
     * runtime ones.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addPriceRejectItem(PriceRejectItemAddReqDto reqDto) {
        // A null request inserts nothing and returns null rather than an id.
        if (Objects.isNull(reqDto)) {
            return null;
        }

        // 保存排除商品信息
        PriceRejectItemEo priceRejectItemEo = new PriceRejectItemEo();
        DtoHelper.dto2Eo(reqDto, priceRejectItemEo);
        // New rows always start with the VALID dr code, whatever the request held, so the
        // dr-filtered queries below can find them.
        priceRejectItemEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        // 实例编码
        if (Objects.isNull(priceRejectItemEo.getInstanceId())) {
            priceRejectItemEo.setInstanceId(context.instanceId());
        }
        // 租户编码
        if (Objects.isNull(priceRejectItemEo.getTenantId())) {
            priceRejectItemEo.setTenantId(context.tenantId());
        }
        priceRejectItemDas.insert(priceRejectItemEo);
        // The id is read back from the entity after insert, so it is whatever value the insert
        // left on it.
        return priceRejectItemEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> batchPriceRejectItem(List<PriceRejectItemAddReqDto> reqDtoList) {
        // Empty or null input returns an empty list and never touches the database.
        if (CollUtil.isEmpty(reqDtoList)) {
            return ListUtil.empty();
        }

        // 保存排除商品信息
        List<PriceRejectItemEo> priceRejectItemEoList = ListUtil.toList();
        DtoHelper.dtoList2EoList(reqDtoList, priceRejectItemEoList, PriceRejectItemEo.class);
        // Guards the case where mapping yields no entities, so insertBatch is never called with an
        // empty list.
        if (CollUtil.isEmpty(priceRejectItemEoList)) {
            return ListUtil.empty();
        }
        // Same defaults as the single insert, applied per entity: each row gets VALID dr, and
        // instance or tenant id only when missing.
        for (PriceRejectItemEo priceRejectItemEo : priceRejectItemEoList) {
            priceRejectItemEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
            // 实例编码
            if (Objects.isNull(priceRejectItemEo.getInstanceId())) {
                priceRejectItemEo.setInstanceId(context.instanceId());
            }
            // 租户编码
            if (Objects.isNull(priceRejectItemEo.getTenantId())) {
                priceRejectItemEo.setTenantId(context.tenantId());
            }
        }
        priceRejectItemDas.insertBatch(priceRejectItemEoList);

        // Ids come out in the order of the input list, one per entity, as left on each entity by
        // insertBatch.
        return priceRejectItemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyPriceRejectItem(PriceRejectItemModifyReqDto reqDto) {
        // The id is the only lookup key; a request without one is ignored silently.
        Long id = reqDto.getId();
        if (Objects.isNull(id)) {
            return;
        }
        // Loading the stored row first means the request is applied on top of existing values
        // before update writes it back; an unknown id is a silent no-op.
        PriceRejectItemEo priceRejectItemEo = priceRejectItemDas.selectByPrimaryKey(id);
        if (Objects.isNull(priceRejectItemEo)) {
            return;
        }
        DtoHelper.dto2Eo(reqDto, priceRejectItemEo);
        priceRejectItemDas.update(priceRejectItemEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePriceRejectItemById(Long id) {
        if (Objects.isNull(id)) {
            return;
        }
        // The lookup makes a missing id return quietly instead of issuing a delete.
        PriceRejectItemEo priceRejectItemEo = priceRejectItemDas.selectByPrimaryKey(id);
        if (Objects.isNull(priceRejectItemEo)) {
            return;
        }
        // Logical delete by the loaded entity's id rather than a physical delete.
        priceRejectItemDas.logicDeleteById(priceRejectItemEo.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePriceRejectItemByIds(List<Long> idList) {
        // Null or empty lists skip the delete call entirely.
        if (CollUtil.isEmpty(idList)) {
            return;
        }
        priceRejectItemDas.logicDeleteByIds(idList);
    }

    @Override
    public PageInfo<PriceRejectItemRespDto> queryByPage(PriceRejectItemQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        LambdaQueryWrapper<PriceRejectItemEo> queryWrapper = this.getQueryWrapper(reqDto);

        // Newest rows first, by create time; pageNum and pageSize are handed on to
        // MybatisPlusUtils.selectPage unchanged.
        queryWrapper.orderByDesc(BaseEo::getCreateTime);
        return MybatisPlusUtils.selectPage(priceRejectItemDas, queryWrapper, PriceRejectItemRespDto.class, pageNum, pageSize);
    }

    /**
     * 获取查询对象
     */
    private LambdaQueryWrapper<PriceRejectItemEo> getQueryWrapper(PriceRejectItemQueryReqDto reqDto) {
        // Scalar fields from the request become equality conditions: Wrappers.lambdaQuery(entity)
        // turns each non-null entity field into an equals test.
        PriceRejectItemEo priceRejectItemEo = new PriceRejectItemEo();
        DtoHelper.dto2Eo(reqDto, priceRejectItemEo);
        // Forced after mapping, so the query always matches only VALID rows even if the request
        // carried another dr.
        priceRejectItemEo.setDr(PriceCommonEnum.Dr.VALID.getCode());

        LambdaQueryWrapper<PriceRejectItemEo> queryWrapper = Wrappers.lambdaQuery(priceRejectItemEo);
        // Each non-empty list adds an IN condition ANDed with the rest; for example itemCodeList
        // [A, B] with organizationIdList [5] matches only rows with item code A or B in
        // organization 5. Empty lists add nothing.
        if (CollUtil.isNotEmpty(reqDto.getIdList())) {
            queryWrapper.in(BaseEo::getId, reqDto.getIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getItemOrgIdList())) {
            queryWrapper.in(StdPriceRejectItemEo::getItemOrgId, reqDto.getItemOrgIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getItemCodeList())) {
            queryWrapper.in(StdPriceRejectItemEo::getItemCode, reqDto.getItemCodeList());
        }
        if (CollUtil.isNotEmpty(reqDto.getItemTypeList())) {
            queryWrapper.in(StdPriceRejectItemEo::getItemType, reqDto.getItemTypeList());
        }
        if (CollUtil.isNotEmpty(reqDto.getOrganizationIdList())) {
            queryWrapper.in(StdPriceRejectItemEo::getOrganizationId, reqDto.getOrganizationIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getRelateTypeList())) {
            queryWrapper.in(StdPriceRejectItemEo::getRelateType, reqDto.getRelateTypeList());
        }
        if (CollUtil.isNotEmpty(reqDto.getRelateIdList())) {
            queryWrapper.in(StdPriceRejectItemEo::getRelateId, reqDto.getRelateIdList());
        }
        return queryWrapper;
    }

    @Override
    public List<PriceRejectItemRespDto> queryByList(PriceRejectItemQueryReqDto reqDto) {
        // A null request yields null, not an empty list; there is no paging, so every matching row
        // is returned.
        if (Objects.isNull(reqDto)) {
            return null;
        }

        return priceRejectItemDas.getMapper().selectList(this.getQueryWrapper(reqDto)).stream().map(item -> item.toDto(PriceRejectItemRespDto.class)).collect(Collectors.toList());
    }

    @Override
    public PriceRejectItemRespDto queryById(Long id) {
        if (Objects.isNull(id)) {
            return null;
        }
        // Looks up by primary key directly, without the dr condition the list queries add.
        PriceRejectItemEo priceRejectItemEo = priceRejectItemDas.selectByPrimaryKey(id);
        if (Objects.isNull(priceRejectItemEo)) {
            return null;
        }
        return priceRejectItemEo.toDto(PriceRejectItemRespDto.class);
    }

    @Override
    public List<PriceRejectItemRespDto> queryByIds(List<Long> idList) {
        // Empty or null id lists return null here, unlike batchPriceRejectItem which returns an
        // empty list.
        if (CollUtil.isEmpty(idList)) {
            return null;
        }

        PriceRejectItemEo priceRejectItemEo = new PriceRejectItemEo();
        priceRejectItemEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        // The id IN list is combined with the VALID dr condition carried by the seed entity.
        LambdaQueryWrapper<PriceRejectItemEo> queryWrapper = Wrappers.lambdaQuery(priceRejectItemEo).in(BaseEo::getId, idList);
        List<PriceRejectItemEo> priceRejectItemEoList = priceRejectItemDas.getMapper().selectList(queryWrapper);

        return priceRejectItemEoList.stream().map(item -> item.toDto(PriceRejectItemRespDto.class)).collect(Collectors.toList());
    }

    @Override
    public List<PriceRejectItemRespDto> queryByRelateIdAndType(Long relateId, String relateType) {
        // Only relateId is required; a null relateType leaves that entity field null, so the
        // wrapper adds no type condition and rows of every relate type match.
        if (relateId == null) {
            return null;
        }

        PriceRejectItemEo priceRejectItemEo = new PriceRejectItemEo();
        priceRejectItemEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        priceRejectItemEo.setRelateId(relateId);
        priceRejectItemEo.setRelateType(relateType);
        LambdaQueryWrapper<PriceRejectItemEo> queryWrapper = Wrappers.lambdaQuery(priceRejectItemEo);
        List<PriceRejectItemEo> priceRejectItemEoList = priceRejectItemDas.getMapper().selectList(queryWrapper);

        return priceRejectItemEoList.stream().map(item -> item.toDto(PriceRejectItemRespDto.class)).collect(Collectors.toList());
    }

    @Override
    public Map<Long, Integer> getRejectItemCountMap(RelateTypeEnum relateTypeEnum, List<Long> relateIdList) {
        if (Objects.isNull(relateTypeEnum) || CollUtil.isEmpty(relateIdList)) {
            return MapUtil.empty();
        }
        List<RejectInfoVo> rejectCustomerList = priceRejectItemDas.getRejectItemList(relateTypeEnum, relateIdList);
        // Maps each relateId to its count; for rows (relateId 7, count 3) and (9, 1) the result is
        // {7=3, 9=1}. Collectors.toMap throws IllegalStateException if the same relateId appears
        // twice and NullPointerException on a null count; relate ids with no row are simply absent
        // from the map.
        return rejectCustomerList.stream().collect(Collectors.toMap(RejectInfoVo::getRelateId, RejectInfoVo::getCount));
    }
}

/*
 * Creates, changes, removes and reads price basic configuration records through
 * PriceBasicConfigDas, converting between request or response DTOs and PriceBasicConfigEo with
 * DtoHelper. The write methods run in transactions that roll back on any exception. Single add and
 * modify set the organization id to the one the customer API returns for the current context user.
 * The DTO-driven queries share getQueryWrapper and, like queryByIds, keep only records whose Dr
 * flag is VALID. The org-and-config-type lookups and query() filter only on the fields they set.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.PriceBasicConfigEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceCommonEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBasicConfigRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceBasicConfigService;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.dao.das.PriceBasicConfigDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceBasicConfigEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdPriceBasicConfigEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 商品价格基础配置标准实现类
 * </p>
 *
 */
@Service
public class PriceBasicConfigServiceImpl implements IPriceBasicConfigService {

    private static final Logger logger = LoggerFactory.getLogger(PriceBasicConfigServiceImpl.class);

    /**
     * Supplies the current user id, instance id and tenant id used to stamp and scope records.
     */
    @Resource
    private IContext context;

    /**
     * Resolves the current user's organization id, which single add, modify and query() all depend
     * on.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private PriceBasicConfigDas priceBasicConfigDas;

    /**
     * Returns the new id. Returns null when the request is null or when a record already has the
     * same config type, organization and category code. A duplicate is skipped without raising an
     * error.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addPriceBasicConfig(PriceBasicConfigAddReqDto reqDto) {
        if (Objects.isNull(reqDto)) {
            return null;
        }

        PriceBasicConfigEo priceBasicConfigEo = new PriceBasicConfigEo();
        DtoHelper.dto2Eo(reqDto, priceBasicConfigEo);

        // The organization is taken from the current user and replaces whatever dto2Eo copied from
        // the request, so the duplicate check below runs against that organization.
        priceBasicConfigEo.setOrganizationId(customerExtQueryApi.queryOrgIdByUserId(context.userId()).getData());
        // 根据配置类型 所属组织机构 和分类编码 判断存不存在
        PriceBasicConfigEo configEo = new PriceBasicConfigEo();
        // Only the three key fields are set on this probe entity, so the duplicate check matches
        // on config type, organization and category code.
        configEo.setConfigType(priceBasicConfigEo.getConfigType());
        configEo.setOrganizationId(priceBasicConfigEo.getOrganizationId());
        configEo.setCategoryCode(priceBasicConfigEo.getCategoryCode());
        // Any existing match stops the insert, so a caller sees null both for a null request and
        // for a duplicate.
        if (CollUtil.isNotEmpty(priceBasicConfigDas.select(configEo))) {
            return null;
        }

        priceBasicConfigDas.insert(priceBasicConfigEo);

        logger.info("新增基础配置 userId={},内容={}", context.userId(), JSON.toJSONString(reqDto));

        // The id is read from the entity after insert.
        return priceBasicConfigEo.getId();
    }

    /**
     * Unlike single add, there is no duplicate check and no organization lookup. Ids come back in
     * the order of the converted entities. A null or empty input returns an empty list.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> batchPriceBasicConfig(List<PriceBasicConfigAddReqDto> reqDtoList) {
        if (CollUtil.isEmpty(reqDtoList)) {
            return ListUtil.empty();
        }
        List<PriceBasicConfigEo> priceBasicConfigEoList = ListUtil.toList();
        DtoHelper.dtoList2EoList(reqDtoList, priceBasicConfigEoList, PriceBasicConfigEo.class);
        if (CollUtil.isEmpty(priceBasicConfigEoList)) {
            return ListUtil.empty();
        }
        for (PriceBasicConfigEo priceBasicConfigEo : priceBasicConfigEoList) {
            // Dr is forced to VALID so the new rows pass the VALID filter used by getQueryWrapper
            // and queryByIds.
            priceBasicConfigEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
            // Instance and tenant ids from the request are kept, and only missing ones fall back
            // to the current context.
            if (Objects.isNull(priceBasicConfigEo.getInstanceId())) {
                priceBasicConfigEo.setInstanceId(context.instanceId());
            }
            if (Objects.isNull(priceBasicConfigEo.getTenantId())) {
                priceBasicConfigEo.setTenantId(context.tenantId());
            }
        }

        priceBasicConfigDas.insertBatch(priceBasicConfigEoList);

        return priceBasicConfigEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
    }

    /**
     * reqDto must be non-null, since its id is read before any check. Returns the id, or null when
     * the id is null or no record has it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long modifyPriceBasicConfig(PriceBasicConfigModifyReqDto reqDto) {
        Long id = reqDto.getId();
        if (Objects.isNull(id)) {
            return null;
        }
        PriceBasicConfigEo priceBasicConfigEo = priceBasicConfigDas.selectByPrimaryKey(id);
        if (Objects.isNull(priceBasicConfigEo)) {
            return null;
        }

        // Request fields are copied onto the loaded record, so update writes the merged entity.
        // The organization is then reset to the current user's, as in add.
        DtoHelper.dto2Eo(reqDto, priceBasicConfigEo);
        priceBasicConfigEo.setOrganizationId(customerExtQueryApi.queryOrgIdByUserId(context.userId()).getData());
        priceBasicConfigDas.update(priceBasicConfigEo);

        logger.info("修改基础配置 userId={},内容={}", context.userId(), JSON.toJSONString(reqDto));

        return id;
    }

    /**
     * Does nothing for a null id or an unknown id. Otherwise the delete is logical and done by the
     * DAS.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePriceBasicConfigById(Long id) {
        if (Objects.isNull(id)) {
            return;
        }
        PriceBasicConfigEo priceBasicConfigEo = priceBasicConfigDas.selectByPrimaryKey(id);
        if (Objects.isNull(priceBasicConfigEo)) {
            return;
        }

        priceBasicConfigDas.logicDeleteById(priceBasicConfigEo.getId());
    }

    /**
     * The ids go straight to logicDeleteByIds with no existence check. A null or empty list does
     * nothing.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePriceBasicConfigByIds(List<Long> idList) {
        if (CollUtil.isEmpty(idList)) {
            return;
        }

        priceBasicConfigDas.logicDeleteByIds(idList);
    }

    /**
     * Uses the shared filter, newest first by create time. Paging is delegated to MybatisPlusUtils
     * with pageNum and pageSize as given.
     */
    @Override
    public PageInfo<PriceBasicConfigRespDto> queryByPage(PriceBasicConfigQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        LambdaQueryWrapper<PriceBasicConfigEo> queryWrapper = getQueryWrapper(reqDto);
        queryWrapper.orderByDesc(BaseEo::getCreateTime);

        return MybatisPlusUtils.selectPage(priceBasicConfigDas, queryWrapper, PriceBasicConfigRespDto.class, pageNum, pageSize);
    }

    /**
     * reqDto must be non-null. Non-null fields copied onto the entity become equality conditions
     * through Wrappers.lambdaQuery(entity), and Dr is fixed to VALID. Each non-empty list adds an
     * IN condition, while an empty list adds no filter rather than matching nothing. Example:
     * configTypeList [1,2] with organizationIdList empty gives config_type IN (1,2), with no
     * organization condition.
     */
    private LambdaQueryWrapper<PriceBasicConfigEo> getQueryWrapper(PriceBasicConfigQueryReqDto reqDto) {
        PriceBasicConfigEo priceBasicConfigEo = new PriceBasicConfigEo();
        DtoHelper.dto2Eo(reqDto, priceBasicConfigEo);
        priceBasicConfigEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        LambdaQueryWrapper<PriceBasicConfigEo> queryWrapper = Wrappers.lambdaQuery(priceBasicConfigEo);

        if (CollUtil.isNotEmpty(reqDto.getIdList())) {
            queryWrapper.in(BaseEo::getId, reqDto.getIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getConfigTypeList())) {
            queryWrapper.in(StdPriceBasicConfigEo::getConfigType, reqDto.getConfigTypeList());
        }
        if (CollUtil.isNotEmpty(reqDto.getControlTypeList())) {
            queryWrapper.in(StdPriceBasicConfigEo::getControlType, reqDto.getControlTypeList());
        }
        if (CollUtil.isNotEmpty(reqDto.getOrganizationIdList())) {
            queryWrapper.in(StdPriceBasicConfigEo::getOrganizationId, reqDto.getOrganizationIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getCategoryCodeList())) {
            queryWrapper.in(StdPriceBasicConfigEo::getCategoryCode, reqDto.getCategoryCodeList());
        }
        return queryWrapper;
    }

    @Override
    public List<PriceBasicConfigRespDto> queryByList(PriceBasicConfigQueryReqDto reqDto) {
        // A null request returns null, not an empty list.
        if (Objects.isNull(reqDto)) {
            return null;
        }
        return priceBasicConfigDas.getMapper().selectList(getQueryWrapper(reqDto)).stream()
                .map(item -> item.toDto(PriceBasicConfigRespDto.class)).collect(Collectors.toList());
    }

    /**
     * Returns null for a null id or when no record has that id.
     */
    @Override
    public PriceBasicConfigRespDto queryById(Long id) {
        if (Objects.isNull(id)) {
            return null;
        }
        PriceBasicConfigEo priceBasicConfigEo = priceBasicConfigDas.selectByPrimaryKey(id);
        if (Objects.isNull(priceBasicConfigEo)) {
            return null;
        }

        return priceBasicConfigEo.toDto(PriceBasicConfigRespDto.class);
    }

    /**
     * A null or empty list returns null. Otherwise only VALID records among the ids are returned,
     * and unknown ids are simply absent.
     */
    @Override
    public List<PriceBasicConfigRespDto> queryByIds(List<Long> idList) {
        if (CollUtil.isEmpty(idList)) {
            return null;
        }

        PriceBasicConfigEo priceBasicConfigEo = new PriceBasicConfigEo();
        priceBasicConfigEo.setDr(PriceCommonEnum.Dr.VALID.getCode());

        LambdaQueryWrapper<PriceBasicConfigEo> queryWrapper = Wrappers.lambdaQuery(priceBasicConfigEo)
                .in(BaseEo::getId, idList);
        List<PriceBasicConfigEo> priceBasicConfigEoList = priceBasicConfigDas.getMapper().selectList(queryWrapper);
        return priceBasicConfigEoList.stream().map(item -> item.toDto(PriceBasicConfigRespDto.class)).collect(Collectors.toList());
    }

    /**
     * Looks up by the current user's organization only, with no config type. The result is always
     * a newly created DTO filled from whatever selectOne returned.
     */
    @Override
    public PriceBasicConfigRespDto query() {
        PriceBasicConfigEo priceBasicConfigEo = new PriceBasicConfigEo();
        priceBasicConfigEo.setOrganizationId(customerExtQueryApi.queryOrgIdByUserId(context.userId()).getData());
        PriceBasicConfigEo basicConfigEo = priceBasicConfigDas.selectOne(priceBasicConfigEo);
        PriceBasicConfigRespDto basicConfigRespDto = new PriceBasicConfigRespDto();
        DtoHelper.eo2Dto(basicConfigEo, basicConfigRespDto);
        return basicConfigRespDto;
    }


    /**
     * configType must be non-null, since its code is read directly. Returns every record of that
     * config type whose organization is in orgIdList, mapped to response DTOs.
     */
    @Override
    public List<PriceBasicConfigRespDto> getBasicConfigByOrgIdAndConfigType(List<Long> orgIdList, PriceBasicConfigEnum.ConfigType configType){
        PriceBasicConfigEo priceBasicConfigEo = new PriceBasicConfigEo();
        priceBasicConfigEo.setConfigType(configType.getCode());

        LambdaQueryWrapper<PriceBasicConfigEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(priceBasicConfigEo)
                .in(StdPriceBasicConfigEo::getOrganizationId, orgIdList);

        List<PriceBasicConfigEo> priceBasicConfigEoList = priceBasicConfigDas.getMapper().selectList(queryWrapper);
        return priceBasicConfigEoList.stream().map(item -> item.toDto(PriceBasicConfigRespDto.class))
                .collect(Collectors.toList());
    }

    /**
     * Matches on both config type and organization, and returns null when selectOne finds nothing.
     */
    @Override
    public PriceBasicConfigRespDto getBasicConfigByOrgIdAndConfigType(Long orgId, PriceBasicConfigEnum.ConfigType configType) {
        PriceBasicConfigEo priceBasicConfigEo = new PriceBasicConfigEo();
        priceBasicConfigEo.setConfigType(configType.getCode());
        priceBasicConfigEo.setOrganizationId(orgId);
        priceBasicConfigEo = priceBasicConfigDas.selectOne(priceBasicConfigEo);
        if (Objects.isNull(priceBasicConfigEo)){
            return null;
        }
        PriceBasicConfigRespDto priceBasicConfigRespDto = new PriceBasicConfigRespDto();
        DtoHelper.eo2Dto(priceBasicConfigEo, priceBasicConfigRespDto);
        return priceBasicConfigRespDto;
    }
}

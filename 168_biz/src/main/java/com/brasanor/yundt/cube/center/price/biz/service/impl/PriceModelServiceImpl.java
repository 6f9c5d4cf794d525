/*
 * Manages price models for the organization of the current user: creating, batch creating,
 * editing, deleting, toggling status and querying them. The user id from the context is mapped to
 * an organization id, which scopes the name-uniqueness check, stamps new models and filters list
 * and page queries. Links between a model and its price types are stored as separate relation rows
 * that are written on add and edit and read back into the `reference` list on single and multi-id
 * lookups. Deletion is logical and is refused while any undeleted price row still points at the
 * model.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.GeneralRuleTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceCommonEnum;
import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceModelRespDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceRelatedNum;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceModelService;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.biz.utils.CommonUtils;
import com.brasanor.yundt.cube.center.price.biz.utils.GenerateCode;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceRelationTypeDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceModelDas;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceRelationTypeEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceModelEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdBasePriceRelationTypeEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdPriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdPriceModelEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PriceModelServiceImpl implements IPriceModelService {

    private static final Logger logger = LoggerFactory.getLogger(PriceModelServiceImpl.class);

    /**
     * Supplies the current user id, which customerExtQueryApi turns into the organization id used
     * for scoping.
     */
    @Resource
    private IContext context;

    @Resource
    private PriceModelDas priceModelDas;

    @Resource
    private BasePriceRelationTypeDas basePriceRelationTypeDas;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * Produces the model code for models created through addPriceModel.
     */
    @Resource
    private GenerateCode<PriceModelEo> generateCode;

    /**
     * Read only by the remove methods, to count live prices that reference a model.
     */
    @Resource
    private PriceDas priceDas;

    /**
     * Returns null for a null request; otherwise resolves the organization, rejects a duplicate
     * name, inserts the model with a generated code, then links its price types and returns the
     * new id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addPriceModel(PriceModelAddReqDto reqDto) {
        if (Objects.isNull(reqDto)) {
            return null;
        }
        // 获取机构Id
        Long organizationId = customerExtQueryApi.queryOrgIdByUserId(context.userId()).getData();
        // 验证名称重复
        validatePriceModel(reqDto.getModelName(), null, organizationId);
        PriceModelEo priceModelEo = new PriceModelEo();
        DtoHelper.dto2Eo(reqDto, priceModelEo);
        priceModelEo.setOrganizationId(organizationId);
        // The code comes from the JGMX rule type and is set only here, not in batchPriceModel.
        priceModelEo.setModelCode(generateCode.createCode(GeneralRuleTypeEnum.JGMX));
        priceModelDas.insert(priceModelEo);

        // A null reference skips linking; a non-null empty list still reaches insertBatch with no
        // rows. The relation rows need the id that the insert leaves on priceModelEo, so this must
        // follow the insert.
        if (null != reqDto.getReference()) {
            // 关联模型到价格类型
            insertBasePriceRelationType(priceModelEo.getId(), priceModelEo.getModelName(), reqDto.getReference());
        }
        return priceModelEo.getId();
    }

    /**
     * Unlike addPriceModel, this inserts the mapped entities as they are: no organization, no
     * generated code, no name check and no relation rows; ids are returned in input order.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> batchPriceModel(List<PriceModelAddReqDto> reqDtoList) {
        if (CollUtil.isEmpty(reqDtoList)) return ListUtil.empty();
        List<PriceModelEo> priceModelEoList = ListUtil.toList();
        DtoHelper.dtoList2EoList(reqDtoList, priceModelEoList, PriceModelEo.class);
        // The DTO mapping can still yield nothing, so the insert is skipped and an empty list
        // returned.
        if (CollUtil.isEmpty(priceModelEoList)) return ListUtil.empty();
        priceModelDas.insertBatch(priceModelEoList);
        return priceModelEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
    }

    /**
     * A null id makes this a no-op. The name check runs before loading so a duplicate fails even
     * for a missing id; a missing model then returns silently.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyPriceModel(PriceModelModifyReqDto reqDto) {
        Long id = reqDto.getId();
        if (Objects.isNull(id)) {
            return;
        }
        // 获取机构Id
        Long organizationId = customerExtQueryApi.queryOrgIdByUserId(context.userId()).getData();
        // 验证名称重复
        validatePriceModel(reqDto.getModelName(), reqDto.getId(), organizationId);

        PriceModelEo priceModelEo = priceModelDas.selectByPrimaryKey(id);
        if (Objects.isNull(priceModelEo)) {
            return;
        }
        // Request fields are copied onto the loaded entity, then the whole entity is written back.
        DtoHelper.dto2Eo(reqDto, priceModelEo);
        priceModelDas.update(priceModelEo);

        // Links are replaced, not merged: a null reference leaves them untouched, while an empty
        // list deletes every link and adds none.
        if (null != reqDto.getReference()) {
            // 重新关联模型到价格类型
            BasePriceRelationTypeEo condition = new BasePriceRelationTypeEo();
            condition.setPriceModelId(priceModelEo.getId());
            basePriceRelationTypeDas.delete(condition);

            // Uses the name from the entity after the copy, so new relation rows carry the edited
            // name.
            insertBasePriceRelationType(priceModelEo.getId(), priceModelEo.getModelName(), reqDto.getReference());
        }
    }

    /**
     * A null id is ignored; otherwise the model is logically deleted unless some price with dr 0
     * references it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePriceModelById(Long id) {
        if (Objects.isNull(id)) {
            return;
        }

        // 校验关联政策
        LambdaQueryWrapper<PriceEo> queryWrapper = new LambdaQueryWrapper<>();

        queryWrapper.eq(PriceEo::getModelId, id)
                .eq(PriceEo::getDr, 0);
        Integer count = priceDas.getMapper().selectCount(queryWrapper);
        if (count > 0) {
            // Message reads "already linked to a policy, cannot delete".
            throw new BizException("已关联政策，无法删除");
        }

        // Logical delete: the row remains and only its delete marker changes.
        priceModelDas.logicDeleteById(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePriceModelByIds(List<Long> idList) {
        if (CollUtil.isEmpty(idList)) {
            return;
        }
        // 校验关联政策
        LambdaQueryWrapper<PriceEo> queryWrapper = new LambdaQueryWrapper<>();

        queryWrapper.in(PriceEo::getModelId, idList)
                .eq(PriceEo::getDr, 0);
        Integer count = priceDas.getMapper().selectCount(queryWrapper);
        if (count > 0) {
            throw new BizException("已关联政策，无法删除");
        }
        priceModelDas.logicDeleteByIds(idList);
    }

    /**
     * The pageNum and pageSize arguments are replaced by the request's own values, defaulting to
     * page 1 and size 10 when empty; reqDto must therefore be non-null.
     */
    @Override
    public PageInfo<PriceModelRespDto> queryByPage(PriceModelQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        LambdaQueryWrapper<PriceModelEo> queryWrapper = this.getQueryWrapper(reqDto);

        pageNum = reqDto.getPageNum();
        pageSize = reqDto.getPageSize();
        if (ObjectUtil.isEmpty(pageNum)) {
            pageNum = 1;
        }
        if (ObjectUtil.isEmpty(pageSize)) {
            pageSize = 10;
        }
        // 按照时间倒序
        queryWrapper.orderByDesc(BaseEo::getCreateTime);
        PageInfo<PriceModelRespDto> resultPageInfo = MybatisPlusUtils.selectPage(priceModelDas, queryWrapper, PriceModelRespDto.class, pageNum, pageSize);
        // A one-element array lets the lambda below increment a counter while the variable stays
        // effectively final; rows get consecutive numbers starting at createIndexNo(pageNum,
        // pageSize), in page order.
        Long[] arr = {CommonUtils.createIndexNo(pageNum, pageSize)};
        List<PriceModelRespDto> result = resultPageInfo.getList().stream().peek(e -> e.setIndexNo(arr[0] ++)).collect(Collectors.toList());
        resultPageInfo.setList(result);
        return resultPageInfo;
    }

    /**
     * Builds the filter shared by queryByPage and queryByList. Non-null fields copied from the
     * request become equality conditions through the entity, list fields become IN conditions, and
     * the result is always limited to live rows of the current user's organization.
     */
    private LambdaQueryWrapper<PriceModelEo> getQueryWrapper(PriceModelQueryReqDto reqDto) {
        PriceModelEo priceModelEo = new PriceModelEo();
        DtoHelper.dto2Eo(reqDto, priceModelEo);

        // Forces the live-row condition regardless of what the request carried.
        priceModelEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        // Name and code are cleared so they do not become exact matches; the name is applied below
        // as a fuzzy search instead.
        priceModelEo.setModelName(null);
        priceModelEo.setModelCode(null);
        LambdaQueryWrapper<PriceModelEo> queryWrapper = Wrappers.lambdaQuery(priceModelEo);

        if (CollUtil.isNotEmpty(reqDto.getIdList())) {
            queryWrapper.in(PriceModelEo::getId, reqDto.getIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getCategoryCodeList())) {
            queryWrapper.in(PriceModelEo::getCategoryCode, reqDto.getCategoryCodeList());
        }
        if (CollUtil.isNotEmpty(reqDto.getModelCodeList())) {
            queryWrapper.in(PriceModelEo::getModelCode, reqDto.getModelCodeList());
        }
        if (CollUtil.isNotEmpty(reqDto.getStatusList())) {
            queryWrapper.in(PriceModelEo::getStatus, reqDto.getStatusList());
        }
        if (CollUtil.isNotEmpty(reqDto.getOrganizationIdList())) {
            queryWrapper.in(PriceModelEo::getOrganizationId, reqDto.getOrganizationIdList());
        }
        // Grouped with and(...) so the OR stays inside one bracket; for example "abc" matches a
        // name or a code containing "abc", still ANDed with every other condition.
        if (ObjectUtil.isNotEmpty(reqDto.getModelName())) {
            queryWrapper.and(w -> w.like(PriceModelEo::getModelName, reqDto.getModelName())
                    .or()
                    .like(PriceModelEo::getModelCode, reqDto.getModelName()));
        }
        priceModelEo.setOrganizationId(customerExtQueryApi.queryOrgIdByUserId(context.userId()).getData());
        // ANDed with any organizationIdList filter, so a list that omits the user's organization
        // yields no rows.
        queryWrapper.eq(PriceModelEo::getOrganizationId, priceModelEo.getOrganizationId());

        return queryWrapper;
    }

    /**
     * Same filter as queryByPage but unpaged and unordered; a null request returns null rather
     * than an empty list.
     */
    @Override
    public List<PriceModelRespDto> queryByList(PriceModelQueryReqDto reqDto) {
        if (Objects.isNull(reqDto)) {
            return null;
        }
        return priceModelDas.getMapper().selectList(getQueryWrapper(reqDto))
                .stream().map(item -> item.toDto(PriceModelRespDto.class)).collect(Collectors.toList());
    }

    /**
     * Returns null for a null id or no row; otherwise maps the row and fills reference from its
     * relation rows, leaving reference unset when there are none.
     */
    @Override
    public PriceModelRespDto queryById(Long id) {
        if (Objects.isNull(id)) {
            return null;
        }

        PriceModelEo priceModelEo = priceModelDas.selectByPrimaryKey(id);
        if (Objects.isNull(priceModelEo)) {
            return null;
        }
        PriceModelRespDto priceModelRespDto = priceModelEo.toDto(PriceModelRespDto.class);
        //填充关联的价格类型
        BasePriceRelationTypeEo relationTypeEo = new BasePriceRelationTypeEo();
        relationTypeEo.setPriceModelId(priceModelEo.getId());
        // Matches relation rows by the model id set on the example entity.
        List<BasePriceRelationTypeEo> relationTypeEoList = basePriceRelationTypeDas.select(relationTypeEo);
        if (CollUtil.isNotEmpty(relationTypeEoList)) {
            List<PriceTypeDto> priceTypeDtos = Lists.newArrayList();
            relationTypeEoList.forEach(bean -> {
                PriceTypeDto priceTypeDto = new PriceTypeDto();
                priceTypeDto.setTypeId(bean.getPriceTypeId());
                priceTypeDto.setTypeName(bean.getPriceTypeName());
                priceTypeDto.setTypeCode(bean.getPriceTypeCode());
                priceTypeDtos.add(priceTypeDto);
            });
            priceModelRespDto.setReference(priceTypeDtos);
        }

        return priceModelRespDto;
    }

    /**
     * Returns live models for the given ids with their price types, using one relation query for
     * all models rather than one per model. Ids with no live row are dropped and the order follows
     * the database result, not idList; empty input gives a new empty list.
     */
    @Override
    public List<PriceModelRespDto> queryByIds(List<Long> idList) {
        if (CollUtil.isEmpty(idList)) {
            return Lists.newArrayList();
        }

        PriceModelEo priceModelEo = new PriceModelEo();
        priceModelEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        LambdaQueryWrapper<PriceModelEo> queryWrapper = Wrappers.lambdaQuery(priceModelEo)
                .in(PriceModelEo::getId, idList);

        List<PriceModelEo> priceModelEoList = priceModelDas.getMapper().selectList(queryWrapper);

        List<PriceModelRespDto> result = Lists.newArrayList();

        if (CollectionUtils.isNotEmpty(priceModelEoList)) {
            Set<Long> moduleIds = Sets.newHashSet();

            for (PriceModelEo modelEo : priceModelEoList) {
                moduleIds.add(modelEo.getId());
                PriceModelRespDto priceModelRespDto = new PriceModelRespDto();
                DtoHelper.eo2Dto(modelEo, priceModelRespDto);
                result.add(priceModelRespDto);
            }

            //填充关联的价格类型
            LambdaQueryWrapper<BasePriceRelationTypeEo> priceRelaQueryWapper = new LambdaQueryWrapper<>();

            // The dr 0 condition skips deleted relation rows here, unlike queryById.
            priceRelaQueryWapper.in(BasePriceRelationTypeEo::getPriceModelId, moduleIds)
                    .eq(BasePriceRelationTypeEo::getDr, 0);

            List<BasePriceRelationTypeEo> relationTypeEoList = basePriceRelationTypeDas.getMapper().selectList(priceRelaQueryWapper);

            // Models without links get no map entry, so get returns null, which the isNotEmpty
            // check below skips.
            Map<Long, List<BasePriceRelationTypeEo>> priceRelateGroup = relationTypeEoList.stream().collect(Collectors.groupingBy(BasePriceRelationTypeEo::getPriceModelId));

            for (PriceModelRespDto priceModelRespDto : result) {
                List<BasePriceRelationTypeEo> basePriceRelationTypeEos = priceRelateGroup.get(priceModelRespDto.getId());
                if (CollUtil.isNotEmpty(basePriceRelationTypeEos)) {
                    List<PriceTypeDto> priceTypeDtos = Lists.newArrayList();
                    basePriceRelationTypeEos.forEach(bean -> {
                        PriceTypeDto priceTypeDto = new PriceTypeDto();
                        priceTypeDto.setTypeId(bean.getPriceTypeId());
                        priceTypeDto.setTypeName(bean.getPriceTypeName());
                        priceTypeDto.setTypeCode(bean.getPriceTypeCode());
                        priceTypeDtos.add(priceTypeDto);
                    });
                    priceModelRespDto.setReference(priceTypeDtos);
                }
            }

        }

        return result;
    }

    /**
     * Returns raw entities; the empty example entity adds no dr condition of its own. Empty input
     * gives null, unlike queryByIds.
     */
    @Override
    public List<PriceModelEo> queryEoByIds(List<Long> idList) {
        if (CollUtil.isEmpty(idList)) {
            return null;
        }

        PriceModelEo priceModelEo = new PriceModelEo();
        LambdaQueryWrapper<PriceModelEo> queryWrapper = Wrappers.lambdaQuery(priceModelEo)
                .in(PriceModelEo::getId, idList);

        List<PriceModelEo> priceModelEoList = priceModelDas.getMapper().selectList(queryWrapper);

        return priceModelEoList;
    }

    /**
     * Only PriceRelatedNum.ADD or SUB trigger an update; any other value, including null, does
     * nothing.
     */
    @Override
    public void modifyPriceModelRelatedNum(Long id, Integer update) {
        if (PriceRelatedNum.ADD.equals(update)) {
            priceModelDas.modifyPriceModelRelatedNum(id, PriceRelatedNum.ADD);
        }
        if (PriceRelatedNum.SUB.equals(update)) {
            priceModelDas.modifyPriceModelRelatedNum(id, PriceRelatedNum.SUB);
        }
    }

    /**
     * Only id and status are set, so the selective update writes just the status; this method has
     * no transaction of its own.
     */
    @Override
    public void modifyPriceModelStatus(PriceModelModifyReqDto reqDto) {
        PriceModelEo priceModelEo = new PriceModelEo();
        priceModelEo.setStatus(reqDto.getStatus());
        priceModelEo.setId(reqDto.getId());
        priceModelDas.updateSelective(priceModelEo);
    }

    /**
     * Each price type becomes one relation row holding its id, name and code plus the model id and
     * name, and all rows go in one batch insert; the list must be non-null.
     */
    private void insertBasePriceRelationType(Long priceModelId, String priceModelName, List<PriceTypeDto> priceTypeDtos) {
        List<BasePriceRelationTypeEo> basePriceRelationTypeEoList = new ArrayList<>();
        for (PriceTypeDto priceTypeDto : priceTypeDtos) {
            BasePriceRelationTypeEo basePriceRelationTypeEo = new BasePriceRelationTypeEo();
            basePriceRelationTypeEo.setPriceTypeId(priceTypeDto.getTypeId());
            basePriceRelationTypeEo.setPriceTypeName(priceTypeDto.getTypeName());
            basePriceRelationTypeEo.setPriceTypeCode(priceTypeDto.getTypeCode());
            basePriceRelationTypeEo.setPriceModelId(priceModelId);
            basePriceRelationTypeEo.setPriceModelName(priceModelName);
            basePriceRelationTypeEoList.add(basePriceRelationTypeEo);
        }
        basePriceRelationTypeDas.insertBatch(basePriceRelationTypeEoList);

    }


    /**
     * Looks up models with this exact name in the same organization. With no id, any match is a
     * duplicate; with an id, a duplicate is a first match with another id. For example, editing
     * model 7 named "A" passes when the only match is 7, and fails when the match is model 9.
     */
    private void validatePriceModel(String name, Long id, Long organizationId) {
        PriceModelEo condition = new PriceModelEo();
        condition.setModelName(name);
        // 根据当前机构验证重复
        condition.setOrganizationId(organizationId);

        List<PriceModelEo> priceModelEoList = priceModelDas.select(condition);

        boolean repeat = (null == id && !priceModelEoList.isEmpty()) ||
                (null != id && priceModelEoList.size() > 0 && !priceModelEoList.get(0).getId().equals(id));

        if (repeat) {
            // Message reads "price model name duplicated".
            throw new BizException("价格模型名称重复");
        }
    }
}

/*
 * Manages price types for the current tenant, instance and user's organization. It creates and
 * edits them after checking the category and the name, and keeps the reference-category relation
 * rows of BASE-category types in step with each type. It also pages and looks up types, changes
 * their status, and deletes them only when no price uses them. The organization id comes from the
 * customer query API for the current user, while tenant and instance come from IContext. Add and
 * modify each run in one transaction, so a failed relation write also undoes the type write.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.ListUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.CategoryCodeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.GeneralRuleTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeStatusModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceTypeInfoRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceTypeRespDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceRelatedNum;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceRelatedNumEnum;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceTypeService;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.biz.utils.CommonUtils;
import com.brasanor.yundt.cube.center.price.biz.utils.GenerateCode;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceRelationTypeDas;
import com.brasanor.yundt.cube.center.price.dao.das.GuidingPriceDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceCategoryDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceTypeDas;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceRelationTypeEo;
import com.brasanor.yundt.cube.center.price.dao.eo.GuidingPriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceCategoryEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceTypeEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdGuidingPriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdPriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdPriceTypeEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.github.pagehelper.page.PageMethod;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PriceTypeServiceImpl implements IPriceTypeService {

    @Resource
    private PriceTypeDas priceTypeDas;

    @Resource
    private PriceCategoryDas priceCategoryDas;

    @Resource
    private IContext context;

    @Resource
    private PriceDas priceDas;

    @Resource
    private BasePriceRelationTypeDas basePriceRelationTypeDas;

    @Resource
    private GuidingPriceDas guidingPriceDas;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private GenerateCode<PriceTypeEo> generateCode;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addPriceType(PriceTypeAddReqDto reqDto) {
        // 校验重复
        Long organizationId = customerExtQueryApi.queryOrgIdByUserId(context.userId()).getData();
        // Validation runs before anything is written, so a missing category or a duplicate name
        // aborts without touching the database.
        this.validatePriceType(reqDto.getTypeName(), null, reqDto.getCategoryCode(), organizationId);
        PriceTypeEo priceTypeEo = new PriceTypeEo();
        // copy 属性
        DtoHelper.dto2Eo(reqDto, priceTypeEo);
        // 组织架构
        priceTypeEo.setOrganizationId(organizationId);
        // typeCode
        priceTypeEo.setTypeCode(generateCode.createCode(GeneralRuleTypeEnum.JGLX));
        priceTypeEo.setTenantId(context.tenantId());
        priceTypeEo.setInstanceId(context.instanceId());
        // 入库
        priceTypeDas.insert(priceTypeEo);
        // Only BASE-category types keep reference rows, and a null reference list writes none. The
        // rows use the id assigned by the insert above, so they must be built after it.
        if (CategoryCodeEnum.BASE.getCode().equals(reqDto.getCategoryCode()) && null != reqDto.getReference()) {
            List<BasePriceRelationTypeEo> basePriceRelationTypeEoList = Lists.newArrayList();
            for (String categoryCode : reqDto.getReference()) {
                BasePriceRelationTypeEo basePriceRelationTypeEo = new BasePriceRelationTypeEo();
                basePriceRelationTypeEo.setPriceTypeId(priceTypeEo.getId());
                basePriceRelationTypeEo.setPriceTypeName(priceTypeEo.getTypeName());
                basePriceRelationTypeEo.setCategoryCode(categoryCode);
                basePriceRelationTypeEoList.add(basePriceRelationTypeEo);
            }
            basePriceRelationTypeDas.insertBatch(basePriceRelationTypeEoList);
        }
        return priceTypeEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyPriceType(PriceTypeModifyReqDto reqDto) {
        // 验证重复
        Long organizationId = customerExtQueryApi.queryOrgIdByUserId(context.userId()).getData();
        // Passing the id lets validation accept a name that is already held by this same type.
        this.validatePriceType(reqDto.getTypeName(), reqDto.getId(), reqDto.getCategoryCode(), organizationId);
        PriceTypeEo priceTypeEo = new PriceTypeEo();
        DtoHelper.dto2Eo(reqDto, priceTypeEo);
        // The selective update writes only the fields that were copied from the request with
        // non-null values.
        priceTypeDas.updateSelective(priceTypeEo);
        // A null reference keeps the existing category codes, rewriting the rows under the current
        // name. Otherwise all rows for this id are deleted and rewritten, and the transaction rolls
        // back both steps together.
        if (CategoryCodeEnum.BASE.getCode().equals(reqDto.getCategoryCode()) && null != reqDto.getReference()) {
            BasePriceRelationTypeEo condition = new BasePriceRelationTypeEo();
            condition.setPriceTypeId(priceTypeEo.getId());
            basePriceRelationTypeDas.delete(condition);
            this.insertBasePriceRelationType(priceTypeEo.getId(), priceTypeEo.getTypeName(), reqDto.getReference());
        } else if (CategoryCodeEnum.BASE.getCode().equals(reqDto.getCategoryCode()) && null != priceTypeEo.getTypeName()) {
            BasePriceRelationTypeEo condition = new BasePriceRelationTypeEo();
            condition.setPriceTypeId(priceTypeEo.getId());
            List<BasePriceRelationTypeEo> existing = basePriceRelationTypeDas.selectList(condition);
            // When the type has no relation rows yet, nothing is deleted or inserted.
            if (!existing.isEmpty()) {
                basePriceRelationTypeDas.delete(condition);
                this.insertBasePriceRelationType(priceTypeEo.getId(), priceTypeEo.getTypeName(),
                        existing.stream().map(BasePriceRelationTypeEo::getCategoryCode).collect(Collectors.toList()));
            }
        }
    }

    @Override
    public PriceTypeRespDto queryPriceTypeById(Long id) {
        PriceTypeEo priceTypeEo = priceTypeDas.selectByPrimaryKey(id);
        if (priceTypeEo == null) {
            // A missing id yields null rather than an exception, so callers must check for it.
            return null;
        }
        PriceTypeRespDto priceTypeRespDto = new PriceTypeRespDto();
        DtoHelper.eo2Dto(priceTypeEo, priceTypeRespDto);

        PriceCategoryEo priceCategoryEo = priceCategoryDas.selectByCategoryCode(priceTypeEo.getCategoryCode());
        // If the category row is not found, categoryShow is left unset and the rest of the
        // response is still filled.
        if (null != priceCategoryEo) {
            priceTypeRespDto.setCategoryShow(priceCategoryEo.getCategoryShow());
        }
        // 基础商品需要加入参照价格
        if (CategoryCodeEnum.BASE.getCode().equals(priceTypeEo.getCategoryCode())) {
            BasePriceRelationTypeEo condition = new BasePriceRelationTypeEo();
            condition.setPriceTypeId(priceTypeEo.getId());
            // Relation rows are matched on both id and name, so rows stored under an older name
            // would not appear. This is why modifyPriceType rewrites them under the current name.
            condition.setPriceTypeName(priceTypeEo.getTypeName());
            List<BasePriceRelationTypeEo> basePriceRelationTypeEoList = basePriceRelationTypeDas.selectList(condition);
            List<String> reference = Lists.newArrayList();
            for (BasePriceRelationTypeEo eo : basePriceRelationTypeEoList) {
                reference.add(eo.getCategoryCode());
            }
            priceTypeRespDto.setReference(reference);
        }

        return priceTypeRespDto;
    }

    @Override
    public PageInfo<PriceTypeRespDto> queryPriceTypeByPage(PriceTypeQueryReqDto qry, Integer pageNum, Integer pageSize) {
        // PageHelper applies this paging to the next MyBatis query on the same thread, so
        // selectPageList must stay the first mapper query after this call.
        PageMethod.startPage(pageNum, pageSize);
        qry.setTenantId(context.tenantId());
        qry.setInstanceId(context.instanceId());
        qry.setOrganizationId(customerExtQueryApi.queryOrgIdByUserId(context.userId()).getData());
        List<PriceTypeRespDto> respDtoList = priceTypeDas.selectPageList(qry);
        PageInfo<PriceTypeRespDto> resultPageInfo = new PageInfo<>(respDtoList);
        // Row numbers start at the value CommonUtils.createIndexNo derives from the page number
        // and size, and rise by one per row. The one-element array lets the lambda change the
        // counter.
        final Long[] arr = {CommonUtils.createIndexNo(pageNum, pageSize)};
        respDtoList.stream().forEach(e -> {
            e.setIndexNo(arr[0]++);
        });
        resultPageInfo.setList(respDtoList);
        return resultPageInfo;
    }

    @Override
    public void modifyPriceTypeStatus(PriceTypeStatusModifyReqDto reqDto) {
        PriceTypeEo eo = new PriceTypeEo();
        eo.setId(reqDto.getId());
        eo.setStatus(reqDto.getStatus());
        priceTypeDas.updateSelective(eo);
    }

    @Override
    public void removePriceType(Long id) {
        LambdaQueryWrapper<PriceEo> queryWrapper = new LambdaQueryWrapper<>();
        // Only live price rows count, meaning rows with dr 0, so prices that were already
        // logically deleted do not block removal.
        queryWrapper.eq(StdPriceEo::getTypeId, id)
                .eq(BaseEo::getDr, Integer.valueOf(0));
        Integer count = priceDas.getMapper().selectCount(queryWrapper);
        if (count > 0) {
            throw new BizException("该价格类型关联了价格商品，无法删除。");
        }
        LambdaQueryWrapper<GuidingPriceEo> guidingPriceEoqueryWrapper = new LambdaQueryWrapper<>();
        // Guiding prices are checked in the same way as prices, and they raise the same message.
        guidingPriceEoqueryWrapper.eq(StdGuidingPriceEo::getPriceTypeId, id)
                .eq(BaseEo::getDr, Integer.valueOf(0));
        Integer guidingPriceCount = guidingPriceDas.getMapper().selectCount(guidingPriceEoqueryWrapper);
        if (guidingPriceCount > 0) {
            throw new BizException("该价格类型关联了价格商品，无法删除。");
        }
        // The row is only marked deleted and is not physically removed.
        priceTypeDas.logicDeleteById(id);
    }

    @Override
    public List<PriceTypeDto> queryPriceTypeByCategoryCode(String categoryCode) {
        // A BASE category lists its own types directly. Any other category finds types indirectly,
        // through BASE types whose reference rows name that category.
        if (CategoryCodeEnum.BASE.getCode().equals(categoryCode)) {
            return priceTypeDas.queryPriceTypeByCategoryCode(categoryCode, context.tenantId(), context.instanceId());
        } else {
            List<Long> priceTypeIdList = basePriceRelationTypeDas.selectPriceTypeIdByCategoryCode(categoryCode, context.tenantId(), context.instanceId());
            List<PriceTypeDto> priceTypeDtoList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(priceTypeIdList)) {
                // Relation ids are scoped to the tenant and instance in the query above, and this
                // query keeps only types whose status is 0.
                List<PriceTypeEo> priceTypeEoList = (List<PriceTypeEo>) this.priceTypeDas.getMapper().selectList((Wrapper)(new QueryWrapper<PriceTypeEo>()).in("id", priceTypeIdList).eq("status", "0"));
                for (PriceTypeEo priceTypeEo : priceTypeEoList) {
                    PriceTypeDto priceTypeDto = new PriceTypeDto();
                    priceTypeDto.setTypeId(priceTypeEo.getId());
                    priceTypeDto.setTypeName(priceTypeEo.getTypeName());
                    priceTypeDtoList.add(priceTypeDto);
                }
                return priceTypeDtoList;
            }
            // When no type refers to the category, an empty list is returned rather than null.
            return priceTypeDtoList;
        }
    }

    @Override
    public List<PriceTypeDto> queryPriceTypeDropDownListByCategoryCode(String categoryCode) {
        // Unlike queryPriceTypeByCategoryCode, this always lists the types of the given category
        // directly, even for categories other than BASE.
        return priceTypeDas.queryPriceTypeByCategoryCode(categoryCode, context.tenantId(), context.instanceId());
    }

    @Override
    public List<PriceTypeInfoRespDto> queryPriceTypeByCategoryCodeAndPriceCode(String categoryCode, List<PriceTypeEnum> priceTypeEnumList) {
        PriceTypeEo priceTypeReq = new PriceTypeEo();
        LambdaQueryWrapper<PriceTypeEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(priceTypeReq);

        queryWrapper.eq(StdPriceTypeEo::getCategoryCode, categoryCode)
                .in(StdPriceTypeEo::getTypeCode, priceTypeEnumList.stream().map(PriceTypeEnum::getType).collect(Collectors.toList()));
        List<PriceTypeEo> priceTypeEos = priceTypeDas.getMapper().selectList(queryWrapper);
        List<PriceTypeInfoRespDto> list = ListUtil.toList();
        DtoHelper.eoList2DtoList(priceTypeEos, list, PriceTypeInfoRespDto.class);
        return list;
    }

    @Override
    public void modifyPriceTypeRelatedNum(Long id, PriceRelatedNumEnum update) {
        // Only ADD and SUB have an effect, and any other value, including null, changes nothing.
        if (PriceRelatedNumEnum.ADD == update) {
            priceTypeDas.modifyPriceTypeRelatedNum(id, PriceRelatedNum.ADD);
        }
        if (PriceRelatedNumEnum.SUB == update) {
            priceTypeDas.modifyPriceTypeRelatedNum(id, PriceRelatedNum.SUB);
        }

    }

    // val ===================================================

    private void validatePriceType(String name, Long id, String categoryCode, Long organizationId) {
        // The category must exist as a live row (dr 0) for the current tenant and instance, or the
        // type is rejected.
        int countCategoryCode = priceCategoryDas.getMapper().selectCount((Wrapper) (new QueryWrapper<>()).eq("category_code", categoryCode)
                .eq("tenant_id", this.context.tenantId())
                .eq("instance_id", this.context.instanceId())
                .eq("dr", "0"));
        if (countCategoryCode <= 0) {
            throw new BizException("价格大类不存在");
        }
        PriceTypeEo condition = new PriceTypeEo();
        condition.setTypeName(name);
        // Name uniqueness is checked within the organization and takes no account of category.
        condition.setOrganizationId(organizationId);
        List<PriceTypeEo> priceTypeEoList = priceTypeDas.select(condition);
        // On add, any match counts as a duplicate. On modify, only the first match's id is
        // compared, so renaming type 5 to a name held only by type 5 passes, while a name held by
        // type 9 fails.
        boolean repeat = (null == id && !priceTypeEoList.isEmpty()) ||
                (null != id && !priceTypeEoList.isEmpty() && !priceTypeEoList.get(0).getId().equals(id));
        if (repeat) {
            throw new BizException("价格类型名称重复");
        }
    }

    /**
     * Builds one relation row per category code, each carrying the same type id and name, and
     * inserts them in a single batch.
     */
    private void insertBasePriceRelationType(Long priceTypeId, String priceTypeName, List<String> categoryCodes) {
        List<BasePriceRelationTypeEo> basePriceRelationTypeEoList = Lists.newArrayList();
        for (String categoryCode : categoryCodes) {
            BasePriceRelationTypeEo basePriceRelationTypeEo = new BasePriceRelationTypeEo();
            basePriceRelationTypeEo.setPriceTypeId(priceTypeId);
            basePriceRelationTypeEo.setPriceTypeName(priceTypeName);
            basePriceRelationTypeEo.setCategoryCode(categoryCode);
            basePriceRelationTypeEoList.add(basePriceRelationTypeEo);
        }
        basePriceRelationTypeDas.insertBatch(basePriceRelationTypeEoList);
    }

    @Override
    public List<PriceTypeEo> queryPriceTypeByIds(List<Long> ids) {
        // A null or empty id list returns a new empty list without querying.
        if (CollectionUtils.isEmpty(ids)) {
            return Lists.newArrayList();
        }
        return priceTypeDas.listByIds(ids);
    }
}

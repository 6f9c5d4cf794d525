/*
 * Manages brand records through BrandDas. Adding a brand rejects a code or name already used in
 * the same instance and tenant. Modifying a brand repeats those checks only for values that
 * changed. Changing a brand through updateStatus also asks IItemShelfService to take that brand's
 * items off shelf. Removals are logical deletes, by one id, by an array of ids or by a
 * comma-separated code list. Lookups by code or name return null when nothing matches.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.cube.commons.constants.OptStatus;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.service.IBrandService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.dao.base.das.BrandDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.BrandEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("brandService")
public class BrandServiceImpl implements IBrandService {

    @Resource
    private BrandDas brandDas;

    /**
     * Used only by updateStatus, to take the brand's items off shelf.
     */
    @Resource
    private IItemShelfService itemShelfService;

    @Override
    public BrandEo selectById(Long id) {
        return brandDas.selectByPrimaryKey(id);
    }

    /**
     * Checks the code first, then the name, each counted within the brand's instance and tenant. A
     * clash throws BRAND_CODE_EXISTS or EXIST_BRAND before anything is inserted. The id returned
     * is the one held by the entity after insert.
     */
    @Override
    public Long addBrand(BrandEo brand) {
        checkBrandCode(brand.getCode(), brand.getInstanceId(), brand.getTenantId());
        checkBrandName(brand.getName(), brand.getInstanceId(), brand.getTenantId());
        if (null == brand.getStatus()) {
            //品牌默认是启用
            brand.setStatus(OptStatus.ENABLED.getStatus());
        }
        this.brandDas.insert(brand);
        return brand.getId();
    }

    @Override
    public void removeBrand(Long brandId) {
        this.brandDas.logicDeleteById(brandId);
    }

    /**
     * A null id throws NON_EXIST_PARAM and an unknown id throws NON_EXIST_BRAND. The brand is then
     * updated with only its non-null fields, and offShelfByBrandId runs every time whatever the
     * new values are. Rollback covers any Exception, so a failure while taking items off shelf
     * undoes the brand update.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long updateStatus(BrandEo brand) {
        if (brand.getId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }
        BrandEo brandEo = this.brandDas.selectByPrimaryKey(brand.getId());
        if (brandEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_BRAND);
        }
        this.brandDas.updateSelective(brand);

        //处理该品牌下商品下架
        itemShelfService.offShelfByBrandId(brand.getId());
        return brand.getId();
    }

    @Override
    public PageInfo<BrandEo> queryBrandByPage(BrandEo eo, Integer pageNum, Integer pageSize) {
        return this.brandDas.selectPage(eo, pageNum, pageSize);
    }

    @Override
    public List<BrandEo> queryAllBrandByCondition(BrandEo eo) {
        return this.brandDas.select(eo);
    }

    /**
     * StringUtils.split drops empty tokens and returns null for null input. "A,,B" deletes codes A
     * and B, while null or "" leaves the delete unrun. Without that guard an empty filter could
     * reach logicDelete.
     */
    @Override
    public void removeByCode(String codes) {
        BrandEo eo = BrandEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        String[] codeArray = StringUtils.split(codes, ",");
        if(ArrayUtils.isNotEmpty(codeArray)){
            sqlFilters.add(SqlFilter.in("code", Lists.newArrayList(codeArray)));
            eo.setSqlFilters(sqlFilters);
            this.brandDas.logicDelete(eo);
        }
    }

    @Override
    public void removeById(String[] ids) {
        this.removeByIds(ids);
    }

    /**
     * Each id is parsed with Long.valueOf, so a value like "x" throws NumberFormatException. That
     * rolls back the deletes already made in the same call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByIds(String[] ids) {
        for (String id : ids) {
            this.removeBrand(Long.valueOf(id));
        }
    }

    /**
     * The record must exist and belong to the same instance and tenant, otherwise RECORD_NOT_EXIST
     * is thrown. Name and code are re-checked only when they differ from the stored values. An
     * unchanged value would match this very record, give a count above zero, and be rejected.
     */
    @Override
    public void modifyBrand(BrandEo brandEo) {
        BrandEo recordEo = this.brandDas.selectByPrimaryKey(brandEo.getId());
        if (recordEo != null && recordEo.getInstanceId().equals(brandEo.getInstanceId()) &&
                recordEo.getTenantId().equals(brandEo.getTenantId())) {
            if (!recordEo.getName().equals(brandEo.getName())) {
                checkBrandName(brandEo.getName(), brandEo.getInstanceId(), brandEo.getTenantId());
            }
            if (!recordEo.getCode().equals(brandEo.getCode())) {
                checkBrandCode(brandEo.getCode(), brandEo.getInstanceId(), brandEo.getTenantId());
            }
            this.brandDas.updateSelective(brandEo);
        } else {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        }
    }

    //检查品牌代码是否存在
    private void checkBrandCode(String code, Long instanceId, Long tenantId) {
        BrandEo brandEo = new BrandEo();
        brandEo.setCode(code);
        brandEo.setInstanceId(instanceId);
        brandEo.setTenantId(tenantId);
        if (this.brandDas.count(brandEo) > 0) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.BRAND_CODE_EXISTS);
        }
    }

    //检查品牌名称是否存在
    private void checkBrandName(String name, Long instanceId, Long tenantId) {
        BrandEo brandEo = new BrandEo();
        brandEo.setName(name);
        brandEo.setInstanceId(instanceId);
        brandEo.setTenantId(tenantId);
        if (this.brandDas.count(brandEo) > 0) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EXIST_BRAND);
        }
    }

    /**
     * The ids are joined into one comma-separated string for the IN filter, and results are
     * ordered by id. Given [5, 2], the filter gets "5,2" and the brands come back as 2 then 5. The
     * entities are copied into response DTOs with DtoHelper.
     */
    @Override
    public List<BrandRespDto> queryByIds(List<Long> ids) {
        BrandEo brandEo = BrandEo.newInstance();
        brandEo.setOrderBy("id");
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids, ",")));
        brandEo.setSqlFilters(sqlFilters);
        List<BrandEo> brandEoList = brandDas.select(brandEo);
        List<BrandRespDto> brandRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(brandEoList, brandRespDtoList, BrandRespDto.class);
        return brandRespDtoList;
    }

    /**
     * Returns null when no brand has this code.
     */
    @Override
    public BrandRespDto queryCode(String code) {
        // Matches on code alone, with no instance or tenant in the example.
        BrandEo brandEo = BrandEo.newInstance();
        brandEo.setCode(code);
        BrandEo result = brandDas.selectOne(brandEo);
        if (result == null) {
            return null;
        }
        BrandRespDto brandRespDto = new BrandRespDto();
        DtoHelper.eo2Dto(result, brandRespDto);
        return brandRespDto;
    }

    /**
     * Matches on name alone and returns null when no brand has this name.
     */
    @Override
    public BrandRespDto queryByName(String name) {
        BrandEo brandEo = BrandEo.newInstance();
        brandEo.setName(name);
        BrandEo result = brandDas.selectOne(brandEo);
        if (result == null) {
            return null;
        }
        BrandRespDto brandRespDto = new BrandRespDto();
        DtoHelper.eo2Dto(result, brandRespDto);
        return brandRespDto;
    }
}

/*
 * Turns brand requests into BrandEo entities and hands them to IBrandService, wrapping each result
 * in a RestResponse. The add and modify calls check required fields first and throw
 * ItemBusinessRuntimeException with EMPTY_PARAM_ERROR before anything is built. Deletion takes
 * either a comma-separated id string or a brand code. A status change builds an entity holding
 * only the id and the new status.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IBrandApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.TagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.service.IBrandService;
import com.brasanor.yundt.cube.center.item.dao.eo.base.BrandEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("brandApi")
public class BrandApiImpl implements IBrandApi {

    @Resource
    private IBrandService brandService;

    @Override
    public RestResponse<Void> removeById(String ids) {
        // Commons Lang split treats adjacent commas as one separator, so "3,,5" gives ["3","5"]. A
        // null input gives a null array and an empty string gives an empty array, and either is
        // passed on unchanged.
        String[] idList = StringUtils.split(ids, ",");
        this.brandService.removeById(idList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeByCode(String brandCode) {
        this.brandService.removeByCode(brandCode);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> modifyStatus(Long id, Integer status) {
        // Only id and status are set, so updateStatus receives an entity with every other field
        // left as newInstance made it.
        BrandEo brandEo = BrandEo.newInstance();
        brandEo.setId(id);
        brandEo.setStatus(status);
        return new RestResponse<>(brandService.updateStatus(brandEo));
    }

    @Override
    public RestResponse<Long> addBrand(TagReqDto.BrandReqDto requestBrandDto) {
        // Adding requires only instance and tenant, while modifyBrand also requires id, code and
        // name.
        if (requestBrandDto.getInstanceId() == null || requestBrandDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        BrandEo brandEo = BrandEo.newInstance(requestBrandDto.getExtFields());
        // The incoming id is cleared on the caller's DTO before copying, so a client-supplied id
        // never reaches the new entity.
        requestBrandDto.setId(null);
        DtoHelper.dto2Eo(requestBrandDto,brandEo);
        return new RestResponse<>(brandService.addBrand(brandEo));
    }

    @Override
    public RestResponse<Void> modifyBrand(TagReqDto.BrandReqDto requestBrandDto) {
        // Blank means null, empty or whitespace only, so a name of "  " is rejected here.
        if (requestBrandDto.getId() == null || requestBrandDto.getInstanceId() == null
                || requestBrandDto.getTenantId() == null|| StringUtils.isBlank(requestBrandDto.getCode())
                || StringUtils.isBlank(requestBrandDto.getName())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        BrandEo brandEo = BrandEo.newInstance(requestBrandDto.getExtFields());
        DtoHelper.dto2Eo(requestBrandDto, brandEo);
        brandService.modifyBrand(brandEo);
        return RestResponse.SUCCESS;
    }
}

/*
 * Brand write operations: each method checks or reshapes its input, builds a BrandEo and delegates
 * persistence to IBrandService. Add and modify copy request DTO fields into an entity created from
 * the DTO's ext fields, while a status change builds a bare entity.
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

/**
 * 品牌操作接口
 *
 */
@Service("brandApi")
public class BrandApiImpl implements IBrandApi {
    @Resource
    private IBrandService brandService;

    @Override
    public RestResponse<Void> removeById(String ids) {
        // Ids are split on commas with commons-lang StringUtils, which drops empty tokens: "1,,2"
        // gives ["1","2"], an empty string gives an empty array and null gives null.
        String[] idList = StringUtils.split(ids, ",");
        brandService.removeById(idList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeByCode(String brandCode) {
        brandService.removeByCode(brandCode);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> modifyStatus(Long id , Integer status){
        // Only id and status are set, so nothing else from the caller reaches updateStatus.
        BrandEo brandEo = BrandEo.newInstance();
        brandEo.setId(id);
        brandEo.setStatus(status);
        return new RestResponse<Long>(brandService.updateStatus(brandEo));
    }

    @Override
    public RestResponse<Long> addBrand(TagReqDto.BrandReqDto requestBrandDto) {
        // Instance and tenant ids are both required; if either is missing, the request is rejected
        // before any entity is built.
        if(requestBrandDto.getInstanceId() == null || requestBrandDto.getTenantId() == null){
            throw  new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        BrandEo brandEo = BrandEo.newInstance(requestBrandDto.getExtFields());
        // The id is cleared on the request before copying, so a caller-supplied id does not reach
        // the entity that addBrand receives.
        requestBrandDto.setId(null);
        DtoHelper.dto2Eo(requestBrandDto, brandEo);
        return new RestResponse<Long>(brandService.addBrand(brandEo));
    }

    @Override
    public RestResponse<Void> modifyBrand(TagReqDto.BrandReqDto requestBrandDto) {
        // Modification also needs the brand id to identify the record, on top of instance and
        // tenant ids.
        if(requestBrandDto.getId() == null || requestBrandDto.getInstanceId() == null || requestBrandDto.getTenantId() == null){
            throw  new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        BrandEo brandEo = BrandEo.newInstance(requestBrandDto.getExtFields());
        DtoHelper.dto2Eo(requestBrandDto, brandEo);
        brandService.modifyBrand(brandEo);
        return RestResponse.SUCCESS;
    }
}

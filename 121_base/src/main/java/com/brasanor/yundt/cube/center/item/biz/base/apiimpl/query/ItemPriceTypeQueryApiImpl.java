/*
 * Answers price-type reads by converting between request/response DTOs and ItemPriceTypeEo
 * entities around IPriceTypeService. The paged query parses the JSON filter, copies it onto a new
 * entity and adds time-range and column conditions through QueryParamUtils. It then queries and
 * rebuilds a PageInfo of DTOs from the entity page.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PriceTypeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PriceTypeRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemPriceTypeQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IPriceTypeService;
import com.brasanor.yundt.cube.center.item.biz.base.util.QueryParamUtils;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceTypeEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 价格类型查询接口Api实现类
 */
@Service("itemPriceTypeQueryApi")
public class ItemPriceTypeQueryApiImpl implements IItemPriceTypeQueryApi {
    @Resource
    private IPriceTypeService iPriceTypeService ;

    @Override
    public RestResponse<PriceTypeRespDto> queryItemPriceTypeById(@NotNull Long id) {
        // The fields of the entity that is found are copied into a new response DTO with
        // DtoHelper.eo2Dto.
        ItemPriceTypeEo priceTypeEo = iPriceTypeService.getById(id);
        PriceTypeRespDto priceTypeRepDto= new PriceTypeRespDto();
        DtoHelper.eo2Dto(priceTypeEo,priceTypeRepDto);
        return new RestResponse<PriceTypeRespDto>(priceTypeRepDto);
    }

    @Override
    public RestResponse<PageInfo<PriceTypeRespDto>> queryItemPriceTypeByPage(String filters, Integer pageNum, Integer pageSize) {
        // When parsing yields null, the next line falls back to an empty DTO so that later getters
        // never run on null.
        PriceTypeReqDto dto = JSON.parseObject(filters,PriceTypeReqDto.class);
        if (dto == null) { dto = new PriceTypeReqDto(); }
        // The entity is first created from the DTO's extension fields, and then dto2Eo copies the
        // ordinary fields onto it.
        ItemPriceTypeEo priceTypeEo = ItemPriceTypeEo.newInstance(dto.getExtFields());
        DtoHelper.dto2Eo(dto, priceTypeEo);
        // The create and update begin and end times from the DTO are written onto the entity as
        // range bounds before the query runs.
        QueryParamUtils.fillQueryCreateStartTime(dto.getCreateBeginTime(), priceTypeEo);
        QueryParamUtils.fillQueryCreateEndTime(dto.getCreateEndTime(), priceTypeEo);
        QueryParamUtils.fillQueryUpdateStartTime(dto.getUpdateBeginTime(), priceTypeEo);
        QueryParamUtils.fillQueryUpdateEndTime(dto.getUpdateEndTime(), priceTypeEo);
        // These read code and name back from the entity, so they must run after dto2Eo has copied
        // them there.
        QueryParamUtils.columnLike(priceTypeEo,"code",priceTypeEo.getCode());
        QueryParamUtils.columnLike(priceTypeEo,"name",priceTypeEo.getName());
        PageInfo<ItemPriceTypeEo> pageInfo = iPriceTypeService.queryListForPage(priceTypeEo, pageNum, pageSize);
        PageInfo<PriceTypeRespDto> priceTypeDtoPageInfo = new PageInfo<>();
        // Copies the paging metadata onto the DTO page; the list is then replaced below by
        // converted DTOs whenever the entity list is non-null.
        BeanUtils.copyProperties(pageInfo,priceTypeDtoPageInfo);
        if (null != pageInfo.getList()) {
            List<PriceTypeRespDto> list = new ArrayList<>();
            DtoHelper.eoList2DtoList(pageInfo.getList(), list, PriceTypeRespDto.class);
            priceTypeDtoPageInfo.setList(list);
        }
        return new RestResponse<PageInfo<PriceTypeRespDto>>(priceTypeDtoPageInfo);
    }
}

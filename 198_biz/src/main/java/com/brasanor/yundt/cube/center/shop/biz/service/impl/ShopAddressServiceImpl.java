/*
 * Shop address service that turns request DTOs into ShopAddressEo entities for writes through
 * ShopAddressDas, and turns the entities it reads back into ShopAddressRespDto objects. All
 * conversion goes through DtoHelper, and the queries either use the primary key or build a filter
 * entity, then map the results.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAddressReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAddressRespDto;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopAddressService;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopAddressDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopAddressEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 店铺地址服务
 */
@Service
public class ShopAddressServiceImpl implements IShopAddressService {

    @Resource
    private ShopAddressDas shopAddressDas;

    @Override
    public Long addShopAddress(ShopAddressReqDto shopAddressReqDto) {
        // Starts from a fresh entity, copies the request into it, inserts it, then returns
        // whatever id the entity holds after the insert.
        ShopAddressEo eo = ShopAddressEo.newInstance();
        DtoHelper.dto2Eo(shopAddressReqDto, eo);
        shopAddressDas.insert(eo);
        return eo.getId();
    }

    @Override
    public void modifyShopAddress(ShopAddressReqDto shopAddressReqDto) {
        ShopAddressEo eo = ShopAddressEo.newInstance();
        DtoHelper.dto2Eo(shopAddressReqDto, eo);
        // updateSelective receives an entity built only from the request, so the row that changes
        // depends on the id the request copies in.
        shopAddressDas.updateSelective(eo);
    }

    @Override
    public void removeShopAddress(Long shopAddressId) {
        shopAddressDas.logicDeleteById(shopAddressId);
    }

    @Override
    public ShopAddressRespDto queryAddressById(Long id) {
        ShopAddressEo eo = shopAddressDas.selectByPrimaryKey(id);
        // A missing row gives null, not an empty DTO, so callers must check for it.
        if (eo == null) {
            return null;
        }
        ShopAddressRespDto dto = new ShopAddressRespDto();
        DtoHelper.eo2Dto(eo, dto);
        return dto;
    }

    @Override
    public PageInfo<ShopAddressRespDto> queryAddressByPage(ShopAddressReqDto shopAddressReqDto, Integer pageNum, Integer pageSize) {
        ShopAddressEo eo = ShopAddressEo.newInstance();
        // With a null request the filter entity stays as newInstance made it and is still passed
        // to selectPage.
        if (shopAddressReqDto != null) {
            DtoHelper.dto2Eo(shopAddressReqDto, eo);
        }
        PageInfo<ShopAddressEo> eoPage = shopAddressDas.selectPage(eo, pageNum, pageSize);
        PageInfo<ShopAddressRespDto> page = new PageInfo<>();
        // list and navigatepageNums are left out of the property copy; list is filled below with
        // DTOs converted from eoPage's entity list.
        CubeBeanUtils.copyProperties(page, eoPage, new String[]{"list", "navigatepageNums"});
        List<ShopAddressRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPage.getList(), list, ShopAddressRespDto.class);
        page.setList(list);
        return page;
    }

    @Override
    public List<ShopAddressRespDto> queryAddressByShopId(Long shopId) {
        ShopAddressEo eo = ShopAddressEo.newInstance();
        eo.setShopId(shopId);
        // The result list is created here, so the method returns a non-null list even when no
        // address matches.
        List<ShopAddressRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(shopAddressDas.select(eo), list, ShopAddressRespDto.class);
        return list;
    }
}

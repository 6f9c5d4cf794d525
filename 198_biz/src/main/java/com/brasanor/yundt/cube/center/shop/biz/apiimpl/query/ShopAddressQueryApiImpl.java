/*
 * Reads shop addresses through IShopAddressService, which already returns response DTOs, so each
 * method only prepares arguments and wraps the result. The paged query is the one place with
 * logic: it turns an optional JSON filter string into a ShopAddressReqDto before delegating.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAddressReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAddressRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopAddressQueryApi;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopAddressService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p><b>商家地址库查询</b></p>
 *
 */
@Service
public class ShopAddressQueryApiImpl implements IShopAddressQueryApi {

    @Resource
    private IShopAddressService shopAddressService;

    @Override
    public RestResponse<ShopAddressRespDto> queryAddressById(Long id) {
        return new RestResponse<>(shopAddressService.queryAddressById(id));
    }

    @Override
    public RestResponse<PageInfo<ShopAddressRespDto>> queryAddressByPage(String filter, Integer pageNum, Integer pageSize) {
        ShopAddressReqDto shopAddressReqDto = new ShopAddressReqDto();
        // A blank filter, or JSON that parses to null, leaves the empty request in place, so the
        // page is queried with no filter criteria set.
        if (StringUtils.isNotBlank(filter)) {
            ShopAddressReqDto parsedReqDto = JSON.parseObject(filter, ShopAddressReqDto.class);
            if (parsedReqDto != null) {
                shopAddressReqDto = parsedReqDto;
            }
        }
        // pageNum and pageSize are passed on unchanged; any defaults or limits on them are left to
        // the service.
        return new RestResponse<>(shopAddressService.queryAddressByPage(shopAddressReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ShopAddressRespDto>> queryAddressByShopId(Long shopId) {
        return new RestResponse<>(shopAddressService.queryAddressByShopId(shopId));
    }
}

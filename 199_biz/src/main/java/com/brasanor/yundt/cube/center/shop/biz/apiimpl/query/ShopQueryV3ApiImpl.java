/*
 * Exposes shop queries by delegating to IShopService.queryBaseShopPage. The paged endpoint returns
 * that page as-is, while the list endpoint asks for one very large page and copies its rows into
 * ShopBaseV3Dto objects.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl.query;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopService;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.shop.api.dto.request.ShopQueryV3Dto;
import com.yx.tcbj.center.shop.api.dto.response.ShopBaseV3Dto;
import com.yx.tcbj.center.shop.api.query.IShopQueryV3Api;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 店铺查询v3 接口实现类
 */
@Service
public class ShopQueryV3ApiImpl implements IShopQueryV3Api {

    @Resource
    private IShopService shopService;

    /**
     * 根据查询条件分页获取店铺基本信息列表；条件（含组织id）按同名字段匹配店铺
     */
    @Override
    public RestResponse<PageInfo<ShopBaseDto>> queryBaseShopPage2(ShopQueryV3Dto query, Integer pageSize, Integer page) {
        // pageSize comes before page in the argument order, matching queryBaseShopPage.
        return new RestResponse<>(shopService.queryBaseShopPage(query, pageSize, page));
    }

    /**
     * 根据查询条件获取全部匹配店铺的基本信息
     */
    @Override
    public RestResponse<List<ShopBaseV3Dto>> queryShopList(ShopQueryV3Dto query) {
        List<ShopBaseV3Dto> list = new ArrayList<>();
        // Page 1 with Integer.MAX_VALUE as page size fetches every match in one page;
        // CubeBeanUtils copies each row into a new ShopBaseV3Dto.
        CubeBeanUtils.copyCollection(list, shopService.queryBaseShopPage(query, Integer.MAX_VALUE, 1).getList(), ShopBaseV3Dto.class);
        return new RestResponse<>(list);
    }
}

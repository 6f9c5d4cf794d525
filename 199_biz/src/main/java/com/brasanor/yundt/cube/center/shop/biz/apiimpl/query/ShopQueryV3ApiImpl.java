package com.brasanor.yundt.cube.center.shop.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopService;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.shop.api.dto.request.ShopQueryV3Dto;
import com.yx.tcbj.center.shop.api.query.IShopQueryV3Api;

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
        return new RestResponse<>(shopService.queryBaseShopPage(query, pageSize, page));
    }
}

/*
 * Spring service bean "itemsQueryApi" that answers item queries by id, code, condition, page, id
 * or code lists, and name. Every method passes its arguments unchanged to IItemsQueryService and
 * wraps the result in a RestResponse, adding no checks or conversions of its own.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.ItemsReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ItemsRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.IItemsQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query.IItemsQueryService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * ItemsQueryApi的实现类
 */
@Service("itemsQueryApi")
public class ItemsQueryApiImpl implements IItemsQueryApi {

    @Resource
    private IItemsQueryService itemsQueryService;

    @Override
    public RestResponse<ItemsRespDto> queryById(Long id) {
        return new RestResponse<>(itemsQueryService.queryById(id));
    }

    @Override
    public RestResponse<ItemsRespDto> queryByCode(String code) {
        return new RestResponse<>(itemsQueryService.queryByCode(code));
    }

    /**
     * 根据条件查询商品信息列表
     */
    public RestResponse<List<ItemsRespDto>> queryByCondition(ItemsReqDto reqDto) {
        return new RestResponse<>(itemsQueryService.queryByCondition(reqDto));
    }

    /**
     * The filters string and the page number and size go to the service unchanged, which returns a
     * PageInfo holding the page's items and paging totals.
     */
    public RestResponse<PageInfo<ItemsRespDto>> queryByPage(String filters, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(itemsQueryService.queryByPage(filters, pageNum, pageSize));
    }

    public RestResponse<List<ItemsRespDto>> queryByIds(List<Long> ids) {
        return new RestResponse<>(itemsQueryService.queryByIds(ids));
    }

    @Override
    public RestResponse<List<ItemsRespDto>> queryByCodes(List<String> codes) {
        // Delegates to the service method spelled queryByCods.
        return new RestResponse<>(itemsQueryService.queryByCods(codes));
    }

    public RestResponse<List<String>> queryCodesByName(String itemName) {
        return new RestResponse<>(itemsQueryService.queryCodesByName(itemName));
    }

    public RestResponse<Integer> countItem() {
        return new RestResponse<>(itemsQueryService.countItem());
    }
}

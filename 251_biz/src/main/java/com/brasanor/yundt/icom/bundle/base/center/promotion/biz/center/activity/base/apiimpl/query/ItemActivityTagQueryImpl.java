/*
 * Exposes queries over item activity tags: a paged search, a list search offered through two
 * methods, and a lookup of exchange items for a shop. All of them forward to the item activity tag
 * service and wrap the outcome in a RestResponse. queryList and queryListOnPost make the identical
 * service call, so a change to one should be mirrored in the other.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ExchangeSingleItemEsDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.SupportSingleBuyEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityTagQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 
 * <p>商品活动标签查询接口实现</p>
 */
@Service("itemActivityTagQueryImpl")
public class ItemActivityTagQueryImpl implements IItemActivityTagQueryApi {

    /**
     * Sole collaborator, injected by name.
     */
    @Resource
    private IItemActivityTagService itemActivityTagService;
    
    /**
     * pageNum and pageSize are passed on as received; no defaults are applied in this class.
     */
    @Override
    public RestResponse<PageInfo<ItemActivityTagDto>> queryByPage(ItemActivityTagQueryReqDto itemActivityTagQueryReqDto,
                                                                  Integer pageNum,
                                                                  Integer pageSize) {
        return new RestResponse<>(itemActivityTagService.queryByPage(itemActivityTagQueryReqDto,pageNum,pageSize));
    }
    
    @Override
    public RestResponse<List<ItemActivityTagDto>> queryList(ItemActivityTagQueryReqDto itemActivityTagQueryReqDto) {
        // Returns every matching tag without paging, using the same filter type as queryByPage.
        return new RestResponse<>(itemActivityTagService.queryList(itemActivityTagQueryReqDto));
    }

    @Override
    public RestResponse<List<ItemActivityTagDto>> queryListOnPost(ItemActivityTagQueryReqDto itemActivityTagQueryReqDto) {
        // Same call and same result as queryList; only the exposed method differs, which by its
        // name serves POST requests.
        return new RestResponse<List<ItemActivityTagDto>>(itemActivityTagService.queryList(itemActivityTagQueryReqDto));
    }

    
    /**
     * Filters exchange items by shop id and a SupportSingleBuyEnum value, both handed to the
     * service unchanged.
     */
    @Override
    public RestResponse<List<ExchangeSingleItemEsDto>> queryExchangeItemByShopId(Long shopId,
                                                                                 SupportSingleBuyEnum supportType) {
        return new RestResponse<List<ExchangeSingleItemEsDto>>(itemActivityTagService.queryExchangeItemByShopId(shopId,supportType));
    }
}

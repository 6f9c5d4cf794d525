/*
 * Accepts item data synchronised in from outside. Item records, item authorisations and property
 * values go through IItemSycnExtService. Price rows go through IItemPriceService after conversion
 * from ItemPriceReqDto to ItemPriceEo, and are written as a single batch.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemSycnExtApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProValue;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSycnExtReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemPriceService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemSycnExtService;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;

@Service
public class IItemSycnExtApiimpl implements IItemSycnExtApi {

    @Resource
    private IItemSycnExtService iItemSycnExtService;


    @Resource
    private IItemPriceService itemPriceService;

    @Override
    public RestResponse<Void> updateItem(List<ItemSycnExtReqDto> itemSycnExtReqDto) {
        // The full list is forwarded in one call.
        iItemSycnExtService.updateItem(itemSycnExtReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addPriceType(List<ItemPriceReqDto> itemPriceReqDtoList) {
        // A null or empty price list returns straight away, without calling the price service.
        if(CollectionUtils.isEmpty(itemPriceReqDtoList)){
            return RestResponse.VOID;
        }
        // Lists here comes from commons-compress. Its newArrayList gives a mutable ArrayList,
        // which dtoList2EoList fills in place.
        List<ItemPriceEo> list = Lists.newArrayList();
        DtoHelper.dtoList2EoList(itemPriceReqDtoList, list, ItemPriceEo.class);
        // All converted price rows go to the service in one batch call.
        itemPriceService.addBatchItemPrice(list);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Boolean> updateOrInsertItemAuth(List<ItemAuthReqDto> dtoList) {
        // The Boolean from the service is wrapped as the payload.
        return new RestResponse<Boolean>(iItemSycnExtService.updateOrInsertItemAuth(dtoList));
    }


    @Override
    public RestResponse<Void> addProValue(ItemProValue itemProValue) {
        iItemSycnExtService.addProValue(itemProValue);
        // This returns a new empty RestResponse rather than the shared RestResponse.VOID constant.
        return new RestResponse<>();
    }
}

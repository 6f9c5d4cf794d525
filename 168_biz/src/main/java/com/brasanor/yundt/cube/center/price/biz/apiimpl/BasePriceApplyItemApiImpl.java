/*
 * Serves the API for line items of base price applications by forwarding each call to
 * IBasePriceApplyItemService and wrapping the results in RestResponse. Single and batch creation
 * return new ids, while modify and the two delete forms return RestResponse.VOID. Bulk deletion
 * parses its id string here before the service sees it.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import cn.hutool.core.util.StrUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IBasePriceApplyItemApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceApplyItemService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 订单再议价申请明细表Api接口类实现
 * </p>
 *
 */
@Service("basePriceApplyItemApi")
public class BasePriceApplyItemApiImpl implements IBasePriceApplyItemApi {

    @Resource
    private IBasePriceApplyItemService basePriceApplyItemService;


    @Override
    public RestResponse<Long> addBasePriceApplyItem(BasePriceApplyItemAddReqDto reqDto) {
        return new RestResponse<>(basePriceApplyItemService.addBasePriceApplyItem(reqDto));
    }

    @Override
    public RestResponse<List<Long>> batchBasePriceApplyItem(List<BasePriceApplyItemAddReqDto> reqDtoList) {
        // The id list comes straight from the service, so its order and length follow how the
        // service handles the input list.
        return new RestResponse<>(basePriceApplyItemService.batchBasePriceApplyItem(reqDtoList));
    }

    @Override
    public RestResponse<Void> modifyBasePriceApplyItem(BasePriceApplyItemModifyReqDto reqDto) {
        basePriceApplyItemService.modifyBasePriceApplyItem(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBasePriceApplyItemById(Long id) {
        basePriceApplyItemService.removeBasePriceApplyItemById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBasePriceApplyItemByIds(String ids) {
        // Duplicates are removed before the call, so the service never sees an id twice. For
        // example, "12,13,12" becomes [12, 13]. A piece that is not a valid long aborts the
        // request with NumberFormatException.
        List<Long> idList = Arrays.stream(StrUtil.splitToArray(ids, ","))
                .map(id -> Long.valueOf(id))
                .distinct()
                .collect(Collectors.toList());
        basePriceApplyItemService.removeBasePriceApplyItemByIds(idList);
        return RestResponse.VOID;
    }

}

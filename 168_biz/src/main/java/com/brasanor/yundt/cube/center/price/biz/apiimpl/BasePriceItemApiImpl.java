/*
 * Provides the base price line item API as a thin layer over IBasePriceItemService. Each method
 * makes one service call and wraps either its result or RestResponse.VOID. The only logic of its
 * own turns the comma-separated id string of bulk delete into a distinct Long list.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import cn.hutool.core.util.StrUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IBasePriceItemApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceItemService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 基础价明细Api接口类实现
 * </p>
 *
 */
@Service("basePriceItemApi")
public class BasePriceItemApiImpl implements IBasePriceItemApi {

    @Resource
    private IBasePriceItemService basePriceItemService;


    @Override
    public RestResponse<Long> addBasePriceItem(BasePriceItemAddReqDto reqDto) {
        return new RestResponse<>(basePriceItemService.addBasePriceItem(reqDto));
    }

    @Override
    public RestResponse<List<Long>> batchBasePriceItem(List<BasePriceItemAddReqDto> reqDtoList) {
        // One request carries the whole list, and the returned ids are passed back as the service
        // gives them.
        return new RestResponse<>(basePriceItemService.batchBasePriceItem(reqDtoList));
    }

    @Override
    public RestResponse<Void> modifyBasePriceItem(BasePriceItemModifyReqDto reqDto) {
        basePriceItemService.modifyBasePriceItem(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBasePriceItemById(Long id) {
        basePriceItemService.removeBasePriceItemById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBasePriceItemByIds(String ids) {
        // For example, "4,8,4" gives [4, 8]. Any piece that is not a valid long aborts the call
        // with NumberFormatException before the service runs.
        List<Long> idList = Arrays.stream(StrUtil.splitToArray(ids, ","))
                .map(id -> Long.valueOf(id))
                .distinct()
                .collect(Collectors.toList());
        basePriceItemService.removeBasePriceItemByIds(idList);
        return RestResponse.VOID;
    }

}

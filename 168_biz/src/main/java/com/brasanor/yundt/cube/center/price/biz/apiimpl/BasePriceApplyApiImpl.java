/*
 * Implements the base price re-negotiation application API by delegating every operation to
 * IBasePriceApplyService: create, batch create, modify, delete by one id or many, invalidate,
 * submit and an ERP sync entry point. Methods that produce ids return them in a RestResponse. The
 * rest return RestResponse.VOID once the service call completes without throwing.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import cn.hutool.core.util.StrUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IBasePriceApplyApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceApplyService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 订单再议价申请表Api接口类实现
 * </p>
 *
 */
@Service("basePriceApplyApi")
public class BasePriceApplyApiImpl implements IBasePriceApplyApi {

    @Resource
    private IBasePriceApplyService basePriceApplyService;


    @Override
    public RestResponse<Long> addBasePriceApply(BasePriceApplyAddReqDto reqDto) {
        return new RestResponse<>(basePriceApplyService.addBasePriceApply(reqDto));
    }

    @Override
    public RestResponse<List<Long>> batchBasePriceApply(List<BasePriceApplyAddReqDto> reqDtoList) {
        return new RestResponse<>(basePriceApplyService.batchBasePriceApply(reqDtoList));
    }

    @Override
    public RestResponse<Void> modifyBasePriceApply(BasePriceApplyModifyReqDto reqDto) {
        basePriceApplyService.modifyBasePriceApply(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBasePriceApplyById(Long id) {
        basePriceApplyService.removeBasePriceApplyById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBasePriceApplyByIds(String ids) {
        // Comma-separated ids are parsed and de-duplicated in first-seen order, so "7,7,9" gives
        // [7, 9]. A non-numeric piece throws NumberFormatException, and no removal takes place.
        List<Long> idList = Arrays.stream(StrUtil.splitToArray(ids, ","))
                .map(id -> Long.valueOf(id))
                .distinct()
                .collect(Collectors.toList());
        basePriceApplyService.removeBasePriceApplyByIds(idList);
        return RestResponse.VOID;
    }

    /**
     * Invalidation acts on a single application id and adds no checks of its own here.
     */
    @Override
    public RestResponse<Void> invalidBasePriceApplyById(Long id) {
        basePriceApplyService.invalidBasePriceApplyById(id);
        return RestResponse.VOID;
    }

    /**
     * The channel value is passed to the service as given and is not checked here.
     */
    @Override
    public RestResponse<Void> submitBasePriceApply(Long id, Integer channel) {
        basePriceApplyService.submitBasePriceApply(id, channel);
        return RestResponse.VOID;
    }

    /**
     * Returns whatever Long id the service produces for the synced application.
     */
    @Override
    public RestResponse<Long> syncErpBasePriceApplyAndAudit(BasePriceApplyAddReqDto basePriceApplyAddReqDto) {
        return new RestResponse<>(basePriceApplyService.syncErpBasePriceApplyAndAudit(basePriceApplyAddReqDto));
    }
}

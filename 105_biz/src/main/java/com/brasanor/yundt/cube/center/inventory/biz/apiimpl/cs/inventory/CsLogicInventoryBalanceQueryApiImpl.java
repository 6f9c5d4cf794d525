/*
 * Read side for the logic inventory balance records, sharing ICsLogicInventoryBalanceService with
 * CsLogicInventoryBalanceApiImpl: the lookup by id and the paged query each pass their argument
 * straight to the service and wrap what comes back in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryBalanceQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsLogicInventoryBalanceService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryBalanceQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryBalanceRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description 虚仓流水对账表服务实现
 */
@Service
public class CsLogicInventoryBalanceQueryApiImpl implements ICsLogicInventoryBalanceQueryApi {

    @Resource
    private ICsLogicInventoryBalanceService csLogicInventoryBalanceService;

    @Override
    public RestResponse<CsLogicInventoryBalanceRespDto> queryById(Long id) {
        return new RestResponse<>(this.csLogicInventoryBalanceService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryBalanceRespDto>> queryByPage(CsLogicInventoryBalanceQueryDto logicInventoryBalanceQueryDto){
        return new RestResponse<>(this.csLogicInventoryBalanceService.queryByPage(logicInventoryBalanceQueryDto));
    }

}

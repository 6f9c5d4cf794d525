/*
 * Serves read queries on physical-warehouse inventory balances as the bean
 * csPhysicsInventoryBalanceQueryApi, delegating to the same balance service that the write API
 * uses. Each method wraps the service result in a new RestResponse without changing it. A missing
 * record or an empty page therefore reaches the caller exactly as the service returns it.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryBalanceQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsPhysicsInventoryBalanceService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryBalanceQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPhysicsInventoryBalanceRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description 物理仓库存结存表查询服务实现
 */
@Service(value = "csPhysicsInventoryBalanceQueryApi")
public class CsPhysicsInventoryBalanceQueryApiImpl implements ICsPhysicsInventoryBalanceQueryApi {

    @Resource
    private ICsPhysicsInventoryBalanceService csPhysicsInventoryBalanceService;

    /**
     * A null id or an unknown id is not rejected here; whatever the service returns, including
     * null, becomes the response body.
     */
    @Override
    public RestResponse<CsPhysicsInventoryBalanceRespDto> queryById(Long id) {
        return new RestResponse<>(this.csPhysicsInventoryBalanceService.queryById(id));
    }

    /**
     * The query DTO carries the paging and filter fields itself, unlike the string-filter queries
     * elsewhere, and it reaches the service unchanged.
     */
    @Override
    public RestResponse<PageInfo<CsPhysicsInventoryBalanceRespDto>> queryByPage(CsPhysicsInventoryBalanceQueryDto physicsInventoryBalanceQueryDto) {
        return new RestResponse<>(this.csPhysicsInventoryBalanceService.queryByPage(physicsInventoryBalanceQueryDto));
    }

}

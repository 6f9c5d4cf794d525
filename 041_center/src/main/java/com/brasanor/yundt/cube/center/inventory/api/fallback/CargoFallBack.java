/*
 * Implements the cargo query API as a Spring component in which each of its five methods, lookups
 * by id or code and list or paged queries, throws the same BizException stating that the inventory
 * center service is not enabled.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 货品查询降级
 */
@Component
public class CargoFallBack implements ICargoQueryApi {

    @Override
    public RestResponse<CargoRespDto> queryById(Long id, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<CargoRespDto> queryByCode(String code, String filter) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Throws before looking at the codes, so even an empty list fails instead of yielding an empty
     * result.
     */
    @Override
    public RestResponse<List<CargoRespDto>> listByCodes(List<String> codes) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<PageInfo<CargoRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<List<CargoRespDto>> queryByList(String filter) {
        throw new BizException("未开启库存中心服务");
    }
}

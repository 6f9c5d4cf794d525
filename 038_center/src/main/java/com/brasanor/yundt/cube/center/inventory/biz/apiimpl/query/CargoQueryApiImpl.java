/*
 * Serves cargo lookups as the bean cargoQueryApi by forwarding each id, code, code list or filter
 * string to ICargoService. Every result is wrapped in RestResponse. Nothing is transformed or
 * checked here beyond the declared @NotNull messages.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 描述：仓库商品查询接口实现
 * </p>
 *
 */
@Service("cargoQueryApi")
public class CargoQueryApiImpl implements ICargoQueryApi {
    @Resource
    ICargoService cargoService;
    @Override
    public RestResponse<CargoRespDto> queryById(@NotNull(message = "货品id不能为空") Long id, String filter) {
        // The id lookup uses the service's getById; its CargoRespDto becomes the payload directly.
        return new RestResponse<>(cargoService.getById(id));
    }

    @Override
    public RestResponse<CargoRespDto> queryByCode(@NotNull(message = "货品code不能为空") String code, String filter) {
        // The lookup by code uses getByCode; the @NotNull message marks code as required.
        return new RestResponse<>(cargoService.getByCode(code));
    }

    @Override
    public RestResponse<List<CargoRespDto>> listByCodes(List<String> cargoCodes) {
        // The whole list of codes is handed over in one call, and the service decides how
        // duplicates or unknown codes are handled.
        return new RestResponse<>(cargoService.listByCodes(cargoCodes));
    }

    @Override
    public RestResponse<PageInfo<CargoRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string and paging values go to the service unchanged; paging is applied there
        // and returned as PageInfo.
        return new RestResponse<>(cargoService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CargoRespDto>> queryByList(String filter) {
        // This is the unpaged form of the filter query and returns a plain list.
        return new RestResponse<>(cargoService.queryByList(filter));
    }
}

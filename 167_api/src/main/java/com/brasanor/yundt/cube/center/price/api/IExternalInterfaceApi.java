/*
 * Feign client for batch price lookups under /v1/price/external: lowest price, group-purchase plus
 * distribution price, and foreign special distribution price. Each call posts one query DTO marked
 * @Validated and receives a RestResponse wrapping the result. Its @Api text matches that of the
 * distribution price info client, but its path and contextId differ, which lets both be registered
 * under the same service name.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.ExternalInterfaceQueryDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ForeignSpecialDistributionPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.GroupDisPriceQueryDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ForeignSpecialDistributionPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.GroupDisPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.StandardPriceRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 分销价信息表 服务类
 * </p>
 *
 */
@Api("价格中心：分销价信息服务")
@FeignClient(name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/price/external", url = "${yundt.cube.center.price.api:}", contextId = "com-brasanor-yundt-cube-center-price-api-IExternalInterfaceApi")
public interface IExternalInterfaceApi {


    /**
     * One request covers the whole batch, and the answer is a list of StandardPriceRespDto rather
     * than one call per item.
     */
    @PostMapping(value = "/queryLowerPrice")
    @ApiOperation("批量查询最低价，站外最低限价")
    RestResponse<List<StandardPriceRespDto>> queryLowerPrice(@RequestBody @Validated ExternalInterfaceQueryDto externalInterfaceQueryDto);



    /**
     * Unlike the other two lookups, the result is a single GroupDisPriceRespDto rather than a
     * list, so the whole batch comes back in one object.
     */
    @PostMapping(value = "/queryGroupDisPrice")
    @ApiOperation("批量团购价和分销价")
    RestResponse<GroupDisPriceRespDto> queryGroupDisPrice(@RequestBody @Validated GroupDisPriceQueryDto groupDisPriceQueryDto);


    /**
     * Batch lookup that posts one request DTO and receives a list of
     * ForeignSpecialDistributionPriceRespDto.
     */
    @PostMapping(value = "/queryForeignSpecialDistributionPrice")
    @ApiOperation("批量查询国外特殊分销价")
    RestResponse<List<ForeignSpecialDistributionPriceRespDto>> queryForeignSpecialDistributionPrice(@RequestBody @Validated ForeignSpecialDistributionPriceReqDto foreignSpecialDistributionPriceReqDto );
}

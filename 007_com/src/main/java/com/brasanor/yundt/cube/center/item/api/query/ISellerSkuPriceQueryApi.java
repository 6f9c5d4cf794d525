package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.SellerSkuPriceRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 供应商和产品的供货价格 查询服务
 * </p>
 *
 */
@Api(tags = "供应商和产品的供货价格服务")
@FeignClient(contextId = "com-yx-tcbj-center-item-api-query-ISellerSkuPriceQueryApi", name =
    "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/sellerSkuPrice", url =
    "${yundt.cube.center.item.api:}")
public interface ISellerSkuPriceQueryApi {

    /**
     * 供应商和产品的供货价格主键查询
     * 
     * @param id
     *            供应商和产品的供货价格ID
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询供应商和产品的供货价格", notes = "根据id查询供应商和产品的供货价格")
    RestResponse<SellerSkuPriceRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 供应商和产品的供货价格 分页查询
     * 
     * @param pageNum
     *            页码
     * @param pageSize
     *            每页记录数
     * @return 查询结果
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "供应商和产品的供货价格分页数据", notes = "根据filter查询条件查询供应商和产品的供货价格数据，filter=SellerSkuPriceReqDto")
    RestResponse<PageInfo<SellerSkuPriceRespDto>> queryByPage(@RequestParam("filter") String filter,
        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据经销商和商品查询供应商和产品的供货价格
     *
     * @return 供货价格
     */
    @GetMapping(value = "/getPrice")
    @ApiOperation(value = "根据经销商和商品查询供应商和产品的供货价格", notes = "根据经销商和商品查询供应商和产品的供货价格")
    RestResponse<BigDecimal> queryPrice(@RequestParam("sellerId") Long sellerId, @RequestParam("skuId") Long skuId);

    /**
     * 查询供应商和产品的供货价格列表
     *
     * @return 供货价格列表
     * @param sellerSkuPriceReqDto
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "供应商和产品的供货价格list", notes = "供应商和产品的供货价格list")
    RestResponse<List<SellerSkuPriceRespDto>> queryList(@RequestBody SellerSkuPriceReqDto sellerSkuPriceReqDto);
}

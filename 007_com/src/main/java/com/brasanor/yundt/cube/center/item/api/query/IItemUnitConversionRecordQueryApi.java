/*
 * Declares a Feign client for unit-conversion records, which map item quantities between units
 * such as box, base unit, sales unit and original unit. Most lookups post a list of request DTOs
 * and get a list back, so a single round trip covers many items. The others fetch by id, page with
 * a filter string, or take a single DTO or a set of document codes. Every reply is wrapped in
 * RestResponse, so callers must unwrap it and check it before reading the list.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemConversionRecordReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitRecordReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemConversionRecordRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionDataRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId gives this client its own Spring child context and bean name, so it can coexist
 * with the other clients that resolve to the same item service name. An empty url means the
 * service is located by that name. As with the other GET routes, a request to /page matches the
 * literal mapping, not /{id}. When pageNum or pageSize is null, the client drops it from the query
 * and the server uses page 1 and 10 rows.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-query-IItemUnitConversionRecordQueryApi", value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", url = "${yundt.cube.center.item.api:}", path = "/v1/itemUnitConversionRecord")
@Api(tags="商品转换关系记录表服务")
public interface IItemUnitConversionRecordQueryApi {


    /**
     * 根据id查询商品转换关系记录表
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询商品转换关系记录表", notes = "根据id查询商品转换关系记录表")
    RestResponse<ItemUnitConversionRecordRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 商品转换关系分页数据
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "商品转换关系记录表分页数据", notes = "根据filter查询条件查询商品转换关系记录表数据，filter=ItemUnitConversionRecordReqDto")
    RestResponse<PageInfo<ItemUnitConversionRecordRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 商品转换关系记录表数据
     * @return
     */
    @PostMapping("/queryItemUnitConversion")
    @ApiOperation(value = "商品转换关系记录表数据 箱 -> 商品基本单位", notes = "商品转换关系记录表数据 箱 -> 商品基本单位")
    RestResponse<List<ItemUnitConversionDataRespDto>> selectItemUnitConversion(@Validated @RequestBody List<ItemUnitRecordReqDto> reqDtoList);

    /**
     * 商品转换关系记录表数据
     * @param reqDtoList
     * @return
     */
    @PostMapping("/queryItemOriginalUnit")
    @ApiOperation(value = "商品转换关系记录表数据 基本单位 -> 商品原单位", notes = "商品转换关系记录表数据 基本单位 -> 商品原单位")
    RestResponse<List<ItemUnitConversionRecordRespDto>> selectItemOriginalUnit(@Validated @RequestBody List<ItemUnitRecordReqDto> reqDtoList);

    /**
     * 商品转换关系记录表数据
     * @param reqDto
     * @return
     */
    @PostMapping("/queryItemUnitByCode")
    @ApiOperation(value = "商品转换关系记录表数据 传入单位 -> 其他单位", notes = "商品转换关系记录表数据 传入单位 -> 其他单位")
    RestResponse<List<ItemUnitConversionRecordRespDto>> selectItemUnitByCode(@Validated @RequestBody List<ItemUnitRecordReqDto> reqDto);

    /**
     * 商品转换关系记录表数据
     * @param reqDto
     * @return
     */
    @PostMapping("/queryItemUnitByParams")
    @ApiOperation(value = "商品转换关系记录表数据", notes = "商品转换关系记录表数据")
    RestResponse<List<ItemUnitConversionRecordRespDto>> selectItemUnitByParams(@Validated ItemUnitRecordReqDto reqDto);

    /**
     * 批量商品转换关系记录表数据
     * @param documentCode
     * @return
     */
    @PostMapping("/queryItemUnitByDocumentCodes")
    @ApiOperation(value = "批量商品转换关系记录表数据", notes = "批量商品转换关系记录表数据")
    RestResponse<List<ItemUnitConversionRecordRespDto>> queryItemUnitByDocumentCodes(@Validated Set<String> documentCode);

    /**
     * 商品转换关系记录表数据
     * @return
     */
    @PostMapping("/queryItemConversionRecord")
    @ApiOperation(value = "商品转换关系 转 基本单位", notes = "商品转换关系 转 基本单位")
    RestResponse<List<ItemConversionRecordRespDto>> selectItemConversionRecord(@Validated @RequestBody List<ItemConversionRecordReqDto> reqDtoList);

    /**
     * 商品转换关系记录表数据
     * @return
     */
    @PostMapping("/queryItemSaleConversionRecord")
    @ApiOperation(value = "商品转换关系 转 销售单位", notes = "商品转换关系 转 销售单位")
    RestResponse<List<ItemConversionRecordRespDto>> selectItemSaleConversionRecord(@Validated @RequestBody List<ItemConversionRecordReqDto> reqDtoList);


    /**
     * 商品转换关系记录表数据
     * @param reqDtoList
     * @return
     */
    @PostMapping("/selectItemSaleBox")
    @ApiOperation(value = "商品转换关系 转 销售单位", notes = "商品转换关系 转 CV")
    RestResponse<List<ItemConversionRecordRespDto>> selectItemSaleBox(@Validated @RequestBody List<ItemConversionRecordReqDto> reqDtoList);


    /**
     * 商品转换关系记录表数据
     * @param reqDto
     * @return
     */
    @PostMapping("/selectItemConversion")
    @ApiOperation(value = "物料单位换算:判断CV不存在，查销售单位，不存在，查询下单单位，不存在，返回原数据", notes = "商品转换关系 转 CV")
    RestResponse<List<ItemConversionRecordRespDto>> selectItemConversion(@Validated @RequestBody ItemUnitRecordReqDto reqDto);

    @PostMapping("/batchSelect")
    @ApiOperation(value = "批量查询记录", notes = "批量查询记录")
    RestResponse<List<ItemUnitConversionRecordRespDto>> batchSelect(@Validated @RequestBody List<ItemUnitRecordReqDto> reqDtoList);
}

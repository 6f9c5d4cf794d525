/*
 * Serves conversion queries between item units and SKU units, forwarding each call to one injected
 * service and wrapping the result in a RestResponse. Lookups can be made by id, item id, single
 * code, code list or SKU request, and there are two queryByPage overloads. None of them adds logic
 * here, so empty or null results reach callers exactly as the service returns them.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInfoSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemInfoSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemUnitConversionQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IItemUnitConversionService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品单位和sku单位的转换表查询实现类
 * </p>
 *
 */
@Service
public class ItemUnitConversionQueryApiImpl implements IItemUnitConversionQueryApi {

    /**
     * This is the sole collaborator, and every endpoint delegates to it.
     */
    @Resource
    private IItemUnitConversionService itemUnitConversionService;

    @Override
    public RestResponse<ItemUnitConversionRespDto> queryById(Long id) {
        return new RestResponse<>(itemUnitConversionService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ItemUnitConversionRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Filter-string paging, with values passed through as given.
        return new RestResponse<>(itemUnitConversionService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ItemUnitConversionRespDto>> queryByPage( ItemUnitConversionQueryReqDto queryReqDto ){
        // This overload is chosen by ItemUnitConversionQueryReqDto, and the request object carries
        // the search conditions.
        return new RestResponse<>(itemUnitConversionService.queryByPage( queryReqDto) );

    }
    /**
     * 通过商品id,查询单位转换比例
     * @param id
     * @return {@link RestResponse< List<  ItemUnitConversionRespDto >>}
     */
    @Override
    public RestResponse<List<ItemUnitConversionRespDto>> queryItemUnitById( Long id ){
        // The id is forwarded unchanged, and the response holds the list the service finds for it.
        return new RestResponse<>( itemUnitConversionService.queryItemUnitById(id));
    }

    /**
     * 通过商品code,查询单位转换比例
     * @param code
     * @return {@link RestResponse< List<  ItemUnitConversionRespDto >>}
     */
    @Override
    public RestResponse<List<ItemUnitConversionRespDto>> queryItemUnitByCode( String code ){
        // Single-code variant; queryItemUnitByCodeList covers several codes in one call.
        return new RestResponse<>( itemUnitConversionService.queryItemUnitByCode(code) );
    }


    /**
     * 通过商品code集合,查询单位转换比例
     * @param codeList
     * @return {@link RestResponse<  List < ItemUnitConversionRespDto >>}
     */
    @Override
    public RestResponse<List<ItemUnitConversionRespDto>> queryItemUnitByCodeList( List<String> codeList ){
        // The list goes through as one argument, so a single service call handles every code in
        // it.
        return new RestResponse<>( itemUnitConversionService.queryItemUnitByCodeList(codeList) );
    }
    /**
     * 通过商品sku集合,查询中台翻译的单位
     * @param itemInfoSkuReqDto
     * @return {@link RestResponse <  ItemInfoSkuRespDto >}
     */
    @Override
    public RestResponse<ItemInfoSkuRespDto> queryItemSkuByCode( ItemInfoSkuReqDto itemInfoSkuReqDto ){
        // Shares its signature with ItemExtendQueryApiImpl.queryItemSkuByCode but is answered by
        // the unit conversion service.
        return new RestResponse<>( itemUnitConversionService.queryItemSkuByCode(itemInfoSkuReqDto) );
    }
}

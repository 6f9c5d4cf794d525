/*
 * Declares the one SKU list query exposed through the proxy layer: it takes a request DTO and
 * returns a REST response wrapping a list of SKU detail DTOs.
 */
package com.brasanor.yundt.cube.center.item.proxy.sku;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.dto.DgItemSkuDetailRespDto;
import com.brasanor.yundt.cube.center.item.dto.ItemQueryDgReqDto;

import java.util.List;

/**
 * <p>
 * IItemSkuDgQueryApiProxy
 * </p>
 */
public interface IItemSkuDgQueryApiProxy {

    RestResponse<List<DgItemSkuDetailRespDto>> querySkuList(ItemQueryDgReqDto dto);
}

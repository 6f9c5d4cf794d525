/*
 * Spring service "itemSkuApi" that forwards SKU batch add, batch modify, detail modify and
 * directory relation changes to IItemSkuService. Only removeItemSku builds its own query: an
 * ItemSkuEo carrying the instance id, the tenant id and an id IN filter. It returns the count that
 * the service gives back.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemSkuApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("itemSkuApi")
public class ItemSkuApiImpl implements IItemSkuApi {

    @Resource
    private IItemSkuService itemSkuService;


    @Override
    public RestResponse<Void> addItemSku(List<ItemBundleReqDto> itemBundleReqDtos) {
        itemSkuService.addBatchItemSku(itemBundleReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyItemSku(List<ItemBundleReqDto> itemBundleReqDtos) {
        itemSkuService.modifyBatchItemSku(itemBundleReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyDirItemRelation(Long shopId, Long dirId, Long itemId) {
        itemSkuService.modifyDirItemRelation(shopId, dirId, itemId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Integer> removeItemSku(List<Long> skuIds, Long instanceId, Long tenantId) {
        // The entity carries the instance and tenant ids next to the SQL filter list, and the
        // service receives them together in one object.
        ItemSkuEo itemSkuEo = new ItemSkuEo();
        itemSkuEo.setInstanceId(instanceId);
        itemSkuEo.setTenantId(tenantId);
        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();

        // The ids are joined into one comma string for SqlFilter.in, so [3, 8] becomes "3,8". A
        // null list joins to null, which is handed to SqlFilter.in as it is.
        sqlFilterList.add(SqlFilter.in("id", StringUtils.join(skuIds, ",")));
        itemSkuEo.setSqlFilters(sqlFilterList);
        return new RestResponse<>(itemSkuService.removeItemSku(itemSkuEo));
    }

    @Override
    public RestResponse<Void> modifyItemSkuDetail(List<ItemSkuReqDto> itemSkuReqDtos, Long shopId, Long itemId) {
        itemSkuService.modifyItemSkuDetail(itemSkuReqDtos, shopId, itemId);
        return RestResponse.VOID;
    }

}

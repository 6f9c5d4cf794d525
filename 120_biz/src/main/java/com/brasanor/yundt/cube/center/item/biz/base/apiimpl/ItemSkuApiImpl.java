/*
 * Spring bean that implements the SKU API. Add and modify pass the bundle DTO lists straight to
 * IItemSkuService. Removal first builds a query entity from its arguments and returns the
 * service's Integer result inside a raw RestResponse.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemSkuApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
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

	public RestResponse<Void> addItemSku(List<ItemBundleReqDto> itemBundleReqDtos) {
		itemSkuService.addBatchItemSku(itemBundleReqDtos);
		return RestResponse.VOID;
	}

	public RestResponse<Void> modifyItemSku(List<ItemBundleReqDto> itemBundleReqDtos) {
		itemSkuService.modifyBatchItemSku(itemBundleReqDtos);
		return RestResponse.VOID;
	}

	public RestResponse<Integer> removeItemSku(List<Long> skuIds, Long instanceId, Long tenantId) {
		// The entity is filled only with instanceId, tenantId and a filter list, not with a full
		// SKU row, and is handed to removeItemSku as the condition.
		ItemSkuEo itemSkuEo = new ItemSkuEo();
		itemSkuEo.setInstanceId(instanceId);
		itemSkuEo.setTenantId(tenantId);
		List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();
		// The ids are joined into one comma-separated string for an in filter on column id, so
		// [1,2,3] becomes "1,2,3".
		sqlFilterList.add(SqlFilter.in("id", StringUtils.join(skuIds, ",")));
		itemSkuEo.setSqlFilters(sqlFilterList);
		return new RestResponse(itemSkuService.removeItemSku(itemSkuEo));
	}
}

/*
 * Item relation comparison API that forwards add and modify requests to
 * IItemRelationComparisonService and answers with RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemRelationComparisonApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemRelationComparisonService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("itemRelationComparisonApi")
public class IItemRelationComparisonApiImpl implements IItemRelationComparisonApi{
	
	@Resource
	private IItemRelationComparisonService iItemRelationComparisonService;

	@Override
	public RestResponse<Void> addItemRelationComparison(ItemRelationComparisonReqDto itemRelationComparisonReqDto) {
		// Adding takes the request as is, with no check on its id or other fields at this layer.
		iItemRelationComparisonService.addItemRelationComparison(itemRelationComparisonReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> modifyItemRelationComparison(ItemRelationComparisonReqDto itemRelationComparisonReqDto) {
		// Modifying needs the id of an existing record; without it a BizException is thrown and
		// the service is never called.
		if(null==itemRelationComparisonReqDto.getId()){
			throw new BizException("商品关系对照id不能为空！");
		}
		iItemRelationComparisonService.modifyItemRelationComparison(itemRelationComparisonReqDto);

		return RestResponse.VOID;
	}

}

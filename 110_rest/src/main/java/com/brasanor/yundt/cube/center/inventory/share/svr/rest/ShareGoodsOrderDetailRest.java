/*
 * Serves /v1/shareGoodsOrderDetail endpoints for the goods lines of sales outbound orders. Create,
 * update, delete, fetch by id, paged filter query and a per-order list each forward their
 * arguments to the injected delegate and return its RestResponse unchanged. All lookup and
 * persistence logic sits in the delegate.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IShareGoodsOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 销售出库商品明细 RESTful
 * </p>
 *
 *
 */
@RestController
@RequestMapping("/v1/shareGoodsOrderDetail")
public class ShareGoodsOrderDetailRest implements IShareGoodsOrderDetailApi {


	    /**
	     * Injected by the bean name formed from the ralrorix.dg.base.project property plus
	     * _ShareGoodsOrderDetailApi.
	     */
	    @Resource(name = "${ralrorix.dg.base.project}_ShareGoodsOrderDetailApi")
	    IShareGoodsOrderDetailApi shareGoodsOrderDetailApi;

	@Override
	public RestResponse<Long> addShareGoodsOrderDetail(@RequestBody ShareGoodsOrderDetailReqDto addReqDto){
		return shareGoodsOrderDetailApi.addShareGoodsOrderDetail(addReqDto);
	}

	@Override
	public RestResponse<Void> modifyShareGoodsOrderDetail(@RequestBody ShareGoodsOrderDetailReqDto modifyReqDto){
		return shareGoodsOrderDetailApi.modifyShareGoodsOrderDetail(modifyReqDto);
	}

	/**
	 * The ids path string and the required instanceId are both forwarded as received. Splitting
	 * and instance scoping are up to the delegate.
	 */
	@Override
	public RestResponse<Void> removeShareGoodsOrderDetail(@PathVariable("ids") String ids, @RequestParam("instanceId")Long instanceId){
		return shareGoodsOrderDetailApi.removeShareGoodsOrderDetail(ids, instanceId);
	}

	@Override
	public RestResponse<ShareGoodsOrderDetailRespDto> queryById(@PathVariable("id") Long id){
		return shareGoodsOrderDetailApi.queryById(id);
	}

	/**
	 * Omitted pageNum and pageSize become 1 and 10, so sending only filter returns at most ten
	 * detail lines on the first page.
	 */
	@Override
	public RestResponse<PageInfo<ShareGoodsOrderDetailRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name="pageNum", required=false, defaultValue="1") Integer pageNum, @RequestParam(name="pageSize", required=false, defaultValue="10") Integer pageSize){
		return shareGoodsOrderDetailApi.queryByPage(filter, pageNum, pageSize);
	}

	/**
	 * orderNo selects the detail lines of one order, and all of them come back in a single list
	 * without paging.
	 */
	@Override
	public RestResponse<List<ShareGoodsOrderDetailRespDto>> queryByList(String orderNo) {
		return shareGoodsOrderDetailApi.queryByList(orderNo);
	}

}

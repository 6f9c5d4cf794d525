/*
 * Declares a Spring Cloud OpenFeign client for the item center's HTTP endpoints under /v1/item:
 * each method maps to one endpoint, sends criteria and wraps the returned data in RestResponse.
 * The target service name comes from the yundt.cube.center.item.api.name property, falling back to
 * yundt-cube-center-item, and the url property defaults to empty, which leaves the name for
 * service discovery to resolve. The calls share no state and need no order; each is one
 * independent request. Criteria travel in three forms: a DTO flattened into query parameters by
 * @ModelAttribute, a DTO sent as a JSON body under POST, or a String parameter named filter whose
 * Swagger notes name the request type it carries. Paged calls take pageNum and pageSize, which the
 * server binds to 1 and 10 when they are absent, and they return the rows inside a PageHelper
 * PageInfo.
 */
package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BranchQueryItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDetailReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BranchItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAllowOrderQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDirQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfCountRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuCodeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRelRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStatRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfTaskQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 商品服务
 */
@Api(tags = "商品中心：商品服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId="com-brasanor-yundt-cube-item-api-base-query-IItemQueryApi", path = "/v1/item", url = "${yundt.cube.center.item.api:}")
public interface IItemQueryApi {

	/**
	 * 分页查询商品库商品sku列表
	 *
	 * @param itemDto
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@PostMapping("/item-lib/sku/page")
	@ApiOperation(value = "分页查询商品库商品sku列表", notes = "分页查询商品库商品sku列表")
	RestResponse<PageInfo<ItemSkuExtRespDto>> queryItemLibSkuByPage(@RequestBody ItemReqDto itemDto,
																					 @RequestParam(name = "pageNum", required = false, defaultValue = "1" ) Integer pageNum,
																					 @RequestParam(name = "pageSize", required = false, defaultValue = "10" ) Integer pageSize);


	/**
	 * 查询sku分页
	 *
	 * filter中传递itemReqDto
	 *
	 * @param filter
	 * @return
	 */
	@GetMapping(value = "/on-self/page")
	@ApiOperation(value = "查询sku分页", notes = "分页查询商品列表，filter=ItemReqDto")
	RestResponse<PageInfo<ItemOnShelfRespDto>> findItemOnSelf(@RequestParam(value = "filter") String filter,
															  @RequestParam(name = "pageNum", required = false, defaultValue = "1" ) Integer pageNum,
															  @RequestParam(name = "pageSize", required = false, defaultValue = "10" ) Integer pageSize);

	/**
	 * 分页查询商品列表
	 *
	 * filter中传递itemReqDto
	 *
	 * @param filter
	 * @return
	 */
	@GetMapping(value = "/list")
	@ApiOperation(value = "分页查询商品列表", notes = "分页查询商品列表，filter=ItemReqDto")
	RestResponse<PageInfo<ItemRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
			@RequestParam(name = "pageNum", required = false, defaultValue = "1" ) Integer pageNum,
			@RequestParam(name = "pageSize", required = false, defaultValue = "10" ) Integer pageSize);
	
	
	/**
	 * 分页查询商品库商品列表
	 * 
	 * @return
	 */
	@GetMapping(value = "/itemlib/page")
	@ApiOperation(value = "分页查询商品库商品列表", notes = "分页查询商品库商品列表")
	RestResponse<PageInfo<ItemRespDto>> queryItemLibByPage(@ModelAttribute ItemReqDto itemDto, // NOSONAR
			@RequestParam(name = "pageNum", required = false, defaultValue = "1" ) Integer pageNum,
			@RequestParam(name = "pageSize", required = false, defaultValue = "10" ) Integer pageSize
			);
	
	/**
	 * Takes the same ItemReqDto criteria as queryItemLibByPage, and both carry the same Swagger
	 * text and result type. That call binds each DTO field from the query string under GET, while
	 * this one sends the whole DTO as a JSON body under POST to /itemlib/search, so the fields
	 * travel as JSON instead of being flattened into name=value pairs. Only pageNum and pageSize
	 * stay in the query string. With PageHelper paging, pageNum 3 and pageSize 20 select rows 41
	 * to 60, and a call that leaves both out gets the first ten rows.
	 */
	@PostMapping(value = "/itemlib/search")
	@ApiOperation(value = "分页查询商品库商品列表", notes = "分页查询商品库商品列表")
	RestResponse<PageInfo<ItemRespDto>> searchItemLibByPage(@RequestBody ItemReqDto itemDto,
			@RequestParam(name = "pageNum", required = false, defaultValue = "1" ) Integer pageNum,
			@RequestParam(name = "pageSize", required = false, defaultValue = "10" ) Integer pageSize
			);
	
	/**
	 * 分页查询上架商品列表
	 * 
	 * @param itemShelfQueryReqDto
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "分页查询上架商品列表", notes = "分页查询上架商品列表", response = ItemShelfQueryRespDto.class)
	RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPage(@ModelAttribute ItemShelfQueryReqDto itemShelfQueryReqDto, // NOSONAR
			@RequestParam(name = "pageNum", required = false, defaultValue = "1" ) Integer pageNum,
			@RequestParam(name = "pageSize", required = false, defaultValue = "10" ) Integer pageSize
			);

	/**
	 * 分页查询上架商品列表
	 *
	 * @param itemShelfQueryReqDto
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@PostMapping(value = "/pageByPost")
	@ApiOperation(value = "分页查询上架商品列表", notes = "分页查询上架商品列表", response = ItemShelfQueryRespDto.class)
	RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPageByPost(@RequestBody ItemShelfQueryReqDto itemShelfQueryReqDto, // NOSONAR
																		 @RequestParam(name = "pageNum", required = false, defaultValue = "1" ) Integer pageNum,
																		 @RequestParam(name = "pageSize", required = false, defaultValue = "10" ) Integer pageSize
	);
	
	/**
	 * 查询店铺下指定上架商品包含sku列表
	 * 
	 * @return
	 */
	@GetMapping(value = "/{shopId}/{itemId}/skus")
	@ApiOperation(value = "查询店铺下指定上架商品包含sku列表", notes = "查询店铺下指定上架商品包含sku列表", response = ItemShelfSkuRespDto.class)
	RestResponse<List<ItemShelfSkuRespDto>> queryShelfItemSkuList(@PathVariable("shopId") Long shopId, @PathVariable("itemId") Long itemId,@RequestParam(value = "busType", required = false) Integer busType);

	/**
	 * 统计店铺上下架商品的数量
	 * 
	 * @return
	 */
	@GetMapping(value = "/shelf/count")
	@ApiOperation(value = "统计店铺上下架商品的数量", notes = "统计店铺上下架商品的数量", response = ItemShelfCountRespDto.class)
	RestResponse<ItemShelfCountRespDto> countShelfItem(@ModelAttribute ItemShelfQueryReqDto itemShelfQueryReqDto);

	/**
	 * 统计店铺上下架商品的数量, the query in the body (same as countShelfItem)
	 */
	@PostMapping(value = "/shelf/count")
	@ApiOperation(value = "统计店铺上下架商品的数量", notes = "统计店铺上下架商品的数量", response = ItemShelfCountRespDto.class)
	RestResponse<ItemShelfCountRespDto> countShelfItemPost(@RequestBody ItemShelfQueryReqDto itemShelfQueryReqDto);
	
	/**
	 * 根据商品ID查询商品详情
	 * 
	 * @param id
	 * @return
	 */
	@GetMapping(value = "/{id}/included/{field}")
	@ApiOperation(value = "根据商品ID查询商品详情", notes = "根据商品ID查询商品详情,\nfield 显示项：sku,attributes,medias,task表示查询SKU,商品属性,多媒体,定时任务。\n"
			+ "dirId传值表明查询该目录的上架数据，不传则查询商品ID的对应的上架数据。")
	RestResponse<ItemDetailRespDto> queryItemDetail(@PathVariable("id") Long id, @PathVariable(value = "field", required = false) String field,@RequestParam(value="dirId",required = false)Long dirId);

	/**
	 * 根据关键字查询商品
	 *
	 * @param itemSearchReqDto
	 * @return
	 */
	@GetMapping(value = "/search")
	@ApiOperation(value = "根据关键字查询商品", notes = "请使用/query")
	RestResponse<ItemSearchRespDto> queryByKeyword(@ModelAttribute ItemSearchReqDto itemSearchReqDto);

	/**
	 * 根据关键字查询商品
	 *
	 * @param filter
	 * @return
	 */
	@GetMapping(value = "/query")
	@ApiOperation(value = "根据关键字查询商品", notes = "filter=ItemSearchQueryReqDto={\n" +
			"\"keyword\":\"关键字\",\n" +
			"\"brandId\":\"品牌ID\",\n" +
			"\"type\":\"商品类型\",\n" +
			"\"prop\":\"属性,例子：颜色:红色;存储:8G\",\n" +
			"\"dirIds\":\"目录/类目ID集\",\n" +
			"\"sellerId\":\"商户ID\",\n" +
			"\"shopId\":\"店铺ID\"，\n" +
			"\"busType\":\"业务类型：0 普通； 1 社区团购  默认0\"，\n" +
			"\"orderByDesc\":\"按该值降序排列查询(目前支持，sales、price)，不可和orderBy同时使用，同时使用时默认使用orderByDesc\"，\n" +
			"\"orderBy\":\"按该值升序排列查询(目前支持，sales、price)，不可和orderByDesc同时使用，同时使用时默认使用orderByDesc\"，\n" +
			"\"maxPrice\":\"最大价格\"，\n" +
			"\"minPrice\":\"最小价格\"，\n" +
			"\"pageNum\":\"当前页\",\n" +
			"\"pageSize\":\"页大小\",\n" +
			"\"instanceId\":\"实例ID\",\n" +
			"\"tenantId\":\"租户ID\"\n" +
			"}")
	@Deprecated
	RestResponse<ItemSearchRespDto> queryByKeyword(@RequestParam(value = "filter") String filter,
									   @RequestParam(value = "pageNum",defaultValue="1")Integer pageNum,
										@RequestParam(value = "pageSize",defaultValue="10")Integer pageSize);

	/**
	 * 根据标签查询商品列表
	 * 
	 * @param filter
	 * @return
	 */
	@GetMapping(value = "/tag/{tagIds}")
	@ApiOperation(value = "根据标签查询商品列表", notes = "根据标签查询商品列表，filter=RequestDto")
	RestResponse<PageInfo<ItemRespDto>> queryItemByTagId(@NotNull(message = "标签id不能为空") @PathVariable(value = "tagIds") String tagIds,
			@RequestParam(name = "pageNum", required = false, defaultValue = "1" ) Integer pageNum,
			@RequestParam(name = "pageSize", required = false, defaultValue = "10" ) Integer pageSize,
			@RequestParam(name = "filter", required = false ) String filter);

	/**
	 * 通过品牌品牌id查询商品列表
	 *
	 * @param brandIds 品牌id
	 * @return
	 */
	@GetMapping(value = "/brand/{brandIds}")
	@ApiOperation(value = "通过品牌品牌id查询商品列表", notes = "通过目录id查询商品列表 \tu\n id:品牌id，filter=RequestDto")
	RestResponse<PageInfo<ItemRespDto>> queryItemByBrandId(@NotNull @PathVariable(value = "brandIds") String brandIds,
														   @RequestParam(name = "pageNum", required = false, defaultValue = "1" ) Integer pageNum,
														   @RequestParam(name = "pageSize", required = false, defaultValue = "10" ) Integer pageSize,
														   @RequestParam(name = "filter", required = false ) String filter);

	/**
	 * 通过目录id查询商品列表
	 *
	 * @param dirIds 目录id
	 * @return
	 */
	@GetMapping(value = "/dir/{dirIds}")
	@ApiOperation(value = "通过目录id查询商品列表", notes = "通过目录id查询商品列表 \tu\n id:目录id，filter=RequestDto")
	RestResponse<PageInfo<ItemRespDto>> queryItemByDirId(@NotNull @PathVariable(value = "dirIds") String dirIds,
														 @RequestParam(name = "pageNum", required = false, defaultValue = "1" ) Integer pageNum,
														 @RequestParam(name = "pageSize", required = false, defaultValue = "10" ) Integer pageSize,
														 @RequestParam(name = "filter", required = false ) String filter);

	/**
	 * 通过目录ID深度查询商品列表
	 *
	 * @param itemSearchQueryReqDto
	 * @return
	 */
	@PostMapping(value = "/dir/depth")
	@ApiOperation(value = "通过目录ID深度查询商品列表", notes = "查询dirIds及其所有子目录的上架商品，filter=ItemReqDto")
	RestResponse<ItemSearchRespDto> queryItemByDirIdDepth(@RequestBody ItemSearchQueryReqDto itemSearchQueryReqDto,
														 @RequestParam(value = "pageNum",required = false,defaultValue = "1")Integer pageNum,
														 @RequestParam(value = "pageSize",required = false,defaultValue = "10")Integer pageSize);


	/**
	 * 通过商品id查询商品属性列表
	 *
	 * @param id 商品id
	 * @return
	 */
	@GetMapping(value = "/{id}/attributes/list")
	@ApiOperation(value = "通过商品id查询商品属性列表", notes = "通过商品id查询商品属性列表 \t\n id:商品id")
	RestResponse<PageInfo<ItemAttributesRespDto>> queryItemAttrById(@NotNull(message = "商品id不能为空") @PathVariable("id") Long id,
																 @RequestParam(name = "pageNum", required = false, defaultValue = "1" ) Integer pageNum,
																 @RequestParam(name = "pageSize", required = false, defaultValue = "10" ) Integer pageSize);

	/**
	 * 通过商品id查询规格列表
	 *
	 * @param itemId 商品id
	 * @return
	 */
	@GetMapping(value = "/{itemId}/sku/list")
	@ApiOperation(value = "通过商品id查询规格列表", notes = "通过商品id查询规格列表 \t\n itemId:商品id")
	RestResponse<List<ItemSkuRespDto>> queryItemSkuByItemId(@NotNull @PathVariable("itemId") Long itemId);

	/**
	 * 通过商品id查询多媒体信息列表
	 *
	 * @param itemId 商品id
	 * @return
	 */
	@GetMapping(value = "/{itemId}/medias/list")
	@ApiOperation(value = "通过商品id查询多媒体信息列表", notes = "通过商品id查询多媒体信息列表 \t\n itemId:商品id")
	RestResponse<List<ItemMediasRespDto>> queryItemMediasByItemId(@NotNull @PathVariable("itemId") Long itemId);

	/**
	 * 根据skuId查询商品列表
	 *
	 * @return
	 */
	@GetMapping(value = "/list/{skuIds}")
	@ApiOperation(value = "根据skuId查询商品列表", notes = "根据skuId查询商品列表,skuId支持传复数 \n skuIds:规格ID集合")
	RestResponse<ItemSkuListRespDto> queryItemBySkuId(@NotNull @PathVariable(value = "skuIds") List<Long> skuIds);
	
	/**
	 * 根据商品ID查询商品价格信息
	 * 
	 * @return
	 */
	@GetMapping(value = "/{itemId}/price")
	@ApiOperation(value = "根据商品ID查询商品价格信息", notes = "根据商品ID查询商品价格信息 \n itemId:商品ID")
	RestResponse<List<ItemPriceRespDto>> queryItemPriceByItemId(@NotNull @PathVariable("itemId") Long itemId);

	/**
	 * 根据商品id查询该商品所有的上架目录信息
	 * @param filter
	 * @return
	 */
	@GetMapping(value = "/dir/list")
	@ApiOperation(value = "根据商品id查询该商品所有的上架目录信息", notes = "根据商品id查询该商品所有的上架目录信息 \n filter=ItemDirQueryReqDto")
	RestResponse<List<ItemDirQueryRespDto>> queryItemDir(@RequestParam(value = "filter") String filter);

	/**
	 * 根据条件查询商品的上架关系
	 * @param filter
	 * @return
	 */
	@GetMapping(value = "/dir")
	@ApiOperation(value = "根据条件查询商品的上架关系", notes = "根据条件查询商品的上架关系 \n filter=DirItemRelativeReqDto")
	RestResponse<List<DirItemRelativeQueryRespDto>> queryItemDirRelative(@RequestParam(value = "filter") String filter);
	
	/**
	 * 查询商品定时上下架计划
	 * filter中传递ShelfTaskQueryReqDto
	 * 
	 * @return
	 */
	@GetMapping(value = "/shelf/task/page")
	@ApiOperation(value = "查询商品定时上下架计划", notes = "filter=ShelfTaskQueryReqDto")
	RestResponse<PageInfo<ShelfTaskQueryRespDto>> queryShelfTask(@RequestParam(value = "filter") String filter,
																 @RequestParam(value = "pageNum",required = false,defaultValue = "1")Integer pageNum,
																 @RequestParam(value = "pageSize",required = false,defaultValue = "10")Integer pageSize);
	/**
	 * 检查商品是否允许下单
	 * 
	 * @param filter
	 * @return
	 */
	@ApiOperation(value = "检查商品是否允许下单", notes = "请求入参是集合，集合元素是ItemAllowOrderReqDto。filter=new ArrayList<ItemAllowOrderReqDto>()")
	@GetMapping(value = "/allow/order")
	RestResponse<ItemAllowOrderQueryRespDto> checkItemAllowOrder(@RequestParam(value = "filter") String filter);
	/**
	 * 根据规格编码查询sku
	 * @return
	 */
	@GetMapping(value = "/{codes}")
	@ApiOperation(value = "根据规格编码code查询sku", notes = "根据规格编码code查询sku")
	@ApiImplicitParams(
	        @ApiImplicitParam(name = "codes", value = "规格编码列表",
	                          dataType = "String", paramType = "path")
	)
	RestResponse<ItemSkuCodeQueryRespDto> querySkuByCode(@PathVariable(value = "codes") String codes);
	/**
	 * 根据购物车商品ID进行失效商品校验
	 *
	 * @param itemIds
	 * @param filter
	 * @return
	 */
	@GetMapping("/batch/{itemIds}")
	@ApiOperation(value = "根据购物车商品ID进行失效商品校验", notes = "根据购物车商品ID进行失效商品校验，filter=RequestDto")
	RestResponse<List<ItemRespDto>> checkShoppingCartItemInvalid(@PathVariable(name = "itemIds") String itemIds, @RequestParam(value = "filter") String filter);
	/**
	 * 根据商品ID查询商品在单位时间内销量
	 * 
	 * @param itemId
	 * @return
	 */
	@GetMapping(value = "/stat/sales/{itemId}")
	@ApiOperation(value = "根据商品ID查询单位时间内商品销量", notes = "根据商品ID查询单位时间内商品销量,filter=RequestDto.class传入租户和实例")
	RestResponse<ItemStatRespDto> queryItemSalesCountByItemId(@PathVariable("itemId") Long itemId,@RequestParam(value = "filter")String filter);
	
	/**
	 * Takes all item ids as one String in the itemIds query parameter. The Swagger notes say
	 * several ids are separated by commas, so ids 3, 7 and 9 go out as ?itemIds=3,7,9 on GET
	 * /v1/item/ids. The result is a plain list, not a PageInfo, so every matching item comes back
	 * in one response. queryByItemIdsOnPost and queryNewByItemIds below take the same ids in other
	 * forms.
	 */
	@GetMapping(value = "/ids")
	@ApiOperation(value = "根据商品id列表批量查询商品", notes = "批量查询，多个逗号隔开")
	RestResponse<List<ItemRespDto>> queryByItemIds(@RequestParam(value = "itemIds") String itemIds);

	/**
	 * Sends the ids as a JSON array in the request body instead of one comma-joined query value,
	 * so a long id list is kept out of the URL. Ids 3, 7 and 9 become the body ["3","7","9"]. The
	 * element type is String, not Long, so callers hand the ids over as text here, and the result
	 * is the same unpaged list of ItemRespDto as queryByItemIds.
	 */
	@PostMapping(value = "/queryByItemIdsOnPost")
	@ApiOperation(value = "根据商品id列表批量查询商品", notes = "根据商品id列表批量查询商品")
	RestResponse<List<ItemRespDto>> queryByItemIdsOnPost(@RequestBody List<String> itemIds);
	
	@PostMapping(value = "/new/ids")
	@ApiOperation(value = "根据商品id列表批量查询商品", notes = "批量查询，多个逗号隔开")
	RestResponse<List<ItemRespDto>> queryNewByItemIds(@RequestParam(value = "itemIds") String itemIds);

	/**
	 * 根据商品ID列表批量查询商品
	 *
	 * @param filter
	 * @param page
	 * @param size
	 * @return PageInfo<Long>
	 */
	@GetMapping(value = "sale-out/page")
	@ApiOperation(value = "根据商品ID列表批量查询商品", notes = "根据商品ID列表批量查询商品,filter=ItemReqDto")
	RestResponse<PageInfo<Long>> querySaleOut(@RequestParam(value = "filter")String filter,@RequestParam("page")int page,
											  @RequestParam("size")int size);


	/**
	 * 统计商品的数量
	 *
	 * @param filter
	 * @return Long
	 */
	@GetMapping("/count")
	@ApiOperation(value = "统计商品的数量", notes = "统计商品的数量")
	RestResponse<Long> queryCount(@RequestParam(value = "filter")String filter);

	/**
	 * 分页查询商品上架列表
	 * 
	 * @param filter
	 * @return
	 */
	@GetMapping(value = "/shelf/list")
	@ApiOperation(value = "查询商品上架列表", notes = "查询商品上架列表 \t\n ,filter=ShelfReqDto")
	RestResponse<PageInfo<ItemShelfRespDto>> queryItemShelf(@RequestParam(value = "filter") String filter,
			@RequestParam(name = "pageNum", required = false, defaultValue = "1" ) Integer pageNum,
			@RequestParam(name = "pageSize", required = false, defaultValue = "10" ) Integer pageSize);
	
	/**
	 * 查询商品id列表
	 * 
	 * @return
	 */
	@GetMapping(value = "item-id/list")
	@ApiOperation(value = "查询商品id列表", notes = "查询商品id列表,filter=ItemReqDto")
	RestResponse<List<Long>> queryItemIds(@RequestParam(value = "filter") String filter);
	
	/**
	 * Both ids are path segments, so itemId 12 and skuId 34 expand to GET /v1/item/12/34. The
	 * Swagger notes say the server answers this call from its cache and returns the item's base
	 * data together with the sku's base data in a single ItemRespDto. Results can therefore differ
	 * from the lookups that do not mention a cache. queryShelfItemSkuList uses three segments,
	 * /{shopId}/{itemId}/skus, and does not share this two-segment pattern.
	 */
	@GetMapping(value = "/{itemId}/{skuId}")
	@ApiOperation(value = "根据商品id和skuId查询商品及sku信息", notes = "走缓存，根据商品id和skuId查询sku信息，返回商品基本信息，sku基本信息")
	RestResponse<ItemRespDto> queryItemAndSku(@PathVariable("itemId") Long itemId, @PathVariable("skuId") Long skuId);

	/**
	 * Posts the whole ItemSkuReqDto as a JSON body. The response type is one ItemSkuDetailRespDto
	 * rather than a list or a PageInfo, so each call yields one detail object, not a batch.
	 */
	@PostMapping(value = "/getSkuDetail")
	@ApiOperation(value = "获取sku详情", notes = "获取sku详情")
	RestResponse<ItemSkuDetailRespDto> getSkuDetail(@RequestBody ItemSkuReqDto itemSkuReqDto);

	@GetMapping(value = "/getSkuCostPrice")
	@ApiOperation(value = "获取sku成本价", notes = "获取sku成本价")
	RestResponse<BigDecimal> getSkuCostPrice(@RequestParam("skuId") Long skuId);

	/**
	 * The Swagger text marks this batch lookup as a performance-tuned endpoint reserved for order
	 * processing and tells all other callers not to use it. The criteria travel as a
	 * BranchQueryItemReqDto JSON body. The answer is a single BranchItemRespDto rather than a
	 * list, so whatever items the batch covers are reached through that one object.
	 */
	@PostMapping(value = "/detail/branch")
	@ApiOperation(value = "批量查询商品信息（性能优化订单专用接口，其他勿用）", notes = "批量查询商品信息（性能优化订单专用接口，其他勿用）")
	RestResponse<BranchItemRespDto> branchQueryItem(@RequestBody BranchQueryItemReqDto branchQueryItemReqDto);


	/**
	 * 根据商品ID查询商品详情(移植于应用)
	 *
	 * @param id
	 * @param shopId
	 * @return
	 */
	@GetMapping(value = "/detail/{id}")
	@ApiOperation(value = "根据商品ID查询商品详情(移植于应用)", notes = "根据商品ID查询商品详情")
	@ApiImplicitParams({
			// Documents id as a required path value and shopId as an optional query value. Both
			// method parameters are primitive long, so neither can be null on the calling side. A
			// Feign call therefore always sends a shopId, and a caller with no shop must still
			// supply a number. A request to /detail/{id} that omits shopId is bound to 0 through
			// defaultValue, so 7 with no shop arrives as id 7 and shopId 0.
			@ApiImplicitParam(name = "id", value = "商品id", paramType = "path", dataType = "Int", required = true),
			@ApiImplicitParam(name = "shopId", value = "店铺id", paramType = "query", dataType = "Long")
	})
	RestResponse<ItemDetailBaseInfoRespDto> detail(@PathVariable("id") long id, @RequestParam(value = "shopId", required = false, defaultValue = "0") long shopId);

	/**
	 * 根据运费模板查询使用了该运费模板的上架商品数量
	 *
	 * @param freightTemplateId
	 * @return
	 */
	@GetMapping(value = "/freightTemplate/count/{freightTemplateId}")
	@ApiOperation(value = "根据运费模板查询使用了该运费模板的上架商品数量", notes = "根据运费模板查询使用了该运费模板的上架商品数量")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "freightTemplateId", value = "运费模板ID", paramType = "path", dataType = "Long", required = true)
    )
    RestResponse<Integer> countByFreightTemplateId(@PathVariable("freightTemplateId") Long freightTemplateId);

	/**
	 * 查询上架商品的积分扣减规则信息
	 *
	 * @param shelfIds
	 * @return
	 */
	@GetMapping(value = "/pointsDeduction/shelfIds")
	@ApiOperation(value = "查询上架商品的积分扣减规则信息", notes = "查询上架商品的积分扣减规则信息")
	RestResponse<List<PointsDeductionRespDto>> queryShelfSkuPointsDeduction(@NotNull @RequestParam(value = "shelfIds") Set<Long> shelfIds);

	/**
	 * 查询商品上架信息
	 *
	 * @param shelfQueryReqDto
	 * @return
	 */
	@GetMapping(value = "/onShelf/list")
	@ApiOperation(value = "查询商品上架信息", notes = "查询商品上架信息")
	RestResponse<List<ShelfQueryRespDto>> queryShelfList(@ModelAttribute ShelfQueryReqDto shelfQueryReqDto);

	/**
	 * 查询组合商品上架明细
	 *
	 * @param shopId
	 * @param itemId
	 * @param itemBusType
	 * @return
	 */
	@GetMapping(value = "/{shopId}/{itemId}/{itemBusType}/bundle")
	@ApiOperation(value = "查询组合商品上架明细", notes = "查询组合商品上架明细")
	RestResponse<List<BundleItemRespDto>> queryBundleItemDetail(@PathVariable("shopId") Long shopId, @PathVariable("itemId") Long itemId, @PathVariable("itemBusType") Integer itemBusType);


	/**
	 * 批量查询商品sku基本信息
	 *
	 * @param skuIds
	 * @return
	 */
	@PostMapping(value = "/sku/list")
	@ApiOperation(value = "批量查询商品sku基本信息", notes = "批量查询商品sku基本信息")
	RestResponse<List<ItemSkuRespDto>> queryItemSkus(@RequestBody List<Long> skuIds);


	/**
	 * 查询组合商品基本信息
	 * @param itemId
	 * @return
	 */
	@GetMapping(value = "/{itemId}/bundle")
	@ApiOperation(value = "查询组合商品基本信息", notes = "查询组合商品基本信息，单表查询")
	RestResponse<List<BundleItemRespDto>> queryBundleItem(@PathVariable("itemId") Long itemId);

	/**
	 * 查询组合商品的
	 * @return
	 */
	@GetMapping(value = "/bundle/list")
	@ApiOperation(value = "查询组合商品的", notes = "查询组合商品基本信息，单表查询")
	RestResponse<List<BundleItemRespDto>> queryBundleItemList(@ModelAttribute BundleItemReqDto bundleItemReqDto);


	/**
	 * 查询商品的基础属性信息
	 *
	 * @param itemId
	 * @return
	 */
	@GetMapping(value = "/{itemId}/baseProp")
	@ApiOperation(value = "查询商品的基础属性信息", notes = "查询商品的基础属性信息")
	RestResponse<List<PropNameRespDto>> queryItemBasePropList(@PathVariable("itemId") Long itemId);

	/**
	 * 根据商品编码查询商品信息
	 *
	 * @return RestResponse<ItemRespDto>
	 */
	@GetMapping("/queryByItemCode/{itemCode}")
	@ApiOperation(value = "根据商品编码查询商品信息", notes = "根据商品编码查询商品信息")
	RestResponse<ItemRespDto> queryByItemCode(@PathVariable(name = "itemCode") String itemCode);


	/**
	 * Batch form of queryItemAttrById. That call pages the attributes of one item from its path,
	 * while here a JSON array of ids such as [3, 7] goes in the body. The attributes of all listed
	 * items come back in one flat, unpaged list, so any grouping by item must come from fields
	 * inside ItemAttributesRespDto.
	 */
	@PostMapping(value = "/queryItemAttrByItemIdList")
	@ApiOperation(value = "通过商品id集合查询商品属性列表", notes = "通过商品id集合查询商品属性列表")
	RestResponse<List<ItemAttributesRespDto>> queryItemAttrByItemIdList(@RequestBody List<Long> itemIds);


	/**
	 * 根据商品长编码集合查询商品信息
	 * @param itemCodes
	 * @return
	 */
	@PostMapping("/queryByItemLongCodes")
	@ApiOperation(value = "根据商品长编码集合查询商品信息", notes = "根据商品长编码集合查询商品信息")
	RestResponse<List<ItemRespDto>> queryByItemLongCodes(@RequestBody List<String> itemCodes);

	/**
	 * Takes a JSON array of item ids and returns a Map from Long keys to String values. The
	 * single-item call queryItemMediasByItemId returns a list of ItemMediasRespDto instead, so
	 * this batch form carries one String per key rather than full media records. Because a Map
	 * holds each key once, repeated ids in the request cannot produce repeated entries.
	 */
	@PostMapping(value = "/queryItemMediasByItemIds")
	@ApiOperation(value = "根据商品id查询商品多媒体信息", notes = "根据商品id查询商品多媒体信息")
	RestResponse<Map<Long,String>> queryItemMediasByItemIds(@RequestBody List<Long> itemIds);


	/**
	 * Posts item codes as a JSON array and returns a list of ItemSkuRelRespDto rows that, per the
	 * Swagger title, describe how those codes relate to skus. The list is not paged.
	 */
	@PostMapping(value = "/queryItemSkuRelByCodes")
	@ApiOperation(value = "根据商品编码查询与sku的关系", notes = "根据商品编码查询与sku的关系")
	RestResponse<List<ItemSkuRelRespDto>> queryItemSkuRelByCodes(@RequestBody List<String> itemCodes);


	/**
	 * Takes the same item-code array and returns the same ItemSkuRelRespDto list type as
	 * queryItemSkuRelByCodes. Its Swagger title says this variant returns more fields, so callers
	 * pick between the two by how much of each row they need.
	 */
	@PostMapping(value = "/queryItemSkuByItemCodes")
	@ApiOperation(value = "根据商品编码查询与sku的关系-多字段返回", notes = "根据商品编码查询与sku的关系")
	RestResponse<List<ItemSkuRelRespDto>> queryItemSkuByItemCodes(@RequestBody List<String> itemCodes);

	/**
	 * Also returns ItemSkuRelRespDto rows, but the body list is bound as skuCodes and the path
	 * ends in SkuCodes. The lookup therefore starts from sku codes rather than from the item codes
	 * that the two calls above take.
	 */
	@PostMapping(value = "/queryItemSkuBySkuCodes")
	@ApiOperation(value = "根据商品编码查询与sku的关系-SkuCodes", notes = "根据商品编码查询与sku的关系")
	RestResponse<List<ItemSkuRelRespDto>> queryItemSkuBySkuCodes(@RequestBody List<String> skuCodes);


	/**
	 * 根据条件批量查询商品详情
	 *
	 * @param itemDetailReqDto
	 * @return
	 */
	@PostMapping(value = "/list/detail")
	@ApiOperation(value = "根据条件批量查询商品详情", notes = "根据条件批量查询商品详情")
	RestResponse<List<ItemDetailRespDto>> listItemDetail(@RequestBody ItemDetailReqDto itemDetailReqDto);

}

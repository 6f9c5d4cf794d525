/*
 * Declares a Spring Cloud OpenFeign client that reads sale-authorization ("empower") records from
 * the item center under /v1/itemEmpower. A caller invokes a method and Feign turns the call into
 * an HTTP request, taking path variables, query parameters or a JSON body from the annotations,
 * then decodes the reply into a RestResponse wrapper. Lookups are keyed by record id, item codes,
 * item id, customer codes or customer id, and the paged ones return a PageHelper PageInfo. The
 * interface holds no state, so its methods can be called in any order.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.EmpowerQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMainReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.EmpowerItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCountRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemEmpowerRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemsEmpowerListRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name is read from a property and falls back to yundt-cube-center-item. The url
 * property falls back to empty, and then Feign locates the service by that name instead of a fixed
 * address. The contextId gives this client its own bean, so other clients that point at the same
 * service name do not clash with it.
 */
@Api(tags = "商品中心：允销授权服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-query-IItemEmpowerQueryApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemEmpower", url = "${yundt.cube.center.item.api:}")
public interface IItemEmpowerQueryApi {

	/**
	 * The id is placed in the path, so id 42 becomes GET /v1/itemEmpower/42.
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询允销授权", notes = "根据id查询允销授权")
	RestResponse<ItemEmpowerRespDto> queryById(@PathVariable(name = "id") Long id);

	/**
	 * Both parameters are required. Feign sends each status in the list as its own empowerStatus
	 * query parameter. Statuses are strings here, while getItemEmpower and
	 * selectItemPageByCustomerId take a single Integer status.
	 */
	@GetMapping(value = "/queryAllEmpowerByStatus")
	@ApiOperation(value = "根据授权状态查询数据", notes = "根据授权状态查询数据")
	RestResponse<List<ItemEmpowerRespDto>> queryAllEmpowerByStatus(@RequestParam(name = "empowerStatus") List<String> empowerStatus, @RequestParam(name = "itemCode") String itemCode);
	
	/**
	 * The mapping is POST, but the codes travel as repeated query parameters and not in a body. A
	 * long code list therefore lengthens the URL rather than the payload.
	 */
	@PostMapping(value = "/queryByItemCodes")
	@ApiOperation(value = "根据商品编码集合查询(授权状态为待授权和已授权)允销授权信息", notes = "根据商品编码集合查询(授权状态为待授权和已授权)允销授权信息")
	RestResponse<List<ItemEmpowerRespDto>> queryByItemCodes(@RequestParam(name = "codes") List<String> codes);
	
	/**
	 * This uses the same POST-with-query-parameters pattern as queryByItemCodes, so the customer
	 * codes end up in the URL.
	 */
	@PostMapping(value = "/queryByCustomerCodes")
	@ApiOperation(value = "根据客户编码编码集合查询(授权状态为待授权和已授权)允销授权信息", notes = "根据客户编码编码集合查询(授权状态为待授权和已授权)允销授权信息")
	RestResponse<List<ItemEmpowerRespDto>> queryByCustomerCodes(@RequestParam(name = "customerCodes") List<String> customerCodes);

	/**
	 * All filter criteria travel as one string parameter. If pageNum and pageSize are left out,
	 * the declared defaults apply, so a bare call asks for page 1 with 10 rows.
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "允销授权分页数据", notes = "根据filter查询条件查询允销授权数据，filter=ItemEmpowerReqDto")
	RestResponse<PageInfo<ItemEmpowerRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @GetMapping("/queryEmpowerPage")
    @ApiOperation(value = "查询允销客户列表", notes = "查询允销客户列表")
    RestResponse<PageInfo<ItemsEmpowerListRespDto>> queryEmpowerPage(@SpringQueryMap @ModelAttribute ItemMainReqDto reqDto);

    /**
     * itemId and empowerStatus are required. customerCode and customerName are optional and can be
     * left null to skip that filter. Paging defaults to page 1 and size 10, as in queryByPage.
     */
    @GetMapping("/getItemEmpower")
    @ApiOperation(value = "根据商品ID查询允销客户详情")
    RestResponse<PageInfo<ItemEmpowerRespDto>> getItemEmpower(@RequestParam(value = "itemId")Long  itemId,
                                                              @RequestParam(value = "empowerStatus")Integer empowerStatus,
                                                              @RequestParam(value = "customerCode", required = false)String customerCode,
                                                              @RequestParam(value = "customerName", required = false)String customerName,
                                                              @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


	/**
	 * Mapped as PUT although it only reads. The customer id goes in the path, and the reply holds
	 * only item ids, not full authorization records.
	 */
	@PutMapping(value = "/power/item/{customerId}")
	@ApiOperation(value = "客户的授权商品id 集合", notes = "客户的授权商品id 集合")
	RestResponse<List<Long>> queryItemsByCustomer(@PathVariable(value = "customerId") Long customerId);



    /**
     * 根据客户id查询和授权状态查询授权商品分页数据
     */
    @GetMapping(value ="/item/selectItemPageByCustomerId")
    @ApiOperation(value = "根据客户id查询和授权状态查询授权商品分页数据",notes = "根据客户id查询和授权状态查询授权商品分页数据")
    RestResponse<PageInfo<ItemEmpowerRespDto>> selectItemPageByCustomerId(@RequestParam(value = "customerId") Long customerId,
                                                                          @RequestParam(value = "empowerStatus") Integer empowerStatus,
                                                                          @RequestParam(value = "itemCode", required = false) String itemCode,
                                                                          @RequestParam(value = "itemName", required = false) String itemName,
                                                                          @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                          @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 根据客户id集合查询已授权的商品个数
     */
    @GetMapping(value ="/item/queryItemCountByCustomerId")
    @ApiOperation(value = "根据客户id集合查询已授权的商品个数",notes = "根据客户id集合查询已授权的商品个数")
    RestResponse<List<ItemCountRespDto>> queryItemCountByCustomerId(@RequestParam(value = "customerIds") List<Long> customerIds);


    /**
     * 分页查询未授权的商品数据
     */
    @PostMapping(value ="/item/empowerItemPage")
    @ApiOperation(value = "分页查询未授权的商品数据",notes = "分页查询未授权的商品数据")
    RestResponse<PageInfo<EmpowerItemRespDto>> empowerItemPage(@RequestBody EmpowerQueryReqDto reqDto);

    /**
     * 根据客户id查询客户允销商品集合的详情信息
     */
    @PostMapping(value ="/item/selectListByCustomerId")
    @ApiOperation(value = "根据客户id查询客户允销商品集合的详情信息",notes = "根据客户id查询客户允销商品集合的详情信息")
    RestResponse<List<ItemEmpowerRespDto>>  selectListByCustomerId(@RequestParam(value = "customerId") Long customerId);


    /**
     * 根据客户id查询客户允销商品集合的详情信息(商城使用)
     */
    @PostMapping(value ="/item/queryItemIdByCustomerId")
    @ApiOperation(value = "根据客户id查询客户允销商品集合的详情信息(商城使用)",notes = "根据客户id查询客户允销商品集合的详情信息(商城使用)")
    RestResponse<List<ItemEmpowerRespDto>>  queryItemIdByCustomerId(@RequestParam(value = "customerId") Long customerId);

    /**
     * 根据商品id查询客户允销商品集合的详情信息
     */
    @PostMapping(value ="/item/getEmpowerItemListByItemId")
    @ApiOperation(value = "根据商品id查询客户允销商品集合的详情信息",notes = "根据商品id查询客户允销商品集合的详情信息")
    RestResponse<List<ItemEmpowerRespDto>> getEmpowerItemListByItemId(@RequestParam(value = "itemId") Long itemId);



    /**
     * 查询存在已允销的数据
     */
    @PostMapping(value ="/item/getExistEmpowerItem")
    @ApiOperation(value = "查询存在已允销的数据",notes = "查询存在已允销的数据")
    RestResponse<List<ItemEmpowerRespDto>> getExistEmpowerItem(@RequestBody EmpowerQueryReqDto reqDto);

}

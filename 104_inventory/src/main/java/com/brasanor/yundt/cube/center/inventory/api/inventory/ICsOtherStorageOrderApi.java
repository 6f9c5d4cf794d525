/*
 * Declares a Spring Cloud OpenFeign client for other inbound and outbound storage orders under
 * /v1/other/storage/order. It resolves the target service from the same properties and default
 * name as the other inventory clients and wraps every result in RestResponse. Its calls follow an
 * order's lifecycle: creation (single, batch and import batch) and saving, modification,
 * submission by id, auditing singly or in batches, release of reserved outbound stock, unhanging,
 * result-data adjustment and third-party callbacks. It also offers lookups by id, number,
 * parameters and page. Most writes send a request DTO as the body, while submission and deletion
 * carry only ids in the path. The interface itself keeps no state between calls.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsBatchItemQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderEditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageCancelHangUpReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageOrderCallBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageSendMqReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsBatchItemRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRelevanceOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOtherStorageOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.OtherStorageAuditBatchReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 其他出入库单 服务类
 * </p>
 */
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/other/storage/order", url = "${yundt.cube.center.inventory.api:}",contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsOtherStorageOrderApi")
@Api(tags = "其他出入库单服务")
public interface ICsOtherStorageOrderApi {

	/**
	 * 新增其他出入库单
	 *
	 * @param csOtherStorageOrderReqDto 其他出入库单实体
	 * @return 新增记录的id
	 */
	@PostMapping("/addCsOtherStorageOrder")
	@ApiOperation(value = "新增其他出入库单", notes = "新增其他出入库单")
	RestResponse<Long> addCsOtherStorageOrder(@RequestBody CsOtherStorageOrderComboReqDto csOtherStorageOrderReqDto);


	/**
	 * Batch counterpart of addCsOtherStorageOrder: the whole list goes in one request body and the
	 * response is Void. Callers therefore get no ids back for the created orders, unlike the
	 * single add, which returns one id.
	 */
	@PostMapping("/batchAddCsOtherStorageOrder")
	@ApiOperation(value = "批量新增其他出入库单", notes = "批量新增其他出入库单")
	RestResponse<Void> batchAddCsOtherStorageOrder(@RequestBody List<CsOtherStorageOrderComboReqDto> csOtherStorageOrderReqDtoList);


	/**
	 * Unlike the other write calls in this client, the callback answers with a String payload
	 * rather than an id or Void, so callers read the response data as text.
	 */
	@PostMapping("/storageOrderCallBack")
	@ApiOperation(value = "第三方单据回传", notes = "第三方单据回传")
	RestResponse<String> storageOrderCallBack(@RequestBody CsStorageOrderCallBackReqDto reqDto);

	/**
	 * 保存其他出入库单
	 *
	 * @param csOtherStorageOrderReqDto 其他出入库单实体
	 * @return 保存记录的id
	 */
	@PostMapping("/saveCsOtherStorageOrder")
	@ApiOperation(value = "保存其他出入库单", notes = "保存其他出入库单")
	RestResponse<Long> saveCsOtherStorageOrder(@RequestBody CsOtherStorageOrderComboReqDto csOtherStorageOrderReqDto);

	/**
	 * 修改其他出入库单
	 *
	 * @param csOtherStorageOrderReqDto 其他出入库单实体
	 * @return 操作是否成功标识
	 */
	@PutMapping(value = "/modifyCsOtherStorageOrder")
	@ApiOperation(value = "修改其他出入库单", notes = "修改其他出入库单")
	RestResponse<Void> modifyCsOtherStorageOrder(@RequestBody CsOtherStorageOrderComboReqDto csOtherStorageOrderReqDto);


	/**
	 * 根据id,提交
	 * @param id 入参
	 * @return 操作是否成功标识
	 */
	@PutMapping(value = "/submitById/{id}")
	@ApiOperation(value = "根据id,提交", notes = "根据id,提交")
	RestResponse<Void> submitById(@PathVariable("id") Long id);

	/**
	 * 删除其他出入库单
	 *
	 * @param ids 实体id字符串，使用逗号分隔
	 * @param instanceId 实例id
	 * @return 操作是否成功标识
	 */
	@DeleteMapping(value = {"/{ids}"})
	@ApiOperation(value = "删除其他出入库单", notes = "删除其他出入库单")
	RestResponse<Void> removeCsOtherStorageOrder(@PathVariable("ids") String ids, @RequestParam("instanceId")Long instanceId);


	/**
	 * 删除其他出入库单
	 *
	 * @param id 实体id
	 * @return 操作是否成功标识
	 *
	 */
	@DeleteMapping(value = {"/deleteById/{id}"})
	@ApiOperation(value = "删除其他出入库单", notes = "删除其他出入库单")
	RestResponse<Void> deleteById(@PathVariable("id") Long id);


	/**
	 * 审核其他出入库单
	 *
	 * @param csOtherStorageOrderAuditReqDto 其他出入库单实体
	 * @return 操作是否成功标识
	 */
	@PutMapping(value = "/auditCsOtherStorageOrder")
	@ApiOperation(value = "审核其他出入库单", notes = "审核其他出入库单")
	RestResponse<Void> auditCsOtherStorageOrder(@RequestBody CsOtherStorageOrderAuditReqDto csOtherStorageOrderAuditReqDto);

	/**
	 * 释放其他出库预占
	 *
	 * @param csOtherStorageOrderRespDto 其他出入库单实体
	 * @return 操作是否成功标识
	 */
	@PutMapping(value = "/rollbackOutLogicInventory")
	@ApiOperation(value = "释放其他出库预占", notes = "释放其他出库预占")
	RestResponse<Void> rollbackOutLogicInventory(@RequestBody CsOtherStorageOrderRespDto csOtherStorageOrderRespDto);


	@PutMapping(value = "/cancelHangUpStorageOrder")
	@ApiOperation(value = "解挂", notes = "解挂")
	RestResponse<Void> cancelHangUpStorageOrder(@RequestBody @Validated CsStorageCancelHangUpReqDto csStorageCancelHangUpReqDto);

	/**
	 * Takes a CsStorageAdjustReqDto rather than the combo DTO used by the create and modify calls,
	 * so the request can carry only the fields that DTO defines.
	 */
	@PutMapping(value = "/adjustStorageResultOrder")
	@ApiOperation(value = "结果单据数据调整", notes = "结果单据数据调整")
	RestResponse<Void> adjustStorageResultOrder(@RequestBody @Validated CsStorageAdjustReqDto csStorageAdjustReqDto);


	@PostMapping(value = "/testSendMq")
	RestResponse<Void> testSendMq( @RequestBody CsStorageSendMqReqDto csStorageSendMqReqDto);

	/**
	 * Same body type and verb as testSendMq; in this signature the only difference is the path
	 * /testMq.
	 */
	@PostMapping(value = "/testMq")
	RestResponse<Void> testMq( @RequestBody CsStorageSendMqReqDto csStorageSendMqReqDto);

	/**
	 * 批量新增其他出入库单(导入专用)
	 */
	@PostMapping(value = "/batchCreateCsOtherStorageOrder")
	@ApiOperation(value = "批量新增其他出入库单(导入专用)", notes = "批量新增其他出入库单(导入专用)")
	RestResponse<Void> batchCreateCsOtherStorageOrder(@RequestBody @Validated List<CsOtherStorageOrderComboReqDto> csOtherStorageOrderReqDtoList);

	/**
	 * Batch audit takes one OtherStorageAuditBatchReqDto body, the same type as the OA batch audit
	 * at /batchAuditCsOtherStorageOrderByOa, so callers choose between the two by path.
	 */
	@PostMapping(value = "/batchAuditCsOtherStorageOrder")
	@ApiOperation(value = "批量新增其他出入库单(导入专用)", notes = "批量新增其他出入库单(导入专用)")
	RestResponse<Void> batchAuditCsOtherStorageOrder(@RequestBody @Validated OtherStorageAuditBatchReqDto csOtherStorageOrderAuditBatchReqDto);


	/**
	 * 编辑其他出入库，更新外部单号
	 *
	 * @param csOtherStorageOrderEditReqDto 其他出入库单实体
	 * @return 操作是否成功标识
	 */
	@PostMapping(value = "/editOtherStorageOrder")
	@ApiOperation(value = "编辑其他出入库，更新外部单号", notes = "编辑其他出入库，更新外部单号")
	RestResponse<Void> editOtherStorageOrder(@RequestBody @Validated CsOtherStorageOrderEditReqDto csOtherStorageOrderEditReqDto);
	/**
	 * 根据id查询其他出入库单
	 *
	 * @param id ID
	 * @return CsOtherStorageOrderRespDto 其他出入库单实体
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询其他出入库单", notes = "根据id查询其他出入库单")
	RestResponse<CsOtherStorageOrderRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * 根据编号查询其他出入库单
	 *
	 * @param otherStorageNo 编号
	 * @return CsOtherStorageOrderRespDto 其他出入库单实体
	 */
	@GetMapping(value = "/queryByOtherStorageNo/{otherStorageNo}")
	@ApiOperation(value = "根据编号查询其他出入库单", notes = "根据编号查询其他出入库单")
	RestResponse<CsOtherStorageOrderRespDto> queryByOtherStorageNo(@PathVariable("otherStorageNo") String otherStorageNo);


	/**
	 * The body is a CsBatchItemQueryDto, a different type from the CsOtherStorageOrderQueryDto
	 * used by /page. This read is sent as POST and answers with an unpaged list of
	 * CsBatchItemRespDto.
	 */
	@PostMapping(value = "/queryBatchItemByStorageOrderNo")
	@ApiOperation(value = "根据其他出入库单号和长编码查询对应的批次详情商品信息", notes = "根据其他出入库单号和长编码查询对应的批次详情商品信息")
	RestResponse<List<CsBatchItemRespDto>> queryBatchItemByStorageOrderNo(@RequestBody CsBatchItemQueryDto csOtherStorageOrderQueryDto);


	/**
	 * 根据其他出入库单号查询关联单据
	 *
	 * @param type 类型
	 * @param storageOrderNo 其他出入库单号
	 * @return 关联单据列表
	 */
	@GetMapping(value = "/queryOtherStorageOrderRelevanceOrder/{storageOrderNo}/{type}")
	@ApiOperation(value = "根据其他出入库单号查询关联单据", notes = "根据其他出入库单号查询关联单据")
	RestResponse<List<CsOtherStorageOrderRelevanceOrderRespDto>> queryOtherStorageOrderRelevanceOrder(@PathVariable("storageOrderNo") String storageOrderNo,@PathVariable("type") String type);


	/**
	 * 查询其他出入库单列表
	 *
	 * @param csOtherStorageOrderQueryDto 查询条件
	 * @param pageNum 第几页 默认第一页
	 * @param pageSize 每页记录数 默认10条数据
	 * @return 其他出入库单列表
	 */
	@PostMapping(value = "/page")
	@ApiOperation(value = "其他出入库单分页数据", notes = "根据filter查询条件查询其他出入库单数据，filter=CsOtherStorageOrderReqDto")
	RestResponse<PageInfo<CsOtherStorageOrderRespDto>> queryByPage(
			@RequestBody CsOtherStorageOrderQueryDto csOtherStorageOrderQueryDto,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

	/**
	 * Unpaged alternative to /page: it filters with CsOtherStorageOrderReqDto instead of
	 * CsOtherStorageOrderQueryDto and returns matches as a plain List, with no pageNum or pageSize
	 * parameters to bound the result.
	 */
	@PostMapping(value = "/queryByParams")
	@ApiOperation(value = "根据条件查询其他出入库单", notes = "根据条件查询其他出入库单")
	RestResponse<List<CsOtherStorageOrderRespDto>> queryByParams(@RequestBody CsOtherStorageOrderReqDto csOtherStorageOrderReqDto);

	@PostMapping(value = "/batchAuditCsOtherStorageOrderByOa")
	@ApiOperation(value = "OA批量审核其他出入库单", notes = "OA批量审核其他出入库单")
	RestResponse<Void> batchAuditCsOtherStorageOrderByOa(@RequestBody OtherStorageAuditBatchReqDto auditBatchReqDto);

	/**
	 * Modifies an outbound order by POST with a plain CsOtherStorageOrderReqDto, whereas
	 * modifyCsOtherStorageOrder uses PUT with the combo DTO. Callers pick the route whose body
	 * type matches the object they hold.
	 */
	@PostMapping(value = "/modifyOtherOut")
	@ApiOperation(value = "修改其他出库单", notes = "修改其他出库单")
	RestResponse<Void> modifyOtherOut(@RequestBody CsOtherStorageOrderReqDto csOtherStorageOrderReqDto);

}

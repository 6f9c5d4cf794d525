package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageCancelHangUpReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageOrderCallBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageSendMqReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 其他出入库单Controller
 * </p>
 */
@Api(tags = "其他出入库单服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsOtherStorageOrderApi",
        value = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/other/storage/order", url = "${yundt.cube.center.inventory.api:}")
public interface ICsOtherStorageOrderApi {

    /**
     * 新增其他出入库单
     *
     * @param reqDto 其他出入库单
     * @return java.lang.Long
     */
    @PostMapping(value = "/addCsOtherStorageOrder")
    @ApiOperation(value = "新增其他出入库单", notes = "新增其他出入库单")
    RestResponse<Long> addCsOtherStorageOrder(@RequestBody CsOtherStorageOrderComboReqDto reqDto);

    /**
     * 批量新增其他出入库单
     *
     * @param reqDtoList 其他出入库单
     */
    @PostMapping(value = "/batchAddCsOtherStorageOrder")
    @ApiOperation(value = "批量新增其他出入库单", notes = "批量新增其他出入库单")
    RestResponse<Map<String, String>> batchAddCsOtherStorageOrder(@RequestBody List<CsOtherStorageOrderComboReqDto> reqDtoList);

    /**
     * 第三方单据回传
     *
     * @param reqDto 单据回传
     * @return
     */
    @PostMapping(value = "/storageOrderCallBack")
    @ApiOperation(value = "第三方单据回传", notes = "第三方单据回传")
    RestResponse<String> storageOrderCallBack(@RequestBody CsStorageOrderCallBackReqDto reqDto);

    /**
     * 保存其他出入库单
     *
     * @param reqDto 其他出入库单
     * @return java.lang.Long
     */
    @PostMapping(value = "/saveCsOtherStorageOrder")
    @ApiOperation(value = "保存其他出入库单", notes = "保存其他出入库单")
    RestResponse<Long> saveCsOtherStorageOrder(@RequestBody CsOtherStorageOrderComboReqDto reqDto);


    /**
     * 修改其他出入库单
     *
     * @param reqDto 其他出入库单
     * @return java.lang.Void
     */
    @PutMapping(value = "/modifyCsOtherStorageOrder")
    @ApiOperation(value = "修改其他出入库单", notes = "修改其他出入库单")
    RestResponse<Void> modifyCsOtherStorageOrder(@RequestBody CsOtherStorageOrderComboReqDto reqDto);


    /**
     * 根据id,提交
     *
     * @param id id
     */
    @PutMapping(value = "/submitById/{id}")
    @ApiOperation(value = "根据id,提交", notes = "根据id,提交")
    RestResponse<Void> submitById(@PathVariable("id") Long id);

    /**
     * 删除其他出入库单
     *
     * @param ids         半角逗号分隔的id列表
     * @param instanceId
     * @return java.lang.Void
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除其他出入库单", notes = "删除其他出入库单")
    RestResponse<Void> removeCsOtherStorageOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 删除其他出入库单
     *
     * @param id id
     */
    @DeleteMapping(value = "/deleteById/{id}")
    @ApiOperation(value = "删除其他出入库单", notes = "删除其他出入库单")
    RestResponse<Void> deleteById(@PathVariable("id") Long id);

    /**
     * 审核其他出入库单
     *
     * @param reqDto
     *            其他出入库单
     * @return java.lang.Void
     */
    @PutMapping(value = "/auditCsOtherStorageOrder")
    @ApiOperation(value = "审核其他出入库单", notes = "审核其他出入库单")
    RestResponse<Void> auditCsOtherStorageOrder(@RequestBody CsOtherStorageOrderAuditReqDto reqDto);

    /**
     * 解挂
     *
     * @return
     */
    @PutMapping(value = "/cancelHangUpStorageOrder")
    @ApiOperation(value = "解挂", notes = "解挂")
    RestResponse<Void> cancelHangUpStorageOrder(@Validated @RequestBody CsStorageCancelHangUpReqDto reqDto);

    /**
     * 结果数据调整
     */
    @PutMapping(value = "/adjustStorageResultOrder")
    @ApiOperation(value = "结果单据数据调整", notes = "结果单据数据调整")
    RestResponse<Void> adjustStorageResultOrder(@Validated @RequestBody CsStorageAdjustReqDto reqDto);

    /**
     * 测试发送MQ
     */
    @PostMapping(value = "/testSendMq")
    RestResponse<Void> testSendMq(@RequestBody CsStorageSendMqReqDto reqDto);

    /**
     * 测试MQ
     */
    @PostMapping(value = "/testMq")
    RestResponse<Void> testMq(@RequestBody CsStorageSendMqReqDto reqDto);

}

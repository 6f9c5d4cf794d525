package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAdjustmentReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderImportRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * 返利单服务
 * 
 */
@Api(tags = "返利单服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-IOrderApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", path = "/v1/order")
public interface IOrderApi {

    /**
     * 新增返利单
     * @param addReqDto
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增返利单", notes = "新增返利单")
    RestResponse<Long> addOrder(@RequestBody OrderAddReqDto addReqDto);

    /**
     * 导入手工返利单
     *
     * @param file
     * @return
     */
    @PostMapping(value = "/import", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    @ApiOperation(value = "导入手工返利单", notes = "导入手工返利单")
    RestResponse<OrderImportRespDto> importOrder(@RequestPart("file") MultipartFile file);

    /**
     * 修改返利单
     * @param modifyReqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改返利单", notes = "修改返利单")
    RestResponse<Void> modifyOrder(@RequestBody OrderModifyReqDto modifyReqDto);

    /**
     * 删除返利单
     * @param ids
     * @return
     */
    @PostMapping("/delete")
    @ApiOperation(value = "删除返利单", notes = "删除返利单")
    RestResponse<Void> removeOrder(@RequestBody List<Long> ids);

    /**
     * 审核返利单
     *
     * @param orderAuditReqDtos
     * @return
     */
    @PutMapping("/audit")
    @ApiOperation(value = "审核返利单", notes = "审核返利单")
    RestResponse<Void> auditRebateOrder(@Valid @RequestBody OrderAuditReqDto orderAuditReqDtos);

    /**
     * 发放返利
     * @param ids
     * @return
     */
    @PutMapping("/{ids}/issue")
    @ApiOperation(value = "发放返利", notes = "发放返利")
    RestResponse<Void> issueRebate(@PathVariable("ids") String ids);

    /**
     * 调整折扣充值额度
     * @param adjustmentReqDto
     * @return
     */
    @PutMapping("/adjustment")
    @ApiOperation(value = "调整折扣充值额度", notes = "调整折扣充值额度")
    RestResponse<Void> manualAdjustment(@Valid @RequestBody OrderAdjustmentReqDto adjustmentReqDto);
}

/*
 * Feign client for price configuration under /v1/manage/priceConfig. It covers adding a price,
 * importing price sheets from uploaded files, deleting drafts, terminating, recording approval
 * results, fetching a template address and uploading a template. It is the only client in this set
 * that names a per-client Feign configuration, MultipartSupportConfig, and it is also the one with
 * multipart/form-data endpoints that send a MultipartFile. The two file imports take the same file
 * part and three integer query parameters and differ only in path. importPriceNew instead gathers
 * its inputs into one PriceConfigImportReqDto.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.constants.MultipartSupportConfig;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerDetailReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DownPriceTemplateDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceApprovalReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceConfigAddDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceConfigImportReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ImportRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * 价格配置服务接口
 *
 */
@Api("价格配置服务接口")
@FeignClient(name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/manage/priceConfig", url = "${yundt.cube.center.price.api:}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceConfigApi",configuration = MultipartSupportConfig.class)
public interface IPriceConfigApi {

    /**
     * 价格新增
     *
     * @param priceConfigAddDto 价格参数
     * @return 成功返回
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "价格新增")
    RestResponse<Void> add(@RequestBody @Validated PriceConfigAddDto priceConfigAddDto);

    /**
     * 导入价格配置
     *
     * @param file 导入文件
     */
    @PostMapping(value = "/importPriceAllocation", consumes = "multipart/form-data")
    @ApiOperation(value = "导入价格配置")
    RestResponse<ImportRespDto> importPriceAllocation(@RequestPart(value = "file") MultipartFile file, @RequestParam(value = "priceSystem") Integer priceSystem, @RequestParam(value = "approvalType") Integer approvalType, @RequestParam(value = "addType") Integer addType);

    /**
     * 导入价格配置
     *
     * @param file 导入文件
     */
    @PostMapping(value = "/importPrice", consumes = "multipart/form-data")
    @ApiOperation(value = "价格配置导入")
    RestResponse<ImportRespDto> importPrice(@RequestPart(value = "file") MultipartFile file, @RequestParam(value = "priceSystem") Integer priceSystem, @RequestParam(value = "approvalType") Integer approvalType, @RequestParam(value = "addType") Integer addType);

    /**
     * 导入价格配置（新接口）
     *
     * @param reqDto 导入参数
     */
    @PostMapping(value = "/importPriceNew", consumes = "multipart/form-data")
    @ApiOperation(value = "价格配置导入(新接口)")
    RestResponse<ImportRespDto> importPriceNew(PriceConfigImportReqDto reqDto);

    /**
     * priceConfigId is sent as a query parameter on a GET, and the operation text limits this call
     * to draft prices.
     */
    @GetMapping("/delete")
    @ApiOperation("价格草稿删除")
    RestResponse<Void> delete(@RequestParam("priceConfigId") Long priceConfigId);


    /**
     * Same shape as the draft delete, a GET with priceConfigId in the query string, but its
     * operation text marks it as terminating the price.
     */
    @GetMapping("/terminated")
    @ApiOperation("价格终止")
    RestResponse<Void> terminated(@RequestParam("priceConfigId") Long priceConfigId);


    /**
     * 价格审批
     *
     * @param reqDto 审批参数
     */
    @PostMapping(value = "/approvalResult")
    @ApiOperation(value = "价格审批")
    RestResponse<Void> approvalResult(@RequestBody @Validated PriceApprovalReqDto reqDto);


    /**
     * 下载模板地址
     *
     * @param dto 模板参数
     */
    @PostMapping(value = "/downTemplate")
    @ApiOperation("下载模板地址")
    RestResponse<String> downTemplate(@RequestBody DownPriceTemplateDto dto);


    /**
     * Sends the file as the multipart part named file and returns a String in the response.
     */
    @PostMapping(value = "/upload", consumes = "multipart/form-data")
    @ApiOperation(value = "模板上传")
    RestResponse<String> upload(@RequestPart(value = "file") MultipartFile file);


    /**
     * Posts a validated CustomerDetailReqDto; the operation text labels it a mock for a customer
     * message-queue event.
     */
    @PostMapping(value = "/addCustomerMqMock")
    @ApiOperation(value = "新增客户mq mock")
    RestResponse<Void> addCustomerMqMock(@RequestBody @Validated CustomerDetailReqDto customerDetailReqDto);
}

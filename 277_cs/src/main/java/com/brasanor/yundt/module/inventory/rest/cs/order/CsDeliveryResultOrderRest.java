/*
 * Exposes delivery result orders over HTTP under /v2/csDeliveryResultOrder and forwards each
 * request to one of two injected services. Reads go to the query API: lookup by id, lookup by
 * document number, the paged list and the Excel export. Changes go to the command API: the Excel
 * import, the express info update, and creation from a relevance number plus a pre-order number.
 * Every handler logs its input first and then returns the service's RestResponse unchanged, so
 * status and error content come from the services. Apart from the logger and the two service
 * references, the class holds no state.
 */
package com.brasanor.yundt.module.inventory.rest.cs.order;

import com.alibaba.csp.sentinel.util.AssertUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDocumentExpressReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.brasanor.yundt.module.inventory.rest.util.LogUtils;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 *  发货结果单V2：前端控制器
 * </p>
 *
 */
@Api(tags = "库存中心V2：发货结果单操作")
@RestController
@RequestMapping("/v2/csDeliveryResultOrder")
public class CsDeliveryResultOrderRest {

    /**
     * Shared by every handler in this controller, and each handler logs before it delegates.
     */
    private static Logger logger = LoggerFactory.getLogger(CsDeliveryResultOrderRest.class);

    @Resource
    private ICsDeliveryResultOrderQueryApi csDeliveryResultOrderQueryApi;

    @Resource
    private ICsDeliveryResultOrderApi csDeliveryResultOrderApi;



    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询发货结果单详情信息", notes = "根据id查询发货结果单详情信息")
    public RestResponse<CsDeliveryResultOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询发货结果单详情信息：[id:{}]", id);
        // Rejects null, zero and negative ids before any service call. For example, id 0 or -3
        // fails here with "参数有误", while id 1 is passed through. The log line above runs first, so
        // rejected ids still appear in the log.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");

        return csDeliveryResultOrderQueryApi.queryByPrimaryKey(id);
    }

    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询发货结果单", notes = "分页查询发货结果单")
    public RestResponse<PageInfo<CsDeliveryResultOrderRespDto>> queryByPage(@Validated @RequestBody CsDeliveryResultOrderQueryDto queryDto) {
        // @Validated runs bean validation on the body before this method is entered, so a body
        // that breaks the DTO constraints never reaches this log or the service.
        logger.info("分页查询发货结果单：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return csDeliveryResultOrderQueryApi.queryByPage(queryDto);
    }

    @GetMapping(value = "/{documentNo}/queryByDocumentNo", produces = "application/json")
    @ApiOperation(value = "根据单据号查询详情", notes = "根据单据号查询详情")
    public RestResponse<CsDeliveryResultOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo) {
        logger.info("根据单据号查询详情：[documentNo:{}]", documentNo);
        return csDeliveryResultOrderQueryApi.queryByDocumentNo(documentNo);
    }

    @PostMapping(value = "/exportExcel", produces = "application/json")
    @ApiOperation(value = "导出发货结果单", notes = "导出发货结果单")
    public RestResponse<Object> exportExcel(@RequestBody CsDeliveryResultOrderQueryDto queryDto) {
        logger.info("导出发货结果单：[{}]", LogUtils.buildLogContent(queryDto));
        return csDeliveryResultOrderQueryApi.exportExcel(queryDto);
    }

    @PostMapping("/importExcel")
    @ApiOperation(value = "导入发货结果单", notes = "导入发货结果单")
    public RestResponse<Object> importExcel(@RequestParam("file") MultipartFile file) {
        logger.info("导入发货结果单：[serviceFile:{}]", LogUtils.buildLogContent(file));
        return csDeliveryResultOrderApi.importExcel(file);
    }

    @PostMapping(value = "/updateExpressInfo", produces = "application/json")
    @ApiOperation(value = "更新发货结果单物流信息", notes = "更新发货结果单物流信息")
    public RestResponse<Void> updateExpressInfo(@Validated @RequestBody CsDocumentExpressReqDto reqDto) {
        logger.info("更新发货结果单物流信息：[reqDto:{}]", LogUtils.buildLogContent(reqDto));
        return csDeliveryResultOrderApi.updateExpressInfo(reqDto);
    }

    @GetMapping(value = "/createDeliveryResultOrder", produces = "application/json")
    @ApiOperation(value = "根据发货通知单号，创建发货结果单", notes = "根据发货通知单号，创建发货结果单")
    public RestResponse<Long> createDeliveryResultOrder(@RequestParam(name = "relevanceNo") String relevanceNo,@RequestParam(name = "preOrderNo") String preOrderNo) {
        logger.info("根据发货通知单号，创建发货结果单：[relevanceNo:{},preOrderNo:{}]",relevanceNo,preOrderNo);
        return csDeliveryResultOrderApi.createDeliveryResultOrder(relevanceNo, preOrderNo);
    }
}

/*
 * Serves delivery result orders over REST under /v2/csDeliveryResultOrder: create, update, delete,
 * logistics updates, Excel import and export, creation from two related numbers, and a range of
 * lookups. Write endpoints forward to the injected ICsDeliveryResultOrderApi bean and read
 * endpoints to ICsDeliveryResultOrderQueryApi, each returning the delegate's RestResponse
 * unchanged. Most endpoints first log their input, with DTOs and the uploaded file rendered
 * through LogUtils.buildLogContent, and update, delete and queryByPrimaryKey also assert a
 * positive id before delegating. No state is held besides the two delegates and a static logger.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDocumentExpressReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsDeliveryResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryTotalCartonsRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;

import io.swagger.annotations.Api;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 发货结果单 服务类
 * </p>
 *
 */
@Api(tags = "V2:发货结果单操作")
@RestController
@RequestMapping("/v2/csDeliveryResultOrder")
public class CsDeliveryResultOrderRest implements ICsDeliveryResultOrderApi, ICsDeliveryResultOrderQueryApi {

    /**
     * Shared static logger; object arguments are logged through LogUtils.buildLogContent rather
     * than passed to the logger directly.
     */
    private static Logger logger = LoggerFactory.getLogger(CsDeliveryResultOrderRest.class);

    /**
     * Handles every state-changing call, including the Excel import and result order creation.
     */
    @Autowired
    private ICsDeliveryResultOrderApi csDeliveryResultOrderApi;
    /**
     * Handles every read, including the Excel export, which is routed through the query side.
     */
    @Autowired
    private ICsDeliveryResultOrderQueryApi csDeliveryResultOrderQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsDeliveryResultOrderAddReqDto addReqDto) {
        // Logging happens before delegation, so the request content is recorded even when the
        // delegate then fails.
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csDeliveryResultOrderApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable(value = "id") Long id, @Validated @RequestBody CsDeliveryResultOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Checked after logging: a null id stops at the first operand of && without unboxing, and
        // 0 or negative ids fail the check before update is called.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csDeliveryResultOrderApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(value = "id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same guard as update, again run after the id has been logged.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csDeliveryResultOrderApi.delete(id);
    }

    /**
     * 更新发货结果单 物流信息
     *
     * @param reqDto 物流信息DTO
     */
    @Override
    public RestResponse<Void> updateExpressInfo(CsDocumentExpressReqDto reqDto) {
        // reqDto has no @Validated and is not checked here, so any validation of it is left to the
        // delegate.
        logger.info("更新发货结果单物流信息：[reqDto:{}]", LogUtils.buildLogContent(reqDto));
        return csDeliveryResultOrderApi.updateExpressInfo(reqDto);
    }

    /**
     * The upload must come as the multipart part named file; it is logged and handed over without
     * inspection, and the Object-typed response takes whatever shape the delegate gives it.
     */
    @Override
    public RestResponse<Object> importExcel(@RequestParam("file") MultipartFile file) {
        logger.info("导入发货结果单：[file:{}]", LogUtils.buildLogContent(file));
        return csDeliveryResultOrderApi.importExcel(file);
    }

    /**
     * Both parameters are required request parameters, so a call missing either is rejected by
     * Spring before this body runs.
     */
    @Override
    public RestResponse<Long> createDeliveryResultOrder(@RequestParam("relevanceNo") String relevanceNo,
                                                        @RequestParam("preOrderNo") String preOrderNo) {
        logger.info("根据发货通知单号，创建发货结果单：[relevanceNo:{},preOrderNo:{}]", relevanceNo, preOrderNo);
        return csDeliveryResultOrderApi.createDeliveryResultOrder(relevanceNo, preOrderNo);
    }

    @Override
    public RestResponse<CsDeliveryResultOrderRespDto> queryByPrimaryKey(@PathVariable(value = "id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Unlike the notice order controller's queryByPrimaryKey, this lookup asserts a positive
        // id before querying.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csDeliveryResultOrderQueryApi.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<CsDeliveryResultOrderRespDto> queryByDocumentNo(String documentNo) {
        logger.info("根据单据号查询详情：[documentNo:{}]", documentNo);
        return csDeliveryResultOrderQueryApi.queryByDocumentNo(documentNo);
    }

    /**
     * Returns one record for the pre-order number; queryListByPreOrderNo below is the
     * list-returning counterpart for the same key.
     */
    @Override
    public RestResponse<CsDeliveryResultOrderRespDto> queryByPreOrderNo(String preOrderNo) {
        logger.info("根据前置单号查询详情：[preOrderNo:{}]", preOrderNo);
        return csDeliveryResultOrderQueryApi.queryByPreOrderNo(preOrderNo);
    }

    @Override
    public RestResponse<List<CsDeliveryResultOrderRespDto>> queryListByPreOrderNo(String preOrderNo) {
        logger.info("根据前置单号查询发货结果单列表：[preOrderNo:{}]", preOrderNo);
        return csDeliveryResultOrderQueryApi.queryListByPreOrderNo(preOrderNo);
    }

    @Override
    public RestResponse<PageInfo<CsDeliveryResultOrderRespDto>> queryByPage(@Validated @RequestBody CsDeliveryResultOrderQueryDto queryDto) {
        // buildLogContent gets the field names pageNum and pageSize as a second argument here,
        // while queryByParam logs its DTO with the one-argument form.
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, new String[]{"pageNum", "pageSize"}));
        return csDeliveryResultOrderQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsDeliveryResultOrderRespDto>> queryByParam(@Validated @RequestBody CsDeliveryResultOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return csDeliveryResultOrderQueryApi.queryByParam(queryDto);
    }

    /**
     * 发货结果单导出
     */
    @Override
    public RestResponse<Object> exportExcel(CsDeliveryResultOrderQueryDto queryDto) {
        // queryDto has no @Validated here, unlike in queryByPage, and the export result is an
        // untyped Object from the query delegate.
        logger.info("导出发货结果单：[{}]", LogUtils.buildLogContent(queryDto));
        return csDeliveryResultOrderQueryApi.exportExcel(queryDto);
    }

    /**
     * This and the endpoints after it delegate without logging or any checks.
     */
    @Override
    public RestResponse<CsDeliveryResultOrderRespDto> queryVersionSecondByDocumentNo(String documentNo) {
        return csDeliveryResultOrderQueryApi.queryVersionSecondByDocumentNo(documentNo);
    }

    /**
     * Reuses CsDeliveryResultOrderQueryDto as the filter but returns pages of detail rows typed
     * from another package's domain DTO.
     */
    @Override
    public RestResponse<PageInfo<CsDeliveryResultOrderDetailRespDto>> queryDeliveryResultOrderDetails(CsDeliveryResultOrderQueryDto queryDto) {
        return csDeliveryResultOrderQueryApi.queryDeliveryResultOrderDetails(queryDto);
    }

    @Override
    public RestResponse<List<CsDeliveryResultOrderRespDto>> queryByOrderNo(String orderNo) {
        return csDeliveryResultOrderQueryApi.queryByOrderNo(orderNo);
    }

    /**
     * orderNo is passed through unchecked; the carton total comes wholly from the delegate.
     */
    @Override
    public RestResponse<CsDeliveryTotalCartonsRespDto> queryTotalCartons(String orderNo) {
        return csDeliveryResultOrderQueryApi.queryTotalCartons(orderNo);
    }

    @Override
    public RestResponse<CsDeliveryReceiveResultRespDto> queryDeliveryReceiveResultDetail(CsDeliveryResultOrderQueryDto queryDto) {
        return csDeliveryResultOrderQueryApi.queryDeliveryReceiveResultDetail(queryDto);
    }

    /**
     * Returns a list, whereas the notice order controller's queryByRelevanceNo returns a single
     * record.
     */
    @Override
    public RestResponse<List<CsDeliveryResultOrderRespDto>> queryByRelevanceNo(String relevanceNo) {
        return csDeliveryResultOrderQueryApi.queryByRelevanceNo(relevanceNo);
    }
}

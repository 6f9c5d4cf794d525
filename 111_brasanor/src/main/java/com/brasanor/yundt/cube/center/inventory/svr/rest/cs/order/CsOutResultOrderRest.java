/*
 * Exposes outbound result orders under /v2/csOutResultOrder. It implements the result command and
 * query interfaces and forwards every call to injected beans of the same interfaces, returning
 * their responses unchanged. Writes go to csOutResultOrderApi: create, update, delete, send-back
 * callbacks, rollback, validation-result updates, data repair, SAP number updates and the
 * remaining write calls. Lookups by id, document number, relevance number, pre-order number and
 * external order number go to csOutResultOrderQueryApi. Only the CRUD and basic query methods log
 * their input and check ids; the others are direct pass-throughs.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.RollbackDeliveryOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderUpdateReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderStringValidReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutResultOrderRepairDataDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutResultSolutionToHangReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutResultSolutionToHangRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveredOutResultInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsLogisticsDeliveredInfoRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInfoQueryDto;

import io.swagger.annotations.Api;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 出库结果单接口
 * </p>
 *
 */
@Api(tags = "V2:出库结果单操作")
@RestController
@RequestMapping(value = "/v2/csOutResultOrder")
public class CsOutResultOrderRest implements ICsOutResultOrderApi,ICsOutResultOrderQueryApi  {

    /**
     * buildLogContent is evaluated eagerly at each logging site, so it runs even when info logging
     * is disabled.
     */
    private static Logger logger = LoggerFactory.getLogger(CsOutResultOrderRest.class);

    /**
     * Handles writes, callbacks, rollback and repair operations.
     */
    @Autowired
    private ICsOutResultOrderApi csOutResultOrderApi;

    /**
     * Handles every read and detail query in this class.
     */
    @Autowired
    private ICsOutResultOrderQueryApi csOutResultOrderQueryApi;

    /**
     * 添加出库结果单
     */
    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsOutResultOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csOutResultOrderApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable(name = "id") Long id,
                                     @Validated @RequestBody CsOutResultOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The null check short-circuits before unboxing. An id of 0 fails and 1 passes, so only
        // positive ids reach the delegate.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csOutResultOrderApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(name = "id")Long id){
        logger.info("删除参数：[id:{}]", id);
        // The call is logged before the check, so a rejected delete still leaves a log entry.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csOutResultOrderApi.delete(id);
    }

    @Override
    public RestResponse<String> sendBack(TcbjResGenReqDto tcbjResGenReqDto) {
        // This callback is neither logged nor checked here, and the String result from the
        // delegate is returned as is.
        return csOutResultOrderApi.sendBack(tcbjResGenReqDto);
    }

    @Override
    public RestResponse<Void> rollbackOutResultOrder(RollbackDeliveryOrderReqDto rollbackDeliveryOrderReqDto) {
        // The delegate's rollback response is returned directly, so any failure response it builds
        // reaches the caller without being replaced.
        return csOutResultOrderApi.rollbackOutResultOrder(rollbackDeliveryOrderReqDto);
    }

    /**
     * 根据id查询信息
     */
    @Override
    public RestResponse<CsOutResultOrderRespDto> queryByPrimaryKey(@PathVariable(name = "id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Null and non-positive ids fail this check before the lookup is forwarded.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csOutResultOrderQueryApi.queryByPrimaryKey(id);
    }

    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<CsOutResultOrderRespDto>> queryByPage(@Validated @RequestBody CsOutResultOrderQueryDto queryDto) {
        // The paging log passes pageNum and pageSize as extra names to LogUtils, unlike
        // queryByParam.
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum","pageSize"));
        return csOutResultOrderQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsOutResultOrderRespDto>> queryByParam(@Validated @RequestBody CsOutResultOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return csOutResultOrderQueryApi.queryByParam(queryDto);
    }

    @Override
    public RestResponse<Void> updateStringValidResult(List<CsOutResultOrderStringValidReqDto> reqDtoList) {
        // The whole list is forwarded in one call; a null or empty list is not checked here.
        return csOutResultOrderApi.updateStringValidResult(reqDtoList);
    }

    @Override
    public RestResponse<Void> repairData(String documentNo, List<CsOutResultOrderRepairDataDto> repairDataList) {
        // Both the document number and the repair rows are forwarded unchecked.
        return csOutResultOrderApi.repairData(documentNo, repairDataList);
    }

    @Override
    public RestResponse<Void> updateSapNoById(Long id, String sapNo) {
        // Neither id nor sapNo is checked here, unlike update, which requires a positive id.
        return csOutResultOrderApi.updateSapNoById(id, sapNo);
    }

    @Override
    public RestResponse<CsOutResultSolutionToHangRespDto> solutionToHang(CsOutResultSolutionToHangReqDto reqDto) {
        return csOutResultOrderApi.solutionToHang(reqDto);
    }

    @Override
    public RestResponse<Void> outInResultOrderCallBackNoticeOrderSend(List<String> ids) {
        // Ids arrive as a list of strings rather than the Long used by the other id-based methods.
        return csOutResultOrderApi.outInResultOrderCallBackNoticeOrderSend(ids);
    }

    @Override
    public RestResponse<CsOutResultOrderRespDto> queryByDocumentNo(String documentNo) {
        return csOutResultOrderQueryApi.queryByDocumentNo(documentNo);
    }

    @Override
    public RestResponse<List<CsOutResultOrderDetailRespDto>> queryDetailByRelevanceNo(String relevanceNo) {
        // Detail lookups by relevance number here and by document number next both return plain
        // lists without paging.
        return csOutResultOrderQueryApi.queryDetailByRelevanceNo(relevanceNo);
    }

    @Override
    public RestResponse<List<CsOutResultOrderDetailRespDto>> queryDetailByDocumentNo(String documentNo) {
        return csOutResultOrderQueryApi.queryDetailByDocumentNo(documentNo);
    }

    @Override
    public RestResponse<PageInfo<CsOutResultOrderDetailRespDto>> queryDetailByPage(CsOutResultOrderQueryDto queryDto) {
        // The paged detail query reuses the header query type CsOutResultOrderQueryDto.
        return csOutResultOrderQueryApi.queryDetailByPage(queryDto);
    }

    @Override
    public RestResponse<CsDeliveredOutResultInfoRespDto> queryDeliveredInfo(String preOrderNo) {
        // Keyed by a pre-order number rather than by the result order's own document number.
        return csOutResultOrderQueryApi.queryDeliveredInfo(preOrderNo);
    }

    @Override
    public RestResponse<CsLogisticsDeliveredInfoRespDto> queryInfoByExternalOrderNo(CsInfoQueryDto queryDto) {
        // Takes a CsInfoQueryDto rather than a bare string, unlike the other single-key lookups
        // here.
        return csOutResultOrderQueryApi.queryInfoByExternalOrderNo(queryDto);
    }

    @Override
    public RestResponse<String> queryOverChargeReason(String documentNo) {
        // Returns a single String for the given document number, with no logging or check in this
        // class.
        return csOutResultOrderQueryApi.queryOverChargeReason(documentNo);
    }
    @Override
    public RestResponse<List<String>> distributorSendBack(List<TcbjResGenReqDto> tcbjResGenReqDtoList) {
        // Takes a list of the same payload type that sendBack takes singly, and returns the
        // delegate's list of strings unchanged.
        return csOutResultOrderApi.distributorSendBack(tcbjResGenReqDtoList);
    }

}

/*
 * Exposes outbound notice orders under /v2/csOutNoticeOrder. It implements the notice command and
 * query interfaces and forwards every call to injected beans of those interfaces. Create, update,
 * delete, creation from a relevance number, WMS sending, delivery and receiving go to
 * csOutNoticeOrderApi. Lookups and paged detail queries go to csOutNoticeOrderQueryApi. The CRUD
 * and basic query methods log their input and check ids first, while the remaining methods pass
 * their arguments straight through. In every method the delegate's response is returned unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderAddReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderDetailInfoQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.QueryInTransitQualifiedNoticeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.OutNoticeOrderDetailRespVo;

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

/**
 * <p>
 * 出库通知单接口
 * </p>
 *
 */
@Api(tags = "V2:出库通知单操作")
@RestController
@RequestMapping(value = "/v2/csOutNoticeOrder")
public class CsOutNoticeOrderRest implements ICsOutNoticeOrderApi,ICsOutNoticeOrderQueryApi  {

    /**
     * buildLogContent runs at each call site before info() is invoked, so its cost applies even
     * when info logging is off.
     */
    private static Logger logger = LoggerFactory.getLogger(CsOutNoticeOrderRest.class);

    /**
     * Handles writes and the notice workflow calls.
     */
    @Autowired
    private ICsOutNoticeOrderApi csOutNoticeOrderApi;

    /**
     * Handles every read method in this class.
     */
    @Autowired
    private ICsOutNoticeOrderQueryApi csOutNoticeOrderQueryApi;

    /**
     * 添加出库通知单
     */
    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsOutNoticeOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csOutNoticeOrderApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable(name = "id") Long id,
                                     @Validated @RequestBody CsOutNoticeOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // A null id short-circuits the test before unboxing, and 0 or any negative value fails it,
        // so only ids of 1 or more reach the delegate.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csOutNoticeOrderApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(name = "id")Long id){
        logger.info("删除参数：[id:{}]", id);
        // The delete is logged before the id is checked, so a rejected id still appears in the
        // log.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csOutNoticeOrderApi.delete(id);
    }
    /**
     * 根据id查询信息
     */
    @Override
    public RestResponse<CsOutNoticeOrderRespDto> queryByPrimaryKey(@PathVariable(name = "id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Same positive-id rule as update and delete, applied before the lookup is forwarded.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csOutNoticeOrderQueryApi.queryByPrimaryKey(id);
    }

    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<CsOutNoticeOrderRespDto>> queryByPage(@Validated @RequestBody CsOutNoticeOrderQueryDto queryDto) {
        // The paging log passes pageNum and pageSize as extra names to LogUtils, unlike
        // queryByParam below.
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum","pageSize"));
        return csOutNoticeOrderQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsOutNoticeOrderRespDto>> queryByParam(@Validated @RequestBody CsOutNoticeOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return csOutNoticeOrderQueryApi.queryByParam(queryDto);
    }

    @Override
    public RestResponse<Long> createOutNoticeOrder(@RequestParam("relevanceNo") String relevanceNo) {
        // @RequestParam is required by default, so a request without relevanceNo fails binding
        // before this body runs. The Long from the delegate is returned unchanged.
        return csOutNoticeOrderApi.createOutNoticeOrder(relevanceNo);
    }

    @Override
    public RestResponse<Void> sendWms(String documentNo) {
        // The document number is forwarded as received, with no blank check here.
        return csOutNoticeOrderApi.sendWms(documentNo);
    }

    @Override
    public RestResponse<Void> delivery(CsTransferOrderReqDto dto) {
        // delivery takes a whole transfer DTO while receive takes only a transfer number. This
        // class enforces no order between the two calls.
        return csOutNoticeOrderApi.delivery(dto);
    }

    @Override
    public RestResponse<Void> receive(String transferNo) {
        return csOutNoticeOrderApi.receive(transferNo);
    }

    @Override
    public RestResponse<CsOutNoticeOrderRespDto> queryByDocumentNo(String documentNo) {
        return csOutNoticeOrderQueryApi.queryByDocumentNo(documentNo);
    }

    @Override
    public RestResponse<PageInfo<CsOutNoticeOrderDetailRespDto>> queryDetailByPage(CsOutNoticeOrderQueryDto queryDto) {
        return csOutNoticeOrderQueryApi.queryDetailByPage(queryDto);
    }

    @Override
    public RestResponse<PageInfo<CsOutNoticeOrderDetailRespDto>> groupingPage(CsOutNoticeOrderDetailInfoQueryReqDto reqDto) {
        // Grouped detail paging uses its own request type rather than CsOutNoticeOrderQueryDto.
        return csOutNoticeOrderQueryApi.groupingPage(reqDto);
    }

    @Override
    public RestResponse<PageInfo<OutNoticeOrderDetailRespVo>> queryInTransitQualifiedNotice(QueryInTransitQualifiedNoticeReqDto reqDto) {
        // Returns a page of OutNoticeOrderDetailRespVo, a different element type from the other
        // detail pages in this class.
        return csOutNoticeOrderQueryApi.queryInTransitQualifiedNotice(reqDto);
    }

    @Override
    public RestResponse<List<CsOutNoticeOrderRespDto>> queryByRelevanceNoList(List<String> relevanceNoList) {
        // The list of relevance numbers is passed as is; a null or empty list is not checked here.
        return csOutNoticeOrderQueryApi.queryByRelevanceNoList(relevanceNoList);
    }

    @Override
    public RestResponse<List<CsOutNoticeOrderDetailRespDto>> queryNoticeOrderDetailByDoucumentNos(List<String> documentNos) {
        // Details for several document numbers are fetched in one call, and the list is not
        // checked in this class.
        return csOutNoticeOrderQueryApi.queryNoticeOrderDetailByDoucumentNos(documentNos);
    }
}

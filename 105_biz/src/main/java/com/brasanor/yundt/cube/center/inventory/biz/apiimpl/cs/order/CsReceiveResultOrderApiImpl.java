/*
 * Serves the receive result order API as the Spring bean named csReceiveResultOrderApi. Reads go
 * to the query service and writes go to the order service, and some query results are converted to
 * response DTOs first. The re-check flow turns a re-check request into an add request and creates
 * the result order. It then moves the related receive notice order to reverse-audit-pass and
 * starts the overall inbound on another thread without waiting for it. The main method runs only
 * the conversion step on two sample payloads and prints the results.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveResultOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CsDtoConvertUtils;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveResultOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveResultOrderDetailRespDto;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>收货结果单ApiImpl类</p>
 */
@Service("csReceiveResultOrderApi")
public class CsReceiveResultOrderApiImpl implements ICsReceiveResultOrderApi {

    /**
     * Shared by all methods; most entry points log their arguments before delegating.
     */
    private static Logger logger = LoggerFactory.getLogger(CsReceiveResultOrderApiImpl.class);

    /**
     * Handles writes: add, update, delete, and the add step of the re-check flow.
     */
    @Autowired
    private ICsReceiveResultOrderService csReceiveResultOrderService;
    /**
     * Used only by the re-check flow, for the status change and the asynchronous overall inbound.
     */
    @Resource
    private ICsReceiveNoticeOrderService csReceiveNoticeOrderService;
    /**
     * Backs every read method. Some results go through CsDtoConvertUtils; others are returned as
     * the service gives them.
     */
    @Resource
    private ICsReceiveResultOrderQueryService csReceiveResultOrderQueryService;

    @Override
    public RestResponse<CsReceiveResultOrderRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // No id check here, unlike update and delete. A null or non-positive id reaches the query
        // service as given, and its result is mapped to CsReceiveResultOrderRespDto.
        return new RestResponse<>(CsDtoConvertUtils.convert(csReceiveResultOrderQueryService.queryById(id), CsReceiveResultOrderRespDto.class));
    }

    @Override
    public RestResponse<PageInfo<CsReceiveResultOrderRespDto>> queryByPage(CsReceiveResultOrderQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return new RestResponse<>(CsDtoConvertUtils.convertPage(csReceiveResultOrderQueryService.queryByPage(queryDto), CsReceiveResultOrderRespDto.class));
    }

    @Override
    public RestResponse<List<CsReceiveResultOrderRespDto>> queryByParam(CsReceiveResultOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(CsDtoConvertUtils.convertList(csReceiveResultOrderQueryService.queryByParam(queryDto), CsReceiveResultOrderRespDto.class));
    }

    @Override
    public RestResponse<CsReceiveResultOrderRespDto> queryByDocumentNo(String documentNo) {
        // No argument logging or check; the document number is passed through unchanged and the
        // result converted like queryByPrimaryKey.
        return new RestResponse<>(CsDtoConvertUtils.convert(csReceiveResultOrderQueryService.queryByDocumentNo(documentNo), CsReceiveResultOrderRespDto.class));
    }

    @Override
    public RestResponse<CsReceiveResultOrderRespDto> queryVersionSecondByDocumentNo(String documentNo) {
        // Unlike queryByDocumentNo, the service already returns the response type, so no
        // conversion step is applied.
        return new RestResponse<>(csReceiveResultOrderQueryService.queryVersionSecondByDocumentNo(documentNo));
    }

    @Override
    public RestResponse<Object> exportExcel(CsReceiveResultOrderQueryDto queryDto) {
        // 返回固定的导出文件地址，同发货结果单导出
        String url = "https://files.example/cube/收货结果单_20220118170856.xlsx";
        return new RestResponse<>(url);
    }

    @Override
    public RestResponse<PageInfo<CsReceiveResultOrderDetailRespDto>> queryReceiveResultOrderDetails(CsReceiveResultOrderDetailQueryDto queryDto) {
        logger.info("分页查询商品详情参数：[{}]", LogUtils.buildLogContent(queryDto));
        // Returned as the service builds it; no conversion happens at this layer.
        return new RestResponse<>(csReceiveResultOrderQueryService.queryReceiveResultOrderDetails(queryDto));
    }

    @Override
    public RestResponse<Long> add(CsReceiveResultOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // The id the service returns for the new record becomes the response body.
        return new RestResponse<>(csReceiveResultOrderService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsReceiveResultOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Rejects a null, zero or negative id before the service is called, so update never runs
        // for id 0 or -1.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csReceiveResultOrderService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same guard as update: a rejected id means the service delete is never reached.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csReceiveResultOrderService.delete(id);
        return RestResponse.VOID;
    }

    /**
     * Adding the order and updating the status run in order on the calling thread. The overall
     * inbound runs afterwards on a pooled thread, so the caller gets an empty response before
     * inbound completes. The inbound's Boolean result appears only in the log.
     */
    @Override
    public RestResponse<Void> reCheckInInventory(TcbjReCheckReqDto reCheckReqDto) {
        logger.info("复核入库，生成收货结果单，入参：[{}]", LogUtils.buildLogContent(reCheckReqDto));

        // Fails here, before anything is written, when the request has no detail rows.
        CsReceiveResultOrderAddReqDto addReqDto = changeParams(reCheckReqDto);

        // The result order is created first. The same addReqDto is later handed to the
        // asynchronous inbound.
        Long addId = csReceiveResultOrderService.add(addReqDto);
        logger.info("复核入库，生成收货结果单，id：[{}]", addId);

        // The notice order is found by the refund order number, the same value copied into
        // preOrderNo, and is given the REVERSE_AUDIT_PASS action code.
        csReceiveNoticeOrderService.updateOrderStatus(reCheckReqDto.getRefundOrderNo(), CsDocumentActionEnum.REVERSE_AUDIT_PASS.getCode());
        logger.info("复核入库，生成收货结果单，更新单据状态完成");
        //异步执行整体入库
        CompletableFuture.runAsync(() -> {
            // runAsync without an executor uses the common ForkJoinPool. The lambda captures
            // addReqDto, which this method no longer touches after this point.
            logger.info("复核入库（异步操作开始），即将整体操作入库reCheckInInventoryOverall===>preOrderNo:{}",addReqDto.getPreOrderNo());
            // An exception thrown here ends the future exceptionally. The caller never sees it,
            // because it has already been answered.
            Boolean inInventoryFlag = csReceiveNoticeOrderService.reCheckInInventoryOverall(addReqDto);
            logger.info("复核入库(异步操作结束)，即将整体操作入库reCheckInInventoryOverall，返回结果,inInventoryFlag:{}",inInventoryFlag);
        });

        // Empty body: success means the order was added and the status updated, not that inbound
        // finished.
        return new RestResponse<>();
    }

    /**
     * 数据格式组装
     */
    private CsReceiveResultOrderAddReqDto changeParams(TcbjReCheckReqDto reCheckReqDto) {
        // Builds the header from the request. refundOrderNo becomes preOrderNo, and the external
        // order number and warehouse code are copied across.
        CsReceiveResultOrderAddReqDto addReqDto = new CsReceiveResultOrderAddReqDto();
        addReqDto.setPreOrderNo(reCheckReqDto.getRefundOrderNo());
        addReqDto.setExternalOrderNo(reCheckReqDto.getExternalOrderNo());
        addReqDto.setWarehouseCode(reCheckReqDto.getWarehouseCode());
        // Fixed regardless of request content, so every order from re-check carries the
        // exchange-in business type.
        addReqDto.setBusinessType(BusinessTypeEnum.INVOKE_CUBE_ORDER_TYPE_EXCHANGE_IN.getCode());

        List<CsReceiveResultOrderDetailAddReqDto> detailAddReqDtoList = Lists.newArrayList();
        // Checked before the loop, so a null or empty list is rejected with the missing-details
        // message instead of yielding an order without lines.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(reCheckReqDto.getReCheckDetailReqDtoList()), "货品详情缺失");
        for (TcbjReCheckDetailReqDto tcbjReCheckDetailReqDto : reCheckReqDto.getReCheckDetailReqDtoList()) {
            CsReceiveResultOrderDetailAddReqDto detailAddReqDto = new CsReceiveResultOrderDetailAddReqDto();
            // Copies same-named properties between the two detail objects. Quantity is set
            // afterwards, so refundNum overrides anything copied into it; for example, a row with
            // refundNum 36 yields quantity 36.
            CubeBeanUtils.copyProperties(detailAddReqDto, tcbjReCheckDetailReqDto);
            //退货数量-->数量
            detailAddReqDto.setQuantity(tcbjReCheckDetailReqDto.getRefundNum());
            // One result detail per request detail, in input order. Rows with the same cargo code
            // but different batches stay separate, with no merging or summing.
            detailAddReqDtoList.add(detailAddReqDto);
        }
        addReqDto.setDetailAddReqDtoList(detailAddReqDtoList);
        return addReqDto;
    }


    /**
     * Exercises only changeParams, which uses no injected service, so a plain new instance works
     * without Spring.
     */
    public static void main(String[] args){
        String firstPayload = "{\"reCheckDetailReqDtoList\":[{\"batch\":\"20230221N\",\"cargoCode\":\"A.A.01.01.AA010151BA\",\"refundNum\":36},{\"batch\":\"20230301D\",\"cargoCode\":\"A.A.01.01.AA010165C\",\"refundNum\":1},{\"batch\":\"20230203D\",\"cargoCode\":\"A.A.01.01.AA010174E\",\"refundNum\":81},{\"batch\":\"20230102D\",\"cargoCode\":\"A.A.01.01.AA010174E\",\"refundNum\":1},{\"batch\":\"20230308D\",\"cargoCode\":\"A.A.01.01.AA010174E\",\"refundNum\":17},{\"batch\":\"20230202D\",\"cargoCode\":\"A.A.01.04.AA010426B\",\"refundNum\":4},{\"batch\":\"20230302G\",\"cargoCode\":\"A.A.01.05.AA010520E\",\"refundNum\":17},{\"batch\":\"20230201G\",\"cargoCode\":\"A.A.01.05.AA010520E\",\"refundNum\":7},{\"batch\":\"20221202G\",\"cargoCode\":\"A.A.01.05.AA010520E\",\"refundNum\":2},{\"batch\":\"20230104G\",\"cargoCode\":\"A.A.01.07.AA010721F\",\"refundNum\":1},{\"batch\":\"20230202G\",\"cargoCode\":\"A.A.01.07.AA010721F\",\"refundNum\":38},{\"batch\":\"20230301G\",\"cargoCode\":\"A.A.01.07.AA010721F\",\"refundNum\":22},{\"batch\":\"20230115D\",\"cargoCode\":\"A.A.01.02.AA010210C\",\"refundNum\":3},{\"batch\":\"20221202D\",\"cargoCode\":\"A.A.01.02.AA010210C\",\"refundNum\":1},{\"batch\":\"20230305D\",\"cargoCode\":\"A.A.01.02.AA010210C\",\"refundNum\":1},{\"batch\":\"20230301G\",\"cargoCode\":\"A.A.01.07.AA010702\",\"refundNum\":1},{\"batch\":\"20221201A\",\"cargoCode\":\"A.A.01.01.AA010115B\",\"refundNum\":2},{\"batch\":\"20230202A\",\"cargoCode\":\"A.A.01.01.AA010115B\",\"refundNum\":7},{\"batch\":\"20230308G\",\"cargoCode\":\"A.A.01.03.AA010306\",\"refundNum\":215},{\"batch\":\"20230101D\",\"cargoCode\":\"A.A.01.01.AA010166G\",\"refundNum\":3},{\"batch\":\"20230303D\",\"cargoCode\":\"A.A.01.01.AA010166G\",\"refundNum\":6},{\"batch\":\"20230207J\",\"cargoCode\":\"A.A.01.01.AA010164K\",\"refundNum\":79},{\"batch\":\"20230210J\",\"cargoCode\":\"A.A.01.01.AA010164K\",\"refundNum\":2},{\"batch\":\"20230301D\",\"cargoCode\":\"A.A.01.01.AA010171C\",\"refundNum\":6},{\"batch\":\"20230202D\",\"cargoCode\":\"A.A.01.01.AA010171C\",\"refundNum\":17},{\"batch\":\"20230303G\",\"cargoCode\":\"A.A.01.03.AA010311\",\"refundNum\":50},{\"batch\":\"20230202G\",\"cargoCode\":\"A.A.01.03.AA010311\",\"refundNum\":51},{\"batch\":\"20230201G\",\"cargoCode\":\"A.A.01.03.AA010311\",\"refundNum\":5},{\"batch\":\"20221209G\",\"cargoCode\":\"A.A.01.03.AA010311\",\"refundNum\":3},{\"batch\":\"20230302D\",\"cargoCode\":\"A.A.01.01.AA010175D\",\"refundNum\":6},{\"batch\":\"20230204D\",\"cargoCode\":\"A.A.01.01.AA010175D\",\"refundNum\":3},{\"batch\":\"20230203V\",\"cargoCode\":\"A.A.01.04.AA010450\",\"refundNum\":1},{\"batch\":\"20230202V\",\"cargoCode\":\"A.A.01.04.AA010450\",\"refundNum\":4},{\"batch\":\"20230301G\",\"cargoCode\":\"A.A.01.01.AA010190H\",\"refundNum\":16},{\"batch\":\"20230302A\",\"cargoCode\":\"A.A.01.07.AA010754\",\"refundNum\":40},{\"batch\":\"20230202A\",\"cargoCode\":\"A.A.01.07.AA010754\",\"refundNum\":3},{\"batch\":\"20230246F\",\"cargoCode\":\"A.A.01.01.AA010151AP\",\"refundNum\":5},{\"batch\":\"20230329N\",\"cargoCode\":\"A.A.01.01.AA010151AP\",\"refundNum\":3},{\"batch\":\"20221207F\",\"cargoCode\":\"A.A.01.01.AA010151AP\",\"refundNum\":1},{\"batch\":\"20230240F\",\"cargoCode\":\"A.A.01.01.AA010151AP\",\"refundNum\":2},{\"batch\":\"20230210D\",\"cargoCode\":\"A.A.01.07.AA010733\",\"refundNum\":15},{\"batch\":\"20230302N\",\"cargoCode\":\"A.A.01.07.AA010733\",\"refundNum\":88},{\"batch\":\"20221111D\",\"cargoCode\":\"A.A.01.07.AA010733\",\"refundNum\":1},{\"batch\":\"20230108D\",\"cargoCode\":\"A.A.01.01.AA010163\",\"refundNum\":3},{\"batch\":\"20230204D\",\"cargoCode\":\"A.A.01.01.AA010163\",\"refundNum\":88},{\"batch\":\"20230210D\",\"cargoCode\":\"A.A.01.02.AA010208AL\",\"refundNum\":85},{\"batch\":\"20221204V\",\"cargoCode\":\"A.A.01.02.AA010208AL\",\"refundNum\":1},{\"batch\":\"20230201D\",\"cargoCode\":\"A.A.01.04.AA010445\",\"refundNum\":19},{\"batch\":\"20230202G\",\"cargoCode\":\"A.A.01.02.AA010220AC\",\"refundNum\":79},{\"batch\":\"20230301D\",\"cargoCode\":\"A.A.01.01.AA010169D\",\"refundNum\":8},{\"batch\":\"20230201D\",\"cargoCode\":\"A.A.01.01.AA010169D\",\"refundNum\":2},{\"batch\":\"20230301F\",\"cargoCode\":\"A.A.01.01.AA010103F\",\"refundNum\":6},{\"batch\":\"20230301D\",\"cargoCode\":\"A.A.01.04.AA010413\",\"refundNum\":3},{\"batch\":\"20230203D\",\"cargoCode\":\"A.A.01.04.AA010413\",\"refundNum\":1},{\"batch\":\"20230201D\",\"cargoCode\":\"A.A.01.04.AA010404\",\"refundNum\":2}],\"refundOrderNo\":\"2024100914124001857130713\",\"warehouseCode\":\"00004750254\"}";
        String secondPayload = "{\"reCheckDetailReqDtoList\":[{\"batch\":\"20221212N\",\"cargoCode\":\"A.A.06.01.AA060102N\",\"refundNum\":34},{\"batch\":\"20221211D\",\"cargoCode\":\"A.A.24.01.AA240104A\",\"refundNum\":1},{\"batch\":\"20230224N\",\"cargoCode\":\"A.A.06.01.AA060102Q\",\"refundNum\":18},{\"batch\":\"20230101D\",\"cargoCode\":\"A.A.24.01.AA240101\",\"refundNum\":6},{\"batch\":\"20221220D\",\"cargoCode\":\"A.A.24.01.AA240102A\",\"refundNum\":3},{\"batch\":\"20221221D\",\"cargoCode\":\"A.A.24.01.AA240102A\",\"refundNum\":4}],\"refundOrderNo\":\"2024100914105703706410641\",\"warehouseCode\":\"00004750252\"}";
        // Each payload is parsed with fastjson into TcbjReCheckReqDto. The second payload has six
        // detail rows, so its result carries six details with the same quantities.
        CsReceiveResultOrderAddReqDto firstAddReqDto = new CsReceiveResultOrderApiImpl().changeParams(JSONObject.parseObject(firstPayload,TcbjReCheckReqDto.class));
        CsReceiveResultOrderAddReqDto secondAddReqDto = new CsReceiveResultOrderApiImpl().changeParams(JSONObject.parseObject(secondPayload,TcbjReCheckReqDto.class));
        // Prints each converted request as JSON, with a blank line between them, so the mapped
        // preOrderNo, warehouse code and quantities can be inspected.
        System.out.println(JSONObject.toJSONString(firstAddReqDto));
        System.out.println();
        System.out.println(JSONObject.toJSONString(secondAddReqDto));
    }


}

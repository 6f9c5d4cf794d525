/*
 * Exposes receive notice order operations under /v2/csReceiveNoticeOrder by implementing both the
 * command and query API interfaces and forwarding each call to an injected bean of the same
 * interface type. Writes, status changes and rechecks go to csReceiveNoticeOrderApi, and reads go
 * to csReceiveNoticeOrderQueryApi. The controller keeps no state beyond these two references and a
 * logger. Most methods log their input first, and every method taking an id checks that it is
 * positive before delegating. The RestResponse built by the service is returned unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderUpdateReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderDetailRespDto;

import io.swagger.annotations.Api;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 收货通知单 后端 RestController
 * </p>
 *
 */
@Api(tags = "V2:收货通知单操作")
@RestController
@RequestMapping("/v2/csReceiveNoticeOrder")
public class CsReceiveNoticeOrderRest implements ICsReceiveNoticeOrderApi,ICsReceiveNoticeOrderQueryApi {
	/**
	 * Class-level logger shared by all endpoints; every call logs at info level and records the
	 * request parameters.
	 */
	private static Logger logger = LoggerFactory.getLogger(CsReceiveNoticeOrderRest.class);

    /**
     * Command-side service; add, update, delete, createReceiveOrderProcess, updateOrderStatus and
     * reCheckInInventoryOverall all return its response as-is.
     */
    @Autowired
    private ICsReceiveNoticeOrderApi csReceiveNoticeOrderApi;
    /**
     * Query-side service that every read endpoint in this class forwards to.
     */
    @Autowired
    private ICsReceiveNoticeOrderQueryApi csReceiveNoticeOrderQueryApi;

    @Override
    public RestResponse<Long> add( @Validated @RequestBody CsReceiveNoticeOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));


        return csReceiveNoticeOrderApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsReceiveNoticeOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The null test comes first so a null id short-circuits instead of throwing
        // NullPointerException when id > 0 unboxes it; for example, id 0 or -3 fails the check,
        // while 12 passes.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csReceiveNoticeOrderApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
		logger.info("删除参数：[id:{}]", id);
        // Applies the same positive-id rule as update before the delete is forwarded.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");

        return csReceiveNoticeOrderApi.delete(id);
    }

    @Override
	@PostMapping(value = "/createReceiveOrderProcess",produces = MediaType.APPLICATION_JSON_VALUE)
    public RestResponse<Long> createReceiveOrderProcess(CsReceiveNoticeOrderAddReqDto addReqDto) {
		logger.info("创建收货通知单流程：[{}]", LogUtils.buildLogContent(addReqDto));

        return csReceiveNoticeOrderApi.createReceiveOrderProcess(addReqDto);
    }

	@Override
	public RestResponse<Void> updateOrderStatus(String preOrderNo, String action) {
		// preOrderNo and action are only logged and then forwarded, with no check on their values
		// here.
		logger.info("修改收货货单单据状态：[preOrderNo:{},action:{}]", preOrderNo, action);
		return csReceiveNoticeOrderApi.updateOrderStatus(preOrderNo, action);
	}

	@Override
    public RestResponse<CsReceiveNoticeOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
		logger.info("根据id查询信息参数：[id:{}]", id);
        // Applies the same positive-id check as update and delete, so the query service only sees
        // ids above zero.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csReceiveNoticeOrderQueryApi.queryByPrimaryKey(id);
    }
    

    /**
     * No logging or validation happens here, so a null or blank documentNo goes straight to the
     * query service.
     */
    @Override
    public RestResponse<CsReceiveNoticeOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo) {
        return csReceiveNoticeOrderQueryApi.queryByDocumentNo(documentNo);
    }

    
    @Override
    public RestResponse<PageInfo<CsReceiveNoticeOrderRespDto>> queryByPage(@Validated @RequestBody CsReceiveNoticeOrderQueryDto queryDto) {
		// Unlike queryByParam below, buildLogContent is also given the names pageNum and pageSize
		// along with the DTO.
		logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return csReceiveNoticeOrderQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsReceiveNoticeOrderRespDto>> queryByParam(@Validated @RequestBody CsReceiveNoticeOrderQueryDto queryDto) {
		logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return csReceiveNoticeOrderQueryApi.queryByParam(queryDto);
    }

	@Override
	public RestResponse<Boolean> reCheckInInventoryOverall(@RequestBody TcbjReCheckReqDto reCheckReqDto) {
		// Logs the DTO through its own string form rather than LogUtils.buildLogContent, and the
		// Boolean result comes from the command-side service.
		logger.info("修数-复核入库(用于复核成功但是没有入库的场景)：[reCheckReqDto:{}]",reCheckReqDto);

		return csReceiveNoticeOrderApi.reCheckInInventoryOverall(reCheckReqDto);
	}

    /**
     * Forwards without logging or checks, and the query service decides the result for any
     * documentNo, including null.
     */
    @Override
    public RestResponse<CsReceiveNoticeOrderRespDto> queryVersionSecondByDocumentNo(String documentNo) {
        return csReceiveNoticeOrderQueryApi.queryVersionSecondByDocumentNo(documentNo);
    }

    @Override
    public RestResponse<PageInfo<CsReceiveNoticeOrderDetailRespDto>> queryReceiveNoticeOrderDetails(CsReceiveNoticeOrderDetailQueryDto queryDto) {
        return csReceiveNoticeOrderQueryApi.queryReceiveNoticeOrderDetails(queryDto);
    }
}

/*
 * Exposes receive result order operations under /v2/csReceiveResultOrder by implementing the
 * command and query interfaces and forwarding every call to injected beans of those interfaces.
 * Create, update, delete and recheck go to csReceiveResultOrderApi, and most reads go to
 * csReceiveResultOrderQueryApi. The exceptions are queryVersionSecondByDocumentNo and
 * queryReceiveResultOrderDetails, which are served by the command-side bean. Most methods log
 * their input first, id-based methods require a positive id, and the service's RestResponse is
 * returned unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveResultOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveResultOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveResultOrderDetailRespDto;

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
 * 收货结果单 后端 RestController
 * </p>
 *
 */
@Api(tags = "V2:收货结果单操作")
@RestController
@RequestMapping("/v2/csReceiveResultOrder")
public class CsReceiveResultOrderRest implements ICsReceiveResultOrderApi,ICsReceiveResultOrderQueryApi {
	/**
	 * Class-level logger used at info level to record the request parameters of most endpoints.
	 */
	private static Logger logger = LoggerFactory.getLogger(CsReceiveResultOrderRest.class);

    /**
     * Command-side service, which also answers two of the read endpoints at the end of this class.
     */
    @Autowired
    private ICsReceiveResultOrderApi csReceiveResultOrderApi;
    /**
     * Query-side service behind queryByPrimaryKey, queryByPage, queryByParam, queryByDocumentNo
     * and exportExcel.
     */
    @Autowired
    private ICsReceiveResultOrderQueryApi csReceiveResultOrderQueryApi;

    @Override
    public RestResponse<Long> add( @Validated @RequestBody CsReceiveResultOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));


        return csReceiveResultOrderApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsReceiveResultOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Checking null before id > 0 avoids a NullPointerException on unboxing; id 0 or -1 fails
        // here, while 7 is forwarded.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csReceiveResultOrderApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Applies the same positive-id rule as update before the delete reaches the service.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");

        return csReceiveResultOrderApi.delete(id);
    }


	@Override
	public RestResponse<Void> reCheckInInventory(TcbjReCheckReqDto reCheckReqDto) {
		// The whole DTO is logged through LogUtils, and the Void response from the command service
		// is passed back untouched.
		logger.info("复核入库，生成收货结果单：[{}]", LogUtils.buildLogContent(reCheckReqDto));

		return csReceiveResultOrderApi.reCheckInInventory(reCheckReqDto);
	}

	@Override
    public RestResponse<CsReceiveResultOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
		logger.info("根据id查询信息参数：[id:{}]", id);
        // Applies the same positive-id check as update and delete before the lookup.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csReceiveResultOrderQueryApi.queryByPrimaryKey(id);
    }
    

    @Override
    public RestResponse<PageInfo<CsReceiveResultOrderRespDto>> queryByPage(@Validated @RequestBody CsReceiveResultOrderQueryDto queryDto) {
		// The paging field names pageNum and pageSize are handed to buildLogContent in addition to
		// the DTO.
		logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return csReceiveResultOrderQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsReceiveResultOrderRespDto>> queryByParam(@Validated @RequestBody CsReceiveResultOrderQueryDto queryDto) {
		logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return csReceiveResultOrderQueryApi.queryByParam(queryDto);
    }

	@Override
	public RestResponse<CsReceiveResultOrderRespDto> queryByDocumentNo(String documentNo) {
		// documentNo is logged but not checked, so null or blank values reach the query service.
		logger.info("根据单据号查询详情：[documentNo:{}]", documentNo);
		return csReceiveResultOrderQueryApi.queryByDocumentNo(documentNo);
	}

	@Override
	public RestResponse<Object> exportExcel(CsReceiveResultOrderQueryDto queryDto) {
		// The export result is an untyped Object payload, returned exactly as the query service
		// produced it.
		logger.info("导出收货结果单：[{}]", LogUtils.buildLogContent(queryDto));

		return csReceiveResultOrderQueryApi.exportExcel(queryDto);
	}

	@Override
	public RestResponse<CsReceiveResultOrderRespDto> queryVersionSecondByDocumentNo(String documentNo) {
		// Reads through the command-side csReceiveResultOrderApi rather than the query bean, and
		// logs nothing.
		return csReceiveResultOrderApi.queryVersionSecondByDocumentNo(documentNo);
	}

	@Override
	public RestResponse<PageInfo<CsReceiveResultOrderDetailRespDto>> queryReceiveResultOrderDetails(CsReceiveResultOrderDetailQueryDto queryDto) {
		// Also served by csReceiveResultOrderApi, which returns detail rows wrapped in a PageInfo.
		return csReceiveResultOrderApi.queryReceiveResultOrderDetails(queryDto);
	}
}

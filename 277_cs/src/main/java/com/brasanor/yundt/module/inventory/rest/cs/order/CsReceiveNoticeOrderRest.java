/*
 * Provides lookups of receive notice orders under /v2/csReceiveNoticeOrder by id, by document
 * number and as paged lists, and forwards all of them to a single query service. Each handler logs
 * its input and returns the service's RestResponse unchanged. The response DTO is imported from a
 * different package than the query DTO.
 */
package com.brasanor.yundt.module.inventory.rest.cs.order;

import com.alibaba.csp.sentinel.util.AssertUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderRespDto;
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
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  收货单通知单V2：前端控制器
 * </p>
 *
 */
@Api(tags = "库存中心V2：收货单通知单操作")
@RestController
@RequestMapping("/v2/csReceiveNoticeOrder")
public class CsReceiveNoticeOrderRest {

	/**
	 * Shared by all three handlers. Each handler logs before any check or service call.
	 */
	private static Logger logger = LoggerFactory.getLogger(CsReceiveNoticeOrderRest.class);
	 

    /**
     * The controller's only dependency, so every endpoint here goes through this query interface.
     */
    @Resource
    private ICsReceiveNoticeOrderQueryApi csReceiveNoticeOrderQueryApi;
	
    //=========================================列表查询=========================================

    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询收货通知详情", notes = "根据id查询收货通知详情")
    public RestResponse<CsReceiveNoticeOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询收货通知详情：[id:{}]", id);
        // Same guard as in the delivery result controller: null, zero and negative ids fail with
        // "参数有误" before the query. For example, id -1 is rejected while id 7 reaches the service.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csReceiveNoticeOrderQueryApi.queryByPrimaryKey(id);
    }
    
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询收货通知单", notes = "分页查询收货通知单")
    public RestResponse<PageInfo<CsReceiveNoticeOrderRespDto>> queryByPage(@Validated @RequestBody CsReceiveNoticeOrderQueryDto queryDto) {
        // @Validated checks the DTO before this method runs, so an invalid body is rejected
        // without reaching this log or the service.
        logger.info("分页查询收货通知单：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return csReceiveNoticeOrderQueryApi.queryByPage(queryDto);
    }

    @GetMapping(value = "/{documentNo}/queryByDocumentNo", produces = "application/json")
    @ApiOperation(value = "根据单据号查询详情", notes = "根据单据号查询详情")
    public RestResponse<CsReceiveNoticeOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo) {
        // The document number comes from the path segment and is passed on with no blank check at
        // this layer.
        logger.info("根据单据号查询详情：[documentNo:{}]", documentNo);
        return csReceiveNoticeOrderQueryApi.queryByDocumentNo(documentNo);
    }
}

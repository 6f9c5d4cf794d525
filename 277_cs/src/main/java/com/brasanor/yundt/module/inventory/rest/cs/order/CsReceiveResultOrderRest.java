/*
 * Exposes read-only HTTP endpoints for receive result orders under /v2/csReceiveResultOrder. Each
 * endpoint logs its input, hands it unchanged to the injected ICsReceiveResultOrderQueryApi and
 * returns that API's RestResponse as the body. The controller holds no state beyond the logger and
 * the injected API, so calls may arrive in any order. Lookup by id is the only endpoint that
 * checks its argument locally. The page request gets Spring bean validation, while document-number
 * lookup and Excel export pass their input through without checks.
 */
package com.brasanor.yundt.module.inventory.rest.cs.order;

import com.alibaba.csp.sentinel.util.AssertUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveResultOrderRespDto;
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

@Api(tags = {"库存中心V2：收货单结果单操作"})
@RestController
@RequestMapping({"/v2/csReceiveResultOrder"})
public class CsReceiveResultOrderRest {
    private static Logger logger = LoggerFactory.getLogger(CsReceiveResultOrderRest.class);
    // Injected by Spring's @Resource, which resolves by field name before falling back to type;
    // every endpoint delegates to this one query API.
    @Resource
    private ICsReceiveResultOrderQueryApi csReceiveResultOrderQueryApi;

    /**
     * @param id
     * @return CsReceiveResultOrderRespDto
     * @api {GET} /v2/csReceiveResultOrder/{id}/queryByPrimaryKey 根据id查询详情
     * @apiGroup (库存中心V2)收货单结果单操作
     * @apiVersion 2.0
     * @apiPermission none
     * @apiDescription 根据id查询详情
     * @apiParam {Long} id 主键
     * @apiSuccess {CsReceiveResultOrderRespDto} CsReceiveResultOrderRespDto
     */
    @GetMapping(value = {"/{id}/queryByPrimaryKey"}, produces = {"application/json"})
    @ApiOperation(value = "根据id查询收货结果单详情", notes = "根据id查询收货结果单详情")
    public RestResponse<CsReceiveResultOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        // The single-element array fills the one {} placeholder with the id, so a null id is
        // logged as null before the check below rejects it.
        logger.info("根据id查询收货结果单详情：[id:{}]", new Object[]{id});
        // Rejects null, zero and negative ids, e.g. id=0 or id=-5, before any query is made;
        // AssertUtil throws instead of returning, so the delegate call is skipped.
        AssertUtil.isTrue(id != null && id > 0L, "参数有误");
        return this.csReceiveResultOrderQueryApi.queryByPrimaryKey(id);
    }

    /**
     * @param queryDto
     * @return PageInfo<CsReceiveResultOrderRespDto>
     * @api {POST} /v2/csReceiveResultOrder/page 查询收货结果单
     * @apiGroup (库存中心V2)收货结果单
     * @apiVersion 2.0
     * @apiPermission none
     * @apiDescription 查询收货结果单
     * @apiParam {CsReceiveResultOrderQueryDto} queryDto
     * @apiSuccess {PageInfo<CsReceiveResultOrderRespDto>} PageInfo<CsReceiveResultOrderRespDto>
     * @apiSampleRequest off
     */
    @PostMapping(value = {"/page"}, produces = {"application/json"})
    @ApiOperation(value = "分页查询收货结果单", notes = "分页查询收货结果单")
    public RestResponse<PageInfo<CsReceiveResultOrderRespDto>> queryByPage(@Validated @RequestBody CsReceiveResultOrderQueryDto queryDto) {
        // By this point @Validated has already applied the DTO's bean-validation constraints;
        // pageNum and pageSize are named to LogUtils alongside the DTO when building the log text.
        logger.info("分页查询收货结果单：[{}]", LogUtils.buildLogContent(queryDto, new String[]{"pageNum", "pageSize"}));
        return this.csReceiveResultOrderQueryApi.queryByPage(queryDto);
    }


    /**
     * @param documentNo
     * @return CsReceiveResultOrderRespDto
     * @api {GET} /v2/csReceiveResultOrder/{documentNo}/queryByDocumentNo 根据单据号查询详情
     * @apiGroup (库存中心V2)收货单结果单操作
     * @apiVersion 2.0
     * @apiPermission none
     * @apiDescription 根据单据号查询详情
     * @apiParam {String} documentNo 单据号
     * @apiSuccess {CsReceiveResultOrderRespDto} CsReceiveResultOrderRespDto
     * @apiSampleRequest off
     */
    @GetMapping(value = {"/{documentNo}/queryByDocumentNo"}, produces = {"application/json"})
    @ApiOperation(value = "根据单据号查询详情", notes = "根据单据号查询详情")
    public RestResponse<CsReceiveResultOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo) {
        logger.info("根据单据号查询详情：[documentNo:{}]", new Object[]{documentNo});
        // There is no local check on documentNo: whatever string the path segment holds goes
        // directly to the query API.
        return this.csReceiveResultOrderQueryApi.queryByDocumentNo(documentNo);
    }

    // Unlike /page, the body here is not marked @Validated, so the DTO's constraints are not
    // enforced before export; the response type is Object, carrying whatever the query API returns
    // for the export.
    @PostMapping(value = {"/exportExcel"}, produces = {"application/json"})
    @ApiOperation(value = "导出收货结果单", notes = "导出收货结果单")
    public RestResponse<Object> exportExcel(@RequestBody CsReceiveResultOrderQueryDto queryDto) {
        // Uses the single-argument LogUtils overload, naming no paging fields.
        logger.info("导出收货结果单：[{}]", LogUtils.buildLogContent(queryDto));
        return this.csReceiveResultOrderQueryApi.exportExcel(queryDto);
    }
}

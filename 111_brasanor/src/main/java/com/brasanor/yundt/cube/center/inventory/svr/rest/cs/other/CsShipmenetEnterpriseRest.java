/*
 * Handles direct-shipping enterprise records under /v1/csShipmenetEnterprise, plus a lookup of
 * pre-documents by order number. Both injected fields resolve to the same bean name, so one
 * implementation must provide both the command and the query interface. Most methods log their
 * input, check an id, an order number or the paging fields through AssertUtil, then return the
 * delegate's RestResponse unchanged. queryByCode delegates with no logging or check.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.IcsShipmenetEnterpriseApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.IcsShipmenetEnterpriseQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOrderPreRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsShipmenetEnterpriseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述：
 * 直发企业表rest接口
 *
 */
@RestController
@RequestMapping(value = "/v1/csShipmenetEnterprise")
public class CsShipmenetEnterpriseRest implements IcsShipmenetEnterpriseApi, IcsShipmenetEnterpriseQueryApi {

    private static final Logger log = LoggerFactory.getLogger(CsShipmenetEnterpriseRest.class);

    /**
     * Both placeholders expand to the same name. A project value of demo gives
     * demo_ShipmenetEnterpriseApiImpl for each field, so both references point at one bean, which
     * has to implement IcsShipmenetEnterpriseApi and IcsShipmenetEnterpriseQueryApi.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ShipmenetEnterpriseApiImpl")
    private IcsShipmenetEnterpriseApi csShipmenetEnterpriseApi;
    @Resource(name = "${ralrorix.dg.base.project}_ShipmenetEnterpriseApiImpl")
    private IcsShipmenetEnterpriseQueryApi csShipmenetEnterpriseQueryApi;


    /**
     * 新增直发企业表
     *
     * @param addReqDto 直发企业表新增入参
     * @return
     */
    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsShipmenetEnterpriseAddReqDto addReqDto) {
        log.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csShipmenetEnterpriseApi.add(addReqDto);
    }

    /**
     * 修改直发企业表
     *
     * @param id        修改直发企业表的id
     * @param updateReqDto 直发企业表修改入参
     * @return
     */
    @Override
    public RestResponse<Void> update(@PathVariable(value = "id") Long id, @Validated @RequestBody CsShipmenetEnterpriseUpdateReqDto updateReqDto) {
        log.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The && short-circuits on null, so id > 0L never unboxes a null Long. Null, 0 and
        // negative ids fail, and 1 and above pass. The log line runs first, so failing calls are
        // still recorded.
        AssertUtil.isTrue(id != null && id > 0L, "id不能为空");
        return csShipmenetEnterpriseApi.update(id, updateReqDto);
    }

    /**
     * 删除直发企业表
     *
     * @param id 直发企业表的id
     * @return
     */
    @Override
    public RestResponse<Void> delete(@PathVariable(value = "id") Long id) {
        log.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0L, "id不能为空");
        return csShipmenetEnterpriseApi.delete(id);
    }

    /**
     * 根据id查询直发企业
     *
     * @param id 直发企业表的id
     * @return
     */
    @Override
    public RestResponse<CsShipmenetEnterpriseRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0L, "id不能为空");
        return csShipmenetEnterpriseQueryApi.queryByPrimaryKey(id);
    }

    /**
     * 直发企业表分页查询
     *
     * @param queryDto 直发企业表分页查询入参
     * @return
     */
    @Override
    public RestResponse<PageInfo<CsShipmenetEnterpriseRespDto>> queryByPage(@Validated @RequestBody CsShipmenetEnterpriseQueryDto queryDto) {
        // The names pageNum and pageSize are passed to LogUtils for the log line and to
        // AssertUtil.emptyValidated. The paged query runs in the delegate only after both calls
        // return.
        log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        AssertUtil.emptyValidated(queryDto,"pageNum", "pageSize");
        return csShipmenetEnterpriseQueryApi.queryByPage(queryDto);
    }

    /**
     * 根据参数查询直发企业表
     *
     * @param queryDto 直发企业表分页查询入参
     * @return
     */
    @Override
    public RestResponse<List<CsShipmenetEnterpriseRespDto>> queryByParam(@Validated @RequestBody CsShipmenetEnterpriseQueryDto queryDto) {
        // Uses the same DTO type as queryByPage, but no paging field names are passed to
        // AssertUtil here, and the result is a plain list.
        log.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return csShipmenetEnterpriseQueryApi.queryByParam(queryDto);
    }

    /**
     * 查询前置单信息
     *
     * @param orderNo 订单号
     * @return
     */
    @Override
    public RestResponse<List<CsOrderPreRespDto>> handlePreDocumentInfoByOrderNo(String orderNo) {
        log.info("根据id查询信息参数：[orderNo:{}]", orderNo);
        // With one argument, isNoneBlank is true only when orderNo is non-null, non-empty and not
        // all whitespace. So null, "" and "  " fail while "SO1" passes.
        AssertUtil.isTrue(StringUtils.isNoneBlank(orderNo), "订单号不能为空");
        return csShipmenetEnterpriseQueryApi.handlePreDocumentInfoByOrderNo(orderNo);
    }

    /**
     * Neither logged nor checked, so a null or blank code goes straight to the query bean.
     */
    @Override
    public RestResponse<CsShipmenetEnterpriseRespDto> queryByCode(String code) {
        return csShipmenetEnterpriseQueryApi.queryByCode(code);
    }
}

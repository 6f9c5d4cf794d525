/*
 * Serves inbound notice orders over REST under /v2/csInNoticeOrder with add, update, delete,
 * creation from a relevance number, and id, page and parameter queries. Commands go to the
 * injected ICsInNoticeOrderApi bean and queries to ICsInNoticeOrderQueryApi, and each delegate
 * response is returned unchanged. Every endpoint logs its input first, and the id- and
 * number-based ones assert their argument before delegating.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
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
 * 入库通知单 服务类
 * </p>
 *
 */
@Api(tags = "V2:入库通知单操作")
@RestController
@RequestMapping("/v2/csInNoticeOrder")
public class CsInNoticeOrderRest implements ICsInNoticeOrderApi, ICsInNoticeOrderQueryApi {

    /**
     * Static logger used by every endpoint in this class.
     */
    private static Logger logger = LoggerFactory.getLogger(CsInNoticeOrderRest.class);

    @Autowired
    private ICsInNoticeOrderApi csInNoticeOrderApi;
    @Autowired
    private ICsInNoticeOrderQueryApi csInNoticeOrderQueryApi;


    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsInNoticeOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csInNoticeOrderApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable(value = "id") Long id, @Validated @RequestBody CsInNoticeOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // A null id fails the first test without unboxing; any id of 0 or less fails the second,
        // so only positive ids pass the check.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csInNoticeOrderApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(value = "id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same guard as update, run after the id has been logged.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csInNoticeOrderApi.delete(id);
    }

    @Override
    public RestResponse<Long> createInNoticeOrder(String relevanceNo) {
        logger.info("根据收货通知单号，创建入库通知单：[relevanceNo:{}]", relevanceNo);
        // StringUtils.isNotBlank fails for null, "" and whitespace-only values such as "  ", so
        // relevanceNo must hold at least one non-whitespace character to pass.
        AssertUtil.isTrue(StringUtils.isNotBlank(relevanceNo), "参数有误");
        return csInNoticeOrderApi.createInNoticeOrder(relevanceNo);
    }

    @Override
    public RestResponse<CsInNoticeOrderRespDto> queryByPrimaryKey(@PathVariable(value = "id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // This controller, like the delivery result one, guards the id lookup too, before the
        // query delegate is called.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csInNoticeOrderQueryApi.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<PageInfo<CsInNoticeOrderRespDto>> queryByPage(@Validated @RequestBody CsInNoticeOrderQueryDto queryDto) {
        // Logged with pageNum and pageSize as an extra argument to buildLogContent, the same form
        // the delivery result controller uses for its paged query.
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, new String[]{"pageNum", "pageSize"}));
        return csInNoticeOrderQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsInNoticeOrderRespDto>> queryByParam(@Validated @RequestBody CsInNoticeOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return csInNoticeOrderQueryApi.queryByParam(queryDto);
    }
}

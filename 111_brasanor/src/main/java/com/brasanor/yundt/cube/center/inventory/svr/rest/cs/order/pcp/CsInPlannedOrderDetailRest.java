/*
 * Exposes create, update, delete and lookup of inbound planned order detail records under
 * /v1/csInPlannedOrderDetail, passing every call to one of two injected delegates. Writes go to
 * the command delegate and reads to the query delegate, each chosen by a bean name built from
 * configuration. Methods that take an id log it first, then require it to be a positive number
 * before forwarding. The page and release-list queries forward the body untouched, and the class
 * holds no state besides the logger and the two delegates.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsInPlannedOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsInPlannedOrderDetailQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/csInPlannedOrderDetail")
public class CsInPlannedOrderDetailRest implements ICsInPlannedOrderDetailApi, ICsInPlannedOrderDetailQueryApi {
    /**
     * Shared static logger; only add, update, delete and queryByPrimaryKey write to it.
     */
    private static Logger logger = LoggerFactory.getLogger(CsInPlannedOrderDetailRest.class);

    /**
     * The bean name is prefixed with the ralrorix.dg.base.project property, so configuration picks
     * the implementation. If no bean has the resolved name, injection fails at startup.
     */
    @Resource(name = "${ralrorix.dg.base.project}_InPlannedOrderDetailApi")
    private ICsInPlannedOrderDetailApi csInPlannedOrderDetailApi;

    /**
     * Resolved with the same property prefix as the command delegate, so both belong to the same
     * configured project; this one serves the three read methods.
     */
    @Resource(name = "${ralrorix.dg.base.project}_InPlannedOrderDetailQueryApi")
    private ICsInPlannedOrderDetailQueryApi csInPlannedOrderDetailQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsInPlannedOrderDetailAddReqDto addReqDto) {
        // LogUtils formats the DTO for the log line, and the Long in the response comes straight
        // from the delegate.
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csInPlannedOrderDetailApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsInPlannedOrderDetailUpdateReqDto updateReqDto) {
        // Logging runs before the id check, so rejected ids such as 0 still appear in the log.
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The && short-circuits, so a null id is never unboxed; id 7 passes, while null, 0 or -1
        // make the condition false and hand the message to AssertUtil.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csInPlannedOrderDetailApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same positive-id rule as update; nothing else about the record is checked here before
        // the delete is forwarded.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csInPlannedOrderDetailApi.delete(id);
    }

    @Override
    public RestResponse<CsInPlannedOrderDetailRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]",id);
        // Same positive-id rule as update before the lookup is forwarded to the query delegate.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csInPlannedOrderDetailQueryApi.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<PageInfo<CsInPlannedOrderDetailRespDto>> queryItemDetailPageInfo(@Validated @RequestBody CsInPlannedOrderPageQueryDto csInPlannedOrderPageQueryDto) {
        // @Validated checks the body before this forwards it; paging itself is left to the
        // delegate, which returns the PageInfo.
        return csInPlannedOrderDetailQueryApi.queryItemDetailPageInfo(csInPlannedOrderPageQueryDto);
    }

    @Override
    public RestResponse<List<CsInPlannedOrderDetailRespDto>> releaseQueryList(@RequestBody CsInPlannedOrderDetailQueryDto queryDto) {
        // Unlike the other methods that take a body, this one neither validates nor logs; the
        // query DTO reaches the delegate as received.
        return csInPlannedOrderDetailQueryApi.releaseQueryList(queryDto);
    }
}

/*
 * Offers create, update, delete, id lookup and paged listing of outbound planned order detail
 * records under /v1/csOutPlannedOrderDetail, each forwarded to one of two injected delegates. Add,
 * update and delete go to the command delegate, and the two reads go to the query delegate; both
 * are picked by bean names built from configuration. Id-based methods log first and then require a
 * positive id, while the page query is forwarded without a check of its own.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsOutPlannedOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsOutPlannedOrderDetailQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderDetailUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/csOutPlannedOrderDetail")
public class CsOutPlannedOrderDetailRest implements ICsOutPlannedOrderDetailApi, ICsOutPlannedOrderDetailQueryApi {
    private static Logger logger = LoggerFactory.getLogger(CsOutPlannedOrderDetailRest.class);

    /**
     * The bean name carries the ralrorix.dg.base.project prefix, so configuration selects the
     * implementation. A missing bean of that name fails injection at startup.
     */
    @Resource(name = "${ralrorix.dg.base.project}_OutPlannedOrderDetailApi")
    private ICsOutPlannedOrderDetailApi csOutPlannedOrderDetailApi;

    /**
     * Query delegate for queryItemDetailPageInfo and queryByPrimaryKey, resolved with the same
     * project prefix as the command delegate.
     */
    @Resource(name = "${ralrorix.dg.base.project}_OutPlannedOrderDetailQueryApi")
    private ICsOutPlannedOrderDetailQueryApi csOutPlannedOrderDetailQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsOutPlannedOrderDetailAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // LogUtils formats the DTO before the call, and the Long in the response comes from the
        // delegate unchanged.
        return csOutPlannedOrderDetailApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsOutPlannedOrderDetailUpdateReqDto updateReqDto) {
        // Logging precedes the id check, so a rejected id still shows up in the log.
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The && short-circuits, so a null id is never unboxed; id 3 passes, while null, 0 or -2
        // make the condition false and pass the message to AssertUtil.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csOutPlannedOrderDetailApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same positive-id rule as update before the delete is forwarded.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csOutPlannedOrderDetailApi.delete(id);
    }

    /**
     * 分页查询计划单明细
     *
     * @param csOutPlannedOrderPageQueryDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<CsOutPlannedOrderDetailRespDto>> queryItemDetailPageInfo(CsOutPlannedOrderPageQueryDto csOutPlannedOrderPageQueryDto) {
        // Nothing is logged or validated here; the page query goes to the delegate, which builds
        // the PageInfo.
        return csOutPlannedOrderDetailQueryApi.queryItemDetailPageInfo(csOutPlannedOrderPageQueryDto);
    }

    @Override
    public RestResponse<CsOutPlannedOrderDetailRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Same positive-id rule as update; only ids above zero are meant to reach the query
        // delegate.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csOutPlannedOrderDetailQueryApi.queryByPrimaryKey(id);
    }

}

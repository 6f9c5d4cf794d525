/*
 * Serves HTTP requests under /v1/shareGoodsOrder by forwarding each call to another
 * IShareGoodsOrderApi bean, chosen by project name, and returning its RestResponse as is. Most
 * handlers first log their input. Requests are logged as fastjson text, except create-and-audit,
 * which logs the DTO object directly. cancelShareGoodsOrder and queryByPrimaryKey also check their
 * key before forwarding. The controller holds no state beyond the delegate and the logger, so
 * calls need no order. Batch audit and create-and-audit are wrapped by Spring Retry, which reruns
 * the whole handler, log line included, each time the delegate throws WarehouseAbleException.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IShareGoodsOrderApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsAutoAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderCountRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.exception.WarehouseAbleException;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 分货单服务
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/shareGoodsOrder")
public class ShareGoodsOrderRest implements IShareGoodsOrderApi {

    private static final Logger log = LoggerFactory.getLogger(ShareGoodsOrderRest.class);

    /**
     * The bean name comes from the ralrorix.dg.base.project property, so each project supplies its
     * own implementation. It must name a bean other than this controller, which implements the
     * same interface and would otherwise call itself.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ShareGoodsOrderApi")
    IShareGoodsOrderApi shareGoodsOrderApi;

    @Override
    public RestResponse<Long> generateShareGoodsOrder(@Validated @RequestBody ShareGoodsOrderReqDto addReqDto) {
        // The fastjson string is built before the logger is called, so the whole DTO is serialized
        // even when the info level is switched off.
        log.info("新增分货单参数：[{}]", JSON.toJSONString(addReqDto));
        return shareGoodsOrderApi.generateShareGoodsOrder(addReqDto);
    }

    @Override
    public RestResponse<Void> editShareGoodsOrder(@PathVariable("orderNo") String orderNo, @Validated @RequestBody ShareGoodsOrderReqDto updateReqDto) {
        log.info("编辑分货单参数：[orderNo:{}, {}]", orderNo, JSON.toJSONString(updateReqDto));
        return shareGoodsOrderApi.editShareGoodsOrder(orderNo, updateReqDto);
    }

    @Override
    public RestResponse<Void> cancelShareGoodsOrder(@PathVariable("orderNo") String orderNo) {
        log.info("关闭分货单参数：[orderNo:{}]", orderNo);
        // Logging comes before this check, so a blank order number is still recorded before the
        // assertion runs.
        AssertUtils.isTrue(StringUtils.isNotBlank(orderNo), "分货单号不能为空");
        return shareGoodsOrderApi.cancelShareGoodsOrder(orderNo);
    }

    /**
     * Spring Retry runs this method up to 10 times in total while the delegate throws
     * WarehouseAbleException; any other exception propagates at once. Base waits start at 500 ms
     * and grow by 1.2, as 500, 600, 720, 864 ms. Random jitter of up to 20% is added to each, so
     * the ninth and last wait stays near 2.6 s at most and the 6000 ms cap is never reached. After
     * the tenth failure the exception reaches the caller. The retry applies only to calls that go
     * through the Spring proxy.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class,
            maxAttempts = 10, backoff =
    @Backoff(
            random = true,
            delay = 500,
            maxDelay = 6000,
            multiplier = 1.2))
    public RestResponse<List<String>> batchAuditShareGoodsOrder(@RequestBody List<ShareGoodsOrderAuditReqDto> auditReqDtos) {
        // The whole list goes to the delegate in one call, and each retry sends the entire list
        // again.
        log.info("批量审核分货单参数：[{}]", JSON.toJSONString(auditReqDtos));
        return shareGoodsOrderApi.batchAuditShareGoodsOrder(auditReqDtos);
    }

    @Override
    public RestResponse<ShareGoodsOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // The null test must come first so that id > 0 never unboxes a null Long. Zero and
        // negative ids, such as 0 or -3, fail the same check as a missing one.
        AssertUtils.isTrue(id != null && id > 0, "id不能为空");
        return shareGoodsOrderApi.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<PageInfo<ShareGoodsOrderRespDto>> queryByPage(@Validated @RequestBody ShareGoodsOrderQueryDto queryDto) {
        log.info("分页查询参数：[{}]", JSON.toJSONString(queryDto));
        return shareGoodsOrderApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<ShareGoodsOrderCountRespDto> shareGoodsOrderCount(@Validated @RequestBody ShareGoodsOrderQueryDto queryDto) {
        log.info("分页查询参数：[{}]", JSON.toJSONString(queryDto));
        return shareGoodsOrderApi.shareGoodsOrderCount(queryDto);
    }

    @Override
    public RestResponse<List<ShareGoodsOrderRespDto>> queryByParam(@Validated @RequestBody ShareGoodsOrderQueryDto queryDto) {
        log.info("查询参数：[{}]", JSON.toJSONString(queryDto));
        return shareGoodsOrderApi.queryByParam(queryDto);
    }

    @Override
    public RestResponse<ShareGoodsOrderRespDto> queryByOrderNo(@PathVariable("orderNo") String orderNo) {
        // Unlike cancelShareGoodsOrder, no blank check runs here, so the order number reaches the
        // delegate as received.
        log.info("根据分货单号查询详情：[{}]", orderNo);
        return shareGoodsOrderApi.queryByOrderNo(orderNo);
    }

    /**
     * Same retry policy as batchAuditShareGoodsOrder, and each attempt repeats both the log line
     * and the full create-and-audit call on the delegate.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class,
            maxAttempts = 10, backoff =
    @Backoff(
            random = true,
            delay = 500,
            maxDelay = 6000,
            multiplier = 1.2))
    public RestResponse<Void> createAndAuditShareGoodsOrder(ShareGoodsAutoAuditReqDto auditReqDtos) {
        // The placeholder receives the DTO object itself, so this line shows its toString output,
        // not the JSON form the other handlers log.
        log.info("自动创建并审核接口：[{}]", auditReqDtos);
        return shareGoodsOrderApi.createAndAuditShareGoodsOrder(auditReqDtos);
    }


}

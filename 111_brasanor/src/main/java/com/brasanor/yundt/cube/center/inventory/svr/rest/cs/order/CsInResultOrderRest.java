/*
 * Exposes inbound result order operations over HTTP under /v2/csInResultOrder. It implements the
 * command and query API interfaces and forwards each call to an injected bean of the same
 * interface type. Writes go to csInResultOrderApi and reads go to csInResultOrderQueryApi. The
 * class keeps no state of its own beyond those two references and the logger. Most methods log
 * their input through LogUtils first, and the id-based methods then check the id, so the log line
 * is written even for an id that fails the check.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.RollbackDeliveryOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderAddReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderUpdateReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailRespDto;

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
 * 入库结果单接口
 * </p>
 *
 */
@Api(tags = "V2:入库结果单操作")
@RestController
@RequestMapping(value = "/v2/csInResultOrder")
public class CsInResultOrderRest implements ICsInResultOrderApi,ICsInResultOrderQueryApi  {

    /**
     * LogUtils.buildLogContent is evaluated at each call site before info() runs, so its cost is
     * paid even when info logging is switched off.
     */
    private static Logger logger = LoggerFactory.getLogger(CsInResultOrderRest.class);

    /**
     * Target for create, update, delete, the refund callback and rollback. Its response is passed
     * back unchanged everywhere except rollbackInResultOrder.
     */
    @Autowired
    private ICsInResultOrderApi csInResultOrderApi;

    /**
     * Target for all read calls: by id, by page, by parameters, by document number and detail
     * paging.
     */
    @Autowired
    private ICsInResultOrderQueryApi csInResultOrderQueryApi;

    /**
     * 添加入库结果单
     */
    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsInResultOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csInResultOrderApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable(name = "id") Long id,
                                     @Validated @RequestBody CsInResultOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The null test comes first, so a null id short-circuits before id > 0 would unbox it. An
        // id of 0 or -1 fails the condition, while 1 passes.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csInResultOrderApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(name = "id")Long id){
        logger.info("删除参数：[id:{}]", id);
        // Same positive-id precondition as update, checked only after the delete request has been
        // logged.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csInResultOrderApi.delete(id);
    }

    @Override
    public RestResponse<Long> refundResultBack(TcbjResGenReqDto tcbjResGenReqDto) {
        // The whole callback payload is logged before forwarding, so the log holds what was
        // received even if the delegate then fails.
        logger.info("营销云回传退货结果：[{}]", LogUtils.buildLogContent(tcbjResGenReqDto));
        return csInResultOrderApi.refundResultBack(tcbjResGenReqDto);
    }

    @Override
    public RestResponse<Void> rollbackInResultOrder(RollbackDeliveryOrderReqDto rollbackDeliveryOrderReqDto) {
        logger.info("根据入库结果单单据返还库存：[{}]", LogUtils.buildLogContent(rollbackDeliveryOrderReqDto));
        // The delegate's return value is dropped and the constant RestResponse.SUCCESS is sent
        // instead, so a caller only sees a failure if the delegate throws.
        csInResultOrderApi.rollbackInResultOrder(rollbackDeliveryOrderReqDto);
        return RestResponse.SUCCESS;
    }
    /**
     * 根据id查询信息
     */
    @Override
    public RestResponse<CsInResultOrderRespDto> queryByPrimaryKey(@PathVariable(name = "id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Null and non-positive ids fail this check before the lookup reaches the query bean.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csInResultOrderQueryApi.queryByPrimaryKey(id);
    }

    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<CsInResultOrderRespDto>> queryByPage(@Validated @RequestBody CsInResultOrderQueryDto queryDto) {
        // Unlike queryByParam, this call passes the names pageNum and pageSize to LogUtils along
        // with the query object.
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum","pageSize"));
        return csInResultOrderQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsInResultOrderRespDto>> queryByParam(@Validated @RequestBody CsInResultOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return csInResultOrderQueryApi.queryByParam(queryDto);
    }

    @Override
    public RestResponse<CsInResultOrderRespDto> queryByDocumentNo(String documentNo) {
        // The document number is forwarded as received, with no logging or blank check in this
        // class.
        return csInResultOrderQueryApi.queryByDocumentNo(documentNo);
    }

    @Override
    public RestResponse<PageInfo<CsInResultOrderDetailRespDto>> queryDetailByPage(CsInResultOrderDetailQueryDto queryDto) {
        return csInResultOrderQueryApi.queryDetailByPage(queryDto);
    }
}

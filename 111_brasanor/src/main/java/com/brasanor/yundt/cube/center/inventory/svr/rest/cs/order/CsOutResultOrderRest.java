package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.RollbackDeliveryOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto;
import com.github.pagehelper.PageInfo;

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
 * 出库结果单接口
 * </p>
 *
 */
@Api(tags = "V2:出库结果单操作")
@RestController
@RequestMapping(value = "/v2/csOutResultOrder")
public class CsOutResultOrderRest implements ICsOutResultOrderApi,ICsOutResultOrderQueryApi  {

    private static Logger logger = LoggerFactory.getLogger(CsOutResultOrderRest.class);

    /**
     * Requests are forwarded to this injected implementation. This class only adds logging and id
     * checks.
     */
    @Autowired
    private ICsOutResultOrderApi csOutResultOrderApi;

    @Autowired
    private ICsOutResultOrderQueryApi csOutResultOrderQueryApi;

    /**
     * 添加出库结果单
     */
    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsOutResultOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csOutResultOrderApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable(name = "id") Long id,
                                     @Validated @RequestBody CsOutResultOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Null, zero and negative ids fail this check. It runs after logging, so rejected ids are
        // still logged.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csOutResultOrderApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(name = "id")Long id){
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csOutResultOrderApi.delete(id);
    }

    /**
     * Unlike add and update, the send-back calls here are not logged, so the request leaves no
     * trace in this class.
     */
    @Override
    public RestResponse<String> sendBack(TcbjResGenReqDto tcbjResGenReqDto) {
        return csOutResultOrderApi.sendBack(tcbjResGenReqDto);
    }

    /**
     * The whole list goes to the delegate in one call. An empty or null list is not filtered here,
     * and the returned strings come straight from the delegate.
     */
    @Override
    public RestResponse<List<String>> distributorSendBack(List<TcbjResGenReqDto> tcbjResGenReqDtoList) {
        return csOutResultOrderApi.distributorSendBack(tcbjResGenReqDtoList);
    }

    /**
     * The delegate's response is returned as is, unlike the inbound rollback, which always answers
     * SUCCESS.
     */
    @Override
    public RestResponse<Void> rollbackOutResultOrder(RollbackDeliveryOrderReqDto rollbackDeliveryOrderReqDto) {
        return csOutResultOrderApi.rollbackOutResultOrder(rollbackDeliveryOrderReqDto);
    }

    /**
     * 根据id查询信息
     */
    @Override
    public RestResponse<CsOutResultOrderRespDto> queryByPrimaryKey(@PathVariable(name = "id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Only positive ids reach the query service.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csOutResultOrderQueryApi.queryByPrimaryKey(id);
    }

    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<CsOutResultOrderRespDto>> queryByPage(@Validated @RequestBody CsOutResultOrderQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum","pageSize"));
        return csOutResultOrderQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsOutResultOrderRespDto>> queryByParam(@Validated @RequestBody CsOutResultOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return csOutResultOrderQueryApi.queryByParam(queryDto);
    }
}

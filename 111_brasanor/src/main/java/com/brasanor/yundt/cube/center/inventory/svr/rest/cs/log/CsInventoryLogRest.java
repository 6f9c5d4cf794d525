/*
 * Exposes inventory log records over HTTP under /v2/csInventoryLog with four handlers: add, update
 * by id, delete by id and query by primary key. Every handler logs its arguments first. The
 * id-based handlers then require a non-null positive id through AssertUtil, and each call is
 * forwarded to the injected write or query delegate, whose RestResponse is returned as is.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.log;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsInventoryLogApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsInventoryLogQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogRespDto;

import io.swagger.annotations.Api;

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
 * 库存日志 Rest
 * </p>
 *
 */
@Api(tags = "V2:库存日志")
@RestController
@RequestMapping("/v2/csInventoryLog")
public class CsInventoryLogRest implements ICsInventoryLogApi, ICsInventoryLogQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryLogRest.class);

    @Autowired
    private ICsInventoryLogApi csInventoryLogApi;

    /**
     * Read-side delegate, used only by queryByPrimaryKey.
     */
    @Autowired
    private ICsInventoryLogQueryApi csInventoryLogQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsInventoryLogAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csInventoryLogApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsInventoryLogUpdateReqDto updateReqDto) {
        // LogUtils.buildLogContent turns the DTO into log text before the id is checked, so both
        // the id and the body are logged even when the id check then fails.
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csInventoryLogApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csInventoryLogApi.delete(id);
    }

    @Override
    public RestResponse<CsInventoryLogRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // The null test must stay first in the && so that a missing id never reaches the unboxing
        // in id > 0.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csInventoryLogQueryApi.queryByPrimaryKey(id);
    }

}

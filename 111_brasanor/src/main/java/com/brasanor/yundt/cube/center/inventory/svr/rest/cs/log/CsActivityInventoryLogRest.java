/*
 * Exposes activity inventory log records over HTTP under the /v1/csActivityInventoryLog prefix:
 * add, update, delete and look up by primary key. Each handler logs its input, and the three
 * id-based handlers check the id with AssertUtil. Each then hands the request to an injected
 * ICsActivityInventoryLogApi for writes, or to an ICsActivityInventoryLogQueryApi for the lookup,
 * and returns that delegate's RestResponse unchanged. Beyond the logger and the two injected
 * delegates, no state is kept between calls.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.log;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsActivityInventoryLogApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsActivityInventoryLogQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogRespDto;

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
 * 活动库存日志 Rest
 * </p>
 *
 */
@Api(tags = "V2:活动库存日志")
@RestController
@RequestMapping("/v1/csActivityInventoryLog")
public class CsActivityInventoryLogRest implements ICsActivityInventoryLogApi, ICsActivityInventoryLogQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsActivityInventoryLogRest.class);

    /**
     * Write-side delegate: the controller implements the same interface but does no work of its
     * own, so add, update and delete all end here.
     */
    @Autowired
    private ICsActivityInventoryLogApi csActivityInventoryLogApi;

    @Autowired
    private ICsActivityInventoryLogQueryApi csActivityInventoryLogQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsActivityInventoryLogAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csActivityInventoryLogApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsActivityInventoryLogUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Logging comes first, so a bad id such as 0 or -5 is still recorded before AssertUtil
        // sees that id > 0 is false; the null test short-circuits so a missing id never reaches
        // the unboxing in the comparison.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csActivityInventoryLogApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csActivityInventoryLogApi.delete(id);
    }

    @Override
    public RestResponse<CsActivityInventoryLogRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csActivityInventoryLogQueryApi.queryByPrimaryKey(id);
    }

}

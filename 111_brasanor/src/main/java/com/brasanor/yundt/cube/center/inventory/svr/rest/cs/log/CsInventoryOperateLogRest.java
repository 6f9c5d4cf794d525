/*
 * Serves inventory operate log records over HTTP under /v1/csInventoryOperateLog, offering add,
 * update, delete and primary-key lookup. Handlers log their input through the static logger and
 * guard the id-based calls with AssertUtil, requiring id > 0. They then forward to one of two
 * injected delegates, ICsInventoryOperateLogApi for changes and ICsInventoryOperateLogQueryApi for
 * reads, and return the delegate's RestResponse untouched. This class carries no Swagger @Api tag.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.log;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsInventoryOperateLogApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsInventoryOperateLogQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryOperateLogAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryOperateLogUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryOperateLogRespDto;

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
 * 库存操作日志 Rest
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/csInventoryOperateLog")
public class CsInventoryOperateLogRest implements ICsInventoryOperateLogApi, ICsInventoryOperateLogQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryOperateLogRest.class);

    /**
     * Write-side delegate for add, update and delete; the controller adds only logging and the id
     * check on top of it.
     */
    @Autowired
    private ICsInventoryOperateLogApi csInventoryOperateLogApi;

    @Autowired
    private ICsInventoryOperateLogQueryApi csInventoryOperateLogQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsInventoryOperateLogAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // Add takes no id, so unlike the other handlers it has no AssertUtil guard; its field
        // rules come only from @Validated on the body.
        return csInventoryOperateLogApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsInventoryOperateLogUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csInventoryOperateLogApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        // An id of 7 passes the check and reaches the delegate; an id of 0 is logged first, then
        // fails the id > 0 test.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csInventoryOperateLogApi.delete(id);
    }

    @Override
    public RestResponse<CsInventoryOperateLogRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csInventoryOperateLogQueryApi.queryByPrimaryKey(id);
    }

}

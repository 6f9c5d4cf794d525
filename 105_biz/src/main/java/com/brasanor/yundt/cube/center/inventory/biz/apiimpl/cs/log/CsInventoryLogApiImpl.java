/*
 * Handles add, update and delete for inventory log records. Each request is logged, delegated to
 * the inventory log service, and its result turned into a RestResponse. Only update and delete
 * check their id, which must be non-null and greater than zero.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.log;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsInventoryLogApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsInventoryLogService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 库存日志写服务接口实现类
 *
 */
@Service(value = "csInventoryLogApi")
public class CsInventoryLogApiImpl implements ICsInventoryLogApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryLogApiImpl.class);

    @Autowired
    private ICsInventoryLogService csInventoryLogService;

    @Override
    public RestResponse<Long> add(CsInventoryLogAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // The request DTO reaches the service exactly as received. Its content is only rendered
        // for the log through LogUtils.buildLogContent.
        return new RestResponse(csInventoryLogService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsInventoryLogUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Validation runs after logging and before the service call. As a result, the update log
        // line still appears for ids such as 0 that fail the check.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csInventoryLogService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csInventoryLogService.delete(id);
        return RestResponse.VOID;
    }
}

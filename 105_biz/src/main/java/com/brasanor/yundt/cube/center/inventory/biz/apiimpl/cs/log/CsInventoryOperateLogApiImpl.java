/*
 * Routes writes for inventory operation log records. Each method logs its input, update and delete
 * enforce a positive non-null id, and all three delegate to the injected operation log service.
 * Add returns the service's Long inside a new RestResponse, while update and delete return
 * RestResponse.VOID once the service call completes.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.log;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsInventoryOperateLogApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsInventoryOperateLogService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryOperateLogAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryOperateLogUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 库存操作日志写服务接口实现类
 *
 */
@Service(value = "csInventoryOperateLogApi")
public class CsInventoryOperateLogApiImpl implements ICsInventoryOperateLogApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryOperateLogApiImpl.class);

    @Autowired
    private ICsInventoryOperateLogService csInventoryOperateLogService;

    @Override
    public RestResponse<Long> add(CsInventoryOperateLogAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // Add has no id to check and performs no validation of the DTO itself here.
        return new RestResponse(csInventoryOperateLogService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsInventoryOperateLogUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csInventoryOperateLogService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // An id of 0 gives a false condition via id > 0. A null id gives false at id != null
        // without unboxing.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csInventoryOperateLogService.delete(id);
        return RestResponse.VOID;
    }
}

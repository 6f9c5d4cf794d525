/*
 * Exposes create, update, delete and bulk insert of inventory warning settings as the
 * csInventoryWarningApi bean. Each call logs its input where shown, checks ids, hands the work to
 * the injected ICsInventoryWarningService, and wraps the result in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsInventoryWarningApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.ICsInventoryWarningService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningUpdateReqDto;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 *     库存预警设置服务
 * </p>
 */
@Service("csInventoryWarningApi")
public class CsInventoryWarningApiImpl implements ICsInventoryWarningApi {

    /**
     * One static logger is shared by all instances; add, update and delete log their arguments
     * through LogUtils.buildLogContent, but batchInsert logs nothing.
     */
    private static Logger logger = LoggerFactory.getLogger(CsInventoryWarningApiImpl.class);

    @Autowired
    private ICsInventoryWarningService csInventoryWarningService;

    @Override
    public RestResponse<Long> add(CsInventoryWarningAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // The Long that the service's add returns becomes the response payload.
        return new RestResponse(csInventoryWarningService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsInventoryWarningUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The && short-circuits, so a null id is caught without being unboxed for the id > 0
        // comparison; zero and negative ids also fail the assertion.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csInventoryWarningService.update(id, updateReqDto);
        // Nothing from the update is passed back; callers get the shared RestResponse.VOID.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Uses the same id rule as update: the id must be non-null and greater than zero.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csInventoryWarningService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Boolean> batchInsert(List<CsInventoryWarningAddReqDto> addReqDtoList) {
        // The list goes to the service as given, with no logging, null, size or id checks in this
        // layer, and the service's Boolean is the payload.
        Boolean resultFlag = csInventoryWarningService.batchInsert(addReqDtoList);
        return new RestResponse(resultFlag);
    }

}

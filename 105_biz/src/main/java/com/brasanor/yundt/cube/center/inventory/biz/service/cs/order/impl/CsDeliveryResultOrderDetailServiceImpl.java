/*
 * Writes delivery result order detail rows: it adds an entity built from the request, updates one
 * by id, and logically deletes one after confirming it exists. Writes go through the DAS field.
 * The existence check in delete reads through the injected query service, so both beans must be
 * wired.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsDeliveryResultOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderDetailUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 单据详情服务实现类
 * </p>
 *
 */
@Service("csDeliveryResultOrderDetailService")
public class CsDeliveryResultOrderDetailServiceImpl implements ICsDeliveryResultOrderDetailService {

    private static Logger logger = LoggerFactory.getLogger(CsDeliveryResultOrderDetailServiceImpl.class);

    @Autowired
    private CsDeliveryResultOrderDetailDas csDeliveryResultOrderDetailDas;

    /**
     * Used only by delete, to confirm the row exists before the logical delete.
     */
    @Autowired
    private ICsDeliveryResultOrderDetailQueryService csDeliveryResultOrderDetailQueryService;


    @Override
    public Long add(CsDeliveryResultOrderDetailAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // The check runs after the log call, so a null request is still logged before the
        // assertion fails.
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");
        CsDeliveryResultOrderDetailEo insertEo = CsDeliveryResultOrderDetailEo.newInstance();
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        //执行新增
        csDeliveryResultOrderDetailDas.insert(insertEo);
        // The caller gets the id read back from the entity after the insert, so this result
        // depends on the insert filling in the key.
        return insertEo.getId();
    }

    @Override
    public void update(Long id, CsDeliveryResultOrderDetailUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Zero and negative ids are rejected as well as null.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");
        CsDeliveryResultOrderDetailEo updateEo = CsDeliveryResultOrderDetailEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // Set after the copy so the path id overrides any id the request object carried.
        updateEo.setId(id);
        csDeliveryResultOrderDetailDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        // An id with no matching row fails here with the record-not-exist message rather than
        // reaching the delete call.
        CsDeliveryResultOrderDetailEo eo = csDeliveryResultOrderDetailQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        csDeliveryResultOrderDetailDas.logicDeleteById(id);
    }

}

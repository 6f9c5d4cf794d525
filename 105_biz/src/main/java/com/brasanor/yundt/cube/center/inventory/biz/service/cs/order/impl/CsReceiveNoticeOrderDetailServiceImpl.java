/*
 * Writes receive-notice detail rows. Add copies a request DTO into a fresh entity and inserts it.
 * Update copies a DTO onto a new entity that carries the given id and passes it to
 * updateSelective. Delete first reads the row through the detail query service and then calls
 * logicDeleteById on the DAS, so the existence check and the write go through two separate beans.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveNoticeOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveNoticeOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsReceiveNoticeOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderDetailUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 前置收货通知单明细服务实现类
 * </p>
 *
 */
@Service("csReceiveNoticeOrderDetailService")
public class CsReceiveNoticeOrderDetailServiceImpl implements ICsReceiveNoticeOrderDetailService {

    private static Logger logger = LoggerFactory.getLogger(CsReceiveNoticeOrderDetailServiceImpl.class);

    @Autowired
    private CsReceiveNoticeOrderDetailDas csReceiveNoticeOrderDetailDas;

    @Autowired
    private ICsReceiveNoticeOrderDetailQueryService csReceiveNoticeOrderDetailQueryService;

    @Override
    public Long add(CsReceiveNoticeOrderDetailAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");

        // 对象信息转换：addReqDto -> insertEo
        CsReceiveNoticeOrderDetailEo insertEo = CsReceiveNoticeOrderDetailEo.newInstance();
        // The entity starts from newInstance, so its values come only from this copy and from
        // whatever insert sets.
        CubeBeanUtils.copyProperties(insertEo, addReqDto);

        // 对象信息持久化：insertEo
        csReceiveNoticeOrderDetailDas.insert(insertEo);
        // The id is read from insertEo after the insert, so the caller gets whatever the insert
        // left in that field.
        return insertEo.getId();
    }

    @Override
    public void update(Long id, CsReceiveNoticeOrderDetailUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");
 
        // 对象信息转换：updateReqDto -> updateEo
        CsReceiveNoticeOrderDetailEo updateEo = CsReceiveNoticeOrderDetailEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // Setting the id after the copy makes the method argument the key that is used, even if
        // the copy filled an id from the DTO.
        updateEo.setId(id);
        csReceiveNoticeOrderDetailDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsReceiveNoticeOrderDetailEo eo = csReceiveNoticeOrderDetailQueryService.selectByPrimaryKey(id);
        // A null lookup result makes a missing record fail with the record-not-exist message
        // before logicDeleteById is called.
        AssertUtil.isTrue(eo!=null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        csReceiveNoticeOrderDetailDas.logicDeleteById(id);
    }
}

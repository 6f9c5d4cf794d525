/*
 * Write operations on inbound planned order detail lines: insert a new line built from a request
 * DTO, update a line by id, and logically delete one. Inserts, updates and deletes go through the
 * data access service. Delete first reads the row through the query service, so only a record that
 * exists is deleted.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsInPlannedOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsInPlannedOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInPlannedOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>入库计划单单详情写服务接口实现</p>
 */
@Service("csInPlannedOrderDetailService")
public class CsInPlannedOrderDetailServiceImpl implements ICsInPlannedOrderDetailService {
    private static Logger logger = LoggerFactory.getLogger(CsInPlannedOrderDetailServiceImpl.class);

    @Autowired
    private CsInPlannedOrderDetailDas csInPlannedOrderDetailDas;

    @Autowired
    private ICsInPlannedOrderDetailQueryService csInPlannedOrderDetailQueryService;


    @Override
    public Long add(CsInPlannedOrderDetailAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");

        CsInPlannedOrderDetailEo insertEo = CsInPlannedOrderDetailEo.newInstance();
        // A fresh entity is filled by copying the matching properties from the request DTO.
        CubeBeanUtils.copyProperties(insertEo, addReqDto);

        csInPlannedOrderDetailDas.insert(insertEo);
        // The id is read from the entity after the insert, so it is whatever the insert wrote into
        // it.
        return insertEo.getId();
    }

    @Override
    public void update(Long id, CsInPlannedOrderDetailUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Only positive ids pass, the same rule the query service applies to lookups.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

        CsInPlannedOrderDetailEo updateEo = CsInPlannedOrderDetailEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);

        // Set after the copy, so the id argument replaces any id value the copy put into the
        // entity.
        updateEo.setId(id);
        csInPlannedOrderDetailDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        // This lookup repeats the id check inside the query service; a missing row is reported as
        // record not found instead of silently deleting nothing.
        CsInPlannedOrderDetailEo eo = csInPlannedOrderDetailQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, "记录不存在");

        // Deletion is delegated by id to logicDeleteById only once the record has been found
        // above.
        csInPlannedOrderDetailDas.logicDeleteById(id);
    }
}

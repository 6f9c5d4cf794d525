/*
 * Creates, updates and deletes planned-order audit records. Each method logs its input, checks it
 * with AssertUtil, then builds a fresh entity or reads an existing one before calling the data
 * access layer. Delete goes through the query service first, so that records which do not exist
 * are caught before the delete call.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsPlannedOrderAuditQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsPlannedOrderAuditService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.other.CsPlannedOrderAuditDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsPlannedOrderAuditEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsPlannedOrderAuditAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsPlannedOrderAuditUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csPlannedOrderAuditService")
public class CsPlannedOrderAuditServiceImpl implements ICsPlannedOrderAuditService {

    private static Logger logger = LoggerFactory.getLogger(CsPlannedOrderAuditServiceImpl.class);

    @Autowired
    private CsPlannedOrderAuditDas csPlannedOrderAuditDas;
    @Autowired
    private ICsPlannedOrderAuditQueryService csPlannedOrderAuditQueryService;

    @Override
    public Long add(CsPlannedOrderAuditAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto != null, "参数不不能为空");

        // A new entity is built here, and the request's properties are copied into it, so no other
        // state carries into the insert.
        CsPlannedOrderAuditEo insertEo = CsPlannedOrderAuditEo.newInstance();
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        this.csPlannedOrderAuditDas.insert(insertEo);

        // The returned id is read from the entity after the insert, so it depends on the insert
        // writing the generated key back into that same object.
        return insertEo.getId();
    }

    @Override
    public void update(Long id, CsPlannedOrderAuditUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数不能为空");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

        // The update entity starts empty and holds only what the request supplies, plus the id set
        // below.
        CsPlannedOrderAuditEo updateEo = CsPlannedOrderAuditEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // The id is set after the copy, so the path id is the one used for the update, whatever
        // the copy put in that field.
        updateEo.setId(id);
        this.csPlannedOrderAuditDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        // The lookup goes through the query service, which checks the id again and returns null
        // when no row matches.
        CsPlannedOrderAuditEo eo = this.csPlannedOrderAuditQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, "记录不存在");
        // This delete runs only after the lookup above has found the record.
        this.csPlannedOrderAuditDas.logicDeleteById(id);
    }

}

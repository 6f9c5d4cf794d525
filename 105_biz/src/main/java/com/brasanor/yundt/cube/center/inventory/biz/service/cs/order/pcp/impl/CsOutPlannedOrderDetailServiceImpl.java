/*
 * Write operations on outbound planned order detail lines: insert a new line built from a request
 * DTO, update a line by id, and logically delete one. The data access service performs each write.
 * Delete first reads the row through the outbound query service, so only a record that exists is
 * deleted.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsOutPlannedOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsOutPlannedOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutPlannedOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderDetailUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>出库计划单单详情写服务接口实现</p>
 */
@Service("csOutPlannedOrderDetailService")
public class CsOutPlannedOrderDetailServiceImpl implements ICsOutPlannedOrderDetailService {
    private static Logger logger = LoggerFactory.getLogger(CsOutPlannedOrderDetailServiceImpl.class);

    @Autowired
    private CsOutPlannedOrderDetailDas csOutPlannedOrderDetailDas;

    @Autowired
    private ICsOutPlannedOrderDetailQueryService csOutPlannedOrderDetailQueryService;


    @Override
    public Long add(CsOutPlannedOrderDetailAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");

        CsOutPlannedOrderDetailEo insertEo = CsOutPlannedOrderDetailEo.newInstance();
        // A fresh entity is filled by copying the matching properties from the add request.
        CubeBeanUtils.copyProperties(insertEo, addReqDto);

        csOutPlannedOrderDetailDas.insert(insertEo);
        // The id is read back from the entity after the insert, so it is whatever the insert wrote
        // into it.
        return insertEo.getId();
    }

    @Override
    public void update(Long id, CsOutPlannedOrderDetailUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Only positive ids pass; the request itself must also be present.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

        CsOutPlannedOrderDetailEo updateEo = CsOutPlannedOrderDetailEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);

        // Set after the copy, so the id argument overrides any id value the copy put into the
        // entity.
        updateEo.setId(id);
        csOutPlannedOrderDetailDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        // The query service repeats the id check; a missing row is reported as record not found
        // instead of a delete that affects nothing.
        CsOutPlannedOrderDetailEo eo = csOutPlannedOrderDetailQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, "记录不存在");

        // Deletion by id through logicDeleteById happens only after the existence check above.
        csOutPlannedOrderDetailDas.logicDeleteById(id);
    }
}

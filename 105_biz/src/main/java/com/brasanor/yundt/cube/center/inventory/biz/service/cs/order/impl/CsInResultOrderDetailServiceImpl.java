/*
 * Write operations for in-result order detail rows: insert from a request DTO, update by id and
 * logical delete by id. Each method logs its input and asserts its arguments before calling the
 * data layer. Delete goes through the query service to confirm the row exists first.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInResultOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInResultOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInResultOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderDetailUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csInResultOrderDetailService")
public class CsInResultOrderDetailServiceImpl implements ICsInResultOrderDetailService {

    private static Logger logger = LoggerFactory.getLogger(CsInResultOrderDetailServiceImpl.class);

    @Autowired
    private CsInResultOrderDetailDas csInResultOrderDetailDas;
    @Autowired
    private ICsInResultOrderDetailQueryService csInResultOrderDetailQueryService;

    /**
     * A null request fails the assertion before any insert. The new id comes from the entity after
     * the insert, not from the request.
     */
    @Override
    public Long add(CsInResultOrderDetailAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto != null,  "参数不能为空");
        CsInResultOrderDetailEo insertEo = CsInResultOrderDetailEo.newInstance();
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        csInResultOrderDetailDas.insert(insertEo);
        return insertEo.getId();
    }

    /**
     * The id is applied after the copy, so the path id always decides which row is updated,
     * whatever the request body holds.
     */
    @Override
    public void update(Long id, CsInResultOrderDetailUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null,  "参数不能为空");
        CsInResultOrderDetailEo updateEo = CsInResultOrderDetailEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        updateEo.setId(id);
        csInResultOrderDetailDas.updateSelective(updateEo);
    }

    /**
     * An unknown id fails the existence assertion with the record-not-exist message, so
     * logicDeleteById is only reached for rows the query service returns.
     */
    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsInResultOrderDetailEo eo = csInResultOrderDetailQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        csInResultOrderDetailDas.logicDeleteById(id);
    }

}

/*
 * Adds, updates and logically deletes inbound notice order detail rows through the DAS. Each
 * method logs its input first, then asserts on the id or request before any write. Delete also
 * reads the row through the query service, and a missing row stops the call before the delete
 * runs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInNoticeOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInNoticeOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInNoticeOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderDetailUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 入库指令单详情表 服务实现类
 * </p>
 *
 */
@Service("csInNoticeOrderDetailService")
public class CsInNoticeOrderDetailServiceImpl implements ICsInNoticeOrderDetailService {

    /**
     * 日志
     */
    private static Logger logger = LoggerFactory.getLogger(CsInNoticeOrderDetailServiceImpl.class);

    /**
     * 操作
     */
    @Autowired
    private CsInNoticeOrderDetailDas csInNoticeOrderDetailDas;

    /**
     * 查询
     */
    @Autowired
    private ICsInNoticeOrderDetailQueryService csInNoticeOrderDetailQueryService;

    /**
     * 新增
     *
     * @param addReqDto CsInNoticeOrderDetailAddReqDto
     * @return 服务返回结果
     */
    @Override
    public Long add(CsInNoticeOrderDetailAddReqDto addReqDto) {

        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");
        // A fresh entity is filled from the request and inserted. The returned id is read from
        // that entity after the insert.
        CsInNoticeOrderDetailEo insertEo = CsInNoticeOrderDetailEo.newInstance();
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        this.csInNoticeOrderDetailDas.insert(insertEo);
        return insertEo.getId();

    }

    /**
     * 根据id修改
     *
     * @param id 主键id
     * @param updateReqDto CsInNoticeOrderDetailUpdateReqDto
     */
    @Override
    public void update(Long id, CsInNoticeOrderDetailUpdateReqDto updateReqDto) {

        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The id is checked before the request. Id 0 fails with "参数有误" even when the request is
        // null.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");
        CsInNoticeOrderDetailEo updateEo = CsInNoticeOrderDetailEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // The path id is set after the property copy, so it always overrides any id copied from
        // the request.
        updateEo.setId(id);
        this.csInNoticeOrderDetailDas.updateSelective(updateEo);

    }

    /**
     * 根据id删除
     *
     * @param id 主键id
     */
    @Override
    public void delete(Long id) {

        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        // The query service checks the id again and loads the row. A null result fails with the
        // record-not-exist message, and nothing is deleted.
        CsInNoticeOrderDetailEo eo = this.csInNoticeOrderDetailQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        // The row is marked deleted through the DAS logical delete instead of being removed by
        // this method.
        this.csInNoticeOrderDetailDas.logicDeleteById(id);
    }

}

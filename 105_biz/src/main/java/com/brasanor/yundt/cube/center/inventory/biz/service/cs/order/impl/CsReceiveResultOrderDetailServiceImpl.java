/*
 * Creates, updates and logically deletes receive-result order detail rows. Each write method logs
 * its input, checks it with AssertUtil, copies request DTO fields onto a fresh entity with
 * CubeBeanUtils and passes that entity to the detail DAS. Delete first reads the row through the
 * detail query service, so an unknown id fails before any delete is issued.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveResultOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveResultOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsReceiveResultOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderDetailUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 收货结果单明细表 管理服务实现类
 * </p>
 */
@Service("csReceiveResultOrderDetailService")
public class CsReceiveResultOrderDetailServiceImpl implements ICsReceiveResultOrderDetailService {

    private static Logger logger = LoggerFactory.getLogger(CsReceiveResultOrderDetailServiceImpl.class);

    @Autowired
    private CsReceiveResultOrderDetailDas csReceiveResultOrderDetailDas;
    @Autowired
    private ICsReceiveResultOrderDetailQueryService csReceiveResultOrderDetailQueryService;

    @Override
    public Long add(CsReceiveResultOrderDetailAddReqDto addReqDto){
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto!=null,"参数不能为空");

        // A fresh entity is used so that only the fields copied from the request reach the insert.
        CsReceiveResultOrderDetailEo insertEo = CsReceiveResultOrderDetailEo.newInstance();
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        csReceiveResultOrderDetailDas.insert(insertEo);
        // The id is read back from the same entity object that was passed to insert.
        return insertEo.getId();
    }

    @Override
    public void update(Long id, CsReceiveResultOrderDetailUpdateReqDto updateReqDto){
        logger.info("修改参数：[id:{}, {}]",id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id!=null && id>0,"id参数有误");
        AssertUtil.isTrue(updateReqDto!=null,"参数不能为空");

        CsReceiveResultOrderDetailEo updateEo = CsReceiveResultOrderDetailEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // The id is set after the copy, so the path argument is the row the update targets,
        // whatever the copy wrote into the id field.
        updateEo.setId(id);
        csReceiveResultOrderDetailDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id){
        logger.info("删除参数：[id:{}]",id);
        AssertUtil.isTrue(id!=null && id>0,"参数有误");
        // The query service returns the DAS result without checking it, so the assertion on the
        // next line is what turns an unknown id into RECORD_NOT_EXIST.
        CsReceiveResultOrderDetailEo eo = csReceiveResultOrderDetailQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        // Runs only after the id has passed both the range check and the existence check.
        csReceiveResultOrderDetailDas.logicDeleteById(id);
    }
}

/*
 * Creates, updates and logically deletes out notice order detail rows through
 * CsOutNoticeOrderDetailDas, copying each request DTO onto a fresh entity first. A delete first
 * asks ICsOutNoticeOrderDetailQueryService whether the row exists and only then marks it deleted.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutNoticeOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderDetailUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csOutNoticeOrderDetailService")
public class CsOutNoticeOrderDetailServiceImpl implements ICsOutNoticeOrderDetailService {
	
    private static Logger logger = LoggerFactory.getLogger(CsOutNoticeOrderDetailServiceImpl.class);
	
	@Autowired
	private CsOutNoticeOrderDetailDas csOutNoticeOrderDetailDas;

	@Autowired
	private ICsOutNoticeOrderDetailQueryService csOutNoticeOrderDetailQueryService;

	@Override
	public Long add(CsOutNoticeOrderDetailAddReqDto addReqDto) {
      logger.info("添加参数：[{}]",LogUtils.buildLogContent(addReqDto));
      //数据验证
      AssertUtil.isTrue(addReqDto != null, "参数不能为空");

      // The new entity takes every matching property of the DTO. The id returned below is read
      // from this same entity after insert has run, so it is whatever value the insert left there.
      CsOutNoticeOrderDetailEo insertEo = CsOutNoticeOrderDetailEo.newInstance();
      //对象属性一次性拷贝
      CubeBeanUtils.copyProperties(insertEo, addReqDto);
      //新增
      this.csOutNoticeOrderDetailDas.insert(insertEo);
      //返回id
      return insertEo.getId();
	}

    @Override
    public void update(Long id, CsOutNoticeOrderDetailUpdateReqDto updateReqDto) {
      logger.info("修改参数：[id:{}, {}]",id,LogUtils.buildLogContent(updateReqDto));
      // Both checks run before any copy, so a null, zero or negative id, or a null DTO, fails
      // without touching the table.
      AssertUtil.isTrue(id != null && id > 0, "id参数有误");
      AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

      CsOutNoticeOrderDetailEo updateEo = CsOutNoticeOrderDetailEo.newInstance();
      //属性拷贝
      CubeBeanUtils.copyProperties(updateEo, updateReqDto);
      // The id is set after the copy, so an id carried by the DTO cannot change which row gets
      // updated.
      updateEo.setId(id);
      //调用更新接口
      this.csOutNoticeOrderDetailDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
      logger.info("删除参数：[id:{}]",id);
      AssertUtil.isTrue(id != null && id > 0, "参数有误");

      //验证id对应数据是否存在
      CsOutNoticeOrderDetailEo eo = this.csOutNoticeOrderDetailQueryService.selectByPrimaryKey(id);
      // A missing row fails here with the RECORD_NOT_EXIST message and never reaches
      // logicDeleteById. The check and the delete are two separate calls.
      AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
      //调用删除方法
      this.csOutNoticeOrderDetailDas.logicDeleteById(id);
    }
}

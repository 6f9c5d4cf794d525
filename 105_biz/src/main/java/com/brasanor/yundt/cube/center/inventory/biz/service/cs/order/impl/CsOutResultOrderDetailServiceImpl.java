/*
 * Creates, updates and logically deletes cs out result order detail rows through
 * CsOutResultOrderDetailDas, copying each request DTO onto a fresh entity first. A delete first
 * asks ICsOutResultOrderDetailQueryService whether the row exists and only then marks it deleted.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutResultOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderDetailUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csOutResultOrderDetailService")
public class CsOutResultOrderDetailServiceImpl implements ICsOutResultOrderDetailService {
	
    private static Logger logger = LoggerFactory.getLogger(CsOutResultOrderDetailServiceImpl.class);
	
	@Autowired
	private CsOutResultOrderDetailDas csOutResultOrderDetailDas;

	@Autowired
	private ICsOutResultOrderDetailQueryService csOutResultOrderDetailQueryService;

	@Override
	public Long add(CsOutResultOrderDetailAddReqDto addReqDto) {
      logger.info("添加参数：[{}]",LogUtils.buildLogContent(addReqDto));
      //数据验证
      AssertUtil.isTrue(addReqDto != null, "参数不能为空");

      // The entity takes every matching DTO property. The id returned below is read from it after
      // insert has run, so it is whatever value the insert left there.
      CsOutResultOrderDetailEo insertEo = CsOutResultOrderDetailEo.newInstance();
      //对象属性一次性拷贝
      CubeBeanUtils.copyProperties(insertEo, addReqDto);
      //新增
      this.csOutResultOrderDetailDas.insert(insertEo);
      //返回id
      return insertEo.getId();
	}

    @Override
    public void update(Long id, CsOutResultOrderDetailUpdateReqDto updateReqDto) {
      logger.info("修改参数：[id:{}, {}]",id,LogUtils.buildLogContent(updateReqDto));
      // Both checks run before the copy, so a null, zero or negative id, or a null DTO, fails
      // without any write.
      AssertUtil.isTrue(id != null && id > 0, "id参数有误");
      AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

      CsOutResultOrderDetailEo updateEo = CsOutResultOrderDetailEo.newInstance();
      //属性拷贝
      CubeBeanUtils.copyProperties(updateEo, updateReqDto);
      // The id is set after the copy, so an id carried by the DTO cannot change which row is
      // updated.
      updateEo.setId(id);
      //调用更新接口
      this.csOutResultOrderDetailDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
      logger.info("删除参数：[id:{}]",id);
      AssertUtil.isTrue(id != null && id > 0, "参数有误");

      //验证id对应数据是否存在
      CsOutResultOrderDetailEo eo = this.csOutResultOrderDetailQueryService.selectByPrimaryKey(id);
      // A missing row fails here with the RECORD_NOT_EXIST message and never reaches
      // logicDeleteById. The check and the delete are separate calls.
      AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
      //调用删除方法
      this.csOutResultOrderDetailDas.logicDeleteById(id);
    }
}

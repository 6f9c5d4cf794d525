package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutResultOrderRepairDataDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import java.util.List;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderStringValidReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutResultSolutionToHangReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutResultSolutionToHangRespDto;

/**
 * <p>
 * 出库结果单 服务类
 * </p>
 *
 */
public interface ICsOutResultOrderService {

	/**
	 * 保存出库结果单, 出库结果单详情
	 * @param addReqDto
	 * @return
	 */
	Long add(CsOutResultOrderAddReqDto addReqDto);

	/**
	 * 更新出库结果单, 出库结果单详情
	 * @param id
	 * @param updateReqDto
	 */
	void update(Long id, CsOutResultOrderUpdateReqDto updateReqDto);

	/**
	 * 逻辑删除出库结果单, 出库结果单详情
	 * @param id
	 */
	void delete(Long id);


	/**
	 * 根据出入库结果单id修改sap单号
	 */
	void updateSapNoById(Long id, String sapNo);

	/**
	 * 出入库结果单解挂：逐单完成挂起时未做的库存变动，状态置为已出库/已入库
	 */
	CsOutResultSolutionToHangRespDto solutionToHang(CsOutResultSolutionToHangReqDto reqDto);

	/**
	 * 按单据编码修改出库结果单（请求中非空字段），返回结果单id
	 */
	Long updateOutResultOrder(CsOutResultOrderAddReqDto updateReqDto);

	/**
	 * 出库结果单解除挂起，备注非空时一并记录
	 */
	void unhook(String documentNo, String remark);

	/**
	 * 更新出入库结果单的串码校验结果：按前置单号、外部单号、单据类型（out/in）匹配结果单，
	 * 结果记入其扩展信息的stringValidResult
	 */
	void updateStringValidResult(List<CsOutResultOrderStringValidReqDto> reqDtoList);

	/**
	 * 数据修正：按明细id修正结果单明细的批次、数量（空值不修正），并重算结果单总数量
	 */
	void repairData(String documentNo, List<CsOutResultOrderRepairDataDto> repairDataList);

	/**
	 * 按出库结果单生成运单（结果单回传的物流信息中无物流单号时不生成）
	 */
	void createConsignmentByOutResultOrderNo(com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo resultOrderEo);

	/**
	 * 按承运商重新计算出库结果单运单的计划到达天数、时间，并更新结果单预计到达时间
	 */
	void refreshPlanTime(com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo resultOrderEo,
						 com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseAddReqDto reqDto);
}

/*
 * Creates, updates and deletes inbound result orders, and updates the shipping company on in/out
 * result orders. Creating an order runs in one transaction: a duplicate check, then a lookup of
 * the warehouse and cargo that fills in names and ids on the request, then a generated document
 * number, the header insert and a batch insert of its detail rows. The header and its details
 * share the same document number. Update and delete go through the data-access service, and the
 * shipping-company update goes straight through its mapper with a column-based condition.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.SimpleGenerateCodeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.RepeatFilter;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInResultOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInResultOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInResultOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsLogicWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.ralrorix.dg.base.center.inventory.dao.mapper.InOutResultOrderMapper;
import com.ralrorix.dg.base.center.inventory.dto.entity.InOutResultOrderDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import org.apache.commons.lang3.StringUtils;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 入库结果单 服务实现类
 * </p>
 *
 */
@Service("csInResultOrderService")
public class CsInResultOrderServiceImpl implements ICsInResultOrderService {

	/**
	 * Mapper for the shared in/out result order table; used only by updateShippingCompany.
	 */
	@Resource
	private InOutResultOrderMapper inOutResultOrderMapper;


    private static Logger logger = LoggerFactory.getLogger(CsInResultOrderServiceImpl.class);

    @Autowired
    private CsInResultOrderDas csInResultOrderDas;

    @Autowired
    private ICsInResultOrderQueryService csInResultOrderQueryService;

    @Resource
    private CsInResultOrderMapper csInResultOrderMapper;

    @Resource
    private CsInResultOrderDetailMapper csInResultOrderDetailMapper;

    @Resource
    private CsLogicWarehouseMapper csLogicWarehouseMapper;

    @Resource
    private SimpleGenerateCodeUtil simpleGenerateCodeUtil;

    @Resource
    private CsCommonService csCommonService;

    @Resource
    private RepeatFilter repeatFilter;

    /**
     * Rolls back on any exception, so a failed detail batch insert also removes the header row
     * inserted before it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(CsInResultOrderAddReqDto addReqDto) {
        logger.info("创建入库结果单：[addReqDto:{}]", LogUtils.buildLogContent(addReqDto));
        // Runs preValid under a repeat guard keyed on the pre-order number, so concurrent
        // submissions for the same pre-order do not pass the duplicate check together.
        repeatFilter.checkRepeat("InResult:" + addReqDto.getPreOrderNo(), () -> {
            preValid(addReqDto);
        }, true);
        // Must run before the header copy below, because it writes the warehouse, organization and
        // cargo fields into addReqDto that the copy then carries into the entity.
        dataValid(addReqDto);
        CsInResultOrderEo inResultOrderEo = new CsInResultOrderEo();
        CubeBeanUtils.copyProperties(inResultOrderEo, addReqDto);
        // The generator supplies both the new document number and the initial order status.
        CsGenerateCodeEnum generateCodeEnum = simpleGenerateCodeUtil.generateCode("502");
        String documentNo = generateCodeEnum.getCode();
        String orderStatus = generateCodeEnum.getStatus();
        inResultOrderEo.setDocumentNo(documentNo);
        inResultOrderEo.setOrderStatus(orderStatus);

        // The contact information is stored as a JSON string in the extension column.
        inResultOrderEo.setExtension(JSON.toJSONString(addReqDto.getContactDto()));
        // The insert fills in the generated id on inResultOrderEo, which is returned at the end.
        csInResultOrderMapper.insert(inResultOrderEo);
        List<CsInResultOrderDetailEo> detailEoList = Lists.newArrayList();
        for (CsInResultOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
            CsInResultOrderDetailEo detailEo = new CsInResultOrderDetailEo();
            // Header fields are copied first and detail fields second, so a field present in both
            // takes the detail's value. "id" is excluded in both copies so each detail row gets
            // its own key.
            CubeBeanUtils.copyProperties(detailEo, addReqDto, "id");
            CubeBeanUtils.copyProperties(detailEo, detailAddReqDto, "id");
            detailEo.setDocumentNo(documentNo);
            detailEoList.add(detailEo);
        }
        csInResultOrderDetailMapper.insertBatch(detailEoList);
        return inResultOrderEo.getId();
    }

    /**
     * Looks up the warehouse and the cargo and writes what it finds back into the request. It
     * fails if the warehouse code matches no logical warehouse, if there are no detail lines, or
     * if none of the cargo codes is configured.
     */
    private void dataValid(CsInResultOrderAddReqDto addReqDto) {
        List<CsLogicWarehouseEo> logicWarehouseEos = csLogicWarehouseMapper.queryByWarehouseCode(addReqDto.getWarehouseCode());
        List<String> cargoList = addReqDto.getDetailAddReqDtoList().stream().map(CsInResultOrderDetailAddReqDto::getCargoCode).collect(Collectors.toList());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicWarehouseEos), "仓库不存在");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(cargoList), "货品不存在");

        List<CargoEo> cargoEoList = csCommonService.queryCargo(cargoList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(cargoEoList), "货品未配置");

        // When several logical warehouses share the code, only the first one returned is used.
        CsLogicWarehouseEo csLogicWarehouseEo = logicWarehouseEos.get(0);
        addReqDto.setWarehouseId(csLogicWarehouseEo.getId());
        addReqDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());
        addReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        addReqDto.setOrganizationId(csLogicWarehouseEo.getOrganizationId());
        addReqDto.setOrganizationName(csLogicWarehouseEo.getOrganizationName());
        // Collectors.toMap throws IllegalStateException if two returned cargo records share a
        // code.
        Map<String, CargoEo> cargoMap = cargoEoList.stream().collect(Collectors.toMap(StdCargoEo::getCode, entity -> entity));
        for (CsInResultOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
            CargoEo cargoEo = cargoMap.get(detailAddReqDto.getCargoCode());
            // A detail line whose cargo code is not configured is only logged. It keeps a null
            // cargo id and name and is still inserted by add.
            if (null == cargoEo) {
                logger.info("error,订单商品不存在，后续处理");
                continue;
            }
            detailAddReqDto.setCargoId(cargoEo.getId());
            detailAddReqDto.setCargoName(cargoEo.getName());
        }
    }

    /**
     * Allows a new order only if every earlier order with the same relevance number is in the
     * receive-cancelled status. Otherwise it fails with the SUCCESS_CODE code and message. An
     * empty or missing earlier list passes.
     */
    private void preValid(CsInResultOrderAddReqDto addReqDto) {
        List<CsInResultOrderEo> oldList = csInResultOrderMapper.queryByRelevanceNo(addReqDto.getRelevanceNo());
        if (CollectionUtils.isNotEmpty(oldList)) {
            for (CsInResultOrderEo resultOrderEo : oldList) {
                AssertUtil.isTrue(CsOrderStatusEnum.RECEIVE_CANCEL.getCode().equals(resultOrderEo.getOrderStatus()), CsInventoryExceptionCode.SUCCESS_CODE.getCode(), CsInventoryExceptionCode.SUCCESS_CODE.getMsg());
            }
        }
    }

    @Override
    public void update(Long id, CsInResultOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");
        CsInResultOrderEo updateEo = CsInResultOrderEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        updateEo.setId(id);
        csInResultOrderDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsInResultOrderEo eo = csInResultOrderQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        csInResultOrderDas.logicDeleteById(id);
    }


	@Override
	public Integer updateShippingCompany(InOutResultOrderDto resultOrderDto) {
		AssertUtil.isTrue(resultOrderDto != null && StringUtils.isNotBlank(resultOrderDto.getDocumentNo()), "结果单号不能为空");
		InOutResultOrderEo updateEo = new InOutResultOrderEo();
		updateEo.setShippingCompanyCode(resultOrderDto.getShippingCompanyCode());
		updateEo.setShippingCompany(resultOrderDto.getShippingCompany());
		UpdateWrapper<InOutResultOrderEo> wrapper = new UpdateWrapper<>();
		wrapper.eq("document_no", resultOrderDto.getDocumentNo());
		wrapper.eq("dr", 0);
		return inOutResultOrderMapper.update(updateEo, wrapper);
	}
}

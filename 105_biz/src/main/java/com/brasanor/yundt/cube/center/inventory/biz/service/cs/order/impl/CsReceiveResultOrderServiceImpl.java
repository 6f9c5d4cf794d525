/*
 * Creates, updates and logically deletes receive result orders. add hands validParam to the repeat
 * filter as its callback, under a key built from the pre-order number. validParam checks the
 * request against earlier result orders, notice orders, logic warehouses and cargo, and writes the
 * derived values back into the request. add then copies that request into a header row and one
 * detail row per line, inside one transaction. update and delete work on a single header by id
 * through the das layer.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.SimpleGenerateCodeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.RepeatFilter;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsReceiveResultOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInResultOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsReceiveNoticeOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsReceiveResultOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsReceiveResultOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsLogicWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 收货结果单 服务实现类
 * </p>
 *
 */
@Service("csReceiveResultOrderService")
public class CsReceiveResultOrderServiceImpl implements ICsReceiveResultOrderService {
    private static Logger logger = LoggerFactory.getLogger(CsReceiveResultOrderServiceImpl.class);

    /**
     * Used only by update and delete; add writes through the mappers below instead.
     */
    @Autowired
    private CsReceiveResultOrderDas csReceiveResultOrderDas;

    @Resource
    private CsReceiveResultOrderMapper csReceiveResultOrderMapper;
    @Resource
    private CsReceiveNoticeOrderMapper csReceiveNoticeOrderMapper;
    @Resource
    private CsReceiveResultOrderDetailMapper csReceiveResultOrderDetailMapper;
    @Resource
    private CsLogicWarehouseMapper csLogicWarehouseMapper;
    @Resource
    private CsInResultOrderDetailMapper csInResultOrderDetailMapper;
    @Resource
    private CsCommonService csCommonService;
    @Autowired
    private ICsReceiveResultOrderQueryService csReceiveResultOrderQueryService;

    @Resource
    private SimpleGenerateCodeUtil simpleGenerateCodeUtil;
    @Resource
    private RepeatFilter repeatFilter;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(CsReceiveResultOrderAddReqDto addReqDto) {
        logger.info("生成收货结果单,入参：[addReqDto:{}]", LogUtils.buildLogContent(addReqDto));

        // 按前置单号做幂等处理
        repeatFilter.checkRepeat("ReceiveResult:" + addReqDto.getPreOrderNo(), () -> validParam(addReqDto), true);

        // The copy picks up the warehouse, organization, relevance number and total quantity that
        // validParam wrote into the request, as well as the caller's own fields.
        CsReceiveResultOrderEo resultOrderEo = new CsReceiveResultOrderEo();
        CubeBeanUtils.copyProperties(resultOrderEo, addReqDto);
        // Both the document number and the initial order status come from the enum the generator
        // returns, so a new header never takes its status from the request.
        CsGenerateCodeEnum generateCodeEnum = simpleGenerateCodeUtil.generateCode("202");
        String documentNo = generateCodeEnum.getCode();
        String orderStatus = generateCodeEnum.getStatus();
        resultOrderEo.setDocumentNo(documentNo);
        resultOrderEo.setOrderStatus(orderStatus);
        // The contact DTO is kept as a JSON string in the extension column rather than in columns
        // of its own.
        resultOrderEo.setExtension(JSON.toJSONString(addReqDto.getContactDto()));
        // The header is inserted before the details, and the id that add returns is read from this
        // entity afterwards.
        csReceiveResultOrderMapper.insert(resultOrderEo);

        List<CsReceiveResultOrderDetailEo> detailEoList = Lists.newArrayList();
        for (CsReceiveResultOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
            CsReceiveResultOrderDetailEo detailEo = new CsReceiveResultOrderDetailEo();
            // Header fields are copied first and the line's own fields second, so any field
            // present in both ends up with the line's value. Excluding id on both copies keeps the
            // detail from taking the header's or the request's id.
            CubeBeanUtils.copyProperties(detailEo, addReqDto, "id");
            CubeBeanUtils.copyProperties(detailEo, detailAddReqDto, "id");

            // The article number is looked up separately for each line by its cargo code.
            detailEo.setArtNo(csCommonService.getItemCode(detailEo.getCargoCode()));
            // The document number is what ties each detail row to its header.
            detailEo.setDocumentNo(documentNo);
            detailEoList.add(detailEo);
        }
        // The detail list cannot be empty here, because validParam rejects a request whose detail
        // list is empty.
        csReceiveResultOrderDetailMapper.insertBatch(detailEoList);

        logger.info("生成收货结果单,id：[id:{}]", resultOrderEo.getId());
        return resultOrderEo.getId();
    }

    /**
     * Throws through AssertUtil on the first failed check. Otherwise it fills the request's
     * relevance number, warehouse and organization data, and total quantity, plus each line's
     * cargo id, name and dates.
     */
    private void validParam(CsReceiveResultOrderAddReqDto addReqDto) {
        // 校验前置单号是否存在流转正常的收货结果单
        List<CsReceiveResultOrderEo> oldList = csReceiveResultOrderMapper.queryByPreOrderNo(addReqDto.getPreOrderNo());
        // Earlier result orders for the same pre-order number are allowed only if every one of
        // them is in the receive-cancel state; any other state fails with code 304.
        if (CollectionUtils.isNotEmpty(oldList)) {
            for (CsReceiveResultOrderEo receiveResultOrderEo : oldList) {
                AssertUtil.isTrue(CsOrderStatusEnum.RECEIVE_CANCEL.getCode().equals(receiveResultOrderEo.getOrderStatus()), "304", receiveResultOrderEo.getPreOrderNo() + "已存在流转正常的前置单据");
            }
        }
        // 校验前置收货通知单
        List<CsReceiveNoticeOrderEo> csReceiveNoticeOrderEos = csReceiveNoticeOrderMapper.queryByPreOrderNo(addReqDto.getPreOrderNo());
        // When several notice orders match, the first one's document number becomes the relevance
        // number.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csReceiveNoticeOrderEos), addReqDto.getPreOrderNo() + "不存在流转正常的前置通知单据");
        addReqDto.setRelevanceNo(csReceiveNoticeOrderEos.get(0).getDocumentNo());

        // 查询逻辑仓
        List<CsLogicWarehouseEo> logicWarehouseEos = csLogicWarehouseMapper.queryByWarehouseCode(addReqDto.getWarehouseCode());
        // 收集货品编码
        List<String> cargoList = addReqDto.getDetailAddReqDtoList().stream().map(CsReceiveResultOrderDetailAddReqDto::getCargoCode).collect(Collectors.toList());

        // The first logic warehouse returned for the code supplies the id, name and organization.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicWarehouseEos), "仓库不存在");
        // An empty detail list produces an empty code list and fails here.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(cargoList), "货品不存在");

        List<CargoEo> cargoEoList = csCommonService.queryCargo(cargoList);
        // This only needs at least one code to resolve; lines whose code is not found are skipped
        // further down.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(cargoEoList), "货品未配置");

        CsLogicWarehouseEo csLogicWarehouseEo = logicWarehouseEos.get(0);

        addReqDto.setWarehouseId(csLogicWarehouseEo.getId());
        addReqDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());
        addReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        addReqDto.setOrganizationId(csLogicWarehouseEo.getOrganizationId());
        addReqDto.setOrganizationName(csLogicWarehouseEo.getOrganizationName());

        // Collectors.toMap throws IllegalStateException if two returned cargo records share a
        // code.
        Map<String, CargoEo> cargoMap = cargoEoList.stream().collect(Collectors.toMap(StdCargoEo::getCode, entity -> entity));
        BigDecimal totalQuantity = BigDecimal.ZERO;

        List<CsInResultOrderDetailEo> csInResultOrderDetailEos = csInResultOrderDetailMapper.queryByPreOrderNo(addReqDto.getPreOrderNo());
        // The key is the cargo code joined directly to the batch, so code C01 with batch B7 gives
        // "C01B7", and a null batch gives "C01null". Line lookups build the key the same way.
        Map<String, CsInResultOrderDetailEo> timeMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(csInResultOrderDetailEos)) {
            for (CsInResultOrderDetailEo csInResultOrderDetailEo : csInResultOrderDetailEos) {
                timeMap.put(csInResultOrderDetailEo.getCargoCode() + csInResultOrderDetailEo.getBatch(), csInResultOrderDetailEo);
            }
        }

        for (CsReceiveResultOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
            CargoEo cargoEo = cargoMap.get(detailAddReqDto.getCargoCode());
            // A skipped line keeps a null cargo id, adds nothing to the total, and is still
            // inserted by add.
            if (null == cargoEo) {
                logger.info("error,订单商品不存在，后续处理");
                continue;
            }
            // Expiry and production times are copied only when an inbound result detail matches
            // both code and batch; otherwise the line keeps whatever times it came with.
            CsInResultOrderDetailEo csInResultOrderDetailEo = timeMap.get(detailAddReqDto.getCargoCode() + detailAddReqDto.getBatch());
            if (null != csInResultOrderDetailEo) {
                detailAddReqDto.setExpireTime(csInResultOrderDetailEo.getExpireTime());
                detailAddReqDto.setProduceTime(csInResultOrderDetailEo.getProduceTime());
            }
            detailAddReqDto.setCargoId(cargoEo.getId());
            detailAddReqDto.setCargoName(cargoEo.getName());

            // BigDecimal.add throws on a null quantity. For example, lines of 3 and 2.5 give a
            // total of 5.5.
            totalQuantity = totalQuantity.add(detailAddReqDto.getQuantity());
        }

        addReqDto.setTotalQuantity(totalQuantity);

    }

    @Override
    public void update(Long id, CsReceiveResultOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The id must be a positive number, and the DTO is checked for null before anything is
        // copied.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(null != updateReqDto, "参数不能为空");
        CsReceiveResultOrderEo updateEo = CsReceiveResultOrderEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // The id is set after the copy, so any id carried by the DTO cannot replace the one in the
        // path.
        updateEo.setId(id);
        csReceiveResultOrderDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(null != id && id > 0, "参数有误");

        // The record is looked up by its primary key before the logical delete is issued.
        csReceiveResultOrderQueryService.selectByPrimaryKey(id);
        csReceiveResultOrderDas.logicDeleteById(id);
    }


}

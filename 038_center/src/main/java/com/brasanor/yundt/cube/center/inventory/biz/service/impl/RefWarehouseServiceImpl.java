/*
 * Maintains rows linking a warehouse to the warehouses its stock is shared with. Each row carries
 * a cargo id, a type and a percentage proportion, and the class publishes inventory-change
 * messages when these shares change. modifyRefWarehouse is the core path: it reads shared cargo
 * storage and the existing rows for one warehouse, writes the new rows through RefWarehouseDas,
 * then compares old and new proportions and sends one InventoryCountDto per affected cargo through
 * sendMq. allWarehouse runs a similar recalculation across the warehouses whose rows of type 1
 * point at one reference warehouse. The remaining methods insert rows, delete them by warehouse id
 * and query them, with paging grouped by cargo id for type 2.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InventoryCountDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RefWarehousePageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RefWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RefWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.mq.util.TradeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRefWarehouseService;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RefWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdRefWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RefWarehouseServiceImpl implements IRefWarehouseService {

    @Resource
    private RefWarehouseDas refWarehouseDas;

    /**
     * Publisher used by sendMq; every change message in this class goes through it.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private WarehouseDas warehouseDas;

    /**
     * Source of available quantities per cargo and warehouse; this class reads only storage rows
     * with inventory_share_status 1.
     */
    @Resource
    private CargoStorageDas cargoStorageDas;


    /**
     * 新增关联仓库的信息
     */
    @Override
    public Long addRefWarehouse(List<RefWarehouseReqDto> RefWarehouseReqDtos) {
        // Converts every dto to an entity and inserts them in one batch; the method returns null
        // rather than an id.
        refWarehouseDas.insertBatch(EoUtil.dtoListToEoList(RefWarehouseReqDtos, RefWarehouseEo.class));
        return null;
    }

    /**
     * 修改关联仓库的信息
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifyRefWarehouse(List<RefWarehouseReqDto> refWarehouseReqDtos) {
        try {
            // An empty or null list ends the call before any query, so nothing is written or sent.
            if(CollectionUtils.isEmpty(refWarehouseReqDtos)){
                return;
            }
            // All dtos are treated as belonging to the first one's warehouse; the queries below
            // and the example passed to the batch write use only this id.
            String warehouseId = refWarehouseReqDtos.get(0).getWarehouseId();
            // Null cargo ids are dropped; when none remain the storage query is skipped, and no
            // message can be sent later because every sending branch needs a non-empty
            // finalCargoStorageEos.
            List<Long> cargoIds = refWarehouseReqDtos.stream().map(RefWarehouseReqDto::getCargoId).filter(Objects::nonNull).collect(Collectors.toList());
            List<CargoStorageEo> cargoStorageEos = new ArrayList<>(cargoIds.size());
            Map<Long, BigDecimal> cargoStorageMap = new HashMap<>(cargoIds.size());
            if(CollectionUtils.isNotEmpty(cargoIds)){
                cargoStorageEos = cargoStorageDas.select(SqlFilterBuilder.create(CargoStorageEo.class)
                        .eq("warehouse_id",warehouseId).eq("inventory_share_status",1)
                        .in("cargo_id",StringUtils.join(cargoIds,",")).eo());
                if(CollectionUtils.isNotEmpty(cargoStorageEos)){
                    // Maps cargo id to available quantity; a cargo id appearing twice in the
                    // result makes toMap throw, which the outer catch absorbs.
                    cargoStorageMap = cargoStorageEos.stream().collect(Collectors.toMap(StdCargoStorageEo::getCargoId, StdCargoStorageEo::getAvailable));
                }
            }
            // warehouseId must parse as a long: a NumberFormatException ends in the catch block,
            // and a missing warehouse returns before any write.
            WarehouseEo warehouseEo = warehouseDas.getMapper().findById(WarehouseEo.class, Long.valueOf(warehouseId));
            if(null==warehouseEo){
                return;
            }
            // The warehouse's share flag gates every message below and is unboxed inside the
            // conditions.
            Boolean inventoryShareStatus = warehouseEo.getInventoryShareStatus();
            //查询分摊仓库
            List<RefWarehouseEo> warehouseEoList = refWarehouseDas.select(SqlFilterBuilder.create(RefWarehouseEo.class).eq("warehouse_id", warehouseId).eo());
            Map<String,RefWarehouseEo> map = new HashMap<>(warehouseEoList.size());
            if(CollectionUtils.isNotEmpty(warehouseEoList)){
                 // Keys stored rows by reference warehouse id followed by cargo id, or by the
                 // reference warehouse id alone when the cargo id is null; ref warehouse 7 with
                 // cargo 12 gives "712".
                 map = warehouseEoList.stream().collect(Collectors.toMap(k->k.getRefWarehouseId()+(null==k.getCargoId()?"":k.getCargoId()),w->w));
            }
            // Copies into effectively final locals so the lambdas below can read them.
            Map<String, RefWarehouseEo> finalMap = map;
            //批量插入或者更新
            List<RefWarehouseEo> refWarehouseEos = EoUtil.dtoListToEoList(refWarehouseReqDtos, RefWarehouseEo.class);
            RefWarehouseEo refWarehouseEo = new RefWarehouseEo();
            refWarehouseEo.setWarehouseId(warehouseId);
            // The write happens before the messages, which are computed from the rows and storage
            // loaded earlier, not re-read afterwards.
            refWarehouseDas.insertBatchByExample(refWarehouseEos,refWarehouseEo);
            //比较分摊比例的变化发送mq 商品
            List<CargoStorageEo> finalCargoStorageEos = cargoStorageEos;
            Map<Long, BigDecimal> finalCargoStorageMap = cargoStorageMap;
            refWarehouseEos.stream().forEach(r->{
                // Rows of type 1 are skipped; only other types are compared with the stored rows.
                if(1 != r.getType().intValue()){
                    RefWarehouseEo refWarehouseEo1 = finalMap.get(r.getRefWarehouseId() + r.getCargoId());
                    if(null != refWarehouseEo1){
                        BigDecimal proportion = r.getProportion();
                        // Sends only when the proportion changed, the warehouse shares inventory
                        // and shared storage was found; a cargo absent from the storage map sends
                        // nothing.
                        if((refWarehouseEo1.getProportion().compareTo(proportion) != 0) && inventoryShareStatus && CollectionUtils.isNotEmpty(finalCargoStorageEos)){
                            InventoryCountDto dto = new InventoryCountDto();
                            dto.setWarehouseId(Long.valueOf(r.getWarehouseId()));
                            dto.setRefWarehouseId(Long.valueOf(r.getRefWarehouseId()));
                            dto.setCargoId(r.getCargoId());
                            dto.setNo(TradeUtil.generateTradeNo(r.getCargoId().toString()));
                            BigDecimal available = finalCargoStorageMap.get(r.getCargoId());
                            if(null != available){
                                // num is (available × new share − available × old share) ÷ new
                                // share, each share being the percentage divided by 100 at scale 2
                                // with rounding mode 4 (half up). With available 100, old 40, new
                                // 50: 50.00 − 40.00 = 10.00, divided by 0.50 gives 20.00. A new
                                // proportion below 0.5 rounds to 0.00, and the division throws
                                // ArithmeticException, absorbed by the outer catch.
                                dto.setNum(available.multiply(proportion.divide(new BigDecimal("100"),2,4)).subtract(available.multiply(refWarehouseEo1.getProportion().divide(new BigDecimal("100"),2,4)))
                                        .divide(proportion.divide(new BigDecimal("100"),2,4),2,4));
                                List<InventoryCountDto> list = new ArrayList<>();
                                list.add(dto);
                                // One message per changed row; the list holds a single dto.
                                sendMq(list);
                            }
                        }
                    }else {
                        //新增分摊仓库
                        if(inventoryShareStatus && CollectionUtils.isNotEmpty(finalCargoStorageEos)){
                            InventoryCountDto dto = new InventoryCountDto();
                            dto.setWarehouseId(Long.valueOf(r.getWarehouseId()));
                            dto.setRefWarehouseId(Long.valueOf(r.getRefWarehouseId()));
                            dto.setCargoId(r.getCargoId());
                            dto.setNo(TradeUtil.generateTradeNo(r.getCargoId().toString()));
                            BigDecimal available = finalCargoStorageMap.get(r.getCargoId());
                            if(null != available){
                                dto.setNum(available);
                                List<InventoryCountDto> list = new ArrayList<>();
                                list.add(dto);
                                sendMq(list);
                            }
                        }
                    }
                }
            });
            // Groups requests by type; groupingBy throws on a null type, which the catch absorbs.
            Map<Integer, List<RefWarehouseReqDto>> refWarehouseMap = refWarehouseReqDtos.stream().collect(Collectors.groupingBy(RefWarehouseReqDto::getType));
            //删除的
            List<RefWarehouseReqDto> warehouseReqDtos = refWarehouseMap.get(2);
            // Runs only when stored rows existed and the request held type 2 rows, which are keyed
            // the same way as the stored rows.
            if(CollectionUtils.isNotEmpty(warehouseEoList) && CollectionUtils.isNotEmpty(warehouseReqDtos)){
                Map<String,RefWarehouseReqDto> reqDtoMap = warehouseReqDtos.stream().collect(Collectors.toMap(k->k.getRefWarehouseId()+(null==k.getCargoId()?"":k.getCargoId()),w->w));
                warehouseEoList.stream().forEach(r->{
                    if(1 != r.getType().intValue()){
                        BigDecimal proportion = r.getProportion();
                        RefWarehouseReqDto refWarehouseReqDto = reqDtoMap.get(r.getRefWarehouseId() + r.getCargoId());
                        // A stored non-type-1 row whose key is absent from the type 2 requests
                        // gets a message with a negative num.
                        if(null==refWarehouseReqDto ){
                            if(inventoryShareStatus && CollectionUtils.isNotEmpty(finalCargoStorageEos)){
                                InventoryCountDto dto = new InventoryCountDto();
                                dto.setWarehouseId(Long.valueOf(r.getWarehouseId()));
                                dto.setRefWarehouseId(Long.valueOf(r.getRefWarehouseId()));
                                dto.setCargoId(r.getCargoId());
                                dto.setNo(TradeUtil.generateTradeNo(r.getCargoId().toString()));
                                BigDecimal available = finalCargoStorageMap.get(r.getCargoId());
                                if(null != available){
                                    BigDecimal divide = proportion.divide(new BigDecimal("100"), 2, 4);
                                    // available × share, negated, then divided by the same share:
                                    // with available 100 and proportion 40, −40.00 ÷ 0.40 =
                                    // −100.00. A share that rounds to 0.00 makes the division
                                    // throw.
                                    dto.setNum(available.multiply(divide).negate().divide(divide, 2, 4));
                                    List<InventoryCountDto> list = new ArrayList<>();
                                    list.add(dto);
                                    sendMq(list);
                                }
                            }
                        }
                    }
                });
            }
        }catch (Exception e){
            // Any exception above, including those raised inside the lambdas, is printed to
            // standard output, and the method returns normally without rethrowing.
            System.out.println(e.getMessage());
        }
    }

    /**
     * 全部仓库
     * @param r
     */
    private void allWarehouse(RefWarehouseEo r){
        List<RefWarehouseEo> select = refWarehouseDas.select(SqlFilterBuilder.create(RefWarehouseEo.class).eq("ref_warehouse_id", r.getRefWarehouseId()).eq("type", 1).eo());
        if(CollectionUtils.isNotEmpty(select)){
            List<String> warehouseIds = select.stream().map(StdRefWarehouseEo::getWarehouseId).collect(Collectors.toList());
            // Loads shared storage for all linked warehouses in one query; with none found the
            // method returns without sending.
            List<CargoStorageEo> cargoStorageEos = cargoStorageDas.select(SqlFilterBuilder.create(CargoStorageEo.class).in("warehouse_id", StringUtils.join(warehouseIds, ",")).eq("inventory_share_status", 1).eo());
            if(CollectionUtils.isEmpty(cargoStorageEos)){
                return;
            }
            Map<Long, List<CargoStorageEo>> cargoStorageMap = cargoStorageEos.stream().collect(Collectors.groupingBy(StdCargoStorageEo::getWarehouseId));
            List<WarehouseEo> warehouseEos = warehouseDas.select(SqlFilterBuilder.create(WarehouseEo.class).in("id", StringUtils.join(warehouseIds, ",")).eo());
            // Share flag per warehouse id; a null flag value makes toMap throw.
            Map<Long, Boolean> warehouseMap = warehouseEos.stream().collect(Collectors.toMap(BaseEo::getId, StdWarehouseEo::getInventoryShareStatus));
            select.stream().forEach(s->{
                String warehouseId = s.getWarehouseId();
                // r's proportion acts as the new share and each linked row's proportion as the old
                // one in the formula below.
                BigDecimal proportion = r.getProportion();
                if(!warehouseId.equals(r.getWarehouseId())){
                    List<CargoStorageEo> storageEos = cargoStorageMap.get(Long.valueOf(warehouseId));
                    Boolean status = warehouseMap.get(Long.valueOf(warehouseId));
                    // Requires a present, true share flag and at least one storage row for that
                    // warehouse.
                    if(null != status && status && CollectionUtils.isNotEmpty(storageEos)){
                        sendMq(storageEos.stream().map(c->{
                            InventoryCountDto dto = new InventoryCountDto();
                            dto.setWarehouseId(c.getWarehouseId());
                            dto.setRefWarehouseId(Long.valueOf(s.getRefWarehouseId()));
                            dto.setCargoId(c.getCargoId());
                            BigDecimal available = c.getAvailable();
                            // Same (available × new − available × old) ÷ new computation as in
                            // modifyRefWarehouse, at scale 2 half up; these dtos get no trade
                            // number.
                            dto.setNum(available.multiply(proportion.divide(new BigDecimal("100"),2,4)).subtract(
                                    available.multiply(s.getProportion().divide(new BigDecimal("100"),2,4)))
                                    .divide(proportion.divide(new BigDecimal("100"),2,4),2,4));
                            return dto;
                        }).collect(Collectors.toList()));
                    }
                }
            });
        }
    }

    /**
     * Wraps the dtos as the message data list and publishes them to the fixed topic string; each
     * call is one message, however many dtos the list holds.
     */
    private void sendMq(List<InventoryCountDto> inventoryCountDtos){
        //发送mq
        MessageVo messageVo = new MessageVo();
        //消息体data需要是List
        messageVo.setData(inventoryCountDtos);
        //发送消息
        commonsMqService.publishMessage("inventoryChangeInMessagetest", messageVo);

    }

    /**
     * 根据仓库id，批量删除演新后仓库的信息
     *
     * @param ids
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeRefWarehouse(String ids) {
        // Splits the comma-separated warehouse ids and deletes by example all rows matching each
        // id in turn; a null argument throws before any delete.
        String[] removeIds = ids.split(",");
        for(String id : removeIds){
            RefWarehouseEo refWarehouseEo = new RefWarehouseEo();
            refWarehouseEo.setWarehouseId(id);
            refWarehouseDas.deleteByExample(refWarehouseEo);
        }
    }

    @Override
    public RefWarehouseRespDto queryById(Long id) {
        RefWarehouseEo refWarehouseEo = refWarehouseDas.selectByPrimaryKey(id);
        return EoUtil.eoToDto(refWarehouseEo, RefWarehouseRespDto.class);
    }

    /**
     * 批量查询分摊仓库的信息
     *
     * @param refWarehouseId
     * @return
     */
    @Override
    public List<RefWarehouseRespDto> queryByIds(List<Long> refWarehouseId) {
        RefWarehouseEo query = SqlFilterBuilder.create(RefWarehouseEo.class).in("id",refWarehouseId).eo();
        List<RefWarehouseEo> refWarehouses = refWarehouseDas.select(query);
        return EoUtil.eoListToDtoList(refWarehouses, RefWarehouseRespDto.class);
    }

    /**
     * 分页查询分摊仓库的信息
     */
    @Override
    public PageInfo<RefWarehouseRespDto> queryByPage(RefWarehousePageDto refWarehousePageReqDto) {

        // The page request becomes an example entity, so its filled fields act as query
        // conditions.
        RefWarehouseEo queryEo =  EoUtil.dtoToEo(refWarehousePageReqDto, RefWarehouseEo.class);

        PageInfo<RefWarehouseEo> eoPageInfo = null;

        // Type 2 pages by cargo group rather than by row; any other type, or none, takes the plain
        // paged select at the end.
        if(null != queryEo.getType() && 2 == queryEo.getType().intValue()){
            eoPageInfo = refWarehouseDas.selectByGroup(queryEo,refWarehousePageReqDto.getPageNum(),refWarehousePageReqDto.getPageSize());
            List<RefWarehouseEo> eoPageInfoList = eoPageInfo.getList();
            if(CollectionUtils.isEmpty(eoPageInfoList)){
                return new PageInfo<>();
            }
            // Re-queries with the same conditions plus a cargo_id filter for this page's cargo
            // ids, loading every row of each paged group.
            queryEo.setSqlFilters(SqlFilterBuilder.create(RefWarehouseEo.class).in("cargo_id",StringUtils.join(eoPageInfoList.stream().map(StdRefWarehouseEo::getCargoId).collect(Collectors.toList()),",")).filters());
            List<RefWarehouseEo> refWarehouseEos = refWarehouseDas.select(queryEo);
            // Each cargo id becomes one dto built from its group's first row, with all rows of the
            // group attached as its nested list; groups come from a HashMap, so their order need
            // not match the page order.
            Map<Long, List<RefWarehouseEo>> refWarehouseMap = refWarehouseEos.stream().collect(Collectors.groupingBy(StdRefWarehouseEo::getCargoId));
            List<RefWarehouseRespDto> refWarehouseRespDtos = new ArrayList<>(refWarehouseMap.keySet().size());
            refWarehouseMap.keySet().forEach(k->{
                List<RefWarehouseEo> warehouseEos = refWarehouseMap.get(k);
                RefWarehouseRespDto dto = new RefWarehouseRespDto();
                CubeBeanUtils.copyProperties(dto,warehouseEos.get(0));
                dto.setRefWarehouseReqDtos(EoUtil.eoListToDtoList(warehouseEos,RefWarehouseRespDto.class));
                refWarehouseRespDtos.add(dto);
            });
            // Paging totals come from the grouped page, while its list is replaced by the grouped
            // dtos.
            PageInfo<RefWarehouseRespDto> pageInfo = EoUtil.eoPageToDtoPage(eoPageInfo, RefWarehouseRespDto.class);
            pageInfo.setList(refWarehouseRespDtos);
            return pageInfo;
        }

        eoPageInfo = refWarehouseDas.selectPage(queryEo,refWarehousePageReqDto.getPageNum(),refWarehousePageReqDto.getPageSize());

        return EoUtil.eoPageToDtoPage(eoPageInfo, RefWarehouseRespDto.class);
    }
}

/*
 * Writes physical warehouse records and their address rows through two mappers. Adding inserts a
 * warehouse under a newly generated id, plus one enabled address row that points at it. Editing
 * overwrites the warehouse row, disables every physics-classified address row of that warehouse
 * and inserts a fresh enabled one. Both of these paths run checkParams first, and each runs in one
 * transaction that rolls back on any Exception, so the warehouse and address writes stand or fall
 * together. A third method sets one status on a comma-separated list of warehouse ids in a single
 * update.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import java.util.Arrays;
import java.util.List;
import org.springframework.transaction.annotation.Transactional;
import java.util.stream.Collectors;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.ValidationUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsPhysicsWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsWarehouseAddressEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsPhysicsWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsWarehouseAddressMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseExposedAddReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPhysicsWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csPhysicsWarehouseExposedServiceImpl")
public class CsPhysicsWarehouseExposedServiceImpl implements ICsPhysicsWarehouseExposedService {

    private  static Logger logger = LoggerFactory.getLogger(CsPhysicsWarehouseExposedServiceImpl.class);

    @Autowired
    private CsPhysicsWarehouseMapper csPhysicsWarehouseMapper;

    @Autowired
    private CsWarehouseAddressMapper csWarehouseAddressMapper;
    /**
     * 新增物理仓仓库
     *
     * @param csPhysicsWarehouseExposedAddReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addPhysicsWarehouse(CsPhysicsWarehouseExposedAddReqDto csPhysicsWarehouseExposedAddReqDto) {
        logger.info("addPhysicsWarehouse==>新增物理仓仓库,csPhysicsWarehouseExposedAddReqDto:{}", LogUtils.buildLogContent(csPhysicsWarehouseExposedAddReqDto));
        //校验
        checkParams(csPhysicsWarehouseExposedAddReqDto);

        //组装eo
        CsPhysicsWarehouseEo csPhysicsWarehouseEo = new CsPhysicsWarehouseEo();
        // The id is generated before either insert because the same value becomes the warehouse
        // primary key, the address row's warehouse id and the return value.
        Long physicsWarehouseId = IdUtils.getId();
        CubeBeanUtils.copyProperties(csPhysicsWarehouseEo,csPhysicsWarehouseExposedAddReqDto);
        // Set after the copy so the generated id replaces whatever id the copy may have put on the
        // entity.
        csPhysicsWarehouseEo.setId(physicsWarehouseId);
        logger.info("addPhysicsWarehouse==>新增物理仓仓库,csPhysicsWarehouseEo:{}", LogUtils.buildLogContent(csPhysicsWarehouseEo));
        csPhysicsWarehouseMapper.insert(csPhysicsWarehouseEo);

        //组装仓库地址eo
        CsWarehouseAddressEo warehouseAddressEo = new CsWarehouseAddressEo();
        CubeBeanUtils.copyProperties(warehouseAddressEo,csPhysicsWarehouseExposedAddReqDto);
        // The address row is linked back by warehouse id and marked enabled and
        // physics-classified; the edit path later finds rows to disable by exactly this warehouse
        // id plus classify code.
        warehouseAddressEo.setWarehouseId(physicsWarehouseId);
        warehouseAddressEo.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
        warehouseAddressEo.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
        logger.info("addPhysicsWarehouse==>新增物理仓仓库,warehouseAddressEo:{}", LogUtils.buildLogContent(warehouseAddressEo));

        csWarehouseAddressMapper.insert(warehouseAddressEo);
        return physicsWarehouseId;
    }

    /**
     * 编辑物理仓仓库
     *
     * @param csPhysicsWarehouseExposedAddReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean updatePhysicsWarehouse(CsPhysicsWarehouseExposedAddReqDto csPhysicsWarehouseExposedAddReqDto) {


        logger.info("updatePhysicsWarehouse==>编辑物理仓仓库,csPhysicsWarehouseExposedAddReqDto:{}", LogUtils.buildLogContent(csPhysicsWarehouseExposedAddReqDto));
        checkParams(csPhysicsWarehouseExposedAddReqDto);

        // checkParams does not look at the id, so editing asserts it separately after the shared
        // checks.
        Long physicsWarehouseId = csPhysicsWarehouseExposedAddReqDto.getId();

        AssertUtil.isTrue(null!=physicsWarehouseId,"仓库ID不能为空");

        //更新物理仓仓库table
        CsPhysicsWarehouseEo originalEo = csPhysicsWarehouseMapper.selectById(physicsWarehouseId);
        // The request is copied onto the loaded row and the whole entity is written back, matched
        // by id.
        AssertUtil.isTrue(null!=originalEo,"查询不到仓库信息");
        CubeBeanUtils.copyProperties(originalEo,csPhysicsWarehouseExposedAddReqDto);
        QueryWrapper<CsPhysicsWarehouseEo> updateWrapper = new QueryWrapper<>();
        updateWrapper.eq("id",physicsWarehouseId);
        logger.info("updatePhysicsWarehouse==>编辑物理仓仓库,originalEo:{}", LogUtils.buildLogContent(originalEo));
        int updateWarehouseFlag = csPhysicsWarehouseMapper.update(originalEo,updateWrapper);
        //更新失败
        if(updateWarehouseFlag <= 0){
            // When no row matched the id, false is returned before any address change, so the
            // address rows stay as they were.
            return false;
        }
        //将原有地址置为无效
        CsWarehouseAddressEo updateAddressEo = new CsWarehouseAddressEo();
        // Only valid_flag is set on this otherwise empty entity, so the update changes that one
        // column on every physics-classified address of the warehouse, however many there are.
        updateAddressEo.setValidFlag(CsValidFlagEnum.DISABLE.getCode());
        QueryWrapper<CsWarehouseAddressEo> updateAddressEoWrapper = new QueryWrapper<>();
        updateAddressEoWrapper.eq("warehouse_id",physicsWarehouseId);
        updateAddressEoWrapper.eq("warehouse_classify",CsWarehouseClassifyEnum.PHYSICS.getCode());
        csWarehouseAddressMapper.update(updateAddressEo,updateAddressEoWrapper);


        CsWarehouseAddressEo warehouseAddressEo = new CsWarehouseAddressEo();
        CubeBeanUtils.copyProperties(warehouseAddressEo,csPhysicsWarehouseExposedAddReqDto);
        // Cleared after the copy because the request's id is the warehouse id; without this the
        // new address row could take the warehouse's id as its own key.
        warehouseAddressEo.setId(null);
        warehouseAddressEo.setWarehouseId(physicsWarehouseId);
        warehouseAddressEo.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
        warehouseAddressEo.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
        logger.info("updatePhysicsWarehouse==>编辑物理仓仓库,warehouseAddressEo:{}", LogUtils.buildLogContent(warehouseAddressEo));

        csWarehouseAddressMapper.insert(warehouseAddressEo);
        return true;
    }


    /**
     * 校验
     * @param csPhysicsWarehouseExposedAddReqDto
     */
    private void checkParams(CsPhysicsWarehouseExposedAddReqDto csPhysicsWarehouseExposedAddReqDto){

        // Shared by add and edit: code, name, contacts, detail address, latitude and longitude
        // only need to be non-blank, while status, RDC flag and phone also have their value
        // checked.
        AssertUtil.isTrue(null != csPhysicsWarehouseExposedAddReqDto,"参数不能为空");
        //仓库编码
        AssertUtil.isTrue(StringUtils.isNotBlank(csPhysicsWarehouseExposedAddReqDto.getWarehouseCode()),"仓库编码不能为空");
        //仓库名称
        AssertUtil.isTrue(StringUtils.isNotBlank(csPhysicsWarehouseExposedAddReqDto.getWarehouseName()),"仓库名称不能为空");
        // The status must be non-blank and must resolve through
        // CsPhysicsWarehouseStatusEnum.getByCode to a non-null constant.
        String warehouseStatus = csPhysicsWarehouseExposedAddReqDto.getWarehouseStatus();
        //仓库状态
        AssertUtil.isTrue(StringUtils.isNotBlank(warehouseStatus) && null != CsPhysicsWarehouseStatusEnum.getByCode(warehouseStatus),"仓库状态参数有误");
        //是否RDC
        AssertUtil.isTrue(StringUtils.isNotBlank(csPhysicsWarehouseExposedAddReqDto.getRdcFlag()) &&
                (YesNoEnum.YES.getValue().toString().equals(csPhysicsWarehouseExposedAddReqDto.getRdcFlag())
                        || YesNoEnum.NO.getValue().toString().equals(csPhysicsWarehouseExposedAddReqDto.getRdcFlag()) ),"是否RDC参数有误");
        //联系人 phone
        AssertUtil.isTrue(StringUtils.isNotBlank(csPhysicsWarehouseExposedAddReqDto.getContacts()),"联系人不能为空");
        // The phone passes only when it is non-blank and ValidationUtils.checkMobile returns true
        // for it.
        AssertUtil.isTrue(StringUtils.isNotBlank(csPhysicsWarehouseExposedAddReqDto.getPhone()) && ValidationUtils.checkMobile(csPhysicsWarehouseExposedAddReqDto.getPhone()),"联系人电话参数有误");
        //省 province provinceCode city cityCode district districtCode detailAddress latitude longitude

        AssertUtil.isTrue(StringUtils.isNotBlank(csPhysicsWarehouseExposedAddReqDto.getProvince()) && StringUtils.isNotBlank(csPhysicsWarehouseExposedAddReqDto.getProvinceCode()),"省参数不能为空");
        // As with province, city and district each need both the name and the code; for example, a
        // city name with a blank cityCode fails this check.
        AssertUtil.isTrue(StringUtils.isNotBlank(csPhysicsWarehouseExposedAddReqDto.getCity()) && StringUtils.isNotBlank(csPhysicsWarehouseExposedAddReqDto.getCityCode()),"市参数不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(csPhysicsWarehouseExposedAddReqDto.getDistrict()) && StringUtils.isNotBlank(csPhysicsWarehouseExposedAddReqDto.getDistrictCode()),"区参数不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(csPhysicsWarehouseExposedAddReqDto.getDetailAddress()),"详细地址参数不能为空");
        // Latitude and longitude are only checked for being non-blank here; they are not parsed as
        // numbers.
        AssertUtil.isTrue(StringUtils.isNotBlank(csPhysicsWarehouseExposedAddReqDto.getLatitude()),"纬度参数不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(csPhysicsWarehouseExposedAddReqDto.getLongitude()),"经度参数不能为空");
    }

    /**
     * Sets one status on many warehouses in a single UPDATE; here status is only checked for being
     * non-blank before it is written.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyPhysicalWarehouseStatus(String ids, String status) {
        logger.info("modifyPhysicalWarehouseStatus==>批量修改物理仓状态,ids:{},status:{}", ids, status);
        AssertUtil.isTrue(StringUtils.isNotBlank(ids), "物理仓id不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(status), "仓库状态不能为空");
        // Splits on commas, trims and drops empty pieces before parsing, so " 12, ,7" becomes [12,
        // 7]; a non-numeric piece makes Long.valueOf throw NumberFormatException, which rolls the
        // transaction back.
        List<Long> idList = Arrays.stream(ids.split(",")).map(String::trim).filter(StringUtils::isNotBlank)
                .map(Long::valueOf).collect(Collectors.toList());
        UpdateWrapper<CsPhysicsWarehouseEo> wrapper = new UpdateWrapper<>();
        // Only warehouse_status is set, and only rows among the given ids with dr = 0 are touched;
        // passing null as the entity leaves the SET clause to the wrapper alone.
        wrapper.set("warehouse_status", status).in("id", idList).eq("dr", 0);
        csPhysicsWarehouseMapper.update(null, wrapper);
    }
}

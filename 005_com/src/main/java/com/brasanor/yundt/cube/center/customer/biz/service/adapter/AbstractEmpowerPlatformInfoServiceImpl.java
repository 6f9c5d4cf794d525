/*
 * Manages the links between customers and the platforms they are authorized for, stored as one row
 * per customer-platform pair. It keeps a comma-joined summary of platform names on the customer
 * record in step with those rows. Three DAS objects share the work: link rows, customers, and the
 * platform catalogue. Writing methods run in a Spring transaction that rolls back on any
 * exception, so link rows and the customer summary change together. addEmpowerPlatformInfoList
 * replaces a customer's manual links and keeps initialization links, while empowerImport builds
 * links from a spreadsheet by matching customer and platform codes; the rest are reads mapped to
 * response DTOs.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.EmpowerPlatformType;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerImportReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerPlatformInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.PlatformReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmpowerPlatformInfoRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmpowerPlatformInfoService;
import com.brasanor.yundt.cube.center.customer.biz.utils.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.das.EmpowerPlatformDas;
import com.brasanor.yundt.cube.center.customer.dao.das.EmpowerPlatformInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerInfoEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmpowerPlatformEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmpowerPlatformInfoEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 客户授权平台存储实体 服务实现类
 * </p>
 *
 */
public abstract class AbstractEmpowerPlatformInfoServiceImpl implements IEmpowerPlatformInfoService {

    /**
     * Link-row access, read or written by every method in this class.
     */
    @Resource
    private EmpowerPlatformInfoDas empowerPlatformInfoDas;

    /**
     * Customer table access, used to rewrite the empowerPlatform summary after links change and to
     * resolve customer codes during import.
     */
    @Resource
    private CustomerInfoDas customerInfoDas;

    /**
     * Platform catalogue, used only by empowerImport to turn platform codes into id and name.
     */
    @Resource
    private EmpowerPlatformDas empowerPlatformDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addEmpowerPlatformInfoList(EmpowerInfoReqDto empowerInfoReqDto) {
        Long customerId = empowerInfoReqDto.getCustomerId();
        //查询当前关联的平台
        EmpowerPlatformInfoEo empowerPlatformInfoEo = new EmpowerPlatformInfoEo();
        empowerPlatformInfoEo.setCustomerId(customerId);
        // Loads every link of the customer regardless of type; this probe entity is reused below
        // as the delete condition, so customerId must stay set on it.
        List<EmpowerPlatformInfoEo> select = empowerPlatformInfoDas.select(empowerPlatformInfoEo);
        // groupingBy creates no key for a type that has no rows, so each list below is null rather
        // than empty when absent; the CollectionUtils checks treat both alike. A row with a null
        // type would make groupingBy throw NullPointerException.
        Map<Integer, List<EmpowerPlatformInfoEo>> typeMap = select.stream().collect(Collectors.groupingBy(EmpowerPlatformInfoEo::getType));
        List<EmpowerPlatformInfoEo> manualEmpowerList = typeMap.get(EmpowerPlatformType.MANUAL_ASSOCIATION.getCode());
        List<EmpowerPlatformInfoEo> initializationEmpowerList = typeMap.get(EmpowerPlatformType.INITIALIZATION_CORRELATION.getCode());
        //如果手工关联列表不为空，则先全删后新增
        if (CollectionUtils.isNotEmpty(manualEmpowerList)) {
            // Adding the manual type to the probe limits the delete to manual links, so
            // initialization links survive; manual links are always replaced wholesale, and an
            // empty request list simply clears them.
            empowerPlatformInfoEo.setType(EmpowerPlatformType.MANUAL_ASSOCIATION.getCode());
            empowerPlatformInfoDas.delete(empowerPlatformInfoEo);
        }
        List<PlatformReqDto> platformReqDtoList = empowerInfoReqDto.getPlatformReqDtoList();
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        customerInfoEo.setId(customerId);
        //如果平台列表为空，则校验初始化列表
        if (CollectionUtils.isEmpty(platformReqDtoList)) {
            //如果初始化列表为空，则客户的授权平台设为空
            if (CollectionUtils.isEmpty(initializationEmpowerList)) {
                // With no manual platforms requested and no initialization link, the summary
                // becomes the empty string.
                customerInfoEo.setEmpowerPlatform("");
            } else {
                //存在，则设为初始化授权平台列表
                customerInfoEo.setEmpowerPlatform(initializationEmpowerList.get(0).getEmpowerPlatformName());
            }
            customerInfoDas.updateSelective(customerInfoEo);
        } else {
            //如果平台列表不为空，则分别录入
            List<EmpowerPlatformInfoEo> empowerPlatformInfoEoList = new ArrayList<>();
            for (int i = 0; i < platformReqDtoList.size(); i++) {
                EmpowerPlatformInfoEo platformInfoEo = new EmpowerPlatformInfoEo();
                // Copies the request's matching properties onto each new row, skipping id so the
                // batch insert assigns fresh ids; platform id and name then come from the list
                // entry.
                CubeBeanUtils.copyProperties(platformInfoEo, empowerInfoReqDto, "id");
                platformInfoEo.setEmpowerPlatformId(platformReqDtoList.get(i).getEmpowerPlatformId());
                platformInfoEo.setEmpowerPlatformName(platformReqDtoList.get(i).getEmpowerPlatformName());
                empowerPlatformInfoEoList.add(platformInfoEo);
            }
            //批量新增授权平台
            empowerPlatformInfoDas.insertBatch(empowerPlatformInfoEoList);
            //设置当前客户的授权平台
            List<String> stringList = platformReqDtoList.stream().map(p -> p.getEmpowerPlatformName()).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(initializationEmpowerList)) {
                stringList.add(initializationEmpowerList.get(0).getEmpowerPlatformName());
            }
            String platform = String.join(",", stringList);
            customerInfoEo.setEmpowerPlatform(platform);
            // Updates the customer by the id set on customerInfoEo above, replacing its previous
            // summary.
            customerInfoDas.updateSelective(customerInfoEo);

        }

    }

    /**
     * 修改客户授权平台信息
     *
     * @param modifyReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyEmpowerPlatformInfo(EmpowerPlatformInfoReqDto modifyReqDto) {
        EmpowerPlatformInfoEo empowerPlatformInfoEo = new EmpowerPlatformInfoEo();
        // Copies the request onto an entity and updates that row; the customer's empowerPlatform
        // summary is not refreshed here.
        DtoHelper.dto2Eo(modifyReqDto, empowerPlatformInfoEo);
        empowerPlatformInfoDas.updateSelective(empowerPlatformInfoEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeEmpowerPlatformInfo(String ids, Long instanceId) {
        // ids is a comma-separated id list, so "3,7" logically deletes rows 3 and 7 one at a time.
        // A blank or non-numeric piece makes Long.valueOf throw NumberFormatException, which rolls
        // back deletions already made. The customer summary is not refreshed.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            empowerPlatformInfoDas.logicDeleteById(Long.valueOf(id));
        }
    }


    /**
     * description:
     * 客户授权平台导入
     *
     * @param importDto
     * @return: java.lang.String
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String empowerImport(ImportDto importDto) {
        List<EmpowerPlatformInfoEo> empowerPlatformInfoEoList = new ArrayList<>();
        String url = importDto.getUrl();
        List<EmpowerImportReqDto> empowerList = null;
        try {
            // Any failure reading the file at the URL is wrapped in a BizException with the
            // platform-import parsing code, which also rolls the transaction back.
            empowerList = EasyPoiExportUtil.parseImportFile(url, EmpowerImportReqDto.class);
        } catch (Exception e) {
            throw new BizException(CustomerExceptionCode.CUSTOMER_PLATFORM_IMPORT_PARSING_ERROR.getCode(), CustomerExceptionCode.CUSTOMER_PLATFORM_IMPORT_PARSING_ERROR.getMsg(), e);
        }
        List<String> customerCodes = new ArrayList<>();
        empowerList.forEach(customer -> {
            // Each sheet customer code gets the fixed "1220_" prefix both in the lookup list and
            // on the row itself, so the later equals check compares like with like; "A01" becomes
            // "1220_A01".
            customerCodes.add("1220_" + customer.getCustomerCode());
            customer.setCustomerCode("1220_" + customer.getCustomerCode());
        });
        List<String> platformCodes = empowerList.stream().map(c -> c.getEmpowerPlatformCode()).collect(Collectors.toList());
        ExtQueryChainWrapper<CustomerInfoEo> sqlFilter = customerInfoDas.filter();
        // One IN query per table resolves all codes at once; codes with no stored match simply
        // produce no link.
        sqlFilter.in("code", customerCodes);
        List<CustomerInfoEo> customerInfoList = sqlFilter.select().list();
        ExtQueryChainWrapper<EmpowerPlatformEo> sqlFilterList = empowerPlatformDas.filter();
        sqlFilterList.in("code", platformCodes);
        List<EmpowerPlatformEo> platformList = sqlFilterList.select().list();
        // A link is built for each sheet row whose customer code and platform code both resolve;
        // unmatched rows are dropped silently. Cost grows as sheet rows times customers times
        // platforms.
        empowerList.forEach(e -> {
            customerInfoList.stream().forEach(c -> {
                if (c.getCode().equals(e.getCustomerCode())) {
                    platformList.stream().forEach(p -> {
                        if (p.getCode().equals(e.getEmpowerPlatformCode())) {
                            EmpowerPlatformInfoEo empowerPlatformInfoEo = new EmpowerPlatformInfoEo();
                            empowerPlatformInfoEo.setCustomerId(c.getId());
                            empowerPlatformInfoEo.setCustomerName(c.getName());
                            empowerPlatformInfoEo.setCustomerCode(c.getCode());
                            empowerPlatformInfoEo.setEmpowerPlatformId(p.getId());
                            empowerPlatformInfoEo.setEmpowerPlatformName(p.getName());
                            empowerPlatformInfoEoList.add(empowerPlatformInfoEo);
                        }
                    });
                }
            });
        });
        // The batch insert is skipped when nothing matched.
        if (CollectionUtils.isNotEmpty(empowerPlatformInfoEoList)) {
            empowerPlatformInfoDas.insertBatch(empowerPlatformInfoEoList);
        }

        // Existing links are not removed first, and the summary rebuilt below lists only this
        // import's platforms. For example, imported pairs (customer 5, P1) and (customer 5, P2)
        // set customer 5's summary to "P1,P2".
        Map<Long, List<EmpowerPlatformInfoEo>> empowerPlatformMap = empowerPlatformInfoEoList.stream()
                .collect(Collectors.groupingBy(EmpowerPlatformInfoEo::getCustomerId));
        List<Long> customerId = empowerPlatformInfoEoList.stream()
                .map(EmpowerPlatformInfoEo::getCustomerId)
                .distinct()
                .collect(Collectors.toList());
        customerId.stream().forEach(id -> {
            CustomerInfoEo customerInfoEo = new CustomerInfoEo();
            customerInfoEo.setId(id);
            List<EmpowerPlatformInfoEo> empowerPlatformInfo = empowerPlatformMap.get(id);
            List<String> value = empowerPlatformInfo.stream()
                    .map(EmpowerPlatformInfoEo::getEmpowerPlatformName)
                    .collect(Collectors.toList());
            customerInfoEo.setEmpowerPlatform(String.join(",", value));
            customerInfoDas.updateSelective(customerInfoEo);
        });
        // The same success message is returned however many rows matched, including zero.
        return "客户允销平台导入成功！";
    }


    @Override
    public EmpowerPlatformInfoRespDto queryById(Long id) {
        // Looks up one link row by primary key and copies it into a new response DTO.
        EmpowerPlatformInfoEo empowerPlatformInfoEo = empowerPlatformInfoDas.selectByPrimaryKey(id);
        EmpowerPlatformInfoRespDto empowerPlatformInfoRespDto = new EmpowerPlatformInfoRespDto();
        DtoHelper.eo2Dto(empowerPlatformInfoEo, empowerPlatformInfoRespDto);
        return empowerPlatformInfoRespDto;
    }

    @Override
    public List<EmpowerPlatformInfoRespDto> queryByCustomerId(Long customerId) {
        EmpowerPlatformInfoEo empowerPlatformInfoEo = new EmpowerPlatformInfoEo();
        // Only customerId is set on the probe, so links of every type for that customer are
        // returned.
        empowerPlatformInfoEo.setCustomerId(customerId);
        List<EmpowerPlatformInfoEo> select = empowerPlatformInfoDas.select(empowerPlatformInfoEo);
        List<EmpowerPlatformInfoRespDto> empowerPlatformInfoRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select,empowerPlatformInfoRespDtoList,EmpowerPlatformInfoRespDto.class);
        return empowerPlatformInfoRespDtoList;
    }

    @Override
    public List<EmpowerPlatformInfoRespDto> queryByCustomerIds(List<Long> customerIds) {
        EmpowerPlatformInfoEo empowerPlatformInfoEo = new EmpowerPlatformInfoEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // SqlFilter.in adds an IN condition on the customer_id column; no other field is set on
        // the probe entity.
        sqlFilters.add(SqlFilter.in("customer_id",customerIds));
        empowerPlatformInfoEo.setSqlFilters(sqlFilters);
        List<EmpowerPlatformInfoEo> select = empowerPlatformInfoDas.select(empowerPlatformInfoEo);
        List<EmpowerPlatformInfoRespDto> empowerPlatformInfoRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select,empowerPlatformInfoRespDtoList,EmpowerPlatformInfoRespDto.class);
        return empowerPlatformInfoRespDtoList;
    }

    @Override
    public List<EmpowerPlatformInfoRespDto> queryByPlatformId(Long platformId) {
        EmpowerPlatformInfoEo empowerPlatformInfoEo = new EmpowerPlatformInfoEo();
        // Probing by platform id returns every customer row linked to that platform.
        empowerPlatformInfoEo.setEmpowerPlatformId(platformId);
        List<EmpowerPlatformInfoEo> select = empowerPlatformInfoDas.select(empowerPlatformInfoEo);
        List<EmpowerPlatformInfoRespDto> empowerPlatformInfoRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select,empowerPlatformInfoRespDtoList,EmpowerPlatformInfoRespDto.class);
        return empowerPlatformInfoRespDtoList;
    }
    /**
     * 获取客户授权平台信息
     *
     * @param customerCode
     * @return
     */
    @Override
    public List<EmpowerPlatformInfoRespDto> getCustomerPlatform(String customerCode) {
        List<EmpowerPlatformInfoRespDto> respDtoList = new ArrayList<>();
        EmpowerPlatformInfoEo eo = new EmpowerPlatformInfoEo();
        // Matches the stored customerCode; rows created by empowerImport carry the customer's
        // stored code, which includes the prefix added there.
        eo.setCustomerCode(customerCode);
        List<EmpowerPlatformInfoEo> channelEoList = empowerPlatformInfoDas.select(eo);
        DtoHelper.eoList2DtoList(channelEoList,respDtoList,EmpowerPlatformInfoRespDto.class);
        return respDtoList;
    }

    @Override
    public PageInfo<EmpowerPlatformInfoRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is a JSON object with EmpowerPlatformInfoReqDto's fields, copied onto the
        // probe entity that selectPage queries by.
        EmpowerPlatformInfoReqDto empowerPlatformInfoReqDto = JSON.parseObject(filter, EmpowerPlatformInfoReqDto.class);
        EmpowerPlatformInfoEo empowerPlatformInfoEo = new EmpowerPlatformInfoEo();
        DtoHelper.dto2Eo(empowerPlatformInfoReqDto, empowerPlatformInfoEo);
        PageInfo<EmpowerPlatformInfoEo> eoPageInfo = empowerPlatformInfoDas.selectPage(empowerPlatformInfoEo, pageNum, pageSize);

        //将eo类型转成dto
        PageInfo<EmpowerPlatformInfoRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied, but list and navigatepageNums are excluded; list holds entities
        // and is replaced below with converted DTOs, and navigatepageNums keeps PageInfo's
        // default.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EmpowerPlatformInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, EmpowerPlatformInfoRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
